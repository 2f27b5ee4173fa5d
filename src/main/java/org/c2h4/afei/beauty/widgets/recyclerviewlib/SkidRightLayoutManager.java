/*
 * Horizontal LayoutManager that stacks cards. One full-size top card slides in from an edge, and
 * up to three cards under it are spread out and shrunk by powers of scaleRatio. A single
 * scrollOffset drives the whole layout: clampScroll bounds it, and getCurrentScrollPosition turns
 * it into a fractional card index whose integer part picks the top card and whose fraction drives
 * the slide, shrink and fade. Logical indexes run opposite to adapter positions through
 * reverseIndex. fillLayout rebuilds all children on each layout and scroll. The item size is fixed
 * at the first layout from the first child's aspect ratio.
 */
package org.c2h4.afei.beauty.widgets.recyclerviewlib;

import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SkidRightLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    private int itemWidth;
    private int itemHeight;

    /**
     * MAX_VALUE until the first layout, where clampScroll pulls it to the end of the range: 0 in
     * reverse mode, itemCount*itemWidth otherwise.
     */
    private int scrollOffset = Integer.MAX_VALUE;

    //right or left
    public boolean reverseLayout = true;

    /**
     * Fallback height/width ratio, used when the first child measures zero in either dimension.
     */
    private final float defaultRatio;
    private final float scaleRatio;
    /**
     * Used only in reverse mode; otherwise the spread is the content width minus one item width.
     */
    private float spacingRatio;

    private final SkidRightSnapHelper snapHelper;

    private boolean sizeInitialized = false;
    private int itemCount;

    public SkidRightLayoutManager(float defaultRatio, float scaleRatio, float spacingRatio) {
        this.defaultRatio = defaultRatio;
        this.scaleRatio = scaleRatio;
        this.spacingRatio = spacingRatio;
        snapHelper = new SkidRightSnapHelper();
    }

    private void layoutChild(View child, LayoutItemInfo itemInfo) {
        addView(child);
        measureChild(child);

        // Scaling pivots on the centre by default, so shifting left by half the shrink puts the
        // scaled card's left edge at the given x: w=200 and scale 0.8 give off 20, and x 100 is
        // laid out at 80..280 and drawn at 100..260.
        int off = (int) (itemWidth * (1 - itemInfo.getScale()) / 2);

        int l = itemInfo.getPosition() - off;
        int t = getPaddingTop();
        int r = itemInfo.getPosition() + itemWidth - off;
        int b = getPaddingTop() + itemHeight;
        layoutDecoratedWithMargins(child, l, t, r, b);

        ViewCompat.setScaleX(child, itemInfo.getScale());
        ViewCompat.setScaleY(child, itemInfo.getScale());
        ViewCompat.setAlpha(child, itemInfo.getAlpha());
    }

    private int clampScroll(int offset) {
        if (reverseLayout) {
            // Reverse mode allows -(n-1)*w..0 and the other mode w..n*w; both map to scroll
            // positions 1..n in getCurrentScrollPosition.
            return Math.max(Math.min(0, offset), -(this.itemCount - 1) * itemWidth);
        }
        return Math.min(Math.max(itemWidth, offset), this.itemCount * itemWidth);
    }

    private void measureChild(View child) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(itemWidth - layoutParams.leftMargin - layoutParams.rightMargin, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(itemHeight - layoutParams.topMargin - layoutParams.bottomMargin, View.MeasureSpec.EXACTLY);
        child.measure(widthSpec, heightSpec);
    }

    private float getCurrentScrollPosition() {
        if (this.reverseLayout) {
            // In reverse mode, with n=5 and w=200, offset 0 gives 5.0 and offset -300 gives 3.5.
            return (this.scrollOffset + this.itemCount * itemWidth) * 1.0f / itemWidth;
        }
        return (this.scrollOffset * 1.0f) / itemWidth;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getChildCount() == 0) {
            return null;
        }
        final View firstChild = getChildAt(0);
        if (firstChild == null) {
            return null;
        }
        final int firstChildPos = getPosition(firstChild);
        // In reverse mode a target below the first child's position gives -1; in the other mode it
        // gives +1.
        final int direction = targetPosition < firstChildPos == this.reverseLayout ? -1 : 1;
        return new PointF(direction, 0);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    public int findFirstVisibleItemPosition() {
        return (int) (reverseLayout ? itemCount - getCurrentScrollPosition() : getCurrentScrollPosition());
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    public int getOffsetForPosition(int pos) {
        if (reverseLayout) {
            // Distance from the current offset to the offset where pos is settled. It is 0 when
            // they match, e.g. in reverse mode with w=200, offset -200 and pos 1.
            return itemWidth * pos + scrollOffset;
        }
        return itemWidth * (reverseIndex(pos) + 1) - scrollOffset;
    }

    public int reversePosition(int position) {
        return this.itemCount - position - 1;
    }

    public int reverseIndex(int index) {
        return this.itemCount - 1 - index;
    }

    public void fillLayout(RecyclerView.Recycler recycler) {
        // The integer part picks the top card's logical index, and the fraction (offsetRatio
        // below) is how far it has slid in.
        int firstIndex = (int) Math.floor(getCurrentScrollPosition());
        int contentWidth = getContentWidth();

        int deltaScrollOffset;
        if (this.reverseLayout) {
            // The added (n-1)*w keeps the clamped reverse offset non-negative before the modulo,
            // so the result lies in 0..w-1.
            deltaScrollOffset = ((this.itemCount - 1) * itemWidth + scrollOffset) % itemWidth;
        } else {
            deltaScrollOffset = this.scrollOffset % itemWidth;
        }

        float offsetRatio = (deltaScrollOffset * 1.0f) / itemWidth;

        // Reverse mode stacks from the left edge; the other mode stacks from the right edge with
        // one item width kept free.
        int anchorX = this.reverseLayout ? 0 : (int) contentWidth - itemWidth;
        int spacingWidth = this.reverseLayout ? (int) (itemWidth * spacingRatio) : getContentWidth() - itemWidth;
        List<LayoutItemInfo> itemInfoList = new ArrayList<>();

        //下方图片的计算
        for (int index = firstIndex - 1, depthleft = 1; index >= 0; depthleft++, index--) {
            // Each deeper card moves by a smaller step, spacing*scaleRatio^depth, so the stack
            // tightens with depth.
            double deltaX = spacingWidth * Math.pow(scaleRatio, depthleft);
            int curCenterX = (int) (anchorX - (this.reverseLayout ? -offsetRatio : offsetRatio) * deltaX);
            // With scaleRatio 0.8 and offsetRatio 0.5, depth 1 gets 1*(1-0.5*0.2)=0.9 and depth 2
            // gets 0.72; at offsetRatio 0 the card under the top one is full size.
            float curScale = (float) (Math.pow(scaleRatio, depthleft - 1)
                    * (1.0f - offsetRatio * (1.0f - scaleRatio)));
            LayoutItemInfo itemInfo = new LayoutItemInfo(curCenterX,
                    curScale,
                    offsetRatio,
                    (1.0f * curCenterX / contentWidth), 1.0f);
            // Inserted at the front so the deepest card is added first and drawn under the others.
            itemInfoList.add(0, itemInfo);
            anchorX = (int) (anchorX + (this.reverseLayout ? deltaX : -deltaX));

            // The stack stops when the anchor leaves the content area or after three cards. The
            // last card is then pinned to the previous anchor at its resting scale, without
            // interpolation.
            if ((this.reverseLayout ? anchorX > getContentWidth() : anchorX <= 0)
                    || index == firstIndex - 3) {
                anchorX = (int) (anchorX - (this.reverseLayout ? deltaX : -deltaX));
                itemInfo.setPosition(anchorX);
                itemInfo.setOffset(0);
                itemInfo.setPositionRatio(itemInfo.getPosition() / contentWidth);
                itemInfo.setScale((float) Math.pow(scaleRatio, depthleft - 1));
                break;
            }
        }

        // 计算顶部的图片的位置和缩放比例
        if (firstIndex < this.itemCount) {
            // The top card slides in from outside the edge, e.g. in reverse mode with w=400 and a
            // delta of 100 its x is -300.
            int topX = this.reverseLayout
                    ? -itemWidth + deltaScrollOffset
                    : contentWidth - deltaScrollOffset;

            // Fades in over the first 40% of the slide: offsetRatio 0.2 gives alpha 0.5.
            float alpha = offsetRatio > 0.4 ? 1.0f : offsetRatio / 0.4f;
            LayoutItemInfo itemInfo = new LayoutItemInfo(topX, 1.0f, offsetRatio,
                    1.0f * topX / contentWidth, alpha).pin();
            itemInfoList.add(itemInfo);
        } else {
            // At the end of the range there is no incoming card, so the last stacked card becomes
            // the front one.
            firstIndex -= 1;
        }

        //回收当前不显示的imageView
        int itemCount = itemInfoList.size();
        // Logical indexes firstPos..firstIndex match the list entries in order.
        int firstPos = firstIndex - (itemCount - 1);
        for (int i = getChildCount() - 1; i >= 0; i--) {
            final View child = getChildAt(i);
            int curPos = reverseIndex(getPosition(child));
            if (curPos > firstIndex || curPos < firstPos) {
                removeAndRecycleView(child, recycler);
            }
        }

        // All children are detached and added again in list order, so the drawing order matches
        // the depth order each time.
        detachAndScrapAttachedViews(recycler);
        for (int i = 0; i < itemCount; i++) {
            // Logical index k maps to adapter position n-1-k, so at the start adapter position 0
            // is the front card.
            View v = recycler.getViewForPosition(reversePosition(firstPos + i));
            layoutChild(v, itemInfoList.get(i));
        }
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper is attached to each RecyclerView this manager joins.
        this.snapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Pre-layout passes are skipped; an empty adapter only clears the children.
        if (state.getItemCount() == 0 || state.isPreLayout()) {
            if (state.getItemCount() == 0) {
                removeAndRecycleAllViews(recycler);
            }
            return;
        }
        removeAndRecycleAllViews(recycler);
        // Runs once: for example, a first child measuring 200x300 gives ratio 1.5, and a content
        // height of 600 gives an itemWidth of 400. Later size changes keep these values.
        if (!this.sizeInitialized) {
            float ratio = defaultRatio;
            View v = recycler.getViewForPosition(0);
            v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            if (v.getMeasuredHeight() * v.getMeasuredWidth() != 0) {
                ratio = v.getMeasuredHeight() * 1.0f / v.getMeasuredWidth();
            }
            itemHeight = getContentHeight();
            itemWidth = (int) (itemHeight / ratio);
            this.sizeInitialized = true;
        }
        this.itemCount = getItemCount();
        // Re-clamped after the item count is read, since a smaller adapter shrinks the allowed
        // range.
        this.scrollOffset = clampScroll(this.scrollOffset);
        fillLayout(recycler);
    }

    public int findTargetPosition(final int delta, final float progress) {
        if (this.sizeInitialized == false)
            return RecyclerView.NO_POSITION;

        // An exact multiple of itemWidth means a card is settled, so there is no target.
        if (this.scrollOffset % itemWidth == 0) {
            return RecyclerView.NO_POSITION;
        }
        float currentPos = getCurrentScrollPosition();
        // In reverse mode with n=5, w=200 and offset -300 the position is 3.5. delta>0 with
        // progress 0.6 gives 4, which returns adapter position 1; delta<=0 gives 3, which returns
        // 2.
        int targetPosition = (int) (delta > 0 ? currentPos + progress : currentPos + (1 - progress));
        return reversePosition(targetPosition - 1);
    }

    public int getContentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    public int getItemWidth() {
        return itemWidth;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Reverse mode flips the sign of dx. The value returned is the change in scrollOffset,
        // expressed in the caller's dx direction, so any clamped overscroll is reported as not
        // consumed.
        dx = this.reverseLayout ? -dx : dx;
        int offset = this.scrollOffset + dx;
        this.scrollOffset = clampScroll(offset);

        fillLayout(recycler);

        // Equals the real change in scrollOffset: in reverse mode at offset 0, a flipped dx of 50
        // clamps back to 0 and reports 0.
        int consumed = this.scrollOffset - offset + dx;
        return this.reverseLayout ? -consumed : consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        // Position 0 and out-of-range positions are ignored. Otherwise the offset is set to the
        // position's edge, e.g. n=5, w=200, position 1 in reverse gives -200.
        if (position <= 0 || position >= this.itemCount)
            return;
        // In the other mode, with n=5 and w=200, position 1 gives 200*(3+1)=800.
        this.scrollOffset = this.reverseLayout ? -itemWidth * position : itemWidth * (reverseIndex(position) + 1);
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

            @Override
            public int calculateDxToMakeVisible(View view, int snapPreference) {
                final int[] out = snapHelper.calculateDistanceToFinalSnap(
                        SkidRightLayoutManager.this, view);
                // Uses the snap distance, negated, so the smooth scroll ends exactly on a snapped
                // card; without a snap distance it falls back to the default.
                return out == null ? super.calculateDxToMakeVisible(view, snapPreference)
                        : -out[0];
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // 100/densityDpi ms per pixel means about 100 ms for each inch of travel.
                return 100f / displayMetrics.densityDpi;
            }

            @Override
            protected int getHorizontalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    public int getScrollOffset() {
        return scrollOffset;
    }

    public SkidRightSnapHelper getSnapHelper() {
        return snapHelper;
    }

    public int getContentHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    public void setScrollOffset(int scrollOffset) {
        // The value is not clamped here; the layout that follows clamps it in onLayoutChildren.
        this.scrollOffset = scrollOffset;
        requestLayout();
    }
}
