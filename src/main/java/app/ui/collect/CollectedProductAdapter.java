/*
 * Binds one collected-product row: image, name, an optional rating block, a tap that opens the
 * product detail route and a delete icon. Deletion is not done here. The row posts a PairBox of
 * the product uid and its index in the adapter's items to EventBus, and a subscriber acts on it.
 */
package app.ui.collect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import download.PairBox;

import com.bumptech.glide.Glide;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.minemodule.model.PdtCollectModel;
import org.c2h4.afei.beauty.utils.CommonUtils;

import adapter.BaseItemProvider;

import org.greenrobot.eventbus.EventBus;

public class CollectedProductAdapter extends BaseItemProvider<PdtCollectModel.PdtCollectItem, CollectedProductAdapter.CollectedProductViewHolder> {
    @Override
    protected CollectedProductViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup container) {
        return new CollectedProductViewHolder(layoutInflater.inflate(R.layout.layout_pdt_collect_item, container, false));
    }

    @Override
    protected void convert(CollectedProductViewHolder collectedProductViewHolder, PdtCollectModel.PdtCollectItem item) {
        // Glide shows the product placeholder until item.imageUrl loads.
        Glide.with(collectedProductViewHolder.productImage)
                .load(item.imageUrl)
                .placeholder(R.drawable.placehoder_product)
                .into(collectedProductViewHolder.productImage);

        collectedProductViewHolder.titleView.setText(item.name);
        // The listener is reset on each bind, so a recycled row opens the item it now shows.
        collectedProductViewHolder.itemView.setOnClickListener(v -> openDetail(item, v));

        // The rating block appears only for a positive average. e.g. rateAvg 8.6 shows "8.6" and
        // 4.3 on the bar, since the bar gets half the score.
        if(item.rateAvg > 0) {
            collectedProductViewHolder.ratingContainer.setVisibility(View.VISIBLE);
            collectedProductViewHolder.scoreView.setText(CommonUtils.formatFloat((float) item.rateAvg, "0.0") + "");
            collectedProductViewHolder.ratingBar.setRating((float)(item.rateAvg / 2));
            // The rater count sits in full-width parentheses before the fixed label.
            collectedProductViewHolder.assessCountView.setText("（" + item.rateCount + "人评分）");
        } else {
            collectedProductViewHolder.ratingContainer.setVisibility(View.GONE);
        }

        collectedProductViewHolder.deleteButton.setOnClickListener(v -> onDeleteClicked(item, v));
    }

    /**
     * Records an analytics event before routing to /pdt/detail with the product uid.
     */
    private static void openDetail(PdtCollectModel.PdtCollectItem item, View v) {
        AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), "我的-收藏的产品-查看产品");
        ARouter.getInstance().build("/pdt/detail").withInt("uid", item.uid).navigation();
    }

    private void onDeleteClicked(PdtCollectModel.PdtCollectItem item, View v) {
        // indexOf finds the item in the adapter's current list and gives -1 if it is no longer
        // there.
        EventBus.getDefault().post(new PairBox(item.uid, getAdapter().getItems().indexOf(item)));
    }

    /**
     * Holds the row's views, looked up once when the holder is created.
     */
    public static class CollectedProductViewHolder extends RecyclerView.ViewHolder {
        ImageView productImage;
        TextView titleView;
        ImageView deleteButton;
        LinearLayout ratingContainer;
        TextView scoreView;
        MaterialRatingBar ratingBar;
        TextView assessCountView;

        public CollectedProductViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View itemView) {
            productImage = itemView.findViewById(R.id.iv_pdt);
            titleView = itemView.findViewById(R.id.tv_title);
            deleteButton = itemView.findViewById(R.id.iv_delete);
            ratingContainer = itemView.findViewById(R.id.ll_container);
            scoreView = itemView.findViewById(R.id.rate_score);
            ratingBar = itemView.findViewById(R.id.rateBar);
            assessCountView = itemView.findViewById(R.id.tv_asess_num);
        }
    }
}
