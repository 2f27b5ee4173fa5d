/*
 * Handles a tap on a comment's like area: a logged-out user is routed to login, otherwise the area
 * is disabled and a like or unlike request is sent depending on hasLike.
 */
package app.comment2;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import org.c2h4.afei.beauty.homemodule.datasource.ArticleInteractionDataSource;
import org.c2h4.afei.beauty.homemodule.model.ArticleCommentModel;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;

class LikeClickListener implements View.OnClickListener {
  final CommentAdapter adapter;
  final CommentAdapter.CommentHolder holder;
  final ArticleCommentModel.ArticleCommentItemModel comment;

  LikeClickListener(CommentAdapter a, CommentAdapter.CommentHolder h, ArticleCommentModel.ArticleCommentItemModel c) {
    adapter = a;
    holder = h;
    comment = c;
  }

  @Override
  public void onClick(View v) {
    //判断是否登录
    if (!new LoginInterceptor().isLoggedIn()) {
      ARouter.getInstance().build("/account/mine/login").navigation();
      return;
    }
    //设置点赞按钮不可用
    holder.likeLayout.setEnabled(false);

    if (comment.hasLike) {
      new ArticleInteractionDataSource().unlikeComment((comment.userId + ""), new UnlikeCallback(this));
    } else {
      new ArticleInteractionDataSource()
          .likeComment((comment.userId + ""), new LikeCallback(this));
    }
  }
}
