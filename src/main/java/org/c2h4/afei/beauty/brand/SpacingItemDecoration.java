/*
 * Item decoration giving every item side and bottom spacing scaled to the screen width.
 */
package org.c2h4.afei.beauty.brand;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.utils.CommonUtils;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        parent.getChildAdapterPosition(view);

        // Scales 16 units against a 375-unit-wide screen. At 1080 px, 1080 * 16 / 375 = 46 after
        // integer division, so each side gets 11 px and the bottom gets 46 px.
        int padding = CommonUtils.getScreenWidth() * 16 / 375;
        outRect.right = outRect.left = padding / 4;
        outRect.bottom = padding;
    }
}
