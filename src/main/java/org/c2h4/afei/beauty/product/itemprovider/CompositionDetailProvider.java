/*
 * Binds one ingredient detail row: the description is always shown, and the reference line is
 * shown only when the item has one.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;

import adapter.BaseItemProvider;
import rk.CompositionDetailItem;

public class CompositionDetailProvider extends BaseItemProvider<CompositionDetailItem, CompositionDetailProvider.CompositionDetailHolder> {


    static class CompositionDetailHolder extends RecyclerView.ViewHolder {
        TextView compositionDescText;
        TextView compositionRefText;
        public CompositionDetailHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view){
            compositionDescText = view.findViewById(R.id.tv_composition_desc);
            compositionRefText = view.findViewById(R.id.tv_composition_ref);
        }
    }



    @Override
    protected void onBind(CompositionDetailHolder holder, CompositionDetailItem item) {
        // The description is set without an empty check, so an empty value leaves a blank text
        // view rather than hiding it.
        holder.compositionDescText.setText(item.description);
        // Null or empty references hide the view. The non-empty branch makes it visible again,
        // because holders are reused across items.
        if (TextUtils.isEmpty(item.reference)){
            holder.compositionRefText.setVisibility(View.GONE);
        }else {
            holder.compositionRefText.setVisibility(View.VISIBLE);
            holder.compositionRefText.setText(item.reference);
        }
    }

    @Override
    protected CompositionDetailHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new CompositionDetailHolder(inflater.inflate(R.layout.layout_composition_detail_description, parent, false));
    }
}
