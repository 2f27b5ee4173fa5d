package org.c2h4.afei.beauty.product.itemprovider;

import android.view.View;

import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.product.datasource.PdtDataSource;
import org.c2h4.afei.beauty.utils.RouteNavigator;

import productitem.ProductCommentModel;
import rk.StarItem;

/**
 * Toggles the like on a rating for a logged-in user, sending one request at a time. Built with a
 * comment header instead, it toggles a like on a comment; the request is chosen from the icon's
 * selected state, not from item.liked.
 */
class LikeClickListener implements View.OnClickListener {
    final StarItemProvider provider;
    final StarItemProvider.StarHolder holder;
    final StarItem item;
    final ProductCommentHeaderProvider commentProvider;
    final ProductCommentHeaderProvider.CommentHeaderHolder commentHolder;
    final ProductCommentModel comment;

    LikeClickListener(StarItemProvider provider,StarItemProvider.StarHolder holder, StarItem item) {
        this.provider = provider;
        this.holder = holder;
        this.item = item;
        this.commentProvider = null;
        this.commentHolder = null;
        this.comment = null;
    }

    LikeClickListener(ProductCommentHeaderProvider commentHeaderProvider, ProductCommentHeaderProvider.CommentHeaderHolder holder, ProductCommentModel item) {
        this.commentProvider = commentHeaderProvider;
        this.commentHolder = holder;
        this.comment = item;
        this.provider = null;
        this.holder = null;
        this.item = null;
    }

    @Override
    public void onClick(View v) {
        // Logged-out users are sent to login and no request is made.
        boolean isLoggedIn = new LoginInterceptor().isLoggedIn();
        //未登录跳转到登录页面
        if (!isLoggedIn) {
            RouteNavigator.navigate("/account/mine/login");
            return;
        }
        if (comment != null) {
            // Blocked until the request finishes to avoid duplicate toggles
            commentHolder.likeContainer.setEnabled(false);
            PdtDataSource source = new PdtDataSource();
            if (commentHolder.likeIcon.isSelected()) {
                source.unlikeComment(comment.commentId, new UnlikeCallback(this));
            } else {
                source.likeComment(comment.commentId, new LikeCallback(this));
            }
            return;
        }

        // Disabled until the callback's onFinish, so repeated taps cannot send overlapping
        // requests.
        holder.likeLayout.setEnabled(false);
        PdtDataSource pdtDataSource = new PdtDataSource();
        // The icon's selected state decides between unlike and like.
        if (holder.likeIcon.isSelected()) {
            pdtDataSource.unlikeRate(item.rateId, new UnlikeCallback(this));
        } else {
            pdtDataSource.likeRate(item.rateId, new LikeCallback(this));
        }
    }
}
