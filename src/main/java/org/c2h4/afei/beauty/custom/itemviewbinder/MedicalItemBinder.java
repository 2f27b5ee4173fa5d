/*
 * Binds one medical project entry into a card showing a logo, a match icon, name, description,
 * intro, match text colour and a group of tags. The holder keeps a reusable list of tag items that
 * each bind clears and refills from the entry's tags before handing it to the TagGroup. A click
 * logs a fixed analytics event and passes the entry's jump target to AdsConstant.arrival through a
 * new Ads object.
 */
package org.c2h4.afei.beauty.custom.itemviewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseItemProvider;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.AdsConstant;
import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.communitymodule.model.Ads;
import org.c2h4.afei.beauty.custom.model.CustomMedicalModel;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.utils.ColorUtil;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;
import org.c2h4.afei.beauty.widgets.TagGroup;

import com.bumptech.glide.Glide;

public class MedicalItemBinder extends BaseItemProvider<CustomMedicalModel.MedicalItem, MedicalItemBinder.MedicalItemHolder> {
    @Override
    protected void onBindViewHolder(MedicalItemHolder holder, CustomMedicalModel.MedicalItem item) {
        Glide.with(holder.logo)
                .load(item.itemLogoUrl)
                .placeholder(R.drawable.placehoder_product)
                .into(holder.logo);

        // No placeholder is set for the match icon, unlike the logo.
        Glide.with(holder.matchIcon)
                .load(item.matchImgUrl)
                .into(holder.matchIcon);

        holder.name.setText(item.itemName);
        holder.desc.setText(item.itemDescribe);
        holder.intro.setText(item.customizedIntro);

        // Only the text colour is set on the match text; its content comes from the layout.
        holder.matchText.setTextColor(ColorUtil.parseColor(item.fontColor));

        // The list belongs to the holder and is reused across binds, so it is cleared first.
        // Otherwise tags from a previously bound item would be shown again. A null or empty tag
        // list leaves it empty, and setTags then receives an empty list.
        holder.tagList.clear();
        if (item.customizedTags != null && item.customizedTags.size() > 0) {
            for (String tag : item.customizedTags) {
                holder.tagList.add(new TagGroup.TagItem(tag));
            }
        }

        holder.tags.setTags(holder.tagList);

        holder.itemView.setOnClickListener(view -> onMedicalItemClick(item, view));
    }

    private static void onMedicalItemClick(CustomMedicalModel.MedicalItem item, View view) {
        AnalyticsTracker.trackEvent(App.getAppInstance(), "定制-医美定制-查看医美项目");

        // Only jumpUid and jumpValue are filled on this new Ads; all other fields keep their
        // defaults.
        Ads ads = new Ads();
        ads.jumpUid = item.jumpUid;
        ads.jumpValue = item.jumpValue;
        AdsConstant.arrival(ads);
    }

    @Override
    protected MedicalItemHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new MedicalItemHolder(inflater.inflate(R.layout.layout_custom_medical_item, parent, false));
    }

    public static class MedicalItemHolder extends RecyclerView.ViewHolder {
        SelectableRoundedImageView logo;
        TextView name;
        TagGroup tags;
        List<TagGroup.TagItem> tagList;
        TextView desc;
        TextView intro;
        ImageView matchIcon;
        TextView matchText;

        public MedicalItemHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
            // Created once per holder and refilled on each bind, so binding does not allocate a
            // new list.
            tagList = new ArrayList<>();
        }

        private void bindViews(View view) {
            logo = view.findViewById(R.id.logo);
            name = view.findViewById(R.id.tv_name);
            tags = view.findViewById(R.id.tagGroup);
            desc = view.findViewById(R.id.tv_desc);
            intro = view.findViewById(R.id.tv_intro);
            matchIcon = view.findViewById(R.id.iv_match);
            matchText = view.findViewById(R.id.tv_match_text);
        }
    }
}
