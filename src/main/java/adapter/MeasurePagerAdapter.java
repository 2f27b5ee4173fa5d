/*
 * Serves a fixed list of fragments to a pager by position, treating a null list as empty.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MeasurePagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> pages;

    public MeasurePagerAdapter(FragmentManager fm, List<Fragment> pages) {
        // 1 is FragmentPagerAdapter's behavior flag for keeping only the current page resumed.
        super(fm, 1);
        if (pages == null) {
            this.pages = new ArrayList<>();
        } else {
            this.pages = pages;
        }
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
