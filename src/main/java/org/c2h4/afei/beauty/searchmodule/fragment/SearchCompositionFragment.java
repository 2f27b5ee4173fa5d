/*
 * Shows ingredient results for a search term in a paged list, loading more pages only for a
 * logged-in user. Loads use the same loadPage pattern: page reset or advance, a time-based
 * requestId, and a 200 ms delayed requestData that only the latest load reaches.
 * SearchCompositionCallback drops responses with an outdated uuid. On the first page it appends an
 * UnLoginItem row when more pages exist and the user is not logged in. The scroll callback checks
 * both dataLoaded and login state before requesting the next page.
 */
package org.c2h4.afei.beauty.searchmodule.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.base.RefreshMode;
import org.c2h4.afei.beauty.brand.itemviewbinders.UnLoginItemViewBinder;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.searchmodule.model.SearchAllModel;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.ThreadPoolUtils;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback;

import pl.droidsonroids.gif.GifImageView;

import app.search3.SearchCompositionAdapter;

import unlogin.UnLoginItem;

public class SearchCompositionFragment extends BaseSearchFragment {

    RecyclerView recyclerView;
    RelativeLayout emptyLayout;
    GifImageView holderImage;
    boolean empty;

    /**
     * Checked both when the first page decides to append the login row and in canScroll.
     */
    LoginInterceptor loginInterceptor = new LoginInterceptor();

    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.rv_container);
        emptyLayout = view.findViewById(R.id.rl_empty);
        holderImage = view.findViewById(R.id.iv_holder);
    }

    /**
     * Registers binders for both row types the list can hold: ingredients and the login row.
     */
    private void initList() {
        adapter.register(SearchAllModel.Ingredient.class, new SearchCompositionAdapter());
        adapter.register(UnLoginItem.class, new UnLoginItemViewBinder(requireActivity()));
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setScrollStateCallback(new ScrollStateCallback() {
            @Override
            public void onScrollStop() {
                loadPage(RefreshMode.LoadMore);
            }

            @Override
            public boolean canScroll() {
                // A logged-out user never triggers a further page, even when hasNext was true.
                return dataLoaded && loginInterceptor.isLoggedIn();
            }
        });
        adapter.bindToRecyclerView(recyclerView);
        searchContent = getArguments().getString("search_content") ;
        if(needLoad) {
            loadPage(RefreshMode.InitRefresh);
        }
    }

    private void loadData(RefreshMode refreshMode) {
        loadPage(refreshMode);
    }

    /**
     * Runs on an executor thread; the load is posted back to the main thread because it updates
     * views.
     */
    private void loadDataWhenReady(RefreshMode refreshMode) {
        // Blocks this worker thread until the view is ready.
        while (!viewReady){

        }
        CommonUtils.runOnMainThread(() -> loadData(refreshMode));
    }

    private void requestData(RefreshMode refreshMode) {
        // Unlike the article search, sends no page size or sort value.
        searchApi.searchComposition(requestId, searchContent, pageIndex, new SearchCompositionCallback(refreshMode));
    }

    public static SearchCompositionFragment newInstance(String content) {
        SearchCompositionFragment fragment = new SearchCompositionFragment();
        Bundle args = new Bundle();
        args.putString("search_content", content);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * InitRefresh shows the loading image, clears the list and goes back to page 1; LoadMore
     * advances pageIndex by one.
     */
    private void loadPage(RefreshMode refreshMode) {
        if(refreshMode == RefreshMode.InitRefresh) {
            emptyLayout.setVisibility(View.VISIBLE);
            holderImage.setImageResource(R.drawable.search);
            empty = false;
            adapter.clear();
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        // The delayed request below is sent only if no later call has replaced this id.
        requestId = "" + System.currentTimeMillis();
        final String scheduledId = requestId;
        // Only the latest scheduled load is sent.
        ThreadPoolUtils.runOnMainDelayed(() -> {
            if (TextUtils.equals(scheduledId, requestId)) requestData(refreshMode);
        }, 200);
    }

    @Override
    public void applySearch(RefreshMode refreshMode, String content) {
        this.searchContent = content;
        executor.submit(() -> loadDataWhenReady(refreshMode));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_search_all, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initList();
    }

    @Override
    public void loadData() {
        loadPage(RefreshMode.InitRefresh);
    }

    /**
     * Keeps no copy of the request id, so onError acts whether or not a newer load has started.
     */
    class SearchCompositionCallback implements ResultCallback<SearchAllModel> {
        private final RefreshMode refreshMode;

        SearchCompositionCallback(RefreshMode refreshMode) {
            this.refreshMode = refreshMode;
        }

        @Override
        public void onSuccess(SearchAllModel data) {
            // An outdated response clears hasResult so onFinish makes no changes.
            if(!TextUtils.equals(requestId, data.uuid)) {
                hasResult = false;
                return;
            }
            hasResult = true;
            if(refreshMode == RefreshMode.InitRefresh) {
                // No ingredients on the first page: show the placeholder, mark empty and return
                // without changing dataLoaded.
                if(data.composition == null || data.composition.items == null || data.composition.items.size() == 0) {
                    holderImage.setImageResource(R.drawable.search_placeholder);
                    empty = true;
                    return;
                }
                for (SearchAllModel.Ingredient item : data.composition.items) {
                    item.label = searchContent;
                }
                adapter.addItems(data.composition.items);
                dataLoaded = data.composition.hasNext;
                // For example, when the first page has hasNext true and the user is logged out,
                // the ingredients are followed by one login row, and canScroll stays false.
                if(dataLoaded && !loginInterceptor.isLoggedIn()) {
                    adapter.addItem(new UnLoginItem());
                }
            } else {
                // A later page with no composition block ends paging; an empty item list returns
                // without adding rows.
                dataLoaded = data.composition != null && data.composition.hasNext;
                if(data.composition == null || data.composition.items == null || data.composition.items.size() == 0) return;
                for (SearchAllModel.Ingredient item : data.composition.items) {
                    item.label = searchContent;
                }
                adapter.addItems(data.composition.items);
            }
        }

        @Override
        public void onError() {
            // Moves pageIndex back after a failed LoadMore so the same page is asked for again;
            // loadMoreFail is called in both modes.
            if(refreshMode == RefreshMode.LoadMore) {
                pageIndex--;
            }
            adapter.loadMoreFail();
        }

        @Override
        public void onFinish() {
            // Skips list updates when onSuccess rejected the response or never ran.
            if(!hasResult) return;
            if(refreshMode == RefreshMode.LoadMore) {
                adapter.loadMoreComplete();
            } else {
                // Keeps the empty layout when the first page had no ingredients.
                if(!empty)
                    emptyLayout.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
            searchDone = true;
        }
    }
}
