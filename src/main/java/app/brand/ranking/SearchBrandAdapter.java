/*
 * Binds a brand search result, a logo and a name with the search keyword highlighted, and opens
 * the brand home page when tapped. The displayed name joins the local and English names, and the
 * text to highlight comes from extraText. When the result carries an extraLabel, that label is
 * logged as an analytics event right after navigation is requested.
 */
package app.brand.ranking;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.bumptech.glide.Glide;

import adapter.BaseItemProvider;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.brand.model.SearchBrandModel;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

public class SearchBrandAdapter extends BaseItemProvider<SearchBrandModel.SearchBrand, SearchBrandAdapter.SearchBrandViewHolder> {

    @Override
    protected void convert(SearchBrandViewHolder holder, SearchBrandModel.SearchBrand data) {
        Glide.with(holder.logoView).load(data.imgUrl).into(holder.logoView);
        // With name empty, nameEn is shown alone; otherwise it is name, plus a space and nameEn
        // when nameEn is present. Name "A" with nameEn "B" gives "A B", and name "A" with no
        // nameEn gives "A".
        String brandName = TextUtils.isEmpty(data.name) ? data.nameEn : data.name +
                (TextUtils.isEmpty(data.nameEn) ? "" : " " + data.nameEn);
        // highlightKeyword sets the text on nameView itself, so there is no separate setText call.
        CommonUtils.highlightKeyword(holder.nameView, brandName, data.extraText);
        holder.itemView.setOnClickListener(view -> openBrandHome(data, view));
    }

    private static void openBrandHome(SearchBrandModel.SearchBrand data, View view) {
        ARouter.getInstance().build("/brand/home/page").
                withString("brand_uid", "" + data.uid).navigation();
        // Results without a label navigate without logging anything.
        if (!TextUtils.isEmpty(data.extraLabel)) {
            AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), data.extraLabel);
        }
    }

    @Override
    protected SearchBrandViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        return new SearchBrandViewHolder(layoutInflater.
                inflate(R.layout.layout_brand_hall_search_brand, parent, false));
    }

    public static class SearchBrandViewHolder extends RecyclerView.ViewHolder {
        SelectableRoundedImageView logoView;
        TextView nameView;

        public SearchBrandViewHolder(View view) {
            super(view);
            bindViews(view);
        }

        private void bindViews(View view) {
            logoView = view.findViewById(R.id.logo);
            nameView = view.findViewById(R.id.tv_name);
        }
    }
}
