package org.c2h4.afei.beauty.widgets.pulltorefreshviewpagerscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Pager that can lock horizontal paging and asks its parent not to intercept when a drag looks
 * horizontal.
 */
public class AdViewPager extends HackyViewPager {

    private boolean canScroll = true;

    private float moveX;
    private float moveY;

    public AdViewPager(final Context context) {
        super(context);
    }

    public AdViewPager(final Context context,
            final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {

        float curX = moveX;
        float curY = moveY;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // 记录触摸点坐标
                moveX = ev.getX();
                moveY = ev.getY();
                curX = moveX;
                curY = moveY;
                break;

            }
            case MotionEvent.ACTION_MOVE: {

                // 记录触摸点坐标
                curX = ev.getX();
                curY = ev.getY();

                break;
            }
            default:
                break;
        }
        // The touch-down point is kept between calls and the current point starts at it, so only
        // MOVE compares distinct points; other actions compare equal points and never disallow.
        if (Math.abs(curX - moveX) > Math.abs(curY - moveY)) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        try {
            return super.dispatchTouchEvent(ev);
        } catch (final Exception e) {
            return true;
        }
    }

    /**
     * 禁止viewpager左右滑动
     */
    @Override
    public boolean onInterceptTouchEvent(final MotionEvent arg0) {
        // While locked, the pager never intercepts, so its children still receive touches.
        if (canScroll) {
            return super.onInterceptTouchEvent(arg0);
        }
        return false;

    }

    /**
     * 禁止viewpager左右滑动
     */
    @Override
    public boolean onTouchEvent(final MotionEvent arg0) {
        if (canScroll) {
            return super.onTouchEvent(arg0);
        }
        return false;
    }

    public void setCanScroll(final boolean canScroll) {
        this.canScroll = canScroll;
    }

}
