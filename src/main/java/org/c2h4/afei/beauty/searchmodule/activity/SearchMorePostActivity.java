/*
 * Shows a paged list of community posts matching the "search_content" keyword. init builds the
 * adapter and load-more callback and calls loadData with InitRefresh. Scrolling to the end calls
 * loadData with LoadMore while hasMore is true. Each reply's posts are labelled with the keyword
 * and appended, and the reply's hasNext decides whether another page may be requested.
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
import org.c2h4.afei.beauty.searchmodule.model.SearchMorePostModel;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback;

import app.search2.SearchApi;
import app.search3.SearchPostAdapter;
import adapter.MultiTypeAdapter;

public class SearchMorePostActivity extends SwipeBackActivity {
    private boolean hasMore;
    RecyclerView recyclerView;
    private SearchApi searchApi;
    private MultiTypeAdapter adapter;
    private int page = 1;
    private String keyword;

    private void bindClickListeners() {
        findViewById(R.id.rl_back).setOnClickListener(view -> onBackClick(view));
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rv_container);
    }

    private void onBackClick(View v) {
        goBack();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_more_post);
        initViews();
        bindClickListeners();
        init();
    }

    /**
     * InitRefresh resets to page 1 and empties the list; LoadMore advances the page before the
     * request is sent, so onError has to undo it.
     */
    private void loadData(final RefreshMode mode) {
        if (mode == RefreshMode.InitRefresh) {
            page = 1;
            adapter.clear();
        } else {
            page++;
        }
        searchApi.searchMorePosts(keyword, page, new ResultCallback<SearchMorePostModel>() {
            @Override
            public void onFinish() {
                if (mode == RefreshMode.LoadMore) {
                    adapter.finishLoadMore();
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(SearchMorePostModel result) {
                // A null reply, a null list or an empty list all set hasMore to false, so
                // scrolling stops requesting pages.
                if (result != null && result.mList != null && result.mList.size() != 0) {
                    for (SearchAllModel.Post post : result.mList) {
                        // Each post is labelled with the current keyword before it reaches the
                        // adapter.
                        post.label = keyword;
                    }
                    adapter.addItems(result.mList);
                    hasMore = result.mHasNext;

                } else {
                    hasMore = false;
                }
            }

            @Override
            public void onError() {
                if (mode == RefreshMode.LoadMore) {
                    // Rolls back the increment: a failed load of page 4 leaves page at 3, so the
                    // next scroll asks for 4 again. A failed initial load keeps page 1.
                    page--;
                }
            }
        });
    }

    private void init() {
        // A missing extra leaves keyword null, which is passed as it is to searchMorePosts and to
        // each post's label.
        keyword = getIntent().getStringExtra("search_content");
        searchApi = new SearchApi();
        adapter = new MultiTypeAdapter<>(SearchMorePostActivity.this, new ArrayList<>());
        adapter.register(SearchAllModel.Post.class, new SearchPostAdapter());
        LinearLayoutManager manager = new LinearLayoutManager(SearchMorePostActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager);
        adapter.setLoadMoreListener(new ScrollStateCallback() {
            @Override
            public void onScrollStop() {
                loadData(RefreshMode.LoadMore);
            }

            @Override
            public boolean canScroll() {
                return hasMore;
            }
        });

        adapter.attachToRecyclerView(recyclerView);
        loadData(RefreshMode.InitRefresh);
    }

    void goBack() {
        onBackPressed();
    }
}
