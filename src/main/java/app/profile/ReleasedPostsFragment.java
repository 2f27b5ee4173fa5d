/*
 * Shows a user's posts in a two-column staggered grid, paging through UserPostDataSource by the
 * sort order passed in the arguments. onCreateView binds the list and the empty-state image, and
 * onViewCreated then builds the list through setupList. loadPosts(0) fetches page 1, while
 * loadPosts(1) fetches the next page when the adapter's load-more callback fires. page and hasMore
 * are shared between the request callbacks and that load-more callback.
 */
package app.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.community.adapter.CommonModelAdapter;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.SpaceItemDecoration;
import org.c2h4.afei.beauty.communitymodule.datasource.UserPostDataSource;
import org.c2h4.afei.beauty.communitymodule.model.CommonModel;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback;

public class ReleasedPostsFragment extends Fragment  {
    /**
     * Argument key that newInstance writes and setupList reads.
     */
    public static String ARG_ORDER = "order";
    private int sortOrder;

    RecyclerView recyclerView;
    ImageView emptyView;

    private CommonModelAdapter postAdapter;
    private UserPostDataSource postDataSource;
    private boolean hasMore;
    /**
     * 1-based page for the next request; a first-page load resets it and each load-more steps it.
     */
    private int page = 1;
    private int pageSize = 20;
    private StaggeredGridLayoutManager layoutManager;

    /**
     * Runs from onViewCreated, after onCreateView has bound recyclerView and emptyView. Without
     * arguments, sortOrder stays 0.
     */
    private void setupList() {
        if (getArguments() != null) {
            sortOrder = getArguments().getInt(ARG_ORDER);
        }

        /*获取发帖*/
        postAdapter = new CommonModelAdapter(this, null);
        postDataSource = new UserPostDataSource();

        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        SpaceItemDecoration spaceDecoration = new SpaceItemDecoration(CommonUtils.dpToPxInt(5));
        recyclerView.addItemDecoration(spaceDecoration);
        recyclerView.setPadding(CommonUtils.dpToPxInt(5), 0, CommonUtils.dpToPxInt(5), 0);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(postAdapter);
        postAdapter.setLoadMoreCallback(new ScrollStateCallback() {
            @Override
            public void onScrollStop() {
                loadPosts(1);
            }

            @Override
            public boolean canScroll() {
                return hasMore;
            }
        });
        postAdapter.attachScrollListener(recyclerView);
        loadPosts(0);
    }

    public static ReleasedPostsFragment newInstance(int order) {
        ReleasedPostsFragment fragment = new ReleasedPostsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ORDER, order);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * type 0 restarts at page 1 and empties the adapter; any other type advances page first, so
     * the request carries the updated page.
     */
    private void loadPosts(int type) {
        if (type == 0) {
            page = 1;
            postAdapter.clear();
        } else {
            page++;
        }
        postDataSource.loadUserPosts(new ResultCallback<CommonModel>() {
            @Override
            public void onFinish() {
                postAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(CommonModel model) {
                // An empty first page shows the empty image and leaves hasMore as it was; an empty
                // later page ends paging.
                if (model == null || model.mPosts == null || model.mPosts.size() == 0) {
                    if (type == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        hasMore = false;
                        postAdapter.loadMoreFinished();
                    }
                    return;
                }

                emptyView.setVisibility(View.GONE);

                // A full page, e.g. 20 of 20, keeps paging on; a short one, e.g. 13, marks the
                // last page.
                if (model.mPosts.size() < pageSize) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
                postAdapter.addItems(model.mPosts);
                postAdapter.loadMoreFinished();
            }

            @Override
            public void onError() {
                // Moves page back after a failed load-more so the next attempt asks for the same
                // page, then switches the adapter to manual load.
                if (type != 0) page--;
                postAdapter.enableManualLoad();
            }
        }, sortOrder, page, pageSize);

    }

    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerview);
        emptyView = view.findViewById(R.id.iv_empty_view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_released, container, false);
        bindViews(mView);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupList();
    }
}
