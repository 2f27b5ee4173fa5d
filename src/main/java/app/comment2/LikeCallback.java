/*
 * Finishes a like request from LikeClickListener: success increments the comment's count, marks it
 * liked and refreshes the adapter; either outcome re-enables the like area that the listener
 * disabled.
 */
package app.comment2;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.homemodule.datasource.ArticleInteractionDataSource;

class LikeCallback implements ArticleInteractionDataSource.ActionCallback {
  final LikeClickListener listener;

  LikeCallback(LikeClickListener l) {
    listener = l;
  }

  @Override
  public void fail() {
    listener.holder.likeLayout.setEnabled(true);
  }

  @Override
  public void onSuccess(BaseResponse response) {
    listener.comment.likeCount++;
    listener.comment.hasLike = true;
    listener.adapter.getAdapter().notifyDataSetChanged();
    listener.holder.likeLayout.setEnabled(true);
  }
}
