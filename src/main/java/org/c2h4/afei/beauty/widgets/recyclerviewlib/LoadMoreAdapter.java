/*
 * Adds paged "load more" to a list adapter. A scroll listener calls checkLoadMore, which shows a
 * loading footer, sets isLoading and asks the callback for the next page through onScrollStop once
 * the last visible item is within preloadCount of the end and canScroll() is true. The caller then
 * ends each cycle with loadMoreFinished, which keeps the loading footer while more data exists or
 * otherwise swaps in a completion status view, or with enableManualLoad, which shows a tap-to-load
 * footer. The isLoading and isManualMode flags keep a request from firing twice, and
 * attachScrollListener must run before checks or footer inflation use recyclerView.
 */
package org.c2h4.afei.beauty.widgets.recyclerviewlib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.c2h4.afei.beauty.R;

public abstract class LoadMoreAdapter<T> extends BaseRecyclerAdapter<T> {
    //提前分页数量
    private int preloadCount = 1;
    private ScrollStateCallback loadMoreCallback;
    private RecyclerView recyclerView;
    private boolean isLoading;
    private boolean isManualMode;
    private View loadingView;
    private View manualLoadingView;
    private CompletedFooterHelper loadMoreHelper;//完成更多视图

    public LoadMoreAdapter(Context context, List<T> data) {
        super(context, data);
        loadMoreHelper = new CompletedFooterHelper(context);
    }

    public LoadMoreAdapter(Fragment context, List<T> data) {
        super(context, data);
        loadMoreHelper = new CompletedFooterHelper(context);
    }

    @Override
    public int getDataItemViewType(int position) {
        return 0;
    }

    @Override
    public int getDataCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The listener is attached here only if the callback was set before the adapter was
        // attached. Otherwise attachScrollListener must be called by hand.
        if (loadMoreCallback != null && recyclerView.getLayoutManager() != null) {
            attachScrollListener(recyclerView);
        }
    }

    public void attachScrollListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // RecyclerView also reports (0, 0) after a layout pass. Skipping it means only
                // real scrolling can trigger a load.
                if (dx == 0 && dy == 0) return;
                super.onScrolled(recyclerView, dx, dy);
                checkLoadMore();
            }
        });
    }

    // Show footer
    private void showFooter(boolean manual) {
        View footer = manual ? getManualLoadingView() : getLoadingView();
        // With no footer yet, the new footer is announced as an insertion at the last position.
        // Otherwise it replaces the old footer and that last item is redrawn.
        if (footerView == null) {
            super.setFooterView(footer);
            notifyItemInserted(getItemCount() - 1);
        } else {
            super.setFooterView(footer);
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /**
     * 获取手动加载视图
     */
    @SuppressLint("InflateParams")
    protected View getManualLoadingView() {
        if (manualLoadingView == null) {
            // The RecyclerView is passed only to supply layout params and the view is not
            // attached, so recyclerView should already be set by attachScrollListener.
            manualLoadingView = LayoutInflater.from(context).inflate(R.layout.manual_loading_view, recyclerView, false);
            manualLoadingView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击开启加载更多
                    LoadMoreAdapter.super.setFooterView(getLoadingView());
                    LoadMoreAdapter.this.notifyItemChanged(getItemCount() - 1);
                    loadMoreCallback.onScrollStop();
                }
            });
        }
        return manualLoadingView;

    }

    /**
     * 获取加载视图
     */
    @SuppressLint("InflateParams")
    protected View getLoadingView() {
        if (loadingView == null) {
            loadingView = LayoutInflater.from(context).inflate(R.layout.loading_view, recyclerView, false);
        }
        return loadingView;
    }

    // Called when data loading finished
    public void loadMoreFinished() {
        // Clearing both flags lets the next scroll near the end trigger again.
        isLoading = false;
        isManualMode = false;
        // While the callback still reports more data, the loading footer stays. Otherwise it is
        // removed and the completion view is shown if the helper provides one.
        if (loadMoreCallback != null && loadMoreCallback.canScroll()) {
            showFooter(false);
        } else {
            removeFooter();
            if (loadMoreHelper != null && loadMoreHelper.hasFooter()) {
                showStatusView();
            }
        }
    }

    /**
     * 设置手动加载模式
     */
    public void enableManualLoad() {
        isLoading = false;
        isManualMode = true;
        if (loadMoreCallback != null && loadMoreCallback.canScroll()) {
            showFooter(true);
        } else {
            removeFooter();
        }
    }

    /**
     * 隐藏加载脚注视图
     * called after loading more finished
     */
    public void removeFooter() {
        boolean hasFooter = footerView != null;
        if (hasFooter) {
            // The removal is notified while the footer still counts as the last item, and only
            // then is it cleared.
            notifyItemRemoved(getItemCount() - 1);
            super.setFooterView(null);
        }
    }

    /**
     * Despite its name, this only sets the provider used to build the completion footer.
     */
    public void setLoadMoreListener(CompletedFooterHelper.FooterProvider callback) {
        if (loadMoreHelper != null) {
            loadMoreHelper.setProvider(callback);
        }
    }

    public void setLoadingView(View loadingView) {
        // Replaces only the cached view. A footer already shown keeps the old view until
        // showFooter runs again.
        this.loadingView = loadingView;
    }

    public void setLoadMoreCallback(ScrollStateCallback loadMoreCallback) {
        this.loadMoreCallback = loadMoreCallback;
    }

    // 设置预加载
    public void setPreloadCount(int preloadCount) {
        this.preloadCount = preloadCount;
    }


    // 显示加载完成状态视图
    private void showStatusView() {
        // A fresh status view is created on every call.
        View statusView = loadMoreHelper.createFooterView(context, recyclerView);
        if (footerView == null) {//添加视图到footer
            super.setFooterView(statusView);
            notifyItemInserted(getItemCount() - 1);
        } else {
            super.setFooterView(statusView);
            notifyItemChanged(getItemCount() - 1);
        }
    }


    /**
     * 核心检查加载更多状态
     */
    public void checkLoadMore() {
        // Does nothing until a callback is set and attachScrollListener has run.
        if (loadMoreCallback == null || recyclerView == null) return;
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItem = LayoutManagerUtils.findLastVisiblePosition(layoutManager);

        // 预加载检查
        if (!isLoading && !isManualMode && totalItemCount <= (lastVisibleItem + preloadCount)) {
            if (loadMoreCallback.canScroll()) {
                // An existing footer, such as a completion view, is left in place rather than
                // replaced.
                if (footerView == null) {
                    showFooter(false);
                }
                // Set before the request so that scrolls during a slow load do not start another
                // one.
                isLoading = true;
                loadMoreCallback.onScrollStop();
            }
        }
    }
}
