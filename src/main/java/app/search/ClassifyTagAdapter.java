/*
 * Renders selectable classification tags and makes a clicked tag the only selected one. The click
 * marks the tag, clears the others in the adapter's list, redraws every row and posts the chosen
 * Tag on EventBus. Selection lives in each Tag's selected field, so a row's look follows the model
 * whenever it is rebound.
 */
package app.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseItemProvider;

import java.util.List;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.communitymodule.classify.model.ClassifyTagsModel;

import org.greenrobot.eventbus.EventBus;

public class ClassifyTagAdapter extends BaseItemProvider<ClassifyTagsModel.Tag, ClassifyTagAdapter.ClassifyTagViewHolder> {

    static class ClassifyTagViewHolder extends RecyclerView.ViewHolder {
        TextView tagText;
        FrameLayout container;

        public ClassifyTagViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            container = view.findViewById(R.id.container);
            tagText = view.findViewById(R.id.tv_tag);
        }
    }

    @Override
    protected void bindItem(final ClassifyTagViewHolder holder, final ClassifyTagsModel.Tag item) {
        // Selected tags render at size 18 with fake bold and others at 14 without it, so rebinding
        // a recycled holder always resets both.
        if (item.selected) {
            holder.tagText.setTextSize(18);
            holder.tagText.getPaint().setFakeBoldText(true);
        } else {
            holder.tagText.setTextSize(14);
            holder.tagText.getPaint().setFakeBoldText(false);
        }

        holder.tagText.setText(item.alias);
        holder.container.setSelected(item.selected);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 单选：选中当前标签并取消其他已选标签
                if (!item.selected) {
                    // Clicking an already selected tag does nothing. Example: with A selected,
                    // clicking B selects B, clears A, refreshes all rows and posts B.
                    item.selected = true;
                    for (ClassifyTagsModel.Tag tag : (List<ClassifyTagsModel.Tag>) getAdapter().getItems()) {
                        if (tag != item && tag.selected) {
                            tag.selected = false;
                        }
                    }
                    getAdapter().notifyDataSetChanged();
                    // Subscribers receive the Tag object itself, after the list has been redrawn.
                    EventBus.getDefault().post(item);
                }
            }
        });
    }

    @Override
    protected ClassifyTagViewHolder inflateHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ClassifyTagViewHolder(inflater.inflate(R.layout.layout_list_tag_item, parent, false));
    }
}
