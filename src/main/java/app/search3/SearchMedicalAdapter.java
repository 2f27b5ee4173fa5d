/*
 * Fills a medical-item search row with a logo, name and description. A tap records a fixed
 * analytics event, then copies the item's jump target into a new Ads object and passes it to
 * AdsConstant.arrival. The destination is therefore decided by the same code that handles ad
 * jumps.
 */
package app.search3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.AdsConstant;
import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.communitymodule.model.Ads;
import org.c2h4.afei.beauty.custom.model.CustomMedicalModel;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

import com.bumptech.glide.Glide;
import adapter.BaseItemProvider;

public class SearchMedicalAdapter extends BaseItemProvider<CustomMedicalModel.MedicalItem, SearchMedicalAdapter.MedicalViewHolder> {

    @Override
    protected void onBindViewHolder(MedicalViewHolder holder, CustomMedicalModel.MedicalItem data) {
        // The placeholder fills the slot while Glide loads, so a recycled holder doesn't keep
        // showing the previous item's logo.
        Glide.with(holder.logo).load(data.itemLogoUrl).placeholder(R.drawable.placehoder_product).into(holder.logo);
        holder.name.setText(data.itemName);
        holder.desc.setText(data.itemDescribe);
        holder.itemView.setOnClickListener(v -> openMedical(data, v));
    }

    private static void openMedical(CustomMedicalModel.MedicalItem data, View view) {
        // The event name is a fixed string, so every medical tap is logged the same way whichever
        // item was tapped.
        AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), "搜索-搜索结果-全部-查看医美项目");

        // Only jumpUid and jumpValue are copied, so arrival receives just these two values from
        // the item; every other Ads field stays at its default.
        Ads ad = new Ads();
        ad.jumpUid = data.jumpUid;
        ad.jumpValue = data.jumpValue;
        AdsConstant.arrival(ad);
    }

    @Override
    protected MedicalViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new MedicalViewHolder(inflater.inflate(R.layout.layout_search_medical_item, parent, false));
    }

    public static class MedicalViewHolder extends RecyclerView.ViewHolder {

        SelectableRoundedImageView logo;
        TextView name;
        TextView desc;

        public MedicalViewHolder(View itemView) {
            super(itemView);
            initViews(itemView);
        }

        private void initViews(View itemView) {
            logo = (SelectableRoundedImageView) itemView.findViewById(R.id.logo);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            desc = (TextView) itemView.findViewById(R.id.tv_desc);
        }
    }
}
