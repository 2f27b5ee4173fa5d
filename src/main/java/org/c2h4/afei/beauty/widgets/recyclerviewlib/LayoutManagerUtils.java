/*
 * Finds the adapter position of the last visible item for linear, grid and staggered-grid layout
 * managers, and returns 0 for any other layout manager. For a staggered grid, each span reports
 * its own last visible position and the largest of them is taken.
 */
package org.c2h4.afei.beauty.widgets.recyclerviewlib;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class LayoutManagerUtils {
    public static int findLastVisiblePosition(@NonNull RecyclerView.LayoutManager layoutManager) {
        // Stays 0 when the layout manager is none of the handled types.
        int last = 0;
        if (layoutManager instanceof GridLayoutManager) {
            last = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            // One slot per span. The layout manager fills each slot with that span's last visible
            // position.
            int[] into = new int[staggeredLayoutManager.getSpanCount()];
            staggeredLayoutManager.findLastVisibleItemPositions(into);
            last = findMaxValue(into);
        }
        return last;
    }

    private static int findMaxValue(int[] lastPositions) {
        // Expects at least one element. A staggered grid always has at least one span, so the
        // array is never empty here.
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

}
