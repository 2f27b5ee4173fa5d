/*
 * Lists the user's favourite topics in a paged RecyclerView. init wires a TopicsAdapter and a
 * FavoriteDataSource, registers a load-more callback that fires only while hasMore is true, and
 * loads the first page. loadTopics then fetches one page at a time, appends the results, and
 * updates hasMore and the empty view. page and hasMore are shared between the scroll callback and
 * the request callbacks.
 */
package org.c2h4.afei.beauty.communitymodule.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.community.adapter.TopicsAdapter;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.datasource.FavoriteDataSource;
import org.c2h4.afei.beauty.communitymodule.model.Topics;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback;

public class MyCollectedTopicActivity extends SwipeBackActivity {
    RecyclerView recyclerView;
    ImageView emptyView;
    private FavoriteDataSource topicDataSource;
    private TopicsAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * One-based number of the last requested page; a failed load-more rolls it back.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * False until a full first page arrives, so scrolling cannot trigger a load before then.
     */
    private boolean hasMore;

    private void onBackClick(View view) {
        goBack();
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        emptyView = (ImageView) findViewById(R.id.iv_empty_view);
    }

    /**
     * loadType 0 restarts from page 1 and clears the list; any other value requests the next page.
     */
    private void loadTopics(int loadType) {

        if (loadType == 0) {//清空之前的
            page = 1;
            adapter.clear();
        } else {
            page++;
        }

        topicDataSource.loadFavoriteTopics(new ResultCallback<Topics>() {
            @Override
            public void onSuccess(Topics result) {
                if (result != null && result.mList != null && result.mList.size() != 0) {
                    emptyView.setVisibility(View.GONE);
                    adapter.addItems(result.mList);

                    // A short page is taken as the last: with pageSize 10, a page of 7 sets
                    // hasMore false, while a page of exactly 10 keeps it true, so one more request
                    // may come back empty.
                    if (result.mList.size() < pageSize) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }

                    adapter.loadMoreFinished();
                } else {
                    // A null or empty result ends paging in both branches.
                    hasMore = false;
                    if (loadType == 0) {
                        // 第一页无数据时显示空白页
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        // 之后的页无数据时结束加载更多
                        emptyView.setVisibility(View.GONE);
                        adapter.loadMoreFinished();
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFinish() {
                // Refreshes the list once the request finishes.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {
                // A failed load-more undoes the page increment so the next attempt asks for the
                // same page; a failed first load keeps page at 1.
                if (loadType != 0) {
                    page--;
                }
                adapter.enableManualLoad();
            }
        }, page, pageSize);
    }


    private void init() {
        layoutManager = new LinearLayoutManager(this);
        adapter = new TopicsAdapter(this, null);
        topicDataSource = new FavoriteDataSource();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Load-more runs only while canScroll reports hasMore.
        adapter.setLoadMoreCallback(new ScrollStateCallback() {
            @Override
            public void onScrollStop() {
                // Reaching the end and stopping asks for the next page.
                loadTopics(1);
            }

            @Override
            public boolean canScroll() {
                return hasMore;
            }
        });

        adapter.attachScrollListener(recyclerView);

        // The first page is requested after the adapter and scroll listener are in place.
        loadTopics(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collected_topic);
        initViews();
        bindClickListeners();
        init();
    }


    void goBack() {
        onBackPressed();
    }

    private void bindClickListeners() {
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackClick(view));
    }
}
