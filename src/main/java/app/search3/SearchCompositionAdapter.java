/*
 * Fills an ingredient search row: the name and nameInci highlighted with the search label, up to
 * three effect tags, and a colored safety-level badge. A tap opens the ingredient detail route by
 * uid. Each optional part hides when its data is empty or unusable. Every visibility is set both
 * ways on each bind, so a recycled holder never keeps a previous ingredient's state.
 */
package app.search3;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.product.itemprovider.AliasAndTagsProvider;
import org.c2h4.afei.beauty.product.itemprovider.CompositionItemProvider;
import org.c2h4.afei.beauty.searchmodule.model.SearchAllModel;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.widgets.TagGroup;

import adapter.BaseItemProvider;

public class SearchCompositionAdapter extends BaseItemProvider<SearchAllModel.Ingredient, SearchCompositionAdapter.CompositionViewHolder> {

    @Override
    protected void onBindViewHolder(CompositionViewHolder holder, SearchAllModel.Ingredient data) {
        holder.name.setText(data.name);
        CommonUtils.highlightKeyword(holder.name, data.name, data.label);

        // An empty nameInci hides the second-name view. Otherwise the view is shown and
        // highlighted with the same label as the name.
        if (TextUtils.isEmpty(data.nameInci)) {
            holder.nameEn.setVisibility(View.GONE);
        } else {
            holder.nameEn.setVisibility(View.VISIBLE);
            CommonUtils.highlightKeyword(holder.nameEn, data.nameInci, data.label);
        }

        // With no effect text the tag group is hidden. Otherwise parseTags output is shown whole
        // when it has three or fewer tags; for example, five parsed tags are cut with subList(0,
        // 3) to the first three.
        if (TextUtils.isEmpty(data.effect)) {
            holder.tagGroup.setVisibility(View.GONE);
        } else {
            holder.tagGroup.setVisibility(View.VISIBLE);
            // show at most three effect tags
            holder.tagGroup.setTags(AliasAndTagsProvider.parseTags(data.effect).size() <= 3 ? AliasAndTagsProvider.parseTags(data.effect) : AliasAndTagsProvider.parseTags(data.effect).subList(0, 3));
        }

        // The hazardScore string is parsed into an integer level, and a result of -1 hides the
        // badge entirely.
        int level = CompositionItemProvider.parseSafeLevel(data.hazardScore);

        if (level == -1) {
            holder.level.setVisibility(View.GONE);
        } else {
            holder.level.setVisibility(View.VISIBLE);
            // The badge shows the raw hazardScore text; only its background color comes from the
            // parsed level.
            holder.level.setText(data.hazardScore);

            // Color bands: levels up to 2 are green, 3 to 6 are orange, and anything higher is
            // red. For example, level 5 fails level <= 2, passes level <= 6, and gets orange.
            if (level <= 2) {
                holder.level.setBackgroundResource(R.drawable.safe_level_green);
            } else if (level <= 6) {
                holder.level.setBackgroundResource(R.drawable.safe_level_orange);
            } else {
                holder.level.setBackgroundResource(R.drawable.safe_level_red);
            }
        }

        // A selected ingredient hides its divider and others show it, reset on every bind.
        if (data.selected) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail route receives the ingredient uid as an int extra named cid.
                ARouter.getInstance().build("/pdt/composition/detail").withInt("cid", data.uid).navigation();
            }
        });
    }

    @Override
    protected CompositionViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new CompositionViewHolder(inflater.inflate(R.layout.layout_search_composition_item, parent, false));
    }

    static class CompositionViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView nameEn;
        TagGroup tagGroup;
        TextView level;
        View divider;

        public CompositionViewHolder(View itemView) {
            super(itemView);
            initViews(itemView);
        }

        private void initViews(View itemView) {
            name = (TextView) itemView.findViewById(R.id.tv_name);
            nameEn = (TextView) itemView.findViewById(R.id.tv_name_en);
            tagGroup = (TagGroup) itemView.findViewById(R.id.tagGroup);
            level = (TextView) itemView.findViewById(R.id.tv_level);
            divider = itemView.findViewById(R.id.divider);
        }
    }
}
