/*
 * Fills a suggestion row from a TagGroup: a title, the first tag as the first plan and, when there
 * is more than one tag, a toggle. The toggle swaps between showing the second plan and an expand
 * hint. Tags past the second are not shown, and the toggle state lives only in the views'
 * visibility, read at click time.
 */
package org.c2h4.afei.beauty.custom.holderwrapper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.TagGroup;

import org.c2h4.afei.beauty.R;

public class SuggestWrapper {
    public static void bind(final SuggestViewHolder holder, TagGroup tagGroup) {
        // With no tags, bind returns before touching any view, so a reused holder keeps whatever
        // the previous bind set.
        if (tagGroup.tags == null || tagGroup.tags.size() == 0)
            return;
        holder.titleView.setText(tagGroup.title);
        holder.plan1View.setText(tagGroup.tags.get(0));
        // Only the tags at index 0 and 1 are used; for example, three tags show just the first
        // two.
        if (tagGroup.tags.size() > 1) {
            holder.toggleView.setVisibility(View.VISIBLE);
            holder.plan2View.setText(tagGroup.tags.get(1));
            // switches between the second plan and the expand hint
            holder.toggleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap flips the two views: if plan2View is showing, it hides and openView
                    // appears; otherwise the reverse happens. After any tap, exactly one of the
                    // two is visible.
                    if (holder.plan2View.getVisibility() == View.VISIBLE) {
                        holder.plan2View.setVisibility(View.GONE);
                        holder.openView.setVisibility(View.VISIBLE);
                    }
                    else {
                        holder.plan2View.setVisibility(View.VISIBLE);
                        holder.openView.setVisibility(View.GONE);
                    }
                }
            });
        }
        else {
            // With a single tag the toggle is hidden, so no tap can reveal a second plan.
            holder.toggleView.setVisibility(View.GONE);
        }
    }

    public static SuggestViewHolder create(ViewGroup container) {
        return new SuggestViewHolder(LayoutInflater.from(container.getContext())
                                                   .inflate(R.layout.layout_custom_suggest, container, false));
    }

    public static class SuggestViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        public SuggestViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        TextView plan1View;
        RelativeLayout toggleView;
        LinearLayout openView;
        TextView plan2View;

        private void bindViews(View itemView) {
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            plan1View = (TextView) itemView.findViewById(R.id.tv_plan1);
            toggleView = (RelativeLayout) itemView.findViewById(R.id.rl_more);
            openView = (LinearLayout) itemView.findViewById(R.id.ll_open);
            plan2View = (TextView) itemView.findViewById(R.id.tv_plan2);
        }
    }
}
