/*
 * Shows a paged list of ingredient results for the term ARouter injects into content, opened
 * through the "/search/more/composition" route. onCreate binds views, injects extras and then
 * calls init, which sets the title, wires the adapter and load-more callback, and requests page 1.
 * Later pages load as the user scrolls, while hasMore is true.
 */
package org.c2h4.afei.beauty.searchmodule.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.base.RefreshMode;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.searchmodule.model.SearchAllModel;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback;

import app.search2.SearchApi;
import app.search3.SearchCompositionAdapter;
import adapter.MultiTypeAdapter;

@Route(path = "/search/more/composition")
public class SearchMoreCompositionActivity extends SwipeBackActivity {
    private boolean hasMore;
    /**
     * Filled by SearchMoreCompositionActivity$$ARouter$$Autowired from the "content" intent extra
     * and left unchanged when the extra is absent.
     */
    @Autowired(name = "content")
    String content;
    RecyclerView recyclerView;
    private SearchApi searchApi;
    private MultiTypeAdapter adapter;
    private int page = 1;

    private void bindClickListeners() {
        findViewById(R.id.tool_back).setOnClickListener(view -> onBackClick(view));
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
        setContentView(R.layout.activity_search_more_composition);
        initViews();
        bindClickListeners();
        // Injection must come before init, because init's first load sends content as the search
        // term.
        ARouter.getInstance().inject(this);
        init();
    }

    private void loadData(final RefreshMode mode) {
        if (mode == RefreshMode.InitRefresh) {
            adapter.clear();
            page = 1;
            // Clearing hasMore here stops the scroll callback from requesting another page while
            // the reload is in flight.
            hasMore = false;
        } else {
            page++;
        }
        searchApi.searchComposition("",content, page, new ResultCallback<SearchAllModel>() {
            @Override
            public void onFinish() {
                if (mode == RefreshMode.LoadMore) {
                    adapter.finishLoadMore();
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(SearchAllModel result) {

                // A null result or a missing item list ends paging without adding rows; an empty
                // list is still added and paging follows hasNext.
                if (result != null && result.composition != null && result.composition.items != null) {

                    adapter.addItems(result.composition.items);
                    hasMore = result.composition.hasNext;
                } else {
                    hasMore = false;
                }
            }

            @Override
            public void onError() {
                if (mode == RefreshMode.LoadMore) {
                    // Load-more failures are reported to the adapter; a failed initial load just
                    // leaves the cleared list.
                    adapter.loadMoreFailed();
                }
            }
        });

    }


    private void init() {
        ((TextView)findViewById(R.id.tool_title)).setText("相关成分");
        adapter = new MultiTypeAdapter<>(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        searchApi = new SearchApi();

        adapter.register(SearchAllModel.Ingredient.class, new SearchCompositionAdapter());
        recyclerView.setAdapter(adapter);
        // canScroll reports hasMore, so the adapter asks for another page only after a reply with
        // hasNext true.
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
