/*
 * Shows an article summary card, with an image and a description, at the head of the comment list
 * and opens the article when it is tapped. bindData hides the card unless both the description and
 * the image URL are non-empty. openArticle first tries the ad-style jump given by jumpUid and
 * jumpValue, and falls back to the article detail route by titleId.
 */
package app.comment2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import adapter.BaseItemProvider;

import models.ArticleEntry;

import org.c2h4.afei.beauty.AdsConstant;
import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.communitymodule.model.Ads;
import org.c2h4.afei.beauty.utils.ImageLoader;

public class CommentHeadAdapter extends BaseItemProvider<ArticleEntry, CommentHeadAdapter.HeadHolder> {

    /**
     * Only the two jump fields are copied into a new Ads for AdsConstant.arrival to dispatch; a
     * jumpUid of 2 is also logged as an analytics event first.
     */
    private static void openArticle(ArticleEntry model, View v) {
        Ads article = new Ads();
        article.jumpUid = model.jumpUid;
        article.jumpValue = model.jumpValue;
        if (model.jumpUid == 2) {
            AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(),
                    "首页-文章-评论内页-进入文章");
        }
        // Fall back to the article detail page when the ad jump is not handled
        if (!AdsConstant.arrival(article)) {
            ARouter.getInstance()
                    .build("/article/another/detail")
                    .withString("title_id", model.titleId).navigation();
        }
    }

    @Override
    protected void bindData(HeadHolder helper, ArticleEntry data) {
        // If either field is null or empty, the card collapses and the method returns before the
        // image load and click listener are set.
        if (TextUtils.isEmpty(data.description) || TextUtils.isEmpty(data.imageUrl)) {
            helper.container.setVisibility(View.GONE);
            return;
        }
        helper.container.setVisibility(View.VISIBLE);

        ImageLoader.getInstance().loadImageReset(helper.image.getContext(), data.imageUrl, helper.image);
        helper.desc.setText(data.description);

        helper.itemView.setOnClickListener(v -> openArticle(data, v));
    }

    @Override
    protected HeadHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates through the parent's context instead of the supplied inflater; attachToRoot
        // false leaves attaching to the RecyclerView.
        return new HeadHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_comment_head, viewGroup, false));
    }

    public static class HeadHolder extends RecyclerView.ViewHolder {

        ImageView image;

        TextView desc;

        LinearLayout container;

        public HeadHolder(View itemView) {
            super(itemView);
            initViews(itemView);
        }

        private void initViews(View view) {
            image = view.findViewById(R.id.iv_image);
            desc = view.findViewById(R.id.tv_desc);
            container = view.findViewById(R.id.container);
        }

    }

}
