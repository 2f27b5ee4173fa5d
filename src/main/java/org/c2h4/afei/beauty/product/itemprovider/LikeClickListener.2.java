package org.c2h4.afei.beauty.product.itemprovider;

import android.view.View;

import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.product.datasource.PdtDataSource;
import org.c2h4.afei.beauty.utils.RouteNavigator;
import rk.ProductCommentModel;

/**
 * Toggles a like on a comment. The request is chosen from the icon's selected state, not from
 * item.liked.
 */
class LikeClickListener implements View.OnClickListener {

    final CommentHeaderProvider2 provider;
    final CommentHeaderProvider2.CommentHeaderHolder holder;
    final ProductCommentModel item;

    LikeClickListener(CommentHeaderProvider2 commentHeaderProvider2, CommentHeaderProvider2.CommentHeaderHolder holder, ProductCommentModel item) {
        this.provider = commentHeaderProvider2;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // A logged-out user is sent to login and no request is made.
        if (!new LoginInterceptor().isLoggedIn()) {
            RouteNavigator.navigate("/account/mine/login");
            return;
        }
        // Blocked until the request finishes to avoid duplicate toggles
        holder.likeContainer.setEnabled(false);
        PdtDataSource source = new PdtDataSource();
        if (holder.likeIcon.isSelected()) {
            source.unlikeComment(item.commentId, new UnlikeCallback(this));
        } else {
            source.likeComment(item.commentId, new LikeCallback(this));
        }
    }
}
