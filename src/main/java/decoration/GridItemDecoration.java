/*
 * Splits an 8dp gap among the cells of a grid row, deriving each cell's left and right insets from
 * its span position so the columns lose nearly equal width. Items spanning the whole row, and
 * lists not laid out by a GridLayoutManager, get no insets.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps between the cells of a row in a GridLayoutManager; full-width rows get none.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private static final int GAP_DP = 8;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        if (params.getSpanSize() >= spanCount) {
            return;
        }
        int gap = (int) (GAP_DP * view.getResources().getDisplayMetrics().density);
        int start = params.getSpanIndex();
        int end = start + params.getSpanSize();
        // With spanCount 3 and a 24px gap, the three cells get left/right insets of 0/16, 8/8 and
        // 16/0. Each cell loses 16px and every gap between cells is 24px.
        outRect.left = gap * start / spanCount;
        outRect.right = gap - gap * end / spanCount;
    }
}
