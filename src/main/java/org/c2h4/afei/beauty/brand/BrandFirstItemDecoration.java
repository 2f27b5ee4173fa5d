/*
 * Item decoration that adds 10dp to the right of every item and an extra 15dp on the left of the
 * item at adapter position 0 only, giving the row a wider leading gap.
 */
package org.c2h4.afei.beauty.brand;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.utils.CommonUtils;

public class BrandFirstItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = CommonUtils.dpToPxInt(15);
            outRect.right = CommonUtils.dpToPxInt(10);
        } else {
            outRect.right = CommonUtils.dpToPxInt(10);
        }
    }
}
