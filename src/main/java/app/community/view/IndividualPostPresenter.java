/*
 * Drives a two-column staggered grid of one user's posts with a header view above it, fetching
 * pages of 20 from IndividualPostDataSource. attachRecycler wires spacing, adapter and a load-more
 * callback, then starts the first load; bindData serves both the first page and later pages. The
 * page counter and hasMore flag are shared between bindData's callbacks and the scroll callback,
 * which asks for more only while hasMore is true. The view supplies uid, sort order and header,
 * and setChecked tells it whether the first page came back empty.
 */
package app.community.view;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.SpaceItemDecoration;
import org.c2h4.afei.beauty.communitymodule.datasource.IndividualPostDataSource;
import org.c2h4.afei.beauty.communitymodule.model.IndividualPostModel;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.base.RefreshMode;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback;

import app.community.adapter.CommonModelAdapter;
import app.ui.callback.OrderedItem;
import app.ui.callback.RecyclerBindable;

public class IndividualPostPresenter implements RecyclerBindable {

    private IndividualPostDataSource dataSource;
    private StaggeredGridLayoutManager layoutManager;
    private CommonModelAdapter adapter;
    private OrderedItem view;
    private int page = 1;
    /**
     * Items per request; a page with fewer items than this ends paging.
     */
    private int pageSize = 20;
    private boolean hasMore;

    public IndividualPostPresenter(Activity activity, OrderedItem view) {
        this.dataSource = new IndividualPostDataSource();
        this.adapter = new CommonModelAdapter(activity, null);
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        this.view = view;
    }

    @Override
    public void attachRecycler(RecyclerView mIndividualRecyclerView) {
        mIndividualRecyclerView.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPxInt(5)));
        mIndividualRecyclerView.setPadding(CommonUtils.dpToPxInt(5), 0, CommonUtils.dpToPxInt(5), 0);
        mIndividualRecyclerView.setLayoutManager(layoutManager);
        mIndividualRecyclerView.setAdapter(adapter);
        adapter.setHeaderView(view.getItemView());
        adapter.setLoadMoreCallback(new ScrollStateCallback() {
            @Override
            public void onScrollStop() {
                bindData(RefreshMode.LoadMore);
            }

            @Override
            public boolean canScroll() {
                return hasMore;
            }
        });
        adapter.attachScrollListener(mIndividualRecyclerView);
        // The first load starts only after the adapter, header and load-more callback are in
        // place.
        bindData(RefreshMode.InitRefresh);
    }

    @Override
    public void bindData(RefreshMode mode) {
        // A fresh load resets page, items and hasMore, and calls loadMoreFinished before the
        // request.
        if (mode == RefreshMode.InitRefresh) {
            page = 1;
            adapter.clear();
            hasMore = false;
            adapter.loadMoreFinished();
        } else {
            // Incremented before the request; onError rolls it back so a retry asks for the same
            // page.
            page++;
        }
        dataSource.loadOtherPosts(new ResultCallback<IndividualPostModel>() {

            @Override
            public void onFinish() {
                adapter.notifyDataSetChanged();
                if (mode == RefreshMode.LoadMore)
                    adapter.loadMoreFinished();
            }

            @Override
            public void onSuccess(IndividualPostModel model) {
                if (model != null && model.mList != null
                        && model.mList.size() != 0) {
                    view.setChecked(false);
                    // A full page of 20 keeps paging on; e.g. 13 items means the last page was
                    // reached.
                    if (model.mList.size() < pageSize) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }
                    adapter.addItems(model.mList);
                } else {
                    // An empty first page checks the view; an empty later page clears the check
                    // instead.
                    if (mode == RefreshMode.InitRefresh)
                        view.setChecked(true);
                    else
                        view.setChecked(false);
                    hasMore = false;
                }
            }

            @Override
            public void onError() {
                if (mode == RefreshMode.LoadMore)
                    page--;
                // Runs on errors of either mode, so the user can retry loading by hand.
                adapter.enableManualLoad();
            }
        }, view.getUid(), view.getOrder(), page, pageSize);
    }
}
