/*
 * attachRecycler puts the view's item in as header, links scroll stops to bindData and loads the
 * first page. bindData either restarts at page 1 or moves to the next page. Its callback appends
 * results, sets hasMore, which gates further scroll loads, and undoes the page step when a
 * load-more fails.
 */
package app.community.view;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.CollectAdapter;
import app.ui.callback.OrderedItem;
import app.ui.callback.RecyclerBindable;

import org.c2h4.afei.beauty.base.RefreshMode;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.datasource.ProfileDataSource;
import org.c2h4.afei.beauty.homemodule.model.ClassifyResultModel;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback;

/**
 * Pages a user's articles, in the view's order, into a vertical list below the view's header item.
 */
public class PersonalArticlesPresenter implements RecyclerBindable {

    private CollectAdapter adapter;
    private ProfileDataSource dataSource;
    private OrderedItem view;
    private Fragment fragment;
    /**
     * This gates the scroll callback and is false until a non-empty page reports mHasNext.
     */
    private boolean hasMore;
    /**
     * This is the number of the last page requested, starting at 1.
     */
    private int page = 1;

    public PersonalArticlesPresenter(Fragment fragment, OrderedItem view) {
        this.fragment = fragment;
        // The adapter starts with null data, and bindData fills it page by page.
        this.adapter = new CollectAdapter(fragment.getActivity(), null);
        this.dataSource = new ProfileDataSource();
        this.view = view;
    }

    @Override
    public void attachRecycler(RecyclerView rv) {
        rv.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        rv.setAdapter(adapter);
        adapter.setHeaderView(view.getItemView());
        adapter.setLoadMoreCallback(new ScrollStateCallback() {
            @Override
            public void onScrollStop() {
                bindData(RefreshMode.LoadMore);
            }

            @Override
            public boolean canScroll() {
                return hasMore;
            }
        });
        adapter.attachScrollListener(rv);
        // The first page is requested as soon as the list is wired.
        bindData(RefreshMode.InitRefresh);
    }

    @Override
    public void bindData(RefreshMode mode) {
        if (mode == RefreshMode.InitRefresh) {
            // A fresh load clears the rows and blocks scroll loads until the first page answers.
            page = 1;
            adapter.clear();
            hasMore = false;
            adapter.loadMoreFinished();
        } else {
            // The page is raised before the request and lowered again in onError, e.g. a failed
            // page 3 returns page to 2, so the next try asks for 3 again.
            page++;
        }
        dataSource.loadArticles(view.getOrder(), view.getUid(), page, new ResultCallback<ClassifyResultModel>() {
            @Override
            public void onSuccess(ClassifyResultModel result) {
                boolean empty = result == null || result.mArticleList == null || result.mArticleList.isEmpty();
                if (mode == RefreshMode.InitRefresh) {
                    // An empty first page shows the view's empty state.
                    view.setChecked(empty);
                }
                // Because empty short-circuits, result is non-null when mHasNext is read, and an
                // empty page ends paging even if mHasNext is true.
                hasMore = !empty && result.mHasNext;
                if (!empty) {
                    adapter.addItems(result.mArticleList);
                }
            }

            @Override
            public void onError() {
                if (mode == RefreshMode.LoadMore) {
                    page--;
                    // A failed page switches to the tap-to-load footer rather than retrying on
                    // scroll.
                    adapter.enableManualLoad();
                }
            }

            @Override
            public void onFinish() {
                // This runs after both outcomes. InitRefresh already called loadMoreFinished
                // before its request, so only LoadMore needs it here.
                adapter.notifyDataSetChanged();
                if (mode == RefreshMode.LoadMore) {
                    adapter.loadMoreFinished();
                }
            }
        });
    }
}
