/*
 * Shows article results for a search term in a paged list, with three sort controls that each
 * restart the search from page one. Every load goes through loadPage. It resets or advances
 * pageIndex, stamps a new time-based requestId and schedules requestData 200 ms later on the main
 * thread, so a newer load within that window replaces the older one. Responses reach
 * SearchArticleCallback, which drops any whose uuid no longer matches requestId, appends items,
 * and sets dataLoaded so the scroll callback knows whether to ask for another page. applySearch
 * hands work to executor, which waits for viewReady and then posts the load back to the main
 * thread.
 */
package org.c2h4.afei.beauty.searchmodule.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiTypeAdapter;

import java.util.ArrayList;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.base.RefreshMode;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.searchmodule.model.SearchAllModel;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.ThreadPoolUtils;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback;

import pl.droidsonroids.gif.GifImageView;

import app.search3.SearchArticleAdapter;

public class SearchArticleFragment extends BaseSearchFragment {

    /**
     * Starts true, so the first price tap flips it to false, selects the descending icon and sends
     * sortType 1000.
     */
    private boolean ascending = true;
    // Sort order passed with the article search request.
    private int sortType = 1060;

    RecyclerView recyclerView;
    TextView matchView, hotView;
    LinearLayout priceView;
    ImageView ascIcon, descIcon;
    RelativeLayout emptyLayout;
    GifImageView holderImage;
    /**
     * Set true only when an initial load returns no articles; onFinish then leaves the empty
     * layout showing the placeholder image.
     */
    boolean empty;

    /**
     * Each sort control goes to a handler that changes sortType and restarts paging from page one.
     */
    private void bindClicks(View view) {
        view.findViewById(R.id.tv_match).setOnClickListener(this::onMatchClick);
        view.findViewById(R.id.tv_hot).setOnClickListener(this::onHotClick);
        view.findViewById(R.id.ll_price).setOnClickListener(this::onPriceClick);
    }

    /**
     * Must run before bindClicks and initList, which use these fields.
     */
    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.rv_container);
        matchView = view.findViewById(R.id.tv_match);
        hotView = view.findViewById(R.id.tv_hot);
        priceView = view.findViewById(R.id.ll_price);
        ascIcon = view.findViewById(R.id.iv_asc);
        descIcon = view.findViewById(R.id.iv_desc);
        emptyLayout = view.findViewById(R.id.rl_empty);
        holderImage = view.findViewById(R.id.iv_holder);
    }

    /**
     * Uses the inherited adapter directly, so it must already exist when onViewCreated calls this.
     */
    private void initList() {
        // Match starts selected because the default sortType equals the value selectMatch sets.
        matchView.setSelected(true);
        adapter.register(SearchAllModel.Article.class, new SearchArticleAdapter());
        adapter.setScrollStateCallback(new ScrollStateCallback() {
            @Override
            public void onScrollStop() {
                // When scrolling stops, the next page is requested; canScroll gates this and turns
                // false once a page comes back without hasNext or empty.
                loadPage(RefreshMode.LoadMore);
            }

            @Override
            public boolean canScroll() {
                return dataLoaded;
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager);
        adapter.bindToRecyclerView(recyclerView);
        // The search term is read from the arguments set by newInstance; the first load runs here
        // only when needLoad is set.
        searchContent = getArguments().getString("search_content") ;
        if(needLoad) {
            loadPage(RefreshMode.InitRefresh);
        }
    }

    private void onMatchClick(View v) {
        selectMatch();
    }

    private void onHotClick(View v) {
        selectHot();
    }

    private void onPriceClick(View v) {
        togglePrice();
    }

    private void requestData(RefreshMode refreshMode) {
        // Sends the current requestId so the callback can match the response uuid against the
        // latest load.
        searchApi.searchArticles(requestId, searchContent,
                pageIndex, pageSize, sortType, new SearchArticleCallback(refreshMode));
    }

    private void loadData(RefreshMode refreshMode) {
        loadPage(refreshMode);
    }

    /**
     * Runs on an executor thread; the actual load is posted to the main thread because loadPage
     * touches views and the adapter.
     */
    private void loadDataWhenReady(RefreshMode refreshMode) {
        // Blocks this worker thread until the view is ready.
        while (!viewReady){

        }
        CommonUtils.runOnMainThread(() -> loadData(refreshMode));
    }

    public static SearchArticleFragment newInstance(int type, String content) {
        SearchArticleFragment fragment = new SearchArticleFragment();
        Bundle args = new Bundle();
        args.putInt("search_type", type);
        args.putString("search_content", content);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * InitRefresh clears the list, goes back to page 1 and shows the empty layout with the search
     * image until results arrive. LoadMore only advances the page: after pages 1 to 3 have loaded,
     * it requests page 4.
     */
    private void loadPage(RefreshMode refreshMode) {
        if(refreshMode == RefreshMode.InitRefresh) {
            // Creates the adapter only if none exists, so a load never works on a null adapter.
            if(adapter != null) adapter.clear();
            else adapter = new MultiTypeAdapter<>(this, new ArrayList<>());
            pageIndex = 1;
            emptyLayout.setVisibility(View.VISIBLE);
            holderImage.setImageResource(R.drawable.search);
            empty = false;
        } else {
            pageIndex++;
        }
        // A new id on every call marks all earlier scheduled requests and their responses as
        // outdated.
        requestId = "" + System.currentTimeMillis();
        final String scheduledId = requestId;
        // The delayed request reads sortType, pageIndex and requestId when it runs, not when it is
        // scheduled. Only the latest scheduled load is sent.
        ThreadPoolUtils.runOnMainDelayed(() -> {
            if (TextUtils.equals(scheduledId, requestId)) requestData(refreshMode);
        }, 200);
    }

    @Override
    public void applySearch(RefreshMode refreshMode, String content) {
        this.searchContent = content;
        executor.submit(() -> loadDataWhenReady(refreshMode));
    }

    /**
     * Returns early when hot is already active, so repeated taps do not reload.
     */
    void selectHot() {
        if(sortType == 1054) return;
        matchView.setSelected(false);
        hotView.setSelected(true);
        priceView.setSelected(false);
        sortType = 1054;
        loadPage(RefreshMode.InitRefresh);
    }

    void selectMatch() {
        if(sortType == 1060) return;
        matchView.setSelected(true);
        hotView.setSelected(false);
        priceView.setSelected(false);
        sortType = 1060;
        loadPage(RefreshMode.InitRefresh);
    }

    /**
     * Has no early return: every tap flips the direction and reloads. For example, ascending true
     * becomes false with sortType 1000 and the descending icon lit; the next tap gives true and
     * sortType 0.
     */
    void togglePrice() {
        matchView.setSelected(false);
        hotView.setSelected(false);
        priceView.setSelected(true);
        ascending = !ascending;
        sortType = ascending ? 0 : 1000;
        ascIcon.setSelected(ascending);
        descIcon.setSelected(!ascending);
        loadPage(RefreshMode.InitRefresh);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_search_article, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // initViews has to come first because bindClicks and initList read the view fields it
        // sets.
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        bindClicks(view);
        initList();
    }

    @Override
    public void loadData() {
        loadPage(RefreshMode.InitRefresh);
    }

    /**
     * Built by requestData right as the request is sent, so sentId holds the id of that request.
     */
    class SearchArticleCallback implements ResultCallback<SearchAllModel> {

        private final RefreshMode refreshMode;
        private final String sentId;

        SearchArticleCallback(RefreshMode refreshMode) {
            this.refreshMode = refreshMode;
            this.sentId = requestId;
        }

        @Override
        public void onSuccess(SearchAllModel data) {
            // A response whose uuid differs from the latest requestId belongs to an earlier load;
            // clearing hasResult makes onFinish skip all list updates.
            if(!TextUtils.equals(requestId, data.uuid)) {
                hasResult = false;
                return;
            }
            hasResult = true;
            // Each article gets the search term as its tag and a fixed label before it is added;
            // dataLoaded then follows hasNext.
            if(data.article != null && data.article.items != null && data.article.items.size() > 0) {
                for (SearchAllModel.Article item : data.article.items) {
                    item.tag = searchContent;
                    item.label = "搜索-搜索结果-文章-进入文章";
                }
                adapter.addItems(data.article.items);
                dataLoaded = data.article.hasNext;
            } else {
                // A page with no articles stops further paging; only an initial load switches to
                // the placeholder and marks the list empty.
                dataLoaded = false;
                if(refreshMode == RefreshMode.InitRefresh) {
                    holderImage.setImageResource(R.drawable.search_placeholder);
                    empty = true;
                }
            }
        }

        @Override
        public void onError() {
            // Rolls back the page advance only for LoadMore, and only if no newer load has
            // replaced requestId. For example, page 3 failing sets pageIndex back to 2, so the
            // next scroll asks for page 3 again.
            if(refreshMode == RefreshMode.LoadMore && TextUtils.equals(requestId, sentId)) {
                pageIndex--;
            }
        }

        @Override
        public void onFinish() {
            // hasResult comes from onSuccess, so rejected responses change nothing here.
            if(!hasResult) return;
            if(refreshMode == RefreshMode.LoadMore) {
                adapter.loadMoreComplete();
            } else {
                // An initial load that found articles hides the empty layout; an empty one keeps
                // showing the placeholder.
                if(!empty)
                    emptyLayout.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
            searchDone = true;
        }
    }
}
