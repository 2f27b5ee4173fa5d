/*
 * Shows a topic's posts in a pull-to-refresh list, paging through TopicFollowDataSource with a
 * page counter and hasMore flag shared by loadPage and the scroll callback. setupRecyclerView
 * wires refresh (mode 2), load more (mode 1) and a blank bottom footer, then runs the initial load
 * (mode 0). On the initial load the response also sets the view's follow visibility and title.
 * removePost lets callers drop a post from the shown list.
 */
package app.community.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.datasource.TopicFollowDataSource;
import org.c2h4.afei.beauty.communitymodule.model.PostingsModel;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.CompletedFooterHelper;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback;

import app.community.adapter.PostingsCardAdapter;
import app.ui.callback.SortableItem;

public class PostListPresenter {

    private LinearLayoutManager layoutManager;
    private SortableItem view;
    private PostingsCardAdapter adapter;
    private TopicFollowDataSource dataSource;
    private int page;
    /**
     * True after any non-empty page, false after an empty one; the load-more callback reads it.
     */
    private boolean hasMore;

    public PostListPresenter(Fragment fragment, SortableItem view) {
        dataSource = new TopicFollowDataSource();
        layoutManager = new LinearLayoutManager(fragment.getActivity());
        this.view = view;
        adapter = new PostingsCardAdapter(fragment, null);
        // The view is stopped at construction. Only a pull-to-refresh (mode 2) calls finishRefresh(),
        // after its request finishes.
        this.view.initArguments();
    }

    public void setupRecyclerView(PullToRefreshRecyclerView listView) {
        listView.getRefreshableView().setLayoutManager(layoutManager);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadPage(2);
            }
        });
        listView.getRefreshableView().setAdapter(adapter);
        adapter.setLoadMoreCallback(new ScrollStateCallback() {
            @Override
            public void onScrollStop() {
                loadPage(1);
            }

            @Override
            public boolean canScroll() {
                return hasMore;
            }
        });
        adapter.attachScrollListener(listView.getRefreshableView());
        adapter.setLoadMoreListener(new CompletedFooterHelper.FooterProvider() {
            @Override
            public View createFooterView(Context context, ViewGroup parent) {
                // A blank 120dp view serves as the footer, leaving space below the last card.
                View v = new View(context);
                v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        SizeUtils.dp2px(120)));
                return v;
            }

            @Override
            public boolean isFooterEnabled() {
                return true;
            }
        });
        loadPage(0);
    }

    // mode: 0 initial load, 1 load more, 2 pull to refresh
    public void loadPage(int mode) {
        // Modes 0 and 2 restart at page 1 with a cleared list; mode 1 moves to the next page.
        if (mode == 2 || mode == 0) {
            page = 1;
            adapter.clear();
        } else {
            page++;
        }
        dataSource.loadTopicPosts(view.getIndex(), view.getOrder(), page, new ResultCallback<PostingsModel>() {
            @Override
            public void onFinish() {
                adapter.notifyDataSetChanged();
                // finishRefresh is reserved for mode 2, the only mode started by the pull gesture.
                if (mode == 2)
                    view.finishRefresh();
            }

            @Override
            public void onSuccess(PostingsModel result) {
                // Header data is read only on the initial load, so a pull to refresh keeps the
                // current follow state and title.
                if (mode == 0 && result != null) {
                    view.setVisible(result.mHasFollow);
                    view.setTitle(result.mContent);
                }
                if (result != null && result.mPostList != null && result.mPostList.size() != 0) {
                    adapter.addItems(result.mPostList);
                    // Any non-empty page keeps paging on; paging stops only when a page comes back
                    // empty, e.g. a page of 3 still leads to one more request.
                    hasMore = true;
                } else {
                    hasMore = false;
                }
                // The success path releases load more here, and the error path uses enableManualLoad.
                if (mode == 1)
                    adapter.loadMoreFinished();
            }

            @Override
            public void onError() {
                // A failed load more rolls page back so the retry asks for the same page.
                if (mode == 1) {
                    page--;
                    adapter.enableManualLoad();
                }
            }
        });
    }

    public void removePost(PostingsModel.PostItem item) {
        // The list changes only when the item is present; otherwise nothing happens.
        if (adapter.getData().contains(item)) {
            adapter.getData().remove(item);
            adapter.notifyDataSetChanged();
        }
    }
}
