/*
 * Lays its children out in a single row, placed from the right edge toward the left, each one
 * overlapping the previous by overlap pixels. onMeasure walks the children, stops at the first one
 * that no longer fits, and records the index of the last fitting child in lastFitIndex. onLayout
 * depends on onMeasure having run first. It places children until one no longer fits, gives every
 * remaining child empty bounds, and switches the child at lastFitIndex to a full circle. That
 * child must be a CircleImageView.
 */
package org.c2h4.afei.beauty.widgets.circleoverlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import org.c2h4.afei.beauty.R;

public class PileLayout extends ViewGroup {
    protected float gap;
    protected float overlap;

    public PileLayout(Context context) {
        this(context, null, 0);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PileLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.PileLayout);
        // The dimensions are read by index from the PileLayout styleable, with 4dp and 10dp as
        // defaults when the attributes are absent.
        gap = attributes.getDimension(1,dpToPx(4));
        overlap = attributes.getDimension(0,dpToPx(10));
        attributes.recycle();
    }


    public float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * All three factories produce MarginLayoutParams, so the casts in onMeasure and onLayout hold
     * for every child added through this layout.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        // rowWidth is the width already used, counted from the right edge, so it starts with the
        // right padding.
        int rowWidth = getPaddingRight();
        int rowHeight = 0;
        int childLeft;
        int childTop = getPaddingTop();
        int childRight;
        int dropsCount = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            if (view.getVisibility() == View.GONE) continue;

            LayoutParams lp = view.getLayoutParams();
            int childWidthMeasured = view.getMeasuredWidth()
                    + ((MarginLayoutParams) lp).leftMargin
                    + ((MarginLayoutParams) lp).rightMargin;

            // The first child that no longer fits ends layout. It and every later child get empty
            // bounds.
            if (width - childWidthMeasured - rowWidth - getPaddingLeft() < 0) {
                for (int j = i; j < count; j++) getChildAt(j).layout(0, 0, 0, 0);
                return;
            }

            // The cast throws if the last fitting child is not a CircleImageView. When no child
            // fits, lastFitIndex is -1 and matches nothing.
            if (i == lastFitIndex) {
                ((CircleImageView) view).enableFullCircle();
            }
            // Example with width 200, no padding, 40px children and overlap 10: the first child
            // spans 160–200, rowWidth becomes 30, and the second child spans 130–170, overlapping
            // the first by 10.
            childRight = width - rowWidth;
            childLeft = childRight - ((MarginLayoutParams) lp).rightMargin - view.getMeasuredWidth();
            view.layout(childLeft,
                    childTop + ((MarginLayoutParams) lp).topMargin,
                    childRight,
                    childTop + ((MarginLayoutParams) lp).topMargin + view.getMeasuredHeight());
            rowWidth += childWidthMeasured;
            int heightUsedByContent = ((MarginLayoutParams) lp).topMargin + view.getMeasuredHeight() + ((MarginLayoutParams) lp).bottomMargin;
            // dropsCount counts only placed (non-GONE) children and is compared with the total
            // child count.
            if (dropsCount != count - 1) rowWidth -= overlap;//dont overlap last item
            rowHeight = Math.max(rowHeight, heightUsedByContent);
            dropsCount++;
        }
    }

    /**
     * Index of the last child that fit in the most recent measure pass. It is written by onMeasure
     * and read by onLayout, and is -1 when even the first visible child is too wide.
     */
    int lastFitIndex;


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width = 0;
        int height = 0;

        int childRowWidth = 0;
        int childRowHeight = 0;

        // Reset on every pass so a stale index from an earlier, wider measure is not reused.
        lastFitIndex = 0;

        // Measure each child
        final int count = getChildCount();
        int shown = 0;

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                // A GONE last child still has to close the row, because the visible-child branch
                // that normally adds the totals never runs for it.
                if (i + 1 == count) {
                    width = Math.max(childRowWidth, width);
                    height += childRowHeight;
                }
                continue;
            }
            // Every child is measured against the full parent spec with no used space, so each
            // child's size does not depend on its siblings.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);

            // Child view margins
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            // Child view width and height with margins
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // Is it possible to go horizontally with current child?
            boolean childFitsHorizontal = childWidth + childRowWidth - (shown > 0 ? overlap : 0) <=
                    widthSize - getPaddingLeft() - getPaddingRight();


            if (!childFitsHorizontal) {
                // We went over the width, the previous child is the last one shown
                lastFitIndex = shown > 0 ? lastFitIndex : -1;
                // Set the last width and height of view group
                width = Math.max(childRowWidth, width);
                height += childRowHeight;
                // Measuring stops here, so children after the first one that does not fit are not
                // measured in this pass.
                break;
            } else if (shown > 0) {
                // Every child after the first overlaps the previous one
                childRowWidth = (int) (childWidth + childRowWidth - overlap);
            } else {
                childRowWidth += childWidth;
            }

            childRowHeight = Math.max(childRowHeight, childHeight);

            if (i + 1 == count) {
                // For the last child, add the row to the totals
                width = Math.max(childRowWidth, width);
                height += childRowHeight;
            }
            lastFitIndex = i;
            shown++;
        }

        // Finally, use calculated width and height if not exact
        if (widthMode != MeasureSpec.EXACTLY) {
            // The fit check kept the row within widthSize minus padding, so adding the padding
            // back stays within widthSize.
            width += getPaddingLeft() + getPaddingRight();
        } else {
            width = widthSize;
        }

        if (heightMode != MeasureSpec.EXACTLY) {

            height += getPaddingTop() + getPaddingBottom();
        } else {
            height = heightSize;
        }

        setMeasuredDimension(width, height);

    }
}
