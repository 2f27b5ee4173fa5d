/*
 * Shows one ranking-rule row with its text. When the row's click area is tapped, it asks the
 * hosting brand hall home screen to show the rules. The click target is a child view, not the
 * whole item.
 */
package app.brand.ranking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseItemProvider;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.brand.BrandHallHomeActivity;
import rankrule.RankRuleItem;

public class RankRuleAdapter extends BaseItemProvider<RankRuleItem, RankRuleAdapter.RankRuleViewHolder> {

    @Override
    protected void convert(RankRuleViewHolder holder, RankRuleItem data) {
        holder.descView.setText(data.text);
        // Only clickView takes taps; the rest of the row, including the description, does not
        // respond.
        holder.clickView.setOnClickListener(this::onRuleClick);
    }

    /**
     * The context is cast to BrandHallHomeActivity, so this provider only works in that screen's
     * list, and showRule there does the displaying.
     */
    private void onRuleClick(View view) {
        ((BrandHallHomeActivity) getAdapter().getContext()).showRule();
    }

    @Override
    protected RankRuleViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        return new RankRuleViewHolder(layoutInflater.inflate(R.layout.layout_rank_rule, parent, false));
    }

    public static class RankRuleViewHolder extends RecyclerView.ViewHolder {
        TextView descView;
        View clickView;

        public RankRuleViewHolder(View view) {
            super(view);
            bindViews(view);
        }

        private void bindViews(View view) {
            descView = view.findViewById(R.id.tv_desc);
            clickView = view.findViewById(R.id.click_item);
        }
    }
}
