/*
 * Shows a fixed footer row for the brand hall list. The layout holds all of the footer's content,
 * so the SizeModel item is ignored and nothing is bound for each position.
 */
package app.brand.ranking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseItemProvider;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.checkmodule.model.SizeModel;

public class BrandHallFooterAdapter extends BaseItemProvider<SizeModel, BrandHallFooterAdapter.FooterViewHolder> {
    /**
     * Nothing to bind here, because the footer looks the same whatever item it receives.
     */
    @Override
    protected void convert(FooterViewHolder holder, SizeModel data) {
    }

    @Override
    protected FooterViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        return new FooterViewHolder(layoutInflater.inflate(R.layout.layout_brand_hall_footer, parent, false));
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View view) {
            super(view);
        }
    }
}
