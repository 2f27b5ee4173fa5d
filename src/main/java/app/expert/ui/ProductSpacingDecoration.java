/*
 * Adds spacing around the items of a list that mixes banner items and product items. Banner
 * offsets depend on how far an item is from the first banner position, and product items are split
 * into two columns, left and right, by their parity relative to the first product position. Both
 * start positions are cached the first time such an item is measured and are never reset, so later
 * offsets assume those items keep their positions. Items of any other type get no offsets.
 */
package app.expert.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiTypeAdapter;

import org.c2h4.afei.beauty.utils.CommonUtils;

import productitem.BannerItem;
import productitem.ProductItem;

/**
 * Records the position of the first banner and first product it lays out. -1 means "not yet
 * seen".
 */
public class ProductSpacingDecoration extends RecyclerView.ItemDecoration {
    private int productStartPosition = -1;
    private int bannerStartPosition=-1;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        MultiTypeAdapter adapter = (MultiTypeAdapter) parent.getAdapter();
        // An empty adapter gets no offsets at all.
        if(parent.getAdapter().getItemCount()==0)return;
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION can occur for views being removed; positions past the item list are skipped
        // as well, so the get call below cannot go out of range.
        if(position == RecyclerView.NO_POSITION || position >= adapter.getItems().size())return;
        if (adapter.getItems().get(position) instanceof BannerItem) {
           if(bannerStartPosition==-1){
               bannerStartPosition=position;
           }
           // A local copy is used so that the pre-increment below does not move the stored start.
           // Example with start 3: position 3 gets a 15dp left inset, position 4 gets 7.5dp left,
           // and positions 5 and beyond get 15dp right.
           int bannerStart = bannerStartPosition;
           if(position==bannerStart){
               outRect.left= CommonUtils.dpToPxInt(15);
           }else if(position == ++bannerStart){
               outRect.left=CommonUtils.dpToPxInt(7.5f);
           }else {
               outRect.right=CommonUtils.dpToPxInt(15);
           }
        }else if(adapter.getItems().get(position) instanceof ProductItem){
            if(productStartPosition==-1){
                productStartPosition=position;
            }
            outRect.bottom= CommonUtils.dpToPxInt(5);
            // two columns counted from the first product item
            if((position-productStartPosition)%2==0){
                // Example with the first product at 2: positions 2 and 4 are in the left column
                // (15dp left, 2.5dp right), while positions 3 and 5 are in the right column,
                // mirrored.
                outRect.left=CommonUtils.dpToPxInt(15);
                outRect.right=CommonUtils.dpToPxInt(2.5f);
            }else {
                outRect.left=CommonUtils.dpToPxInt(2.5f);
                outRect.right=CommonUtils.dpToPxInt(15);
            }
        }


    }
}
