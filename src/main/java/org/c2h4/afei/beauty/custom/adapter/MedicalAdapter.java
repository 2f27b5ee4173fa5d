/*
 * Fills an AdapterView with tag items. Each row shows a logo, an advice icon, a name, an intro and
 * a match-advice text colored by the item. setItems copies the given list into the adapter's own
 * list, and getView inflates or reuses a row and binds it. A tap logs an analytics event and
 * passes the item's jump uid and value to AdsConstant.arrival.
 */
package org.c2h4.afei.beauty.custom.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import org.c2h4.afei.beauty.AdsConstant;
import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.communitymodule.model.Ads;
import org.c2h4.afei.beauty.custom.model.CustomDetailModel;
import org.c2h4.afei.beauty.utils.ColorUtil;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

public class MedicalAdapter extends BaseAdapter{
    private List<CustomDetailModel.TagItem> items = new ArrayList<>();
    public void setItems(List<CustomDetailModel.TagItem> items) {
        // The elements are copied into the adapter's own list, so later changes to the caller's
        // list don't reach it. Nothing is notified here, so the caller must call
        // notifyDataSetChanged afterwards.
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids don't stay stable across setItems calls.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MedicalViewHolder holder;
        // A null convertView means a new row: it is inflated and its holder is kept in the view's
        // tag. A recycled row gets its holder back from the tag and skips the findViewById
        // lookups.
        if(view == null){
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_custom_detail_medical_item, viewGroup, false);
            holder = new MedicalViewHolder();
            holder.logo = view.findViewById(R.id.logo);
            holder.adviceIcon = view.findViewById(R.id.iv_advice);
            holder.name = view.findViewById(R.id.tv_name);
            holder.content = view.findViewById(R.id.tv_content);
            holder.matchAdvice = view.findViewById(R.id.tv_match_advice);
            view.setTag(holder);
        }else{
            holder = (MedicalViewHolder)view.getTag();
        }
        final CustomDetailModel.TagItem tagItem = items.get(i);
        // The match-advice text takes the item's fontColor, turned into a color by ColorUtil.
        holder.matchAdvice.setTextColor(ColorUtil.parseColor(tagItem.fontColor));

        Glide.with(holder.logo).load(tagItem.logoUrl).placeholder(R.drawable.placehoder_product).into(holder.logo);
        Glide.with(holder.adviceIcon).load(tagItem.matchImgUrl).into(holder.adviceIcon);
        holder.name.setText(tagItem.name);
        holder.content.setText(tagItem.intro);

        // The listener is replaced on every call so that a recycled row acts on the item it now
        // shows.
        view.setOnClickListener(clickedView -> {
            openMedicalItem(tagItem, clickedView);
        });
        return view;
    }

    private static void openMedicalItem(CustomDetailModel.TagItem tagItem, View clickedView) {
        AnalyticsTracker.trackEvent(App.getAppInstance(), "定制-按需定制-方案-查看医美项目");
        // The item's jump fields are wrapped in an Ads object because AdsConstant.arrival takes an
        // Ads.
        Ads ads = new Ads();
        ads.jumpUid = tagItem.jumpUid;
        ads.jumpValue = tagItem.jumpValue;
        AdsConstant.arrival(ads);
    }

    /**
     * A plain holder kept in each row's tag and filled once, when the row is inflated.
     */
    static class MedicalViewHolder {
        SelectableRoundedImageView logo;
        ImageView adviceIcon;
        TextView name;
        TextView content;
        TextView matchAdvice;
    }
}
