/*
 * Shows topic and post results for a search term in one paged list. loadPage resets or advances
 * pageIndex, sets a time-based requestId and sends the request 200 ms later only if no newer load
 * replaced it. The first page builds a topic section, with a header, the topics and an optional
 * "more" row that opens SearchMoreTopicActivity, followed by a post section with a header and the
 * posts. Later pages append posts only. dataLoaded follows the posts' hasNext and gates the
 * scroll-triggered next page.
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

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.base.RefreshMode;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.searchmodule.activity.SearchMoreTopicActivity;
import org.c2h4.afei.beauty.searchmodule.model.SearchAllModel;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.ThreadPoolUtils;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback;

import pl.droidsonroids.gif.GifImageView;

import app.search3.SearchMoreAdapter;
import app.search3.SearchPostAdapter;
import app.search3.SearchSubjectAdapter;
import app.search3.SearchTopicAdapter;

import items.HeaderItem;
import items.MoreItem;

public class SearchTopicsAndPostsFragment extends BaseSearchFragment {

    RecyclerView recyclerView;
    RelativeLayout emptyLayout;
    GifImageView holderImage;
    boolean empty;

    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.rv_container);
        emptyLayout = view.findViewById(R.id.rl_empty);
        holderImage = view.findViewById(R.id.iv_holder);
    }

    /**
     * Registers a binder for each row type the callback adds: section headers, more rows, topics
     * and posts.
     */
    private void initList() {
        adapter.register(HeaderItem.class, new SearchSubjectAdapter());
        adapter.register(MoreItem.class, new SearchMoreAdapter(new SearchMoreAdapter.OnMoreClickListener() {
            @Override
            public void onMoreClick(View v, MoreItem item) {
                // Opens the more-topics screen from the application context, passing the row's
                // search term.
                Bundle bundle = new Bundle();
                bundle.putString("search_content", item.content);
                ActivityNavigator.startActivityFromContext(App.getAppInstance(), SearchMoreTopicActivity.class, bundle);
            }
        }));
        adapter.register(SearchAllModel.Topic.class, new SearchTopicAdapter());
        adapter.register(SearchAllModel.Post.class, new SearchPostAdapter());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager);
        adapter.setScrollStateCallback(new ScrollStateCallback() {
            @Override
            public void onScrollStop() {
                loadPage(RefreshMode.LoadMore);
            }

            @Override
            public boolean canScroll() {
                // Becomes false once the post list reports no further page.
                return dataLoaded;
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
     * Runs on an executor thread; the load is posted back to the main thread.
     */
    private void loadDataWhenReady(RefreshMode refreshMode) {
        // Blocks this worker thread until the view is ready.
        while (!viewReady){

        }
        CommonUtils.runOnMainThread(() -> loadData(refreshMode));
    }

    private void requestData(RefreshMode refreshMode) {
        searchApi.searchTopicsAndPosts(requestId, searchContent, pageIndex, new SearchAllCallback(refreshMode));
    }

    public static SearchTopicsAndPostsFragment newInstance(int type, String content) {
        SearchTopicsAndPostsFragment fragment = new SearchTopicsAndPostsFragment();
        Bundle args = new Bundle();
        args.putInt("search_type", type);
        args.putString("search_content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void applySearch(RefreshMode refreshMode, String content) {
        this.searchContent = content;
        executor.submit(() -> loadDataWhenReady(refreshMode));
    }

    /**
     * InitRefresh clears both sections and starts at page 1; LoadMore advances pageIndex, and only
     * posts are appended for it.
     */
    public void loadPage(RefreshMode refreshMode) {
        if(refreshMode == RefreshMode.InitRefresh) {
            emptyLayout.setVisibility(View.VISIBLE);
            holderImage.setImageResource(R.drawable.search);
            empty = false;
            adapter.clear();
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        requestId = "" + System.currentTimeMillis();
        final String scheduledId = requestId;
        // requestData reads requestId and pageIndex when it runs, 200 ms later, so only the latest
        // scheduled load is sent.
        ThreadPoolUtils.runOnMainDelayed(() -> {
            if (TextUtils.equals(scheduledId, requestId)) requestData(refreshMode);
        }, 200);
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

    class SearchAllCallback implements ResultCallback<SearchAllModel> {

        private final RefreshMode refreshMode;
        /**
         * The initializer runs when requestData builds the callback, so this holds the id of the
         * request being sent.
         */
        private final String id = requestId;

        SearchAllCallback(RefreshMode refreshMode) {
            this.refreshMode = refreshMode;
        }

        @Override
        public void onSuccess(SearchAllModel data) {
            if(!TextUtils.equals(requestId, data.uuid)) {
                hasResult = false;
                return;
            }
            hasResult = true;
            if(refreshMode == RefreshMode.InitRefresh) {
                // Only when both topics and posts are missing or empty is the list marked empty
                // with the placeholder.
                if((data.topic == null || data.topic.items == null || data.topic.items.size() == 0)
                        && (data.post == null || data.post.items == null || data.post.items.size() == 0)) {
                    holderImage.setImageResource(R.drawable.search_placeholder);
                    empty = true;
                    return;
                }

                // Topics appear only on the first page; their hasNext adds a more row instead of
                // driving paging.
                if(data.topic != null && data.topic.items != null && data.topic.items.size() > 0) {
                    adapter.addItem(new HeaderItem("话题"));
                    for (SearchAllModel.Topic item : data.topic.items) {
                        item.label = searchContent;
                    }
                    adapter.addItems(data.topic.items);
                    if(data.topic.hasNext) {
                        adapter.addItem(new MoreItem("更多相关话题", 111, searchContent));
                    }
                }

                if(data.post != null && data.post.items != null && data.post.items.size() > 0) {
                    adapter.addItem(new HeaderItem("帖子"));
                    for (SearchAllModel.Post item : data.post.items) {
                        item.label = searchContent;
                    }
                    adapter.addItems(data.post.items);
                    // Only posts page further, so dataLoaded follows the post hasNext alone.
                    dataLoaded = data.post.hasNext;
                }
            } else {
                // Later pages append posts only; a page without posts stops further paging.
                if(data.post != null && data.post.items != null && data.post.items.size() > 0) {
                    for (SearchAllModel.Post item : data.post.items) {
                        item.label = searchContent;
                    }
                    adapter.addItems(data.post.items);
                    dataLoaded = data.post.hasNext;
                } else {
                    dataLoaded = false;
                }
            }
        }

        @Override
        public void onError() {
            // Clears hasResult so onFinish skips. A failure from an outdated request returns here,
            // while a current LoadMore failure moves pageIndex back and marks the load-more as
            // failed.
            hasResult = false;
            if(!TextUtils.equals(requestId, id)) return;
            if(refreshMode != RefreshMode.InitRefresh) {
                pageIndex--;
                adapter.loadMoreFailed();
            }
        }

        @Override
        public void onFinish() {
            if(!hasResult) return;
            if(refreshMode == RefreshMode.LoadMore) {
                adapter.loadMoreComplete();
            } else {
                // An initial load with topics or posts hides the empty layout; an empty one keeps
                // the placeholder.
                if(!empty)
                    emptyLayout.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
            searchDone = true;
        }
    }
}
