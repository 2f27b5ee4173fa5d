// Stand-in for the PTR fork's PullRefreshCoordinatorLayout (not served): pull-to-refresh around a
// CoordinatorLayout. A CoordinatorLayout cannot tell by itself whether its content is at the top,
// so the screen says so with setReadyForPullStart (from its AppBarLayout offset).
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class PullRefreshCoordinatorLayout extends PullToRefreshBase<CoordinatorLayout> {
    private boolean readyForPullStart = true;

    public PullRefreshCoordinatorLayout(Context context) {
        super(context);
    }

    public PullRefreshCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected CoordinatorLayout createRefreshableView(Context context, AttributeSet attrs) {
        return new CoordinatorLayout(context);
    }

    public void setReadyForPullStart(boolean ready) {
        readyForPullStart = ready;
    }

    @Override
    protected boolean isReadyForPullStart() {
        return readyForPullStart;
    }

    public void setHeaderBgColor(int color) {
        getHeaderView().setBackgroundColor(color);
    }
}
