/*
 * Loads a paged article feed for one category into a HomePageAdapter inside a pull-to-refresh
 * list. setupList attaches the layout manager and the adapter, sends pull-down to loadPage(0) and
 * scroll-stop load-more to loadPage(1), then loads the first page. loadPage keeps page and hasMore
 * in step with the responses, and it notifies completeListener whenever a request completes.
 */
package org.c2h4.afei.beauty.homemodule.presenter;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import app.callback2.CompleteListener;
import app.callback2.HomePageView;

import taldalia.HomePageAdapter;

import models.HomeFeed;

import org.c2h4.afei.beauty.homemodule.datasource.TagArticleDataSource;
import org.c2h4.afei.beauty.homemodule.model.HomePageModel;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback;

public class HomePageListPresenter {
    private String categoryId;
    private CompleteListener completeListener;
    private HomePageAdapter adapter;
    private LinearLayoutManager layoutManager;
    private boolean hasMore;
    /**
     * Stays 0 until the first loadPage(0) sets it to 1.
     */
    private int page;
    private TagArticleDataSource dataSource;
    private String subCategoryId;

    public HomePageListPresenter(String homeId, String categoryId, Fragment fragment, CompleteListener completeListener) {
        // The constructor's homeId is kept in categoryId and its categoryId in subCategoryId.
        // loadTagArticles receives subCategoryId, the page as text, then categoryId.
        this.categoryId = homeId;
        this.subCategoryId = categoryId;
        this.completeListener = completeListener;
        layoutManager = new LinearLayoutManager(fragment.getContext());
        adapter = new HomePageAdapter(fragment, null);
        dataSource = new TagArticleDataSource();
    }

    public void setupList(PullToRefreshRecyclerView listView) {
        listView.getRefreshableView().setLayoutManager(layoutManager);
        listView.getRefreshableView().setAdapter(adapter);

        adapter.attachScrollListener(listView.getRefreshableView());

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> pullToRefreshBase) {
                loadPage(0);
            }
        });

        adapter.setLoadMoreCallback(new ScrollStateCallback() {
            @Override
            public boolean canScroll() {
                return HomePageListPresenter.this.hasMore;
            }

            @Override
            public void onScrollStop() {
                HomePageListPresenter.this.loadPage(1);
            }
        });
        loadPage(0);
    }

    /**
     * A mode of 0 resets the list to page 1, and any other value loads the next page. The failure
     * rollback applies to every non-zero mode, but complete finishes the adapter's load-more only
     * for a mode of exactly 1.
     */
    public void loadPage(int refreshMode) {
        if (refreshMode == 0) {
            adapter.clear();
            hasMore = false;
            page = 1;
            adapter.loadMoreFinished();
        } else {
            page += 1;
        }

        // The page is sent as text; for example, page 2 becomes "2".
        dataSource.loadTagArticles(subCategoryId, page + "", this.categoryId, new HomePageView() {
            @Override
            public void onHomePageLoaded(HomePageModel homePageModel) {
                // A null model or list adds nothing and leaves hasMore unchanged, which after a
                // reset means false.
                if (homePageModel == null || homePageModel.mHomePageItemModels == null) {
                    return;
                }
                // An empty page adds nothing and also leaves hasMore as the previous page set it.
                if (homePageModel.mHomePageItemModels.size() != 0) {
                    for (HomeFeed homeFeed : homePageModel.mHomePageItemModels) {
                        // Every feed item gets the same typeName before it is added.
                        homeFeed.typeName = "首页-文章分类-分类内页-进入文章";
                    }

                    adapter.addItems(homePageModel.mHomePageItemModels);
                    hasMore = homePageModel.mHasNext;
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void complete() {
                // The listener is notified on both refresh and load-more completion.
                completeListener.onComplete();
                if (refreshMode == 1) {
                    adapter.loadMoreFinished();
                }
            }

            @Override
            public void fail() {
                // Rolls back the advanced page so that the next load-more asks for it again. After
                // any failure the adapter is also switched to manual loading.
                if (refreshMode != 0) {
                    page -= 1;
                }
                adapter.enableManualLoad();
            }
        });
    }
}
