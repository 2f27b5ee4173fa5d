/*
 * Drives a paginated favorites list in a pull-to-refresh RecyclerView. bind wires the layout,
 * adapter and load-more, then fetches page 1. loadData keeps the page counter, requests favorites
 * from CollectApi and fills the adapter in its callback, while onCollectChanged and reload patch
 * the shown list in place. The hasMore flag, set by each response, is what the load-more callback
 * reports.
 */
package recordlist;

import android.app.Activity;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import java.util.List;

import adapter.CollectAdapter;

import app.api3.CollectApi;

import org.c2h4.afei.beauty.minemodule.model.CollectModel;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback;

import app.collect.CollectView;
import contract.CompletableView;

import events.ArticleLikeEvent;
import listmodel.EmptyState;

public class CollectListController {
    private CollectAdapter adapter;
    private CollectApi api;
    private CompletableView callback;
    private boolean hasMore;
    private LinearLayoutManager layoutManager;
    /**
     * Page last requested; load-more increments it before the request and undoes that on failure.
     */
    private int page = 1;

    public CollectListController(Activity activity, CompletableView completableView) {
        this.adapter = new CollectAdapter(activity, null);
        this.layoutManager = new LinearLayoutManager(activity);
        this.api = new CollectApi();
        this.callback = completableView;
    }

    public void bind(PullToRefreshRecyclerView pullToRefreshRecyclerView) {
        pullToRefreshRecyclerView.getRefreshableView().setLayoutManager(this.layoutManager);
        pullToRefreshRecyclerView.setPullToRefreshEnabled(false);
        pullToRefreshRecyclerView.getRefreshableView().setAdapter(this.adapter);
        this.adapter.attachScrollListener(pullToRefreshRecyclerView.getRefreshableView());
        // The next page is requested when scrolling stops. canScroll exposes hasMore, which the
        // last response set true only if it had articles.
        this.adapter.setLoadMoreCallback(new ScrollStateCallback() {
            @Override
            public void onScrollStop() {
                CollectListController.this.loadData(1);
            }

            @Override
            public boolean canScroll() {
                return CollectListController.this.hasMore;
            }
        });
        pullToRefreshRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> pullToRefreshBase) {
                CollectListController.this.loadData(0);
            }
        });
        loadData(0);
    }

    public void onCollectChanged(ArticleLikeEvent articleLikeEvent) {
        for (int i = 0; i < this.adapter.getData().size(); i++) {
            // Skips adapter items that are not a CollectModel.Article.
            Object item = this.adapter.getItem(i);
            if (!(item instanceof CollectModel.Article)) {
                continue;
            }
            CollectModel.Article article = (CollectModel.Article) item;
            // The article uid is turned into a string to compare with the event's uid. A match
            // already in the event's state stops the loop with no count change.
            if (TextUtils.equals("" + article.uid, articleLikeEvent.uid)) {
                if (article.hasLike == articleLikeEvent.hasLike) {
                    break;
                }
                article.hasLike = articleLikeEvent.hasLike;
                // The count follows the new state: an article at 5 likes that goes from unliked to
                // liked shows 6, and going back shows 5.
                if (article.hasLike) {
                    article.likeCnt++;
                } else {
                    article.likeCnt--;
                }
            }
        }
        // Redraws the whole list even when nothing matched.
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Argument 1 means next page; any other value restarts at page 1. Example: after pages 1 and
     * 2, loadData(1) requests 3, and if that fails the page drops back to 2, so the next scroll
     * asks for 3 again.
     */
    public void loadData(final int i) {
        if (i == 1) {
            this.page++;
        } else {
            this.page = 1;
        }
        this.api.fetchFavorites("" + this.page, new CollectView() {
            @Override
            public void onCollectLoaded(CollectModel collectModel) {
                // First-page result: articles are appended and paging stays open, while a null or
                // empty answer adds one EmptyState row and stops paging.
                if (i == 0) {
                    if (collectModel != null) {
                        List<CollectModel.Article> list = collectModel.mArticles;
                        if (list != null && list.size() != 0) {
                            CollectListController.this.hasMore = true;
                            CollectListController.this.adapter.addItems(collectModel.mArticles);
                            return;
                        }
                    }
                    CollectListController.this.hasMore = false;
                    CollectListController.this.adapter.addItem(new EmptyState());
                    return;
                }
                // Next-page result: load-more is closed in both outcomes, and an empty page ends
                // paging by clearing hasMore.
                if (collectModel != null) {
                    List<CollectModel.Article> list2 = collectModel.mArticles;
                    if (list2 != null && list2.size() != 0) {
                        CollectListController.this.hasMore = true;
                        CollectListController.this.adapter.addItems(collectModel.mArticles);
                        CollectListController.this.adapter.loadMoreFinished();
                        return;
                    }
                }
                CollectListController.this.hasMore = false;
                CollectListController.this.adapter.loadMoreFinished();
            }

            @Override
            public void fail() {
                // Only a failed next-page request rolls the counter back and enables manual retry;
                // first-page failures change nothing here.
                if (i == 1) {
                    CollectListController.this.page--;
                    CollectListController.this.adapter.enableManualLoad();
                }
            }

            @Override
            public void complete() {
                // Redraws the list and tells the view that loading ended.
                CollectListController.this.adapter.notifyDataSetChanged();
                CollectListController.this.callback.complete();
            }
        });
    }

    /**
     * Drops the row at the given position. If that leaves no rows, the first page is fetched
     * again; otherwise the list just redraws.
     */
    public void reload(int i) {
        this.adapter.removeItem(i);
        if (this.adapter.getData() == null || this.adapter.getData().size() == 0) {
            loadData(0);
        } else {
            this.adapter.notifyDataSetChanged();
        }
    }
}
