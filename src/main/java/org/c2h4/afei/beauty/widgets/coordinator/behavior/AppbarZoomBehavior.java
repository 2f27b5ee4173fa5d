/*
 * Zooms an image container inside an AppBarLayout when the user keeps pulling down after the bar
 * is fully expanded. Touch moves and touch-type nested pre-scrolls feed applyZoom. applyZoom
 * accumulates an overscroll distance, scales the image, extends the bar's bottom, and pushes the
 * head view down. When the touch ends or the nested scroll stops, animateRestore returns
 * everything to the baseline sizes that cacheViews records after each layout. zoomActive is set
 * when a nested scroll starts and cleared by a fast fling; it chooses between an animated and an
 * instant restore.
 */
package org.c2h4.afei.beauty.widgets.coordinator.behavior;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import org.c2h4.afei.beauty.R;

public class AppbarZoomBehavior extends AppBarLayout.Behavior {
    /**
     * lastY holds the previous pointer Y, so each move contributes only its own delta.
     */
    float lastY=0, downY=0;
    private View imageContainer;
    private int initialHeight;
    private View headView;
    private boolean zoomActive;
    private float overscrollDistance;
    private float zoomScale;
    private int imageHeight;
    private int headTop;
    private int zoomedBottom;
    ValueAnimator restoreAnimator;

    public AppbarZoomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void cacheViews(AppBarLayout appbar) {
        // Disabling child clipping lets the scaled image draw beyond the bar's bounds.
        appbar.setClipChildren(false);
        initialHeight = appbar.getHeight();
        imageContainer = appbar.findViewById(R.id.image_container);
        headView = appbar.findViewById(R.id.head);
        if (headView!=null){
            headTop = headView.getTop();
        }
        if (imageContainer!=null)
            imageHeight =imageContainer.getHeight();
    }


    private void animateRestore(AppBarLayout abl) {
        // Clearing the distance before animating means the next applyZoom starts from zero. The
        // animation itself starts from the last zoomScale.
        if (overscrollDistance <= 0) return;
        overscrollDistance = 0f;
        if (zoomActive) {
            restoreAnimator = ValueAnimator.ofFloat(zoomScale, 1f).setDuration(220);
            restoreAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float newScale = (float) animation.getAnimatedValue();
                    ViewCompat.setScaleX(imageContainer, newScale);
                    ViewCompat.setScaleY(imageContainer, newScale);
                    // The bottom is interpolated linearly: with zoomedBottom 400, initialHeight
                    // 300 and fraction 0.5, it is set to 350.
                    int newHeight = (int) (zoomedBottom - ((zoomedBottom - initialHeight) * animation.getAnimatedFraction()));
                    abl.setBottom(newHeight);
                    headView.setTop(headTop + (int) ((imageHeight / 2) * (newScale-1)));
                }
            });
            restoreAnimator.start();
        } else {
            // After a fast fling the zoom is undone at once instead of animated.
            ViewCompat.setScaleX(imageContainer, 1f);
            ViewCompat.setScaleY(imageContainer, 1f);
            abl.setBottom(initialHeight);
            headView.setTop(headTop);
        }
    }

    private void applyZoom(AppBarLayout ctl, int dy) {
        if (imageContainer == null) return;
        // A running restore is cancelled so its updates do not overwrite the new zoom.
        if (restoreAnimator != null && restoreAnimator.isRunning()) restoreAnimator.cancel();
        final float max = 1000;
        // Pulling down gives a negative dy, which adds to the distance. The distance is clamped to
        // 0–1000, so the scale ranges from 1× to 3×. For example, a distance of 50 gives a scale
        // of 1.1.
        overscrollDistance = Math.max(0f, Math.min(overscrollDistance + (-dy), max));
        zoomScale = Math.max(1f, 1 + overscrollDistance / 500f);
        ViewCompat.setScaleX(imageContainer, zoomScale);
        ViewCompat.setScaleY(imageContainer, zoomScale);
        // With imageHeight 200 and scale 1.1, the bar grows by 100 × 0.1 = 10px. imageHeight/2 is
        // integer division.
        int height = initialHeight + (int)((imageHeight/2)*(zoomScale-1));
        zoomedBottom = height;
        ctl.setBottom(height);
        // Only imageContainer is checked above, so this line relies on the head view being present
        // too.
        headView.setTop(headTop+(int)((imageHeight/2)*(zoomScale-1)));
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        if (ev.getAction()==MotionEvent.ACTION_DOWN){
            lastY = ev.getY();
            downY = ev.getY();
        }
        // The bar only intercepts a touch that the default behaviour would take and that lands
        // above the bar's current bottom.
        return super.onInterceptTouchEvent(parent,child,ev)&&ev.getY()<child.getBottom();
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY) {
        // A fling faster than 100 makes the next restore instant.
        if (velocityY>100){
            zoomActive = false;
        }
        return super.onNestedPreFling(coordinatorLayout,child,target,velocityX,velocityY);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                downY = ev.getY();
                super.onTouchEvent(parent, child, ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // Below the expanded height the default collapse handling runs; at or above it,
                // the move zooms. At exactly initialHeight both run.
                if (child.getBottom()<=initialHeight)
                    super.onTouchEvent(parent, child, ev);
                if (child.getBottom()>=initialHeight){
                    applyZoom(child,(int)(lastY-ev.getY()));
                }
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                animateRestore(child);
                super.onTouchEvent(parent, child, ev);
                break;
            default:
                super.onTouchEvent(parent, child, ev);
                break;
        }
        // Every touch event is reported as handled.
        return true;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        // The base layout runs first so that cacheViews records the laid-out sizes.
        boolean handled = super.onLayoutChild(parent, abl, layoutDirection);
        // Cache the views and their sizes after layout
        cacheViews(abl);
        return handled;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dx, int dy, int[] consumed, int type) {
        // Handle zooming (user scrolling down when appbar is fully expanded)
        if (imageContainer != null && abl.getBottom() >= initialHeight && dy < 0 && type == ViewCompat.TYPE_TOUCH) {
            applyZoom(abl, dy);
        }
        // Handle zooming when overscroll accumulated (dy > 0, user scrolling back up while zoomed)
        else if (imageContainer != null && abl.getBottom() > initialHeight && dy > 0 && type == ViewCompat.TYPE_TOUCH) {
            // consume the upward delta so the scrolling view doesn't move right away
            consumed[1] = dy;
            applyZoom(abl, dy);
        }
        // Default behavior for other cases (including when restoreAnimator is running)
        else {
            // Skip the default handling while the restore animation is running
            if (restoreAnimator == null || !restoreAnimator.isRunning()) {
                super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
            }
        }
    }
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View directTargetChild, View target, int axes, int type) {
        // Every nested scroll is accepted, whatever its axes, and each start re-enables the
        // animated restore.
        zoomActive =true;
        return true;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        // Animate back when the nested scroll stops
        animateRestore(abl);
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
    }
}
