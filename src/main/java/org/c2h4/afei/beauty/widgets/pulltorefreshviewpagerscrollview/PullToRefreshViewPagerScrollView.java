/*
 * Pull-to-refresh wrapper whose scrolling child is a ViewPagerScrollView instead of the library's
 * default ScrollView.
 */
package org.c2h4.afei.beauty.widgets.pulltorefreshviewpagerscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import org.c2h4.afei.beauty.R;

public class PullToRefreshViewPagerScrollView extends
        PullToRefreshScrollView {

    public PullToRefreshViewPagerScrollView(final Context context) {
        super(context);
    }

    public PullToRefreshViewPagerScrollView(final Context context,
            final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The library calls this factory to build its refreshable view. The XML attributes are passed
     * through, and the fixed id R.id.vp_scrollview lets the inner scroll view be found by id.
     */
    @Override
    protected ScrollView createRefreshableView(final Context context,
            final AttributeSet attrs) {
        final ViewPagerScrollView scrollView = new ViewPagerScrollView(context,
                attrs);
        scrollView.setId(R.id.vp_scrollview);
        return scrollView;
    }

}
