/*
 * Shows a paged list of article results for the keyword passed as the "search_content" extra, with
 * match, heat and price sort tabs. Each tab sets sortType, updates the selected states and calls
 * loadData with InitRefresh, which clears the adapter and reloads from page 1. The adapter's
 * load-more callback calls loadData with LoadMore while hasMore is true. Every request gets a
 * fresh requestId, and responses whose id no longer matches are dropped, so a slow reply to an old
 * sort cannot mix into the current list.
 */
package org.c2h4.afei.beauty.searchmodule.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.base.RefreshMode;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.searchmodule.model.SearchAllModel;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback;

import app.search2.SearchApi;
import app.search3.SearchArticleAdapter;
import adapter.MultiTypeAdapter;

public class SearchMoreArticleActivity extends SwipeBackActivity {

    private boolean hasMore;
    RecyclerView recyclerView;
    TextView tvMatch;
    TextView tvHot;
    LinearLayout llPrice;
    ImageView ivAsc;
    ImageView ivDesc;
    private SearchApi searchApi;

    private MultiTypeAdapter adapter;

    private String keyword;

    /**
     * Starts true, so the first price click flips it to false, giving descending order with
     * sortType 1000; the next click gives ascending order with 0.
     */
    private boolean ascending = true;//是否升序
    private int sortType = 1060;//排序类型
    private int page = 1;
    private int pageSize = 10;
    private String requestId;//当前请求id
    /**
     * Set by onSuccess or onError and read by onFinish, so the adapter is refreshed only for the
     * newest request.
     */
    private boolean resultMatches;

    private void bindClickListeners() {
        findViewById(R.id.tv_match).setOnClickListener(view -> onMatchClick(view));
        findViewById(R.id.tv_hot).setOnClickListener(view -> onHotClick(view));
        findViewById(R.id.ll_price).setOnClickListener(view -> onPriceClick(view));
        findViewById(R.id.rl_back).setOnClickListener(view -> onBackClick(view));
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rv_container);
        tvMatch = findViewById(R.id.tv_match);
        tvHot = findViewById(R.id.tv_hot);
        llPrice = findViewById(R.id.ll_price);
        ivAsc = findViewById(R.id.iv_asc);
        ivDesc = findViewById(R.id.iv_desc);
    }

    private void onMatchClick(View v) {
        sortByMatch();
    }

    private void onHotClick(View v) {
        sortByHot();
    }

    private void onPriceClick(View v) {
        sortByPrice();
    }

    private void onBackClick(View v) {
        goBack();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(org.c2h4.afei.beauty.R.layout.activity_search_more_article);
        initViews();
        bindClickListeners();
        init();
    }

    private void loadData(final RefreshMode mode) {
        if (mode == RefreshMode.InitRefresh) {
            adapter.clear();
            page = 1;
        } else {
            page++;
        }
        // The timestamp string is stored in the field for comparison with later responses. It is
        // also copied to callId so the error path can tell whether this call is still the newest.
        requestId = System.currentTimeMillis() + "";//新请求id
        final String callId = requestId;
        searchApi.searchArticles(requestId, keyword, page, pageSize, sortType, new ResultCallback<SearchAllModel>() {

            @Override
            public void onFinish() {
                if (!resultMatches) {
                    return;
                }
                if (mode == RefreshMode.LoadMore) {
                    adapter.finishLoadMore();
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(SearchAllModel result) {
                // 忽略不属于最新请求的结果
                if (!TextUtils.equals(requestId, result.uuid)) {
                    // Clearing the flag makes onFinish skip finishLoadMore and the list refresh
                    // for this stale reply.
                    resultMatches = false;
                    return;
                }
                resultMatches = true;

                // Each article gets the keyword as its tag before being appended; an empty or
                // missing list ends paging.
                if (result.article != null && result.article.items != null && result.article.items.size() > 0) {
                    for (SearchAllModel.Article article : result.article.items) {
                        article.tag = keyword;
                    }
                    adapter.addItems(result.article.items);
                    hasMore = result.article.hasNext;
                } else {
                    hasMore = false;
                }
            }

            @Override
            public void onError() {
                // 只处理最新请求的失败
                resultMatches = TextUtils.equals(requestId, callId);
                if (resultMatches && mode == RefreshMode.LoadMore) {
                    // Undoes the increment made for this load so the next scroll retries the same
                    // page; for example, a failed page 3 drops back to 2.
                    page--;
                }
            }
        });
    }


    private void init() {
        adapter = new MultiTypeAdapter<>(this, new ArrayList<>());
        searchApi = new SearchApi();
        tvMatch.setSelected(true);
        adapter.register(SearchAllModel.Article.class, new SearchArticleAdapter());
        adapter.setLoadMoreListener(new ScrollStateCallback() {
            @Override
            public void onScrollStop() {
                loadData(RefreshMode.LoadMore);
            }

            @Override
            public boolean canScroll() {
                // Scrolling to the end triggers another page only while the last accepted reply
                // said more results exist.
                return hasMore;
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager);
        adapter.attachToRecyclerView(recyclerView);
        // The keyword is read after the adapter and list are wired, just before the first load
        // that sends it.
        keyword = getIntent().getStringExtra("search_content");
        loadData(RefreshMode.InitRefresh);
    }

    void goBack() {
        onBackPressed();
    }

    /**
     * 按热度排序
     */
    void sortByHot() {
        // Tapping the active tab again does nothing, which avoids a redundant reload; price is the
        // exception because each tap toggles direction.
        if (sortType == 1054) return;
        tvMatch.setSelected(false);
        tvHot.setSelected(true);
        llPrice.setSelected(false);
        sortType = 1054;
        loadData(RefreshMode.InitRefresh);
    }

    /**
     * 按匹配程度排序
     */
    void sortByMatch() {
        if (sortType == 1060) return;
        tvMatch.setSelected(true);
        tvHot.setSelected(false);
        llPrice.setSelected(false);
        sortType = 1060;
        loadData(RefreshMode.InitRefresh);
    }


    /**
     * 按价格排序，每次点击切换升降序
     */
    void sortByPrice() {
        tvMatch.setSelected(false);
        tvHot.setSelected(false);
        llPrice.setSelected(true);

        ascending = !ascending;
        sortType = ascending ? 0 : 1000;
        ivAsc.setSelected(ascending);
        ivDesc.setSelected(!ascending);
        loadData(RefreshMode.InitRefresh);
    }
}
