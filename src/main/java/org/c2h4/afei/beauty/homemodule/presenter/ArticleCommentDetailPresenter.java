/*
 * Shows one comment and its replies in a pull-to-refresh list. onRefresh attaches the adapter, the
 * layout manager and the load-more and pull-down listeners to the view, then starts the first
 * load. loadComments fetches replies ten at a time through HomeDataSource. On a first or pull-down
 * load it binds the parent comment to the activity, then it appends the replies to the adapter.
 * The shared fields page and hasMore drive paging, and defaultUser (the parent comment's author)
 * fills in any missing reply target, both for fetched replies and for a reply posted through
 * onCommentLoaded.
 */
package org.c2h4.afei.beauty.homemodule.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import adapter.MultiTypeAdapter;

import models.AuthorModel;

import app.callback2.ArticleCommentView;

import org.c2h4.afei.beauty.base.RefreshMode;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.homemodule.activity.ArticleCommentDetailActivity;
import org.c2h4.afei.beauty.homemodule.datasource.HomeDataSource;
import org.c2h4.afei.beauty.homemodule.model.ArticleCommentDetailModel;
import org.c2h4.afei.beauty.homemodule.model.ArticleCommentModel;
import org.c2h4.afei.beauty.product.itemprovider.CommentListProvider;
import org.c2h4.afei.beauty.product.model.AllComments;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback;

public class ArticleCommentDetailPresenter implements ArticleCommentView {

    private ArticleCommentDetailActivity activity;
    private MultiTypeAdapter adapter;
    /**
     * Becomes true only when a successful response reports hasNext, and load-more is allowed only
     * while it is true.
     */
    private boolean hasMore;
    private LinearLayoutManager layoutManager;
    private int page = 1;
    /**
     * Null until the first non-load-more load succeeds, so onCommentLoaded before then gives the
     * new reply a null reply target.
     */
    private AuthorModel defaultUser;

    public ArticleCommentDetailPresenter(ArticleCommentDetailActivity activity) {
        this.activity = activity;
        adapter = new MultiTypeAdapter(activity);
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        setupAdapter();
    }

    /**
     * Any mode other than LoadMore resets to page 1 and empties the adapter. It also clears
     * hasMore, so no load-more can start while the fresh first page is still in flight.
     */
    private void loadComments(RefreshMode refreshMode) {
        if (refreshMode == RefreshMode.LoadMore) {
            page += 1;
        } else {
            page = 1;
            hasMore = false;
            adapter.clear();
            adapter.loadMoreComplete();
        }

        HomeDataSource.getCommentDetail(activity.getCommentUid(), page, 10, activity.isNeedArticle(), new ResultCallback<ArticleCommentDetailModel>() {
            @Override
            public void onSuccess(ArticleCommentDetailModel data) {
                // The parent comment is bound, and defaultUser captured, only on a first or
                // pull-down load; load-more pages only append replies.
                if (refreshMode != RefreshMode.LoadMore) {
                    activity.bindData(data);
                    defaultUser = data.mComment.user;

                    // With no reply list, a first load stops paging and adds no rows.
                    if (data.mSubComments == null) {
                        hasMore = false;
                        return;
                    }
                }

                hasMore = data.mSubComments.hasNext;

                // Each reply with no reply target gets the parent's author, and every fetched
                // reply is shown expanded.
                for (AllComments.SubCommentItem subCommentItem : data.mSubComments.comments) {
                    AuthorModel impl = subCommentItem.reply;
                    if (impl == null) {
                        impl = defaultUser;
                    }

                    subCommentItem.reply = impl;
                    subCommentItem.expanded = true;
                }

                adapter.addItems(data.mSubComments.comments);
            }

            @Override
            public void onFinish() {
                // Redraws the list, then ends the indicator that matches the mode. Pull-down stops
                // the pull spinner and load-more completes the adapter's load-more; the initial
                // load does neither.
                adapter.notifyDataSetChanged();
                if (refreshMode == RefreshMode.PullDown) {
                    activity.stopRefresh();
                }
                if (refreshMode == RefreshMode.LoadMore) {
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void onError() {
                if (refreshMode == RefreshMode.LoadMore) {
                    // Rolls back the page advanced before the request. For example, a failed page
                    // 3 returns page to 2, so the next scroll stop asks for page 3 again.
                    page -= 1;
                }
            }
        });

    }


    @Override
    public void onRefresh(PullToRefreshRecyclerView listView) {
        listView.getRefreshableView().setAdapter(adapter);
        listView.getRefreshableView().setLayoutManager(layoutManager);

        adapter.setLoadMoreListener(new ScrollStateCallback() {
            @Override
            public boolean canScroll() {
                return ArticleCommentDetailPresenter.this.hasMore;
            }

            @Override
            public void onScrollStop() {
                loadComments(RefreshMode.LoadMore);
            }
        });

        adapter.bindToRecyclerView(listView.getRefreshableView());

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> pullToRefreshBase) {
                loadComments(RefreshMode.PullDown);
            }
        });

        loadComments(RefreshMode.InitRefresh);


    }

    /**
     * Turns a newly posted comment into a reply row and inserts it at data index 0, so it appears
     * above the fetched replies.
     */
    @Override
    public void onCommentLoaded(ArticleCommentModel.ArticleCommentItemModel comment) {
        AllComments.SubCommentItem model = new AllComments.SubCommentItem();

        if (comment.replyTo != null) {
            model.reply = comment.replyTo;
        } else {
            model.reply = defaultUser;
        }
        model.user = comment.user;
        model.ownComment = comment.isOwn;
        model.content = comment.content;
        model.createDt = comment.createDate;
        model.uid = comment.userId;

        adapter.insertItem(0, model);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAllCommentsLoaded(AllComments.SubCommentItem comment) {
        // Drops the given reply row from the adapter data by list removal and redraws.
        adapter.getData().remove(comment);
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs from the constructor, so the header and the reply provider are in place before
     * onRefresh binds the adapter to the view.
     */
    public void setupAdapter() {
        adapter.addHeaderView(activity.createHeaderView());
        adapter.register(AllComments.SubCommentItem.class, new CommentListProvider());
    }
}
