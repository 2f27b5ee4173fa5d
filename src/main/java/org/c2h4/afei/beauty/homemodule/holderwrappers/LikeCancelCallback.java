package org.c2h4.afei.beauty.homemodule.holderwrappers;

import com.lzy.okgo.model.BaseResponse;

import models.ArticleModel;

import org.c2h4.afei.beauty.homemodule.datasource.ArticleInteractionDataSource;
import org.c2h4.afei.beauty.utils.CommonUtils;

/**
 * Handles the reply to an unlike request made from an article row. On success it clears hasLike
 * and lowers likeCnt. If the row still shows that article, it also refreshes the count and the
 * selected state.
 */
class LikeCancelCallback implements ArticleInteractionDataSource.ActionCallback {
    final ArticleModel article;
    final ArticleItemWrapper.ArticleViewHolder holder;

    LikeCancelCallback(ArticleModel article, ArticleItemWrapper.ArticleViewHolder holder) {
        this.article = article;
        this.holder = holder;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // The model is changed even when the row has moved on, so a later bind of this article
        // reflects the unlike.
        article.hasLike = false;
        article.likeCnt--;
        // A row rebound to another article meanwhile keeps that article's views.
        if (holder.article != article) return;
        holder.favorCountView.setText(CommonUtils.formatCountShort(article.likeCnt));
        holder.favorContainer.setSelected(false);
    }

    @Override
    public void fail() {

    }
}
