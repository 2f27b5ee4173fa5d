/*
 * Binds footer rows whose picture and height depend on FooterModel.itemId, with heights scaled
 * from the screen width.
 */
package app.ui.collect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import itemmodel.FooterModel;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.CommonUtils;

import adapter.BaseItemProvider;

public class ProductFootAdapter extends BaseItemProvider<FooterModel, ProductFootAdapter.FootViewHolder> {
    /**
     * Holds the single image view that each bind resizes and fills.
     */
    static class FootViewHolder extends RecyclerView.ViewHolder {
        ImageView footImage;

        public FootViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View itemView) {
            footImage = itemView.findViewById(R.id.image);
        }
    }

    @Override
    protected FootViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup container) {
        // Rows use layout_used_product_foot_view, whose view with id image is the one resized.
        return new FootViewHolder(layoutInflater.inflate(R.layout.layout_used_product_foot_view, container, false));
    }

    @Override
    protected void convert(FootViewHolder footViewHolder, FooterModel footerModel) {
        // Heights are 256, 192 and 128 over 144 of the screen width, and multiplying first keeps
        // integer precision. e.g. a 1080 px screen gives 1920, 1440 and 960 px for itemIds 0, 1
        // and 2. Any other itemId changes neither height nor background.
        switch (footerModel.itemId) {
            case 0:
                footViewHolder.footImage.getLayoutParams().height = (CommonUtils.getScreenWidth() * 256/ 144);
                footViewHolder.footImage.setBackgroundResource(R.drawable.foot_one);
                break;
            case 1:
                footViewHolder.footImage.getLayoutParams().height = (CommonUtils.getScreenWidth() * 192/ 144);
                footViewHolder.footImage.setBackgroundResource(R.drawable.foot_two);
                break;
            case 2:
                footViewHolder.footImage.getLayoutParams().height = (CommonUtils.getScreenWidth() * 128/ 144);
                footViewHolder.footImage.setBackgroundResource(R.drawable.foot_three);
                break;
        }

    }
}
