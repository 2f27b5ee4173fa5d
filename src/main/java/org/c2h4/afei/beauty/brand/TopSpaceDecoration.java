/*
 * Item decoration putting 14dp above the item at adapter position 0 and 4dp above every other
 * item; BrandHallDetailFragment attaches it to its list.
 */
package org.c2h4.afei.beauty.brand;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.utils.CommonUtils;

public class TopSpaceDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = CommonUtils.dpToPxInt(14);
        } else {
            outRect.top = CommonUtils.dpToPxInt(4);
        }
    }
}
