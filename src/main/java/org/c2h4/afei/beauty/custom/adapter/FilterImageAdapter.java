/*
 * Shows the same tiles as FilterAdapter, with the same layout, holder, checked-state switch and
 * FilterClickBox tap event. The difference is that both images load through the app's ImageLoader
 * with a fade, not through Glide directly.
 */
package org.c2h4.afei.beauty.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import download.FilterClickBox;

import java.util.List;

import app.model.OptionItem;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.ImageLoader;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.BaseRecyclerAdapter;

public class FilterImageAdapter extends BaseRecyclerAdapter<OptionItem> {
    public FilterImageAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public int getDataCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getDataItemViewType(int position) {
        return 0;
    }


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Reusing FilterAdapter's holder keeps both adapters bound to the same view ids in
        // layout_custom_detail_filter_item.
        return new FilterAdapter.FilterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_custom_detail_filter_item, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        final OptionItem item = data.get(position);
        FilterAdapter.FilterViewHolder holder = (FilterAdapter.FilterViewHolder) holder1;
        // As in FilterAdapter, title gives the pressed image and subtitle the unpressed one. Each
        // shows the article placeholder until it loads.
        ImageLoader.getInstance().loadImageWithFade(holder.pressImage.getContext(), item.title, holder.pressImage, R.drawable.placehoder_article);
        ImageLoader.getInstance().loadImageWithFade(holder.unpressImage.getContext(), item.subtitle, holder.unpressImage, R.drawable.placehoder_article);
        holder.title.setText(item.value);
        // checked decides which single image shows, and the other is GONE so it takes no space.
        if (item.checked) {
            holder.pressImage.setVisibility(View.VISIBLE);
            holder.unpressImage.setVisibility(View.GONE);
        } else {
            holder.pressImage.setVisibility(View.GONE);
            holder.unpressImage.setVisibility(View.VISIBLE);
        }
        // The tapped position, fixed at bind time, is all the event carries. The receiver must map
        // it back to the option.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the tapped position as an event
                org.greenrobot.eventbus.EventBus.getDefault().post(new FilterClickBox(position));
            }
        });
    }
}
