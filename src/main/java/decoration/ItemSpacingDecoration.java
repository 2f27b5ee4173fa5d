package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Even gaps between the cells of a grid: half a gap on each side of a cell and a full gap below.
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int space = SizeUtils.dp2px(8);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(space / 2, 0, space / 2, space);
    }
}
