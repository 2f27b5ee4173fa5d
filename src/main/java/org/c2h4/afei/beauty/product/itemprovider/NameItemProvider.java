/*
 * Renders a product's name row from a NameModel: the main name is always set, and the English-name
 * line is shown only when it has text.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseItemProvider;

import org.c2h4.afei.beauty.R;

import productitem.NameModel;

public class NameItemProvider extends BaseItemProvider<NameModel, NameItemProvider.NameViewHolder> {

    @Override protected NameViewHolder onCreateViewHolder(LayoutInflater layoutInflater,
                                                          ViewGroup parent) {
        return new NameViewHolder(
            layoutInflater.inflate(R.layout.layout_product_statis_name, parent, false));
    }

    @Override protected void onBind(NameViewHolder holder, NameModel nameModel) {
        holder.nameText.setText(nameModel.name);
        // GONE removes the English line and its space when empty, and the VISIBLE branch restores
        // it for recycled holders.
        if (TextUtils.isEmpty(nameModel.englishName))
            holder.englishNameText.setVisibility(View.GONE);
        else {
            holder.englishNameText.setVisibility(View.VISIBLE);
            holder.englishNameText.setText(nameModel.englishName);
        }
    }

    public static class NameViewHolder extends RecyclerView.ViewHolder {

        TextView englishNameText;
        TextView nameText;

        public NameViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            englishNameText = view.findViewById(R.id.tv_name_en);
            nameText = view.findViewById(R.id.tv_name);
        }
    }
}
