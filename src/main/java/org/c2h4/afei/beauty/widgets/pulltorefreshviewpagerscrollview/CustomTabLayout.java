/*
 * Tab strip whose setupWithViewPager only rebuilds the tabs from a pager adapter's page titles.
 */
package org.c2h4.afei.beauty.widgets.pulltorefreshviewpagerscrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(final Context context) {
        super(context);
    }

    public CustomTabLayout(final Context context,
            final AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(final Context context,
            final AttributeSet attrs,
            final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Clears the existing tabs, then adds one tab per adapter page, titled with getPageTitle; a
     * count of 0 leaves the strip empty. The pager must already have an adapter, and since super
     * is not called, no listeners link tab selection and paging.
     */
    @Override
    public void setupWithViewPager(final ViewPager viewPager) {
        removeAllTabs();
        for (int index = 0; index < viewPager.getAdapter().getCount(); index++) {
            addTab(newTab().setText(viewPager.getAdapter()
                    .getPageTitle(index)));
        }
    }

}
