/*
 * Shows a plain description row: onBind puts the model's desc text into the single TextView of the
 * common-desc layout.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;

import adapter.BaseItemProvider;
import rk.CommonDescModel;

public class CommonDescProvider extends BaseItemProvider<CommonDescModel, CommonDescProvider.CommonDescViewHolder> {
    @Override
    protected void onBind(CommonDescViewHolder holder, CommonDescModel data) {
        // Text is replaced on each bind, so a recycled row never keeps the previous item's
        // description.
        holder.descView.setText(data.desc);
    }

    @Override
    protected CommonDescViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new CommonDescViewHolder(inflater.inflate(R.layout.layout_common_desc, parent, false));
    }

    static class CommonDescViewHolder extends RecyclerView.ViewHolder{
        TextView descView;

        public CommonDescViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View v){
            descView = v.findViewById(R.id.tv_desc);
        }
    }
}
