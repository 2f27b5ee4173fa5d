/*
 * Shows filter options as tiles that switch between a pressed and an unpressed image according to
 * each option's checked flag. Binding loads both images with Glide, sets the label from the
 * option's value and makes a tap post a FilterClickBox with the position on the default EventBus.
 * The adapter never changes checked itself, so whoever receives the event must update the data and
 * refresh the list before the tile switches.
 */
package org.c2h4.afei.beauty.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import download.FilterClickBox;

import java.util.List;

import com.bumptech.glide.Glide;
import app.model.OptionItem;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.BaseRecyclerAdapter;

public class FilterAdapter extends BaseRecyclerAdapter<OptionItem> {
    public FilterAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public int getDataCount() {
        // A null list counts as zero items instead of throwing.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getDataItemViewType(int position) {
        return 0;
    }

    /**
     * FilterImageAdapter binds the same layout through this holder as well.
     */
    static class FilterViewHolder extends RecyclerView.ViewHolder {
        ImageView unpressImage;
        ImageView pressImage;
        TextView title;

        public FilterViewHolder(View view) {
            super(view);
            bindViews(view);

        }

        private void bindViews(View view) {
            unpressImage = view.findViewById(R.id.iv_unpress);
            pressImage = view.findViewById(R.id.iv_press);
            title = view.findViewById(R.id.tv_title);
        }
    }


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new FilterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_custom_detail_filter_item, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        final OptionItem item = data.get(position);
        FilterViewHolder holder = (FilterViewHolder) holder1;
        // The title field supplies the pressed image's address and subtitle supplies the unpressed
        // one. Both load on every bind so the tile is ready in either state.
        Glide.with(holder.pressImage).load(item.title).placeholder(R.drawable.placehoder_article).into(holder.pressImage);
        Glide.with(holder.unpressImage).load(item.subtitle).placeholder(R.drawable.placehoder_article).into(holder.unpressImage);
        holder.title.setText(item.value);
        // Exactly one image is visible: checked shows pressImage and unchecked shows unpressImage,
        // with the other set to GONE.
        if (item.checked) {
            holder.pressImage.setVisibility(View.VISIBLE);
            holder.unpressImage.setVisibility(View.GONE);
        } else {
            holder.pressImage.setVisibility(View.GONE);
            holder.unpressImage.setVisibility(View.VISIBLE);
        }
        // The listener captures the position at bind time. The receiver looks up the option by
        // that index, so it depends on the list not changing order before the tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the tapped position as an event
                org.greenrobot.eventbus.EventBus.getDefault().post(new FilterClickBox(position));
            }
        });
    }
}
