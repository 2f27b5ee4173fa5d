/*
 * Shows the user's released posts in two tabs, each a ReleasedPostsFragment, titled by time order
 * and by like count. init styles the TabLayout, fills the titles and fragments lists in matching
 * order, and links the ViewPager to the tabs so each tab's text comes from getPageTitle. The two
 * lists are aligned by index: position i gives title i and fragment i.
 */
package org.c2h4.afei.beauty.communitymodule.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.profile.ReleasedPostsFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.beauty.R;

public class MyReleasedPostActivity extends SwipeBackActivity {
    TabLayout tabLayout;
    ViewPager viewPager;
    private List<String> titles = new ArrayList<>();
    /**
     * Must hold at least as many fragments as titles, since getCount uses titles.
     */
    private List<ReleasedPostsFragment> fragments = new ArrayList<>();
    private MyReleasedPostActivity.TabPagerAdapter pagerAdapter;

    private void onBackClick(View view) {
        goBack();
    }

    private void initViews() {
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
    }

    private void init() {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.tab_un_select),
                ContextCompat.getColor(this, R.color.dynamic_check_text));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.dynamic_check_text));

        // The indicator height is given in pixels.
        tabLayout.setSelectedTabIndicatorHeight(4);

        titles.add("按时间排序");
        titles.add("按赞数排序");

        // Added in the same order as titles, so the first tab shows the first fragment.
        fragments.add(ReleasedPostsFragment.newInstance(1000));
        fragments.add(ReleasedPostsFragment.newInstance(1052));

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Runs after setAdapter, so the tabs are built from the adapter's pages and titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_released_post);
        initViews();
        bindClickListeners();
        init();
    }

    void goBack() {
        onBackPressed();
    }

    private void bindClickListeners() {
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackClick(view));
    }

    class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int i) {
            // FragmentPagerAdapter calls getItem only when it has no fragment for that position
            // yet, so these list instances are used on first creation.
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            // The page count follows titles, which has 2 entries after init.
            return titles.size();
        }

        //ViewPager与TabLayout绑定后，这里获取到PageTitle就是Tab的Text
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

    }

}
