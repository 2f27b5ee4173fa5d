/*
 * Scroll view that holds a pager of fragment lists and decides, for each vertical drag, whether
 * the drag scrolls this view or the list in the current page. onFinishInflate and addView find the
 * pager by its view tag. onInterceptTouchEvent weighs the drag against how far this view and the
 * page's list can still scroll, and caches the page's fragment for onTouchEvent. Scroll changes go
 * to a ScrollListener and large jumps to an OrientationListener; setFlag turns the touch logic
 * off.
 */
package org.c2h4.afei.beauty.widgets.pulltorefreshviewpagerscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.c2h4.afei.beauty.R;

@SuppressWarnings("deprecation")
public class ViewPagerScrollView extends OverScrollableScrollView {

    public interface ScrollListener {

        void onScrollChanged(int l, int t, int oldl, int oldt);

    }

    public interface OrientationListener {

        public void onOrientationChanged(int orientation);
    }

    private MyViewPager viewPager;

    private ScrollListener scrollListener;

    private OrientationListener orientationListener;

    /**
     * lastX and lastY hold the previous point of the gesture. The two distances add up absolute
     * movement since ACTION_DOWN and decide whether the drag is mostly vertical.
     */
    private float lastY;

    private float lastX;

    private float verticalDistance;

    private float horizontalDistance;

    private boolean touchDisabled;

    /**
     * Page index whose fragment is held in currentFragment; -1 forces a lookup on the first
     * vertical drag.
     */
    private int currentItemIndex = -1;

    private Fragment currentFragment;

    public ViewPagerScrollView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public ViewPagerScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerScrollView(final Context context) {
        super(context);
    }

    /**
     * Keeps the first pager found by the tag view_Pager in the given view or its descendants; once
     * one is set, later calls do nothing.
     */
    private void findViewPager(final View view) {
        if (viewPager != null) {
            return;
        }
        final View tempView = view.findViewWithTag("view_Pager");
        if (tempView instanceof ViewPager) {
            viewPager = (MyViewPager) tempView;
        }
    }

    @Override
    public void addView(final View child) {
        super.addView(child);
        findViewPager(child);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViewPager(this);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        if (touchDisabled) {
            return false;
        }
        float curX;
        float curY;
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                verticalDistance = 0;
                horizontalDistance = 0;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                curX = ev.getX();
                curY = ev.getY();
                horizontalDistance += Math.abs(curX - lastX);
                verticalDistance += Math.abs(curY - lastY);
                // Example: DOWN at (100,200), then MOVE to (104,180) adds 4 horizontal and 20
                // vertical, so the drag counts as vertical; a tie or more horizontal movement
                // falls through to super.
                if (horizontalDistance < verticalDistance) {
                    // A finger moving up scrolls content down, so this view intercepts only while
                    // it can still scroll down.
                    if (this.lastY > curY) {
                        boolean canScrollVertically = ViewCompat.canScrollVertically(this, 1);

                        return canScrollVertically;
                    } else {
                        boolean recyclerViewbackward = ViewCompat.canScrollVertically(this, -1);
                        // A finger moving down with this view at its top leaves the event to the
                        // children.
                        if (!recyclerViewbackward) {
                            return false;
                        } else if (viewPager != null) {
                            // Refetches the fragment only when the page changed or none was
                            // cached, then looks for a list by android.R.id.list and then
                            // R.id.recyclerview. This view intercepts only when that list is at
                            // its top, and any exception falls through to super.
                            if (currentItemIndex != viewPager.getCurrentItem()
                                    || currentFragment == null) {
                                currentItemIndex = viewPager.getCurrentItem();
                                currentFragment = viewPager.getCurrentFragment();
                            }
                            try {
                                if (currentFragment != null) {
                                    View recyclerView = currentFragment.getView()
                                            .findViewById(
                                                    android.R.id.list);

                                    if (recyclerView == null) {
                                        recyclerView = currentFragment.getView()
                                                .findViewById(
                                                        R.id.recyclerview);
                                    }
                                    boolean backward = ViewCompat.canScrollVertically(
                                            recyclerView, -1);
                                    return !backward;
                                }
                            } catch (final Exception e) {

                            }
                        }
                    }
                }
                // The early returns above skip this update, so after one of them the next MOVE
                // still measures from the older point.
                lastX = curX;
                lastY = curY;
                break;
            default:
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
        // Reports only jumps of over 20 pixels per callback: oldt 100 to t 70 passes 16, oldt 100
        // to t 110 notifies nothing, and oldt 100 to t 130 passes 1.
        if (oldt > t && oldt - t > 20) {
            if (orientationListener != null) {
                orientationListener.onOrientationChanged(16);
            }
        } else if (oldt < t && t - oldt > 20) {
            if (orientationListener != null) {
                orientationListener.onOrientationChanged(1);
            }
        }

    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean onTouchEvent(final MotionEvent ev) {

        try {
            // When this view cannot scroll further down and the cached page's android.R.id.list
            // can still scroll up, the event is left unconsumed. currentFragment is set only in
            // onInterceptTouchEvent, and a missing view falls through to super.
            if (!touchDisabled && currentFragment != null && !ViewCompat.canScrollVertically(this, 1)) {
                boolean recyclerViewbackward = ViewCompat.canScrollVertically(currentFragment
                        .getView()
                        .findViewById(android.R.id.list), -1);
                if (recyclerViewbackward) {
                    return false;
                }
            }
        } catch (final Exception e) {

        }
        return super.onTouchEvent(ev);
    }

    /**
     * True makes onInterceptTouchEvent return false at once and skips the list check in
     * onTouchEvent.
     */
    public void setFlag(final boolean flag) {
        this.touchDisabled = flag;
    }

    @Override
    public void scrollTo(final int x, final int y) {

    }

    public void setOnScrollListener(final ScrollListener listener) {
        scrollListener = listener;
    }

    public void setOnScrollOritentionListener(final OrientationListener listener) {
        this.orientationListener = listener;
    }

    public void setViewPager(final MyViewPager viewPager) {
        this.viewPager = viewPager;
    }

}
