package org.c2h4.afei.beauty.ScaleViewPager;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lays its items out in one row (or column), equally sized and getFirstItemOffset() apart, with
 * the item at the current scroll offset in the middle of the list. Subclasses decide how the
 * distance from the middle looks through transformItem, and how far the items move per pixel of
 * scroll through getInterval.
 */
public abstract class ViewPagerLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    private final int orientation;
    private final boolean reverseLayout;
    private int maxVisibleItems = Integer.MAX_VALUE;
    private int initialPosition = -1;

    /**
     * Main-axis size of one item, margins and decorations included.
     */
    protected int decoratedSize;
    /**
     * Main-axis distance from the list start to the start of the middle item.
     */
    protected float scrollY;
    /**
     * Distance from the middle beyond which an item counts as fully away from it.
     */
    protected float maxDistance;

    private int crossSize;
    /**
     * Scroll position: the middle item is the one at offset / spacing.
     */
    private float offset;
    private float spacing;

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    /**
     * Main-axis distance between the starts of two neighbouring items.
     */
    protected abstract float getFirstItemOffset();

    /**
     * Called for every laid-out item with its distance from the middle (negative before it).
     */
    protected abstract void transformItem(View child, float position);

    /**
     * Scroll pixels per pixel that the items move; 1 moves them with the finger.
     */
    protected float getInterval() {
        return 1f;
    }

    /**
     * At most this many items are shown, centred on the middle one.
     */
    public void setMaxVisibleItems(int maxVisibleItems) {
        this.maxVisibleItems = maxVisibleItems;
        requestLayout();
    }

    /**
     * The item shown in the middle at the first layout; -1 keeps the first item.
     */
    public void setInitialPosition(int initialPosition) {
        this.initialPosition = initialPosition;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == RecyclerView.VERTICAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        View first = recycler.getViewForPosition(0);
        measureChildWithMargins(first, 0, 0);
        boolean horizontal = orientation == RecyclerView.HORIZONTAL;
        decoratedSize = horizontal ? getDecoratedMeasuredWidth(first) : getDecoratedMeasuredHeight(first);
        crossSize = horizontal ? getDecoratedMeasuredHeight(first) : getDecoratedMeasuredWidth(first);
        recycler.recycleView(first);
        scrollY = (mainSpace() - decoratedSize) / 2f;
        spacing = getFirstItemOffset();
        if (spacing <= 0) {
            spacing = Math.max(decoratedSize, 1);
        }
        maxDistance = spacing;
        if (initialPosition >= 0) {
            offset = initialPosition * spacing;
            initialPosition = -1;
        }
        offset = clamp(offset, state.getItemCount());
        layoutItems(recycler, state.getItemCount());
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == RecyclerView.HORIZONTAL ? scrollBy(dx, recycler, state) : 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == RecyclerView.VERTICAL ? scrollBy(dy, recycler, state) : 0;
    }

    @Override
    public void scrollToPosition(int position) {
        if (spacing <= 0) {
            initialPosition = position;
        } else {
            offset = position * spacing;
        }
        requestLayout();
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        float direction = Math.signum(targetPosition * spacing - offset) * (reverseLayout ? -1 : 1);
        return orientation == RecyclerView.HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || delta == 0 || spacing <= 0) {
            return 0;
        }
        float ratio = getInterval();
        float moved = (reverseLayout ? -delta : delta) / ratio;
        float target = clamp(offset + moved, state.getItemCount());
        float consumed = (target - offset) * ratio;
        offset = target;
        layoutItems(recycler, state.getItemCount());
        return (int) (reverseLayout ? -consumed : consumed);
    }

    private float clamp(float value, int itemCount) {
        return Math.max(0, Math.min(value, (itemCount - 1) * spacing));
    }

    private int mainSpace() {
        return orientation == RecyclerView.HORIZONTAL
                ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private void layoutItems(RecyclerView.Recycler recycler, int itemCount) {
        detachAndScrapAttachedViews(recycler);
        int middle = Math.round(offset / spacing);
        int from = (int) Math.floor((offset - scrollY - decoratedSize) / spacing);
        int to = (int) Math.ceil((offset + mainSpace() - scrollY) / spacing);
        if (maxVisibleItems != Integer.MAX_VALUE) {
            from = Math.max(from, middle - maxVisibleItems / 2);
            to = Math.min(to, middle + maxVisibleItems / 2);
        }
        from = Math.max(from, 0);
        to = Math.min(to, itemCount - 1);
        // Added from the farthest to the middle one, so the middle item is drawn on top.
        List<Integer> positions = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            positions.add(i);
        }
        Collections.sort(positions, (a, b) -> Float.compare(Math.abs(b * spacing - offset), Math.abs(a * spacing - offset)));
        boolean horizontal = orientation == RecyclerView.HORIZONTAL;
        for (int position : positions) {
            float itemOffset = position * spacing - offset;
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int start = Math.round(scrollY + itemOffset);
            if (reverseLayout) {
                start = mainSpace() - start - decoratedSize;
            }
            if (horizontal) {
                int left = getPaddingLeft() + start;
                int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - crossSize) / 2;
                layoutDecoratedWithMargins(child, left, top, left + decoratedSize, top + crossSize);
            } else {
                int top = getPaddingTop() + start;
                int left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - crossSize) / 2;
                layoutDecoratedWithMargins(child, left, top, left + crossSize, top + decoratedSize);
            }
            transformItem(child, itemOffset);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        removeAllViews();
        offset = 0;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
