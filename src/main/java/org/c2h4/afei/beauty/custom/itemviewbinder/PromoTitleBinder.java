/*
 * Shows a promo title row whose content comes entirely from its layout; the bound data is ignored.
 */
package org.c2h4.afei.beauty.custom.itemviewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.PromoTitleData;

import adapter.BaseItemProvider;

import org.c2h4.afei.beauty.R;

public class PromoTitleBinder extends BaseItemProvider<PromoTitleData, PromoTitleBinder.PromoTitleHolder> {
    @Override
    protected void onBindViewHolder(PromoTitleHolder holder, PromoTitleData item) {
        // 不填充内容
    }

    @Override
    protected PromoTitleHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new PromoTitleHolder(inflater.inflate(R.layout.layout_custom_promo_title, parent, false));
    }

    public static class PromoTitleHolder extends RecyclerView.ViewHolder {

        /**
         * The holder keeps no view references because binding never changes the row.
         */
        public PromoTitleHolder(View itemView) {
            super(itemView);
        }
    }
}
