/*
 * Renders an ingredient's main description row: name, optional INCI name, a risk icon and a
 * safety-level badge. The level is parsed with CompositionItemProvider.parseSafeLevel and coloured
 * with the same bands as that row. A missing level swaps the badge for a separate icon instead of
 * leaving an empty slot.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import adapter.BaseItemProvider;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.CommonUtils;

import items.IngredientModel;

public class IngredientItemProvider
    extends BaseItemProvider<IngredientModel, IngredientItemProvider.IngredientViewHolder> {

    @Override protected void onBind(IngredientViewHolder holder, IngredientModel ingredientModel) {
        CommonUtils.setTextIfNotEmpty(holder.nameText, ingredientModel.name);
        // The INCI line is removed from the layout with GONE when empty and filled only when
        // present. Visibility is set on every bind, so recycled holders are restored either way.
        holder.inciText.setVisibility(
            TextUtils.isEmpty(ingredientModel.inciName) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(ingredientModel.inciName)) {
            holder.inciText.setText(ingredientModel.inciName);
        }

        if (!TextUtils.isEmpty(ingredientModel.riskIconUrl)) {
            Glide.with(App.getAppInstance())
                .load(ingredientModel.riskIconUrl)
                .into(holder.riskIcon);
        } else {
            // Without a URL, the pending load is cleared and a fixed drawable is shown, so the row
            // neither keeps a recycled icon nor shows an empty slot.
            Glide.with(App.getAppInstance()).clear(holder.riskIcon);
            holder.riskIcon.setImageResource(R.drawable.ingredients_acne_no);
        }

        int safeLevel = CompositionItemProvider.parseSafeLevel(ingredientModel.safeLevel);
        // Both views are reset to the default state first, so after either branch below exactly
        // one of the badge and the null icon is visible on a recycled holder.
        holder.safeLevelText.setVisibility(View.VISIBLE);
        holder.safeNullIcon.setVisibility(View.GONE);
        if (safeLevel == -1) {
            // show special level tag
            holder.safeLevelText.setVisibility(View.GONE);
            holder.safeNullIcon.setVisibility(View.VISIBLE);
        } else {
            // The bands match CompositionItemProvider: a parsed value of 2 or less is green, 3 to
            // 6 orange and above 6 red, while the text keeps the raw string.
            holder.safeLevelText.setText(ingredientModel.safeLevel);
            if (safeLevel <= 2) {
                holder.safeLevelText.setBackgroundResource(R.drawable.safe_level_green);
            } else if (safeLevel <= 6) {
                holder.safeLevelText.setBackgroundResource(R.drawable.safe_level_orange);
            } else {
                holder.safeLevelText.setBackgroundResource(R.drawable.safe_level_red);
            }
        }
    }

    @Override protected IngredientViewHolder onCreateViewHolder(LayoutInflater layoutInflater,
                                                                ViewGroup parent) {
        return new IngredientViewHolder(layoutInflater.inflate(
            R.layout.layout_composition_main_instruction, parent, false));
    }

    static class IngredientViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        TextView inciText;
        ImageView riskIcon;
        TextView safeLevelText;
        ImageView safeNullIcon;

        public IngredientViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            nameText = view.findViewById(R.id.tv_name);
            inciText = view.findViewById(R.id.tv_name_inci);
            riskIcon = view.findViewById(R.id.iv_pimple_risk);
            safeLevelText = view.findViewById(R.id.tv_safe_level);
            safeNullIcon = view.findViewById(R.id.iv_safe_null);
        }
    }
}
