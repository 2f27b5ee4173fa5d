/*
 * ScrollView that reports scroll changes, over-scroll requests and the end of a touch to one
 * optional OverScrollListener. Each hook calls the ScrollView implementation first and then
 * notifies the listener, so the listener sees the view after the platform has handled the event.
 * With no listener set, the view behaves like a plain ScrollView.
 */
package org.c2h4.afei.beauty.widgets.pulltorefreshviewpagerscrollview;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 监听ScrollView触摸反弹和触摸回弹事件
 */
public class OverScrollableScrollView extends ScrollView {

    public interface OverScrollListener {

        void onScrollChanged(int l, int t, int oldl, int oldt);

        void onOverScrolled(int deltaX, int deltaY, int scrollX,
                int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX,
                int maxOverScrollY, boolean isTouchEvent);

        /**
         * Called after a finger lifts, once the ScrollView has processed the up event.
         */
        void onTouchEnd();

    }

    /**
     * Null until setOverScrollListener is called; every hook checks for null before notifying.
     */
    private OverScrollListener overScrollListener;

    public OverScrollableScrollView(final Context context,
            final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public OverScrollableScrollView(final Context context,
            final AttributeSet attrs) {
        super(context, attrs);
    }

    public OverScrollableScrollView(final Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(final int l, final int t, final int oldl,
            final int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (overScrollListener != null) {
            overScrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        final boolean result = super.onTouchEvent(event);
        // Masking strips the pointer index bits, so an up event is recognised however it is
        // encoded; only ACTION_UP notifies, and a cancelled gesture does not.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
                if (overScrollListener != null) {
                    overScrollListener.onTouchEnd();
                }
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    @TargetApi(9)
    protected boolean overScrollBy(final int deltaX, final int deltaY,
            final int scrollX, final int scrollY, final int scrollRangeX,
            final int scrollRangeY, final int maxOverScrollX,
            final int maxOverScrollY, final boolean isTouchEvent) {
        // The listener receives the requested arguments, not whether the over-scroll was clamped;
        // that result is still returned to the caller.
        final boolean result = super.overScrollBy(deltaX, deltaY, scrollX,
                scrollY, scrollRangeX, scrollRangeY, maxOverScrollX,
                maxOverScrollY, isTouchEvent);
        if (overScrollListener != null) {
            overScrollListener.onOverScrolled(deltaX, deltaY, scrollX,
                    scrollY, scrollRangeX, scrollRangeY, maxOverScrollX,
                    maxOverScrollY, isTouchEvent);
        }
        return result;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(final boolean disallowIntercept) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    public void setOverScrollListener(final OverScrollListener overScrollListener) {
        this.overScrollListener = overScrollListener;
    }

}
