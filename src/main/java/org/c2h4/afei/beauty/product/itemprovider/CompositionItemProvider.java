/*
 * Renders one ingredient row of a composition table and holds two parsing helpers that the row
 * uses. onBind sets the background colour and name, shortens the use-target text with
 * formatUseTarget and links the name to the composition detail page by compositionId. It also
 * turns the safety-level text into a number with parseSafeLevel to choose a coloured badge.
 * IngredientItemProvider calls parseSafeLevel too, so both rows share its -1 result for missing or
 * unparseable levels.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import adapter.BaseItemProvider;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;

import items.CompositionModel;

public class CompositionItemProvider
    extends BaseItemProvider<CompositionModel, CompositionItemProvider.CompositionViewHolder> {

    /**
     * Keeps at most the first two semicolon-separated entries, joined by a space. For example,
     * "a;b;c" gives "a b" and "a" gives "a"; null or empty input gives an empty string.
     */
    static String formatUseTarget(String target) {
        if (TextUtils.isEmpty(target))
            return "";
        String[] array = target.split(";");
        // String.split drops trailing empty strings, so input made only of semicolons, such as
        // ";;", yields a zero-length array and returns here.
        if (array.length < 1)
            return "";
        if (array.length == 1)
            return array[0];
        return array[0] + " " + array[1];
    }

    /**
     * Returns the number after the last hyphen, or the whole trimmed text when there is no hyphen.
     * For example, "1-3" gives 3 and " 5 " gives 5. Null or empty input, a blank last piece and
     * non-numeric text all give -1, which callers treat as no level.
     */
    public static int parseSafeLevel(String safeLevel) {
        try {
            if (TextUtils.isEmpty(safeLevel))
                return -1;
            else if (safeLevel.contains("-")) {
                String[] pieces = safeLevel.split("-");
                // split drops trailing empty pieces, so "2-" keeps "2" as its last piece and
                // returns 2, while "2- " has a blank last piece and returns -1.
                return TextUtils.isEmpty(pieces[pieces.length - 1].trim()) ? -1 : Integer
                    .valueOf(pieces[pieces.length - 1].trim());
            } else {
                return Integer.valueOf(safeLevel.trim());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override protected void onBind(CompositionViewHolder holder, CompositionModel compositionModel) {
        holder.container.setBackgroundColor(compositionModel.backgroundColor);
        holder.nameText.setText(compositionModel.name);
        holder.useTargetText.setText(formatUseTarget(compositionModel.useTarget));
        // jump into detail page
        holder.nameText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The listener is set again on each bind and captures this bind's model, so a
                // recycled row opens the composition it currently shows.
                ARouter.getInstance().build("/pdt/composition/detail")
                    .withInt("cid", compositionModel.compositionId)
                    .navigation();
            }
        });

        int safeLevel = parseSafeLevel(compositionModel.safeLevel);
        // -1 hides the badge with INVISIBLE, so the badge still keeps its space in the row.
        if (safeLevel == -1){
            holder.safeLevelText.setVisibility(View.INVISIBLE);
        }
        else{
            holder.safeLevelText.setVisibility(View.VISIBLE);
            holder.safeLevelText.setText(compositionModel.safeLevel);
            // The colour uses the parsed number, but the text shows the raw string: 2 or less is
            // green, 3 to 6 orange and above 6 red. For example, "1-3" is shown as "1-3" on orange
            // because its last number is 3.
            if (safeLevel <= 2) {
                holder.safeLevelText.setBackgroundResource(R.drawable.safe_level_green);
            } else if (safeLevel <= 6) {
                holder.safeLevelText.setBackgroundResource(R.drawable.safe_level_orange);
            } else {
                holder.safeLevelText.setBackgroundResource(R.drawable.safe_level_red);
            }
        }

        // Without an icon URL, the pending Glide request is cleared and the bitmap removed, so a
        // recycled row does not keep a previous item's icon. The risk icon below follows the same
        // rule.
        if (!TextUtils.isEmpty(compositionModel.activeIconUrl)){
            Glide.with(App.getAppInstance()).load(compositionModel.activeIconUrl).into(holder.activeIngredientIcon);
        }else {
            Glide.with(App.getAppInstance()).clear(holder.activeIngredientIcon);
            holder.activeIngredientIcon.setImageBitmap(null);
        }

        if (!TextUtils.isEmpty(compositionModel.riskIconUrl)){
            Glide.with(App.getAppInstance()).load(compositionModel.riskIconUrl).into(holder.riskIcon);
        }else {
            Glide.with(App.getAppInstance()).clear(holder.riskIcon);
            holder.riskIcon.setImageBitmap(null);
        }
    }

    @Override protected CompositionViewHolder onCreateViewHolder(LayoutInflater layoutInflater,
                                                                 ViewGroup parent) {
        return new CompositionViewHolder(
            layoutInflater.inflate(R.layout.layout_table_item, parent, false));
    }

    /**
     * Caches the six views of a table row once per holder; container receives the per-item
     * background colour.
     */
    static class CompositionViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        TextView safeLevelText;
        ImageView activeIngredientIcon;
        ImageView riskIcon;
        TextView useTargetText;
        LinearLayout container;

        public CompositionViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            nameText = view.findViewById(R.id.tv_name);
            safeLevelText = view.findViewById(R.id.tv_safe_level);
            activeIngredientIcon = view.findViewById(R.id.iv_active_component);
            riskIcon = view.findViewById(R.id.iv_pimple_risk);
            useTargetText = view.findViewById(R.id.tv_use_target);
            container = view.findViewById(R.id.ll_container);
        }
    }
}
