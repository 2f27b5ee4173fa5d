/*
 * Shows a list of jump entries as rows with an icon, a name and a divider that only the last row
 * shows. A tap builds an Ads object from the entry's jumpUid and jumpValue and passes it to
 * AdsConstant.arrival, then hands the entry to the optional click listener. setItems swaps in a
 * new list and redraws everything, and rows whose entry is null are hidden.
 */
package app.community.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import models.AuthorModel;
import org.c2h4.afei.beauty.AdsConstant;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.communitymodule.model.Ads;
import org.c2h4.afei.beauty.utils.ImageLoader;

public class AdsJumpAdapter extends RecyclerView.Adapter<AdsJumpAdapter.AdsJumpViewHolder> {
    /**
     * setItems keeps the caller's list by reference and does not copy it, so later changes to that
     * list show after the next notify. It also turns null into an empty list, which lets
     * getItemCount call size() without a check.
     */
    public List<AuthorModel.JumpModel> items;
    private Context context;
    /**
     * This may stay null. dispatchAdsClick checks it, so a tap with no listener still reaches
     * AdsConstant.arrival.
     */
    public OnAdsClickListener listener;

    public AdsJumpAdapter(Context context, List<AuthorModel.JumpModel> conversationList) {
        this.context = context;
        setItems(conversationList);
    }

    /**
     * Only jumpUid and jumpValue are copied into the Ads object. AdsConstant.arrival always runs
     * first, and the listener is called after it.
     */
    private void dispatchAdsClick(AuthorModel.JumpModel item, View view) {
        Ads ads = new Ads();
        ads.jumpUid = item.jumpUid;
        ads.jumpValue = item.jumpValue;
        AdsConstant.arrival(ads);
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(AdsJumpViewHolder holder, int position) {
        final AuthorModel.JumpModel item = items.get(position);
        if (item == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        // For example, with 3 items only position 2 (3 - 1) shows the divider. The else branch
        // matters because a recycled holder may still show it from an earlier last row.
        if (position == this.getItemCount() - 1) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }
        ImageLoader.getInstance().loadImageReset(holder.icon.getContext(), item.imageUrl, holder.icon);
        holder.title.setText(item.name);
        // The lambda captures the entry bound at this moment, and each bind replaces the listener,
        // so a recycled row never reports an old entry.
        holder.itemView.setOnClickListener(v -> dispatchAdsClick(item, v));
    }

    @Override
    public AdsJumpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.personal_custom_jump_layout, null);
        return new AdsJumpViewHolder(view);
    }

    public void setOnItemClickListener(OnAdsClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each call redraws the whole list. Passing null gives an empty list instead of a null field.
     */
    public void setItems(List<AuthorModel.JumpModel> items) {
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        this.notifyDataSetChanged();
    }

    /**
     * Caches the title, icon and divider views looked up by id, so binding does not search the
     * layout again.
     */
    class AdsJumpViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView title;
        View divider;

        public AdsJumpViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_jump_cus);
            icon = itemView.findViewById(R.id.iv_icon);
            divider = itemView.findViewById(R.id.view_holder);
        }
    }

    /**
     * Called with the tapped entry only after AdsConstant.arrival has run.
     */
    public interface OnAdsClickListener {
        void onItemClick(AuthorModel.JumpModel item);
    }

}
