/*
 * Pager that sizes its height to the current page and can look up that page's fragment by the tag
 * FragmentPagerAdapter gives it. A setViewPager overload supplies the activity or fragment used to
 * build fragmentFinder. Until one is called, the measure pass falls back to the child view at the
 * current index.
 */
package org.c2h4.afei.beauty.widgets.pulltorefreshviewpagerscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import me.imid.swipebacklayout.lib.app.BaseActivity;

import org.c2h4.afei.beauty.utils.FragmentFinder;

public class MyViewPager extends ViewPager {
    FragmentFinder fragmentFinder;

    public MyViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getCurrentItem() {
        return super.getCurrentItem();
    }

    /**
     * Builds a tag of the form android:switcher:<view id>:<item>, e.g. android:switcher:42:1 for
     * page 1 of a pager with id 42; fragmentFinder must be set first.
     */
    public Fragment getCurrentFragment() {
        return fragmentFinder.findFragmentByTag("android:switcher:"
                + getId() + ":" + getCurrentItem());
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec,
            int heightMeasureSpec) {
        // 以当前页的高度作为ViewPager的高度
        final View child;
        if (fragmentFinder != null) {
            final Fragment fragment = getCurrentFragment();
            child = fragment != null ? fragment.getView() : null;
        } else {
            child = getChildAt(getCurrentItem());
        }
        if (child != null) {
            // Measuring with an unspecified height lets the page report its full content height,
            // which then becomes the exact height passed to super, so the pager wraps the current
            // page; with no page view the given spec is used unchanged.
            child.measure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            final int h = child.getMeasuredHeight();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h,
                    MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setViewPager(final BaseActivity baseActivity) {
        this.fragmentFinder = new FragmentFinder(baseActivity);
    }

    public void setViewPager(final Fragment fragment) {
        this.fragmentFinder = new FragmentFinder(fragment);
    }
}
