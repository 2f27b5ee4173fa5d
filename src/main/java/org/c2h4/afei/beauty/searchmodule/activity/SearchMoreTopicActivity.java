/*
 * Lists topics for a search term taken from the "search_content" intent extra, loading them page
 * by page as the user scrolls. init builds the adapter and scroll callback, then fetches page one.
 * Each later page is requested through loadData while hasNext is true, and every returned topic
 * gets the search term as its label before being added.
 */
package org.c2h4.afei.beauty.searchmodule.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.base.RefreshMode;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.searchmodule.model.SearchAllModel;
import org.c2h4.afei.beauty.searchmodule.model.SearchMoreTopicsModel;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback;

import app.search2.SearchApi;
import app.search3.SearchMoreTopicAdapter;

import adapter.MultiTypeAdapter;

public class SearchMoreTopicActivity extends SwipeBackActivity {

    RecyclerView recyclerView;

    /**
     * 1-based page: InitRefresh resets it to 1, LoadMore increments it, and a failed LoadMore
     * steps it back so the next scroll retries the same page.
     */
    private int pageNo = 1;

    private String searchContent;

    private MultiTypeAdapter adapter;

    private SearchApi searchRepository;

    /**
     * Read by the scroll callback; LoadMore only runs while this is true.
     */
    private boolean hasNext;

    private void bindClickListeners() {
        findViewById(R.id.rl_back).setOnClickListener(this::onBackClick);
    }


    private void bindViews() {
        recyclerView = findViewById(R.id.rv_container);
    }

    private void onBackClick(View v) {
        goBack();
    }

    /**
     * InitRefresh clears the list before fetching page 1; any other mode fetches the page after
     * the current one.
     */
    private void loadData(final RefreshMode mode) {
        if (mode == RefreshMode.InitRefresh) {
            pageNo = 1;
            adapter.clear();
        } else {
            pageNo++;
        }
        searchRepository.searchMoreTopics(searchContent, pageNo, new ResultCallback<SearchMoreTopicsModel>() {
            @Override
            public void onFinish() {
                if (mode == RefreshMode.LoadMore) {
                    adapter.finishLoadMore();
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(SearchMoreTopicsModel data) {
                // A null or empty page ends paging by clearing hasNext and leaves the list
                // unchanged.
                if (data == null || data.mList == null || data.mList.size() == 0) {
                    hasNext = false;
                    return;
                }
                for (SearchAllModel.Topic i: data.mList) {
                    i.label = searchContent;
                }
                adapter.addAll(data.mList);
                hasNext = data.mHasNext;
            }

            @Override
            public void onError() {
                // A failed first load keeps pageNo at 1.
                if (mode == RefreshMode.LoadMore) {
                    pageNo--;
                }
            }
        });
    }

    private void init() {
        // Read before the first load, since every request and every topic label use it.
        searchContent = getIntent().getStringExtra("search_content");
        searchRepository = new SearchApi();
        adapter = new MultiTypeAdapter(this, new ArrayList<Object>());
        adapter.register(SearchAllModel.Topic.class, new SearchMoreTopicAdapter());
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(lm);
        adapter.setLoadMoreListener(new ScrollStateCallback() {
            @Override
            public void onScrollStop() {
                loadData(RefreshMode.LoadMore);
            }

            @Override
            public boolean canScroll() {
                return hasNext;
            }
        });
        adapter.attachRecyclerView(recyclerView);
        // Must come after the adapter is created, since loadData clears and fills it.
        loadData(RefreshMode.InitRefresh);

    }


    void goBack() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_more_topic);
        // bindViews must run before init, which sets the adapter on recyclerView.
        bindViews();
        bindClickListeners();
        init();
    }

}
