/*
 * Drives a paged product list for one category. bindRecyclerView attaches a MultiTypeAdapter to
 * the RecyclerView and loads page 1, and each scroll stop loads the next page while hasNext is
 * true. Every load asks ClassifyDetailSource for categoryId, the page number and the current state
 * code, then appends the products of the first group returned. The toggle methods switch state
 * between fixed code pairs and update the view's order indicators. refresh clears the list and
 * reloads page 1 with whatever state is current.
 */
package org.c2h4.afei.beauty.custom.presenter;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiTypeAdapter;

import java.util.List;

import org.c2h4.afei.beauty.base.RefreshMode;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.custom.datasource.ClassifyDetailSource;
import org.c2h4.afei.beauty.custom.model.ClassifyDetailModel;
import org.c2h4.afei.beauty.custom.model.CustomRecommendModel;
import org.c2h4.afei.beauty.searchmodule.model.SearchAllModel;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback;

import contract.CustomView;
import app.search3.SearchProductAdapter;

public class CustomClassifyPresenter {

    private MultiTypeAdapter      adapter;
    private LinearLayoutManager   layoutManager;
    private ClassifyDetailSource dataSource;
    private CustomView    view;
    /**
     * Last page requested: reset to 1 by bindRecyclerView and refresh, and incremented before each
     * load-more request.
     */
    private int                   page;
    private int                   categoryId;
    private String                title;
    /**
     * Read by the load-more callback's canScroll. It is set from the response, and cleared by
     * refresh, by an error, or by an empty first group, which stops further page loads.
     */
    private boolean hasNext;
    private boolean               expanded;
    private boolean               suitExpanded;

    /**
     * Sort code sent as loadState with each request. It starts at 1059, which neither toggle
     * produces, so isState(1059) holds only until a toggle or setState changes it.
     */
    private int                   state = 1059;

    public CustomClassifyPresenter(Activity activity, CustomView view, int categoryId) {
        this.adapter = new MultiTypeAdapter(activity);
        this.layoutManager = new LinearLayoutManager(activity);
        this.dataSource = new ClassifyDetailSource();
        this.view = view;
        this.categoryId = categoryId;
    }

    /**
     * Flips expanded and sets state to 56 when it becomes true or to 1056 when it becomes false.
     * It sends no request itself, so the new code takes effect on the next loadProducts, for
     * example through refresh.
     */
    public void toggleExpanded() {
        expanded = !expanded;
        state = expanded ? 56 : 1056;
        view.setPriceOrder(expanded);
    }

    /**
     * Same pattern for suitExpanded: 1061 when true, 61 when false. state holds the code of
     * whichever toggle or setState ran last, whatever the other flag says.
     */
    public void toggleSuitExpanded() {
        suitExpanded = !suitExpanded;
        state = suitExpanded ? 1061 : 61;
        view.setRateOrder(suitExpanded);
    }

    /**
     * For example, right after toggleExpanded turns expanded on, isState(56) returns true.
     */
    public boolean isState(int state){
        return this.state == state;
    }

    public int getCategoryId(){
        return categoryId;
    }

    public String getTitle(){
        return title;
    }

    /**
     * Must run before any paging. It registers SearchProductAdapter for SearchAllModel.Product
     * items, installs the load-more listener, and starts the first load with refreshTitle true so
     * the title comes from the response.
     */
    public void bindRecyclerView(RecyclerView recyclerView) {
        page = 1;
        view.showDefaultSort();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.register(SearchAllModel.Product.class, new SearchProductAdapter());
        adapter.attachRecyclerView(recyclerView);
        adapter.setLoadMoreListener(new ScrollStateCallback() {
            @Override
            public void onScrollStop() {
                // Pre-increments so that page names the page being fetched; for example, after
                // page 1 the first scroll stop requests page 2.
                loadProducts(++page, state, false, RefreshMode.LoadMore);
            }

            @Override
            public boolean canScroll() {
                return hasNext;
            }
        });
        // Uses the current state, so a toggle called before binding already shapes the first
        // request.
        loadProducts(page, state, true, RefreshMode.InitRefresh);
    }

    /**
     * Clears the items and hasNext and ends any pending load-more indicator. It then reloads page
     * 1 with the current state; refreshTitle is false, so the title is kept.
     */
    public void refresh() {
        adapter.clear();
        page = 1;
        hasNext = false;
        adapter.loadMoreComplete();
        loadProducts(page, state, false, RefreshMode.InitRefresh);
    }

    /**
     * Results arrive through the callback: onSuccess appends items, onFinish redraws, and onError
     * stops paging. Only the first group in the response is used.
     */
    public void loadProducts(final int pageNumber, int loadState, final boolean refreshTitle, RefreshMode refreshMode) {
        dataSource.loadClassifyDetail(new ResultCallback<ClassifyDetailModel>() {
            @Override
            public void onSuccess(ClassifyDetailModel model) {
                List<CustomRecommendModel.RecommendGroup> products = model.mProducts;
                // An absent or empty first group counts as no data: paging stops, nothing is added
                // and the title is left unchanged.
                if (products == null
                        || products.size() == 0
                        || products.get(0).ptProds == null
                        || products.get(0).ptProds.size() == 0) {
                    hasNext = false;
                    return;
                }
                if (refreshTitle) {
                    // The stored title gets a prefix, while the view receives the bare group name.
                    title = "适合我的" + products.get(0).ptName;
                    view.setTitle(products.get(0).ptName);
                }
                // Read only after the empty check, so an empty response leaves hasNext false.
                hasNext = model.mHasNext;
                CustomRecommendModel.RecommendGroup customProductGroup = products.get(0);
                List<SearchAllModel.Product> productList = customProductGroup.ptProds;
                if (productList != null && productList.size() > 0) {
                    for (SearchAllModel.Product p : productList) {
                        // Tags every product with this category string before it is shown,
                        // overwriting any value it came with.
                        p.category = "定制-按类选择-查看产品";
                    }
                    adapter.addItems(productList);
                }
            }

            @Override
            public void onFinish() {
                // Redraws the whole list after each response. For LoadMore it also ends the
                // load-more indicator; an InitRefresh leaves that indicator alone.
                adapter.notifyDataSetChanged();
                if (refreshMode == RefreshMode.LoadMore){
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void onError() {
                // A failed request turns paging off and shows the adapter's load-more failure
                // state; only a later successful load can set hasNext again.
                hasNext = false;
                adapter.loadMoreFailed();
            }
        }, categoryId, pageNumber, loadState);
    }

    /**
     * Replaces the code without changing expanded or suitExpanded.
     */
    public void setState(int state) {
        this.state = state;
    }
}
