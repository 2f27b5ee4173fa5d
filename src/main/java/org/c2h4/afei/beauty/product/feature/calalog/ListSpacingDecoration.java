/*
 * Sets per-item gaps for a one-row or one-column RecyclerView. Each item gets `spacing` after it,
 * and the first item also gets a leading gap. For the last item, the trailing offset replaces the
 * normal gap.
 */
package org.c2h4.afei.beauty.product.feature.calalog;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int leadingOffset;  // space at start (top/left)
    private final int trailingOffset; // space at end (bottom/right)
    private final int orientation;

    /**
     * When evenSpacing is true, the first and last items also get `spacing` at the outer edges.
     * When it is false, both ends stay at 0.
     */
    public ListSpacingDecoration(int spacing, boolean evenSpacing, int orientation) {
        this.spacing = spacing;
        this.leadingOffset = evenSpacing ? spacing : 0;
        this.trailingOffset = evenSpacing ? spacing : 0;
        this.orientation = orientation;
    }

    public ListSpacingDecoration(int spacing,int leadingOffset, int trailingOffset, int orientation) {
        this.spacing = spacing;
        this.leadingOffset = leadingOffset;
        this.trailingOffset = trailingOffset;
        this.orientation = orientation;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();

        // Any orientation value other than VERTICAL is treated as horizontal. Example, vertical,
        // spacing 8, evenSpacing false, three items: item 0 gets top 0 and bottom 8, item 1 gets
        // bottom 8, and item 2 gets bottom 0. A single item is both first and last, so it gets
        // both end offsets.
        if (orientation == RecyclerView.VERTICAL) {
            outRect.bottom = spacing; // space between items
            if (position == 0) {
                outRect.top = leadingOffset;
            }
            if (position == itemCount - 1) {
                outRect.bottom = trailingOffset;
            }
        }
        else {
            outRect.right = spacing; // space between items
            if (position == 0) {
                outRect.left = leadingOffset;
            }
            if (position == itemCount - 1) {
                outRect.right = trailingOffset;
            }
        }
    }

}
