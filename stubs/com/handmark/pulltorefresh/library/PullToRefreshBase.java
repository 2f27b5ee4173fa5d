// Stand-in for the app's fork of Android-PullToRefresh (com.handmark.pulltorefresh.library, not
// served): a vertical layout holding a header strip over a refreshable view. XML children go into
// the refreshable view. Pulling down while the view is at its top opens the header; releasing it
// past the threshold calls the OnRefreshListener, and onRefreshComplete closes it again.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stacks a zero-height header above the refreshable view that the subclass builds, and routes XML
 * children into that view when it is a ViewGroup. A downward drag that passes the touch slop while
 * canPull holds grows the header by half the drag distance. Releasing the drag at the 64dp
 * threshold or beyond opens the header for refreshing, and any other release closes it. The header
 * is a plain empty View that jumps between heights without animation, and PULL_FROM_START is the
 * only mode.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        PULL_FROM_START
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    private final View headerView;
    private final T refreshableView;
    private final int touchSlop;
    private final int refreshThreshold;
    private OnRefreshListener<T> onRefreshListener;
    private Mode mode = Mode.PULL_FROM_START;
    private boolean pullToRefreshEnabled = true;
    private boolean refreshing;
    private boolean dragging;
    private float downY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshThreshold = (int) (64 * context.getResources().getDisplayMetrics().density);
        headerView = new View(context);
        super.addView(headerView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        refreshableView = createRefreshableView(context, attrs);
        super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Creates the view that pulling refreshes. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the refreshable view is scrolled to its top, so a pull down may start. */
    protected boolean isReadyForPullStart() {
        return !refreshableView.canScrollVertically(-1);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (refreshableView instanceof ViewGroup) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    protected final View getHeaderView() {
        return headerView;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
    }

    public final Mode getMode() {
        return mode;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setPullToRefreshEnabled(boolean enabled) {
        pullToRefreshEnabled = enabled;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    /** Opens the header and calls the OnRefreshListener, as a released pull does; no-op while refreshing. */
    public final void triggerRefresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        setHeaderHeight(refreshThreshold);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }

    public final void onRefreshComplete() {
        refreshing = false;
        setHeaderHeight(0);
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = headerView.getLayoutParams();
        if (lp.height != height) {
            lp.height = height;
            headerView.setLayoutParams(lp);
        }
    }

    private boolean canPull() {
        return pullToRefreshEnabled && mode == Mode.PULL_FROM_START && !refreshing && isReadyForPullStart();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && ev.getY() - downY > touchSlop && canPull()) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    setHeaderHeight((int) Math.max(0, (ev.getY() - downY) / 2));
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP
                        && headerView.getLayoutParams().height >= refreshThreshold) {
                    triggerRefresh();
                } else {
                    setHeaderHeight(0);
                }
                return true;
            default:
                return false;
        }
    }
}
