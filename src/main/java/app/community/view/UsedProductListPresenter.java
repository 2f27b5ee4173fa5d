/*
 * Pages through a user's used-product ratings in a vertical list with a header view, using
 * MultiTypeAdapter to render ratings with UsedProductAdapter and a SizeModel row with
 * HotCommentProvider. attachRecycler registers those types and the load-more callback before the
 * first bindData call; bindData handles both the first page and later ones. Paging follows the
 * server: hasMore copies mHasNext, and pages hold 10 items.
 */
package app.community.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiTypeAdapter;

import org.c2h4.afei.beauty.base.HotCommentProvider;
import org.c2h4.afei.beauty.base.RefreshMode;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.checkmodule.model.SizeModel;
import org.c2h4.afei.beauty.communitymodule.datasource.ProfileDataSource;
import org.c2h4.afei.beauty.communitymodule.model.UsedProductModel;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback;

import app.ui.callback.OrderedItem;
import app.ui.callback.RecyclerBindable;

import usedproduct.UsedProductAdapter;

public class UsedProductListPresenter implements RecyclerBindable {

    private LinearLayoutManager layoutManager;
    private MultiTypeAdapter adapter;
    private ProfileDataSource dataSource;
    private OrderedItem view;
    private boolean hasMore;
    /**
     * Next page to request; the first page is 1.
     */
    private int page = 1;

    public UsedProductListPresenter(OrderedItem view, Activity activity) {
        this.adapter = new MultiTypeAdapter<>(activity);
        this.layoutManager = new LinearLayoutManager(activity);
        this.layoutManager.setOrientation(RecyclerView.VERTICAL);
        this.dataSource = new ProfileDataSource();
        this.view = view;
    }

    @Override
    public void attachRecycler(RecyclerView rv) {
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
        adapter.setHeaderView(view.getItemView());
        adapter.setOnLoadMoreListener(new ScrollStateCallback() {
            @Override
            public void onScrollStop() {
                bindData(RefreshMode.LoadMore);
            }

            @Override
            public boolean canScroll() {
                return hasMore;
            }
        });
        adapter.bindToRecyclerView(rv);
        // Item types are registered before bindData, so the first page's rows have a renderer when
        // notifyDataSetChanged runs.
        adapter.register(UsedProductModel.ProductRate.class, new UsedProductAdapter());
        adapter.register(SizeModel.class, new HotCommentProvider());
        bindData(RefreshMode.InitRefresh);
    }

    @Override
    public void bindData(RefreshMode mode) {
        if (mode == RefreshMode.InitRefresh) {
            // A first load clears the list, resets paging state and calls loadMoreComplete before
            // the request.
            page = 1;
            adapter.clear();
            hasMore = false;
            adapter.loadMoreComplete();
        } else {
            page++;
        }
        dataSource.loadUsedProducts(view.getUid(), page, 10, view.getOrder(), new ResultCallback<UsedProductModel>() {
            @Override
            public void onSuccess(UsedProductModel usedProductModel) {

                if (mode == RefreshMode.InitRefresh) {
                    if (usedProductModel != null && usedProductModel.mRates != null && usedProductModel.mRates.size() != 0) {
                        view.setChecked(false);
                        // The server's mHasNext decides whether scrolling asks for more, not a
                        // page-size check.
                        hasMore = usedProductModel.mHasNext;
                        // A SizeModel row goes ahead of the ratings only on a non-empty first
                        // page.
                        adapter.addItem(new SizeModel(25));
                        adapter.addItems(usedProductModel.mRates);
                    } else {
                        // An empty first page only checks the view and adds no rows.
                        view.setChecked(true);
                    }
                } else {
                    // Later pages append ratings after the first page's rows.
                    hasMore = usedProductModel.mHasNext;
                    adapter.addItems(usedProductModel.mRates);
                }
            }

            @Override
            public void onError() {
                // A failed later page rolls page back so the next scroll retries it; a failed
                // first load leaves page at 1.
                if (mode != RefreshMode.InitRefresh) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                adapter.notifyDataSetChanged();
                // Only load more needs loadMoreComplete here; the first load already called it
                // before its request.
                if (mode == RefreshMode.LoadMore) {
                    adapter.loadMoreComplete();
                }
            }
        });
    }
}
