/*
 * Shows paged product results for one search term, sorted by one of several sort codes and
 * optionally narrowed to a category picked in a popup grid. onCreate injects the term from the
 * intent, builds the product and category adapters, then loads page one and the category list.
 * Each tab, sort toggle or category pick resets the list and reloads page one through loadData,
 * and reaching the end of the list loads the next page while hasMore is true. Each product request
 * gets a fresh id, and only the response matching the newest id updates the list.
 */
package org.c2h4.afei.beauty.searchmodule.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.base.RefreshMode;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.searchmodule.fragment.SearchProductFragment;
import org.c2h4.afei.beauty.searchmodule.model.SearchAllModel;
import org.c2h4.afei.beauty.searchmodule.model.SearchProductTypeModel;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

import app.search2.SearchApi;
import app.search3.SearchFilterAdapter;
import app.search3.SearchProductAdapter;

import adapter.MultiTypeAdapter;

/**
 * 搜索结果：全部-更多相关产品
 */

@Route(path = "/search/more/product")
public class SearchMoreProductActivity extends SwipeBackActivity {

    private SearchApi searchRepository;
    /**
     * Filled from the "content" extra by ARouter.getInstance().inject(this) in onCreate, so
     * injection must happen before the first loadData call reads it.
     */
    @Autowired(name = "content")
    String searchContent;
    ViewGroup rootView;
    RecyclerView recyclerView;
    RelativeLayout emptyView;
    GifImageView holderImage;
    TextView tabAll;
    TextView tabHot;
    View divider;
    LinearLayout scoreLayout;
    ImageView scoreAscIcon;
    ImageView scoreDescIcon;
    LinearLayout priceLayout;
    ImageView priceAscIcon;
    ImageView priceDescIcon;
    LinearLayout filterLayout;
    TextView filterText;
    private MultiTypeAdapter productAdapter;
    private MultiTypeAdapter typeAdapter;
    private RecyclerView filterRecycler;
    private PopupWindow filterPopup;
    /**
     * Categories from the last successful type request, without the all-categories entry that
     * loadData places before them in typeAdapter.
     */
    private List<SearchProductTypeModel.ProductType> typeList;
    /**
     * 1-based page of the product list: PullDown and InitRefresh reset it to 1, LoadMore
     * increments it, and a failed LoadMore may step it back.
     */
    private int pageNo;
    /**
     * Sort code sent with each product request: 1059 for the all tab (the default, matching tabAll
     * being selected in init), 1058 for hot, 56 or 1056 for price and 61 or 1061 for score,
     * depending on direction.
     */
    private int sortType = 1059;
    /**
     * Category uid sent with each product request; 0 matches the all-categories entry built in
     * loadData.
     */
    private int typeId;
    /**
     * The scroll callback in init only triggers LoadMore while this is true.
     */
    private boolean hasMore;
    /**
     * Set by onSuccess to tell onFinish whether the response belonged to the newest request;
     * onFinish does nothing while it is false.
     */
    private boolean uuidMatched;
    private boolean filterShowing;
    /**
     * True after an empty first page put the placeholder image in emptyView, which onFinish then
     * leaves visible instead of hiding.
     */
    private boolean placeholderShown;
    /**
     * Flipped before each price request, so starting at true makes the first price tap sort
     * descending.
     */
    private boolean priceAsc = true;
    private boolean scoreAsc = true;
    /**
     * Id of the newest product request; responses and errors are compared against it so stale ones
     * can be ignored.
     */
    private String requestUuid;

    private void bindClickListeners() {
        findViewById(R.id.tool_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.tv_all).setOnClickListener(this::onAllClick);
        findViewById(R.id.tv_hot).setOnClickListener(this::onHotClick);
        findViewById(R.id.ll_score).setOnClickListener(this::onScoreClick);
        findViewById(R.id.ll_price).setOnClickListener(this::onPriceClick);
        findViewById(R.id.ll_filter).setOnClickListener(this::onFilterClick);
    }

    private void bindViews() {
        rootView = findViewById(R.id.root);
        recyclerView = findViewById(R.id.rv_container);
        emptyView = findViewById(R.id.rl_empty);
        holderImage = findViewById(R.id.iv_holder);
        tabAll = findViewById(R.id.tv_all);
        tabHot = findViewById(R.id.tv_hot);
        divider = findViewById(R.id.divider);
        scoreLayout = findViewById(R.id.ll_score);
        scoreAscIcon = findViewById(R.id.iv_score_asc);
        scoreDescIcon = findViewById(R.id.iv_score_desc);
        priceLayout = findViewById(R.id.ll_price);
        priceAscIcon = findViewById(R.id.iv_price_asc);
        priceDescIcon = findViewById(R.id.iv_price_desc);
        filterLayout = findViewById(R.id.ll_filter);
        filterText = findViewById(R.id.tv_filter);
    }

    /**
     * Builds the full-screen category popup once. It registers the item binder on typeAdapter,
     * which init creates, so onCreate must call init first.
     */
    private void initFilterPopup() {
        View content = LayoutInflater.from(this).inflate(R.layout.layout_search_filter, rootView, false);
        filterRecycler = content.findViewById(R.id.rv_container);
        content.findViewById(R.id.diss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterShowing = false;
                filterPopup.dismiss();
            }
        });
        typeAdapter.register(SearchProductTypeModel.ProductType.class, new SearchFilterAdapter());
        // Four categories per row.
        LinearLayoutManager lm = new GridLayoutManager(this, 4);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        filterRecycler.setLayoutManager(lm);
        filterRecycler.setAdapter(typeAdapter);
        filterPopup = new PopupWindow(this);
        filterPopup.setContentView(content);
        filterPopup.setBackgroundDrawable(null);
        filterPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        filterPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        filterPopup.setTouchable(true);
        filterPopup.setOutsideTouchable(true);
        // Focusable, so a tap outside only closes the popup and a tap on the filter button doesn't
        // reopen it right after.
        filterPopup.setFocusable(true);
        // Catches dismissals that bypass toggleFilter and the close view, such as a tap outside,
        // so the flag still matches the popup.
        filterPopup.setOnDismissListener(() -> filterShowing = false);
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void onAllClick(View v) {
        selectAll();
    }

    private void onHotClick(View v) {
        selectHot();
    }

    private void onScoreClick(View v) {
        toggleScoreSort();
    }

    private void onPriceClick(View v) {
        togglePriceSort();
    }

    private void onFilterClick(View v) {
        toggleFilter();
    }

    /**
     * PullDown and InitRefresh both clear the list, go back to page 1 and show emptyView with the
     * search image while loading; only PullDown also refetches the category list. LoadMore just
     * moves on to the next page.
     */
    private void loadData(final RefreshMode mode) {
        if (mode == RefreshMode.PullDown) {
            productAdapter.clear();
            pageNo = 1;
            emptyView.setVisibility(View.VISIBLE);
            holderImage.setImageResource(R.drawable.search);
            placeholderShown = false;
            searchRepository.searchProductTypes(searchContent, new ResultCallback<SearchProductTypeModel>() {
                @Override
                public void onFinish() {
                    typeAdapter.notifyDataSetChanged();
                }

                @Override
                public void onSuccess(SearchProductTypeModel data) {
                    // Rebuilds the grid with an all-categories entry first, uid 0 and already
                    // selected, so the grid starts with no category filter chosen.
                    typeAdapter.clear();
                    typeList = data.mTypes;
                    SearchProductTypeModel.ProductType all = new SearchProductTypeModel.ProductType();
                    all.name = "全部品类";
                    all.uid = 0;
                    all.selected = true;
                    typeAdapter.add(all);
                    typeAdapter.addAll(typeList);
                }

                @Override
                public void onError() {

                }
            });
        } else if (mode == RefreshMode.InitRefresh) {
            productAdapter.clear();
            pageNo = 1;
            emptyView.setVisibility(View.VISIBLE);
            holderImage.setImageResource(R.drawable.search);
            placeholderShown = false;
        } else {
            pageNo++;
        }
        // The current time in milliseconds serves as this request's id. The field always holds the
        // newest id, while the final local keeps this call's id, so callbacks can tell whether a
        // newer request has started since.
        requestUuid = "" + System.currentTimeMillis();
        final String uuid = requestUuid;
        searchRepository.searchProducts(false, requestUuid, searchContent, typeId, sortType, pageNo, new ResultCallback<SearchAllModel>() {
            @Override
            public void onFinish() {
                // Skips every UI update for a stale response. Otherwise it ends the load-more
                // state for LoadMore, or hides emptyView after a first page unless the placeholder
                // is showing.
                if (!uuidMatched) {
                    return;
                }
                if (mode == RefreshMode.LoadMore) {
                    productAdapter.finishLoadMore();
                } else if (!placeholderShown) {
                    emptyView.setVisibility(View.GONE);
                }
                productAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(SearchAllModel data) {
                // The response carries the id it was sent with. If requestUuid has been replaced
                // since, for example by a sort tap during the load, this result is dropped.
                if (!TextUtils.equals(requestUuid, data.uuid)) {
                    uuidMatched = false;
                    return;
                }
                uuidMatched = true;
                if (mode == RefreshMode.InitRefresh || mode == RefreshMode.PullDown) {
                    // An empty first page leaves emptyView up with the placeholder image and adds
                    // nothing to the list.
                    if (data.product == null || data.product.items == null || data.product.items.size() == 0) {
                        holderImage.setImageResource(R.drawable.search_placeholder);
                        placeholderShown = true;
                        return;
                    }
                    for (SearchAllModel.Product i: data.product.items) {
                        i.description = searchContent;
                        i.category = "搜索-搜索结果-全部-更多相关产品-查看产品";
                    }
                    productAdapter.addAll(data.product.items);
                    hasMore = data.product.hasNext;
                } else {
                    // A null product sets hasMore to false, which stops further LoadMore calls
                    // from the scroll callback.
                    hasMore = data.product != null && data.product.hasNext;
                    if (data.product == null || data.product.items == null || data.product.items.size() == 0) {
                        return;
                    }
                    for (SearchAllModel.Product i: data.product.items) {
                        i.description = searchContent;
                        i.category = "搜索-搜索结果-全部-更多相关产品-查看产品";
                    }
                    productAdapter.addAll(data.product.items);
                }
            }

            @Override
            public void onError() {
                // A failed LoadMore rolls its page back only if no newer request has started. For
                // example, a failed page 3 puts pageNo back to 2, so the next scroll retries page
                // 3. A newer request has already set pageNo itself.
                if (mode != RefreshMode.PullDown && mode != RefreshMode.InitRefresh && TextUtils.equals(requestUuid, uuid)) {
                    pageNo--;
                }
                productAdapter.loadMoreFailed();
            }
        });
    }

    /**
     * Creates both adapters; typeAdapter gets its item binder later, in initFilterPopup. The
     * scroll callback loads the next page when scrolling stops, but only while hasMore is true.
     */
    private void init() {
        searchRepository = new SearchApi();
        TextView title = findViewById(R.id.tool_title);
        title.setText("相关产品");
        productAdapter = new MultiTypeAdapter(this);
        typeAdapter = new MultiTypeAdapter(this);
        productAdapter.register(SearchAllModel.Product.class, new SearchProductAdapter());
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(lm);
        recyclerView.setAdapter(productAdapter);
        productAdapter.setLoadMoreListener(new ScrollStateCallback() {
            @Override
            public void onScrollStop() {
                loadData(RefreshMode.LoadMore);
            }

            @Override
            public boolean canScroll() {
                return hasMore;
            }
        });
        productAdapter.attachRecyclerView(recyclerView);
        // Matches the default sortType of 1059.
        tabAll.setSelected(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before init uses recyclerView and tabAll, and the route extra is
        // injected before loadData reads searchContent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_more_product);
        bindViews();
        bindClickListeners();
        ARouter.getInstance().inject(this);
        // Registered here and unregistered in onDestroy, so category picks from the filter grid
        // reach onEventMainThread while the activity lives.
        EventBus.getDefault().register(this);
        init();
        initFilterPopup();
        loadData(RefreshMode.PullDown);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 选中品类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SearchProductTypeModel.ProductType target) {
        // Clears selected on every other category, compared by identity, so the tapped one is the
        // only one that can stay selected. It then closes the popup, filters by the tapped uid and
        // reloads page one with the current sort.
        List<Object> list = typeAdapter.getItems();
        for (Object i: list) {
            if (i == target) continue;
            ((SearchProductTypeModel.ProductType)i).selected = false;
        }
        filterShowing = false;
        filterPopup.dismiss();
        typeAdapter.notifyDataSetChanged();
        typeId = target.uid;
        filterText.setText(target.name);
        // The filter button is highlighted for any category except the all-categories entry, which
        // is matched by its name.
        if (!TextUtils.equals(target.name, "全部品类")) {
            filterLayout.setSelected(true);
        } else {
            filterLayout.setSelected(false);
        }
        loadData(RefreshMode.InitRefresh);
    }



    /**
     * 全部
     */
    void selectAll() {
        // Tapping the tab that is already active does nothing and causes no reload. The price and
        // score toggles have no such check and reload on every tap.
        if (sortType == 1059) return;
        tabAll.setSelected(true);
        tabHot.setSelected(false);
        scoreLayout.setSelected(false);
        priceLayout.setSelected(false);
        sortType = 1059;
        loadData(RefreshMode.InitRefresh);
    }

    void goBack() {
        onBackPressed();
    }

    void toggleFilter() {
        // filterShowing follows the popup through this method, the popup's own dismiss button and
        // its dismiss listener.
        if (filterShowing) {
            filterPopup.dismiss();
            filterShowing = false;
        } else {
            filterShowing = true;
            // Anchored under the divider view with zero offsets.
            SearchProductFragment.showDropDown(filterPopup, divider, 0, 0);
        }
    }

    /**
     * 热门
     */
    void selectHot() {
        if (sortType == 1058) return;
        tabAll.setSelected(false);
        tabHot.setSelected(true);
        scoreLayout.setSelected(false);
        priceLayout.setSelected(false);
        sortType = 1058;
        loadData(RefreshMode.InitRefresh);
    }

    /**
     * 点击价格
     */
    void togglePriceSort() {
        // Selects the price header, flips the direction and reloads. For example, with priceAsc
        // true a tap makes it false, sends 1056 and lights the descending icon. scoreAsc is left
        // alone, so a later score tap continues from its own last direction.
        int sort;
        tabAll.setSelected(false);
        tabHot.setSelected(false);
        scoreLayout.setSelected(false);
        priceLayout.setSelected(true);
        priceAsc = !priceAsc;
        if (priceAsc) {
            sort = 56;
        } else {
            sort = 1056;
        }
        sortType = sort;
        priceAscIcon.setSelected(priceAsc);
        priceDescIcon.setSelected(!priceAsc);
        loadData(RefreshMode.InitRefresh);
    }

    /**
     * 点击评分
     */
    void toggleScoreSort() {
        // Same as togglePriceSort but for score, using 61 when ascending and 1061 when descending.
        int sort;
        tabAll.setSelected(false);
        tabHot.setSelected(false);
        scoreLayout.setSelected(true);
        priceLayout.setSelected(false);
        scoreAsc = !scoreAsc;
        if (scoreAsc) {
            sort = 61;
        } else {
            sort = 1061;
        }
        sortType = sort;
        scoreAscIcon.setSelected(scoreAsc);
        scoreDescIcon.setSelected(!scoreAsc);
        loadData(RefreshMode.InitRefresh);
    }
}
