/*
 * Renders a section title row by copying the item's title into its single TextView.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseItemProvider;
import org.c2h4.afei.beauty.R;
import productitem.SectionTitleItem;

public class SubAssessTitleProvider extends BaseItemProvider<SectionTitleItem, SubAssessTitleProvider.SubAssessTitleHolder> {

    @Override
    protected SubAssessTitleHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new SubAssessTitleHolder(inflater.inflate(R.layout.layout_detail_sub_assess_title, parent, false));
    }

    @Override
    protected void onBind(SubAssessTitleHolder holder, SectionTitleItem item) {
        // setText on a reused holder overwrites the previous title, and a null title shows empty
        // text.
        holder.titleText.setText(item.title);
    }

    /**
     * Caches the title view at construction, so binding only has to set the text.
     */
    static class SubAssessTitleHolder extends RecyclerView.ViewHolder {

        TextView titleText;

        public SubAssessTitleHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            titleText = view.findViewById(R.id.tv_title);
        }
    }
}
