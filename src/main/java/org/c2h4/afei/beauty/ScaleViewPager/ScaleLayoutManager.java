/*
 * Lays out RecyclerView items as a pager that scales each item by its distance from the current
 * scroll position and snaps to the nearest item when scrolling stops. The context-and-interval
 * constructor takes its defaults from Builder, stores the RecyclerView, installs itself as that
 * view's layout manager and adds a scroll listener. transformItem, which overrides a base class
 * hook, sets each child's scale with computeScale and its alpha with computeAlpha. The listener
 * snaps when scrolling goes idle, tracks the selected item, toggles view selected flags and
 * notifies an OnItemSelectedListener. smoothScrollToPosition uses a scroller that brings the
 * target to the center.
 */
package org.c2h4.afei.beauty.ScaleViewPager;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;

public class ScaleLayoutManager extends ViewPagerLayoutManager {

    private float minScale;
    private float minAlpha;
    private float maxAlpha;
    private float moveFactor;
    private int interval;
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * Finds the view nearest the snap point and the distance to it, both in the listener and when
     * snapping.
     */
    private LinearSnapHelper snapHelper = new LinearSnapHelper();
    /**
     * Selected view and its adapter position; -1 means nothing is selected yet, so the first snap
     * view found always counts as a change.
     */
    View selectedView;
    int selectedPosition = -1;

    private SnapScrollListener scrollListener = new SnapScrollListener();

    private RecyclerView recyclerView;

    /**
     * recyclerView is assigned before the listener is added because the listener's methods read
     * this field.
     */
    public ScaleLayoutManager(Context context, int interval, RecyclerView recyclerView) {
        this(new Builder(context, interval));
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(this);
        recyclerView.addOnScrollListener(scrollListener);
    }

    public static class Builder {

        private int interval;
        private float minScale;
        private int orientation;
        private float minAlpha;
        private float maxAlpha;
        private float moveFactor;
        private boolean reverseLayout;
        private int maxVisibleItems;
        private int initialPosition;
        private Context context;
        private static float defaultMinAlpha = 1f;
        private static float defaultMaxAlpha = 1f;

        /**
         * Defaults are horizontal, minScale 0.84, moveFactor 1, both alphas 1 so items stay fully
         * opaque, no visible-item limit, initialPosition -1 and no reverse layout.
         */
        public Builder(Context context, int interval) {
            this.interval = interval;
            this.context = context;
            orientation = RecyclerView.HORIZONTAL;
            minScale = 0.84f;
            moveFactor = 1.0f;
            minAlpha = defaultMinAlpha;
            maxAlpha = defaultMaxAlpha;
            reverseLayout = false;
            maxVisibleItems = Integer.MAX_VALUE;
            initialPosition = -1;
        }

    }

    public ScaleLayoutManager(Builder builder) {
        this(builder.context, builder.interval, builder.minScale, builder.minAlpha, builder.maxAlpha,
                builder.orientation, builder.moveFactor, builder.initialPosition, builder.maxVisibleItems,
                builder.reverseLayout);

    }

    private ScaleLayoutManager(Context context, int interval, float minScale,
                               float minAlpha, float maxAlpha, int orientation,
                               float moveFactor, int initialPosition,
                               int maxVisibleItems, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setMaxVisibleItems(maxVisibleItems);
        setInitialPosition(initialPosition);
        this.interval = interval;
        this.minScale = minScale;
        this.moveFactor = moveFactor;
        this.minAlpha = minAlpha;
        this.maxAlpha = maxAlpha;
    }


    /**
     * Alpha rises linearly from minAlpha at distance 0 to maxAlpha at maxDistance and stays there
     * beyond it; the sign of dis is ignored.
     */
    private float computeAlpha(float dis) {
        float disT = Math.abs(dis);
        if (disT >= maxDistance) {
            return maxAlpha;
        } else {
            return minAlpha + ((maxAlpha - minAlpha) / maxDistance) * disT;
        }
    }

    /**
     * Scale falls linearly with distance and is capped at one decorated size, e.g. decoratedSize
     * 100 and minScale 0.84: distance 50 gives 1 - 0.5 * 0.16 = 0.92, and any distance from 100 up
     * gives 0.84.
     */
    private float computeScale(float position) {
        float y = Math.abs(position - scrollY);
        // distance is capped at one item size
        if ((y - decoratedSize) > 0) {
            y = decoratedSize;
        }

        float s = 1 - y / decoratedSize * (1 - minScale);
        return s;
    }

    @Override
    protected float getFirstItemOffset() {
        // One gap plus one decorated item size, e.g. interval 20 and size 300 give 320.
        return interval + decoratedSize;
    }

    @Override
    protected void transformItem(View child, float position) {
        // Adding scrollY here cancels the subtraction in computeScale, so the scale depends only
        // on the absolute value of position.
        float scale = computeScale(scrollY + position);
        child.setScaleX(scale);
        child.setScaleY(scale);
        child.setAlpha(computeAlpha(position));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener l) {
        onItemSelectedListener = l;
    }

    @Override
    protected float getInterval() {
        // A moveFactor of 0 maps to Float.MAX_VALUE instead of dividing by zero; otherwise the
        // reciprocal is returned, e.g. 0.5 gives 2.
        return moveFactor == 0 ? Float.MAX_VALUE : (1 / moveFactor);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView parent, View item, int position);
    }


    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    /**
     * Remembers the latest scroll state and horizontal delta, which decide whether selection
     * updates run during scrolling and which swipe event is logged at rest.
     */
    private class SnapScrollListener extends RecyclerView.OnScrollListener {
        int scrollState;
        int dx;

        /**
         * Selection changes only when the snap view's position differs from selectedPosition; the
         * old view is deselected before the new one is marked, and the listener fires once per
         * change.
         */
        void updateSelectedView() {
            View curSelectedView = snapHelper.findSnapView(recyclerView.getLayoutManager());
            if (curSelectedView != null) {
                int currentPosition = recyclerView.getLayoutManager().getPosition(curSelectedView);
                if (currentPosition != selectedPosition) {
                    if (selectedView != null) {
                        selectedView.setSelected(false);
                    }

                    selectedView = curSelectedView;
                    selectedView.setSelected(true);
                    selectedPosition = currentPosition;
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(recyclerView, selectedView, selectedPosition);
                    }
                }
            }
        }

        void smoothScrollToSnapView(RecyclerView recyclerView, LinearSnapHelper snapHelper) {
            if (recyclerView == null) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }

            View snapView = snapHelper.findSnapView(layoutManager);
            if (snapView == null) {
                return;
            }

            int[] snapDistance = snapHelper.calculateDistanceToFinalSnap(layoutManager, snapView);

            // An already aligned view needs no scroll, so no extra scroll starts when the view is
            // already at rest on the snap point.
            if (snapDistance[0] != 0 || snapDistance[1] != 0) {
                recyclerView.smoothScrollBy(snapDistance[0], snapDistance[1]);
            }
        }


        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            scrollState = newState;
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                // dx holds only the delta of the last onScrolled call, so the event follows the
                // final movement direction; a delta between -1 and 1 logs nothing.
                if (dx > 1) {
                    AnalyticsTracker.trackEventAlias(App.getAppInstance(), "我的-测一测历史-我的测肤图像-批量查看-向左滑");
                } else if (dx < -1) {
                    AnalyticsTracker.trackEventAlias(App.getAppInstance(), "我的-测一测历史-我的测肤图像-批量查看-向右滑");
                }
                // The snap scroll is started before selection is updated from the view nearest the
                // snap point.
                smoothScrollToSnapView(recyclerView, snapHelper);

                updateSelectedView();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            this.dx = dx;
            // While settling, during a fling or snap animation, selection updates wait for the
            // idle state instead of firing for each intermediate view.
            if (scrollState != RecyclerView.SCROLL_STATE_SETTLING) {
                updateSelectedView();
            }
        }
    }


    /**
     * Overrides onTargetFound so a smooth scroll ends with the target centered rather than at the
     * default alignment.
     */
    private class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        /**
         * Returns how far the child, with its margins, must move to sit at the container's
         * horizontal center, e.g. width 1080 with no padding and a child from 300 to 700: center
         * 500 against 540 gives 40. Returns 0 when there is no layout manager or it cannot scroll
         * horizontally.
         */
        public int calculateDxToCenter(@NonNull View child) {
            RecyclerView.LayoutManager layoutManager = getLayoutManager();
            if (layoutManager == null || !layoutManager.canScrollHorizontally()) {
                return 0;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int childLeft = layoutManager.getDecoratedLeft(child) - params.leftMargin;
            int childRight = layoutManager.getDecoratedRight(child) + params.rightMargin;
            int childCenterX = childLeft + (int) ((childRight - childLeft) / 2.0f);
            int containerLeft = layoutManager.getPaddingLeft();
            int containerRight = layoutManager.getWidth() - layoutManager.getPaddingRight();
            int containerCenterX = (int) ((containerRight - containerLeft) / 2.0f);
            return containerCenterX - childCenterX;
        }

        /**
         * Same calculation along the vertical axis, returning 0 when there is no layout manager or
         * it cannot scroll vertically.
         */
        public int calculateDyToCenter(@NonNull View child) {
            RecyclerView.LayoutManager layoutManager = getLayoutManager();
            if (layoutManager == null || !layoutManager.canScrollVertically()) {
                return 0;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int childTop = layoutManager.getDecoratedTop(child) - params.topMargin;
            int childBottom = layoutManager.getDecoratedBottom(child) + params.bottomMargin;
            int childCenterY = childTop + (int) ((childBottom - childTop) / 2.0f);
            int containerTop = layoutManager.getPaddingTop();
            int containerBottom = layoutManager.getHeight() - layoutManager.getPaddingBottom();
            int containerCenterY = (int) ((containerBottom - containerTop) / 2.0f);
            return containerCenterY - childCenterY;
        }

        @Override
        protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
            int dx = calculateDxToCenter(targetView);
            int dy = calculateDyToCenter(targetView);
            // The straight-line length of the offset sets the deceleration time; a time of 0
            // leaves the action unchanged. The offsets are negated because they are the distance
            // the child must move, while update takes the amount to scroll.
            int distance = (int) Math.sqrt(dx * dx + dy * dy);
            final int time = calculateTimeForDeceleration(distance);
            if (time > 0) {
                action.update(-dx, -dy, time, mDecelerateInterpolator);
            }
        }

    }

}
