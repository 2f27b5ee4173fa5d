/*
 * Lists extra tasks with a title, reward and details, and starts a task's jump when its button is
 * tapped. setItems keeps the caller's list by reference, or an empty list for null, and refreshes.
 * onBindViewHolder stores each task as the button's tag. The holder's single click handler reads
 * it back and passes the task's jumpUid and jumpValue to AdsConstant.arrival inside an Ads object.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.AdsConstant;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.communitymodule.model.Ads;
import org.c2h4.afei.beauty.minemodule.model.UnderstandDegreeModel;

public class MoreTaskAdapter extends RecyclerView.Adapter<MoreTaskAdapter.MoreTaskViewHolder> {

    private Context context;
    private List<UnderstandDegreeModel.GrowthTask> items;


    public MoreTaskAdapter(Context context, List<UnderstandDegreeModel.GrowthTask> itemBeans) {
        this.context = context;
        setItems(itemBeans);
    }

    @Override
    public void onBindViewHolder(@NonNull MoreTaskViewHolder holder, int position) {
        UnderstandDegreeModel.GrowthTask growthTask = items.get(position);
        if(growthTask == null) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            // Visibility is reset to VISIBLE on each bind, since a reused holder may have been
            // collapsed for a null entry.
            holder.itemView.setVisibility(View.VISIBLE);
            holder.titleView.setText(growthTask.title);
            holder.addKgView.setText(growthTask.reward);
            holder.contentView.setText(growthTask.details);
            holder.commitView.setTag(growthTask);
            // Same threshold as the click handler: a jumpUid of 1 or less hides the button, so
            // such tasks cannot be started from here.
            if(growthTask.jumpUid <= 1) {
                holder.commitView.setVisibility(View.GONE);
            } else {
                holder.commitView.setVisibility(View.VISIBLE);
            }
        }
    }

    @NonNull
    @Override
    public MoreTaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.cat_factory_more_item_layout, null);
        MoreTaskAdapter.MoreTaskViewHolder holder = new MoreTaskAdapter.MoreTaskViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<UnderstandDegreeModel.GrowthTask> itemBeans) {
        if(itemBeans == null) {
            items = new ArrayList<>();
        } else {
            items = itemBeans;
        }
        this.notifyDataSetChanged();
    }


    class MoreTaskViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView addKgView;
        TextView commitView;
        TextView contentView;

        MoreTaskViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViews(itemView);
            // Set once per holder; the tag from onBindViewHolder decides which task a tap refers
            // to.
            commitView.setOnClickListener(v -> onCommitClick(v));
        }

        private void bindViews(@NonNull View itemView) {
            titleView = itemView.findViewById(R.id.tv_more_content_title);
            addKgView = itemView.findViewById(R.id.tv_more_add_kg);
            contentView = itemView.findViewById(R.id.tv_more_content);
            commitView = itemView.findViewById(R.id.tv_more_commit);
        }

        /**
         * Static because it needs only the tapped view's tag; the jumpUid check repeats the bind
         * rule, so tasks with a jumpUid of 1 or less never reach AdsConstant.arrival.
         */
        private static void onCommitClick(View v) {
            if (!(v.getTag() instanceof UnderstandDegreeModel.GrowthTask)) return;
            UnderstandDegreeModel.GrowthTask growthTask = (UnderstandDegreeModel.GrowthTask) v.getTag();
            if (growthTask == null) return;
            if (growthTask.jumpUid > 1) {
                Ads ads = new Ads();
                ads.jumpUid = growthTask.jumpUid;
                ads.jumpValue = growthTask.jumpValue;
                AdsConstant.arrival(ads);
            }
        }
    }

}
