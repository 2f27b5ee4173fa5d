/*
 * Supplies the result tab pages: fragments come from the caller's list by index, while the page
 * count and the titles come from the result_table string array.
 */
package org.c2h4.afei.beauty.checkmodule.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;

public class ResultPagerAdapter extends FragmentPagerAdapter {
    /**
     * Loaded through the application instance when the adapter is created; its length sets
     * getCount, so the fragment list needs at least that many entries.
     */
    private String [] resultTitles= App.getAppInstance().getResources().getStringArray(R.array.result_table);;
    private List<Fragment> fragments;

    public ResultPagerAdapter(FragmentManager manager, List<Fragment> fragments) {
        super(manager);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int index) {
        return fragments.get(index);
    }

    @Override
    public int getCount() {
        return resultTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int index) {
        return resultTitles[index];
    }
}
