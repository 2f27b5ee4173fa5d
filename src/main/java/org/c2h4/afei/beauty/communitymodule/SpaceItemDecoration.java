/*
 * Gives every RecyclerView item the same margin, in pixels, on all four sides, so neighbouring
 * items end up 2 × space apart; with space 8 the gap is 16.
 */
package org.c2h4.afei.beauty.communitymodule;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;

        outRect.top = space;
    }
}
