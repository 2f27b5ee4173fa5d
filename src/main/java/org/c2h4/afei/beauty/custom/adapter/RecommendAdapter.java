/*
 * Lists recommended products in an AdapterView. Each row shows an image, a name, an intro, a
 * circular match score, a match indicator colored per item and a price line built from price,
 * country and size. setItems replaces the adapter's own list, and getView inflates or reuses a row
 * and binds it. A tap logs an analytics event and opens "/pdt/detail" through ARouter with the
 * product's uid in a Bundle.
 */
package org.c2h4.afei.beauty.custom.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.custom.model.CustomDetailModel;
import org.c2h4.afei.beauty.utils.ColorUtil;
import org.c2h4.afei.beauty.widgets.CircleProgressBar;

public class RecommendAdapter extends BaseAdapter {
    private List<CustomDetailModel.ProductItem> items = new ArrayList<>();
    public RecommendAdapter(Activity context) {
    }

    public void setItems(List<CustomDetailModel.ProductItem> items) {
        this.items.clear();
        // A null list just leaves the adapter empty. Nothing is notified here, so the caller must
        // refresh the list afterwards.
        if(items != null) {
            this.items.addAll(items);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getViewTypeCount() {
        // Keeps the default single view type, since every row uses the same layout.
        return super.getViewTypeCount();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids change whenever setItems reorders the products.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final CustomDetailModel.ProductItem item = items.get(i);
        final RecommendViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_custom_recommend_item, null);
            holder = new RecommendViewHolder();
            holder.image = view.findViewById(R.id.iv_image);
            holder.title = view.findViewById(R.id.tv_title);
            holder.subTitle = view.findViewById(R.id.tv_sub_title);
            holder.progress = view.findViewById(R.id.pb);
            holder.price = view.findViewById(R.id.tv_price);
            holder.indicator = view.findViewById(R.id.tv_indicator);
            // The indicator's color from the layout is saved once, when the row is made. A
            // recycled row can then return to it after showing an item with its own matchColor.
            holder.defaultIndicatorColors = holder.indicator.getTextColors();
            view.setTag(holder);
        } else {
            holder = (RecommendViewHolder) view.getTag();
        }
        // The listener is replaced on every call so the uid sent matches the item the row now
        // shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), "定制-按需定制-方案-查看产品");
                Bundle bundle = new Bundle();
                bundle.putInt("uid", item.uid);
                ARouter.getInstance().build("/pdt/detail").with(bundle).navigation();

            }
        });
        Glide.with(App.getAppInstance().getApplicationContext()).load(item.imgUrl).placeholder(R.drawable.placehoder_product).into(holder.image);
        holder.title.setText(item.name);
        holder.subTitle.setText(item.intro);
        // An empty or null matchColor restores the saved default. Without this branch, a reused
        // row would keep the previous item's color.
        if(!TextUtils.isEmpty(item.matchColor))
            holder.indicator.setTextColor(ColorUtil.parseColor(item.matchColor));
        else
            holder.indicator.setTextColor(holder.defaultIndicatorColors);
        // match is multiplied by 100 and rounded down, so 0.876 gives 87. The raw matchColor goes
        // along with it even when it is empty.
        holder.progress.setProgressAndLabel((int)Math.floor(item.match * 100.0), item.matchColor);

        // The price line hides only when there is no positive price and no country. For example,
        // price 0 with an empty country gives no line at all.
        if (item.price <= 0 && TextUtils.isEmpty(item.country))
        {
            holder.price.setVisibility(View.GONE);
        }
        else
        {
            holder.price.setVisibility(View.VISIBLE);

            // A positive price with no country reads "¥ <price>", or "¥ <price> / <size>" when
            // size is set.
            if (TextUtils.isEmpty(item.country) && item.price > 0)
            {
                if (TextUtils.isEmpty(item.size))
                {
                    holder.price.setText("¥ " + item.price);
                }
                else
                {
                    holder.price.setText("¥ " + item.price + " / " + item.size);
                }
            }
            else if(!TextUtils.isEmpty(item.country) && item.price > 0){
                // A country together with a positive price puts the country first, as "<country> ·
                // ¥ <price>", adding " / <size>" when size is set.
                if (TextUtils.isEmpty(item.size))
				{
					holder.price.setText(item.country + " · ¥ " + item.price);
				}
				else
				{
					holder.price.setText(item.country + " · ¥ " + item.price + " / " + item.size);
				}
            }
            else if(!TextUtils.isEmpty(item.country) && item.price <= 0)
            {
                // A country with no positive price shows only the country, and size is ignored in
                // this case.
                holder.price.setText(item.country);
            }

        }
        return view;
    }

    /**
     * Public fields filled once per inflated row and kept in the row's tag. defaultIndicatorColors
     * is the layout's original indicator color, used to reset recycled rows.
     */
    public static class RecommendViewHolder {
        public ImageView image;
        public TextView title;
        public TextView subTitle;
        public CircleProgressBar progress;
        public TextView price;
        public TextView indicator;
        public ColorStateList defaultIndicatorColors;
    }
}
