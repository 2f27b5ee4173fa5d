/*
 * Renders the product header row of an assessment list. onCreateViewHolder inflates the header
 * layout, and onBind fills the image and the two name texts from an AssessHeaderModel. onBind also
 * wires a click that records an analytics event and then routes to the product detail page with
 * the model's uid.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import adapter.BaseItemProvider;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;

import com.bumptech.glide.Glide;

import productitem.AssessHeaderModel;

public class AssessHeaderItemProvider
    extends BaseItemProvider<AssessHeaderModel, AssessHeaderItemProvider.AssessHeaderViewHolder> {

    @Override protected AssessHeaderViewHolder onCreateViewHolder(LayoutInflater layoutInflater,
                                                                  ViewGroup parent) {
        return new AssessHeaderViewHolder(
            layoutInflater.inflate(R.layout.layout_product_sub_assess_header, parent, false));
    }

    @Override protected void onBind(AssessHeaderViewHolder holder, AssessHeaderModel header) {
        // When imgUrl is null or empty, no Glide request is made and the image view is left as it
        // was.
        if (!TextUtils.isEmpty(header.imgUrl)) {
            Glide.with(holder.image).load(header.imgUrl).into(holder.image);
        }
        holder.nameText.setText(header.name);
        holder.nameEnText.setText(header.nameEn);

        // The listener is replaced on every bind, so a click always uses the uid of the model now
        // bound to this holder. The event is tracked before navigation starts.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), "我的-产品评价页-查看产品");
                ARouter.getInstance().build("/pdt/detail").withInt("uid", header.uid).navigation();
            }
        });
    }

    /**
     * Holds the three views, looked up once at construction, so onBind can set them without
     * repeating findViewById.
     */
    public static class AssessHeaderViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView nameText;
        TextView nameEnText;

        public AssessHeaderViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            image = view.findViewById(R.id.iv_image);
            nameText = view.findViewById(R.id.tv_name);
            nameEnText = view.findViewById(R.id.tv_name_en);
        }
    }
}
