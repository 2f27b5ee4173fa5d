/*
 * Builds an article's comment screen as one flat list. The list holds an article header row, a
 * hot-comment section, then the latest comments or an empty placeholder. loadComments rebuilds
 * this layout on a first or pull-down load and appends latest comments on load-more. createComment
 * checks the input, login and account binding before posting, then inserts the new comment just
 * after the hot section. Two counters connect these steps: hotCommentCount records where the
 * latest-comments section starts, and nextItemId is the section id stamped on rows. Both are reset
 * along with the adapter and the item decoration on every reload.
 */
package org.c2h4.afei.beauty.homemodule.presenter;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import app.callback2.CommentListener;

import app.comment2.CommentHeadAdapter;
import app.comment2.MoreHotAdapter;
import app.comment2.NoCommentAdapter;

import adapter.MultiTypeAdapter;

import models.ArticleEntry;
import models.DefaultItem;
import models.SizedItem;

import org.c2h4.afei.beauty.base.HotCommentProvider;
import org.c2h4.afei.beauty.base.RefreshMode;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.checkmodule.model.SizeModel;
import org.c2h4.afei.beauty.homemodule.activity.ArticleCommentActivity;
import org.c2h4.afei.beauty.homemodule.datasource.HomeDataSource;
import org.c2h4.afei.beauty.homemodule.model.ArticleCommentCreateModel;
import org.c2h4.afei.beauty.homemodule.model.ArticleCommentModel;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.utils.AppPreferences;
import org.c2h4.afei.beauty.utils.MessageUtils;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ItemSpacingDecoration;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback;

public class ArticleCommentPresenter implements CommentListener {
    private ArticleCommentActivity activity;

    /**
     * Set only from the latest-comments hasNext; a null response or an empty first page leaves it
     * false, so no load-more follows.
     */
    private boolean hasMore;

    /**
     * Section id copied onto rows. Hot-comment rows and their footer share one id, and then the
     * value is bumped so the latest comments get the next id. For example, with hot comments
     * present the hot rows get 0 and the latest rows get 1; without them the latest rows get 0.
     */
    private long nextItemId;

    private final int pageSize = 10;

    private int page = 1;

    private MultiTypeAdapter adapter;

    /**
     * A single reused instance, so createComment can find it in the adapter data and remove it.
     */
    private DefaultItem emptyPlaceholder = new DefaultItem();

    /**
     * Number of rows before the latest-comments section: 1 for the article header, plus the hot
     * comments and one footer. For example, 3 hot comments give 1 + 3 + 1 = 5.
     */
    private int hotCommentCount = 0;

    private ItemSpacingDecoration itemDecoration;
    private LinearLayoutManager layoutManager;

    public ArticleCommentPresenter(ArticleCommentActivity activity) {
        this.activity = activity;
        adapter = new MultiTypeAdapter(activity);
        itemDecoration = new ItemSpacingDecoration(adapter);
        layoutManager = new LinearLayoutManager(activity);
        registerItemProviders();
    }

    /**
     * LoadMore only advances the page. Every other mode clears all section state, the adapter rows
     * and the decoration, so the rebuilt list starts again from section 0.
     */
    private void loadComments(RefreshMode refreshMode) {
        if (refreshMode == RefreshMode.LoadMore) {
            page += 1;
        } else {
            hotCommentCount = 0;
            nextItemId = 0;
            page = 1;
            hasMore = false;
            adapter.clear();
            adapter.loadMoreComplete();
            itemDecoration.reset();
        }

        HomeDataSource.getArticleComments(activity.getUid(), page, 10, activity.isNeedArticle(), new ResultCallback<ArticleCommentModel>() {
            @Override
            public void onFinish() {
                adapter.notifyDataSetChanged();
                if (refreshMode == RefreshMode.PullDown) {
                    activity.finishRefresh();
                } else if (refreshMode == RefreshMode.LoadMore) {
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void onSuccess(ArticleCommentModel data) {
                // A null response ends paging without adding rows.
                if (data == null) {
                    hasMore = false;
                    return;
                }

                if (refreshMode != RefreshMode.LoadMore) {
                    if (data.mArticle == null) {
                        // The header row is added even when the response has no article, using an
                        // ArticleEntry built with no arguments.
                        adapter.addItem(new ArticleEntry());
                    } else {
                        adapter.addItem(new ArticleEntry(data.mArticle.imageUrl, data.mArticle.title, data.mArtiUid + "", data.mArticle.jumpUserId, data.mArticle.jumpValue));
                    }

                    ArticleCommentModel.CommentListModel hotComment = data.mHotComment;

                    // An absent or empty hot list still counts the header row, so new comments are
                    // inserted right after it.
                    if (hotComment == null || hotComment.comments == null || hotComment.comments.size() <= 0) {
                        //没有热门评论
                        hotCommentCount = 1;
                    } else {
                        //有热门评论
                        hotCommentCount = data.mHotComment.comments.size() + 1;
                        // Only the last hot comment is set to checked = true here.
                        data.mHotComment.comments.get(data.mHotComment.comments.size() - 1).checked = true;
                        for (ArticleCommentModel.ArticleCommentItemModel item : data.mHotComment.comments) {
                            item.itemId = nextItemId;
                            item.title = "热门评论";
                            adapter.addItem(item);
                        }

                        //有没有更多
                        if (data.mHotComment.hasNext) {
                            // When more hot comments exist, the footer is a SizedItem that carries
                            // the total hot count and the article uid. Otherwise it is a SizeModel
                            // with the hot-section id and title. Either way the footer adds one to
                            // hotCommentCount.
                            adapter.addItem(new SizedItem(data.mHotComment.count, data.mArtiUid));
                            hotCommentCount += 1;
                        } else {
                            SizeModel sizeModel = new SizeModel(25);
                            sizeModel.itemId = nextItemId;
                            sizeModel.title = "热门评论";
                            adapter.addItem(sizeModel);
                            hotCommentCount += 1;
                        }
                        nextItemId += 1;
                    }

                    ArticleCommentModel.CommentListModel commentModels = data.mComment;
                    if (commentModels != null && commentModels.comments != null && commentModels.comments.size() > 0) {
                        for (ArticleCommentModel.ArticleCommentItemModel item : data.mComment.comments) {
                            item.itemId = nextItemId;
                            item.title = "最新评论";
                            adapter.addItem(item);
                        }
                        hasMore = data.mComment.hasNext;
                    } else {
                        //评论列表为空, 加占位控件
                        emptyPlaceholder.itemId = nextItemId;
                        emptyPlaceholder.title = "最新评论";
                        adapter.addItem(emptyPlaceholder);
                    }

                } else {
                    //加载更多评论 处理数据
                    for (ArticleCommentModel.ArticleCommentItemModel item : data.mComment.comments) {
                        item.itemId = nextItemId;
                        item.title = "最新评论";
                        adapter.addItem(item);
                    }
                    hasMore = data.mComment.hasNext;
                }
            }

            @Override
            public void onError() {
                if (refreshMode == RefreshMode.LoadMore) {
                    // Undoes the page increment so that the same page is requested on the next
                    // scroll stop.
                    page -= 1;
                }
            }
        });
    }

    @Override
    public void onRefresh(PullToRefreshRecyclerView listView) {
        listView.getRefreshableView().setAdapter(adapter);
        listView.getRefreshableView().setLayoutManager(layoutManager);
        listView.getRefreshableView().addItemDecoration(itemDecoration);

        adapter.setLoadMoreListener(new ScrollStateCallback() {
            @Override
            public boolean canScroll() {
                // Load-more fires only while the server has reported more latest comments.
                return hasMore;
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
     * Validates the input in order: empty text shows a toast, a logged-out user is sent to the
     * login route, and an unbound account is sent to the bind route. Only after all three checks
     * pass is the comment posted.
     */
    @Override
    public void createComment(String comment) {
        if (TextUtils.isEmpty(comment)) {
            MessageUtils.showToast("评论内容不能为空");
            return;
        }


        if (!new LoginInterceptor().isLoggedIn()) {
            ARouter.getInstance().build("/account/mine/login").navigation();
            return;
        }

        if (!AppPreferences.isBound()) {
            ARouter.getInstance().build("/setting/account/bind").withBoolean("show_sub_title", false).navigation();
            return;
        }

        HomeDataSource.createArticleComment(comment, activity.getUid(), 0, new ResultCallback<ArticleCommentCreateModel>() {

            @Override
            public void onSuccess(ArticleCommentCreateModel data) {
                // Removes the no-comment placeholder first so that it is not shown next to the new
                // comment.
                if (adapter.getData().contains(emptyPlaceholder)) {
                    if (adapter.getData().remove(emptyPlaceholder)) {
                        adapter.notifyDataSetChanged();
                    }
                }
                data.mComment.itemId = nextItemId;
                // Inserts the new comment at the start of the latest section, tagged with that
                // section's id. With 3 hot comments and a footer it lands at index 5; with no hot
                // comments it lands at index 1, just under the header.
                adapter.insertItem(hotCommentCount, data.mComment);
                adapter.notifyDataSetChanged();
                // The input is cleared only on success, so the text is kept if posting fails.
                activity.clearCommentInput();
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Maps each row model class to the provider that draws it. These five classes cover every row
     * that loadComments and createComment add.
     */
    public void registerItemProviders() {
        adapter.register(ArticleEntry.class, new CommentHeadAdapter());
        adapter.register(ArticleCommentModel.ArticleCommentItemModel.class, new app.comment2.CommentAdapter());
        adapter.register(SizedItem.class, new MoreHotAdapter());
        adapter.register(DefaultItem.class, new NoCommentAdapter());
        adapter.register(SizeModel.class, new HotCommentProvider());
    }
}
