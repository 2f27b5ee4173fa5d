/*
 * Callback contract for article comments: a pull-to-refresh list hand-off, delivery of one article
 * comment item, and delivery of one sub-comment item.
 */
package app.callback2;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import org.c2h4.afei.beauty.homemodule.model.ArticleCommentModel;
import org.c2h4.afei.beauty.product.model.AllComments;

/**
 * 描述:文章评论回调接口
 */

public interface ArticleCommentView {

    void onRefresh(PullToRefreshRecyclerView array);
    void onCommentLoaded(ArticleCommentModel.ArticleCommentItemModel commentItemModel);
    void onAllCommentsLoaded(AllComments.SubCommentItem commentItem);
}
