/*
 * Binds product-type filter chips on the brand home page and passes a tap on an unselected chip to
 * the hosting activity. convert copies the model's selected flag onto the label. A click goes
 * through onTypeClick, which asks the activity to make the selection, so the chip never changes
 * its own selected state.
 */
package app.brand.ranking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseItemProvider;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.brand.BrandHomeActivity;
import org.c2h4.afei.beauty.brand.model.BrandHomePageModel;
import org.c2h4.afei.beauty.utils.CommonUtils;

public class BrandFilterAdapter extends BaseItemProvider<BrandHomePageModel.ProdType, BrandFilterAdapter.BrandFilterViewHolder> {

    @Override
    protected void convert(BrandFilterViewHolder holder, BrandHomePageModel.ProdType data) {
        holder.typeView.setSelected(data.selected);
        holder.typeView.setText(data.name);
        // At tap time the listener reads the selected state that convert set from data.selected,
        // so tapping the type that is already chosen does nothing.
        holder.itemView.setOnClickListener(view -> onTypeClick(data, holder.typeView));
    }

    private void onTypeClick(BrandHomePageModel.ProdType data, View view) {
        // The context is cast to BrandHomeActivity, so this provider only works when that activity
        // hosts the list.
        if (!view.isSelected() && getAdapter().getContext() != null) {
            ((BrandHomeActivity) getAdapter().getContext()).selectProdType(data);
        }
    }

    @Override
    protected BrandFilterViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        return new BrandFilterViewHolder(layoutInflater.inflate(R.layout.layout_search_filter_item, parent, false));
    }

    public static class BrandFilterViewHolder extends RecyclerView.ViewHolder {
        TextView typeView;
        FrameLayout frame;

        public BrandFilterViewHolder(View view) {
            super(view);
            bindViews(view);
            // Four cells fit across the screen once 20dp is taken off the width. On a 1080px
            // screen at 3x density, each cell is (1080 - 60) / 4 = 255px.
            frame.getLayoutParams().width =
                    (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(20.0F)) / 4;
        }

        private void bindViews(View view) {
            frame = view.findViewById(R.id.frame);
            typeView = view.findViewById(R.id.tv_type);
        }
    }
}
