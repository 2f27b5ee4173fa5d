package org.c2h4.afei.beauty.homemodule.holderwrappers;

import com.lzy.okgo.model.BaseResponse;

import models.ArticleModel;

import org.c2h4.afei.beauty.homemodule.datasource.ArticleInteractionDataSource;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.MessageUtils;

/**
 * Handles the reply to a like request made from an article row. On success it marks the model
 * liked and raises its count. If the row still shows that article, it also refreshes the count and
 * the selected state. On failure it shows a toast.
 */
class LikeCallback implements ArticleInteractionDataSource.ActionCallback {
    final ArticleModel article;
    final ArticleItemWrapper.ArticleViewHolder holder;

    LikeCallback(ArticleModel article, ArticleItemWrapper.ArticleViewHolder holder) {
        this.article = article;
        this.holder = holder;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // The model is updated even when the row has moved on, so a later bind of this article
        // shows the new state.
        article.hasLike = true;
        article.likeCnt++;
        // A row rebound to another article meanwhile keeps that article's views.
        if (holder.article != article) return;
        holder.favorCountView.setText(CommonUtils.formatCountShort(article.likeCnt));
        holder.favorContainer.setSelected(true);
    }

    @Override
    public void fail() {
        MessageUtils.showToast("点赞失败");
    }
}
