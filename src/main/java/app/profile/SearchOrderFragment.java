/*
 * Fills BaseListFragment with selected posts from dataSource.loadSelectedPosts, ordered by the
 * "order" argument, in a staggered grid of two or three columns. loadData(0) fetches page 1, and
 * loadMore steps page and calls loadData(1). A failure shows a retry dialog that reruns the failed
 * request.
 */
package app.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.community.adapter.CommonModelAdapter;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.model.CommonModel;
import org.c2h4.afei.beauty.widgets.dialog.RetryDialog;

import kotlin.Unit;

public class SearchOrderFragment extends BaseListFragment {
    private int orderType;

    /**
     * The "order" key written here is the one onCreateView reads back.
     */
    public static SearchOrderFragment newInstance(int order) {
        SearchOrderFragment fragment = new SearchOrderFragment();
        Bundle args = new Bundle();
        args.putInt("order", order);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initAdapter() {
        adapter = new CommonModelAdapter(this, null);
    }

    @Override
    public void loadMore() {
        // The page moves on before the request, and is moved back on failure.
        page++;
        loadData(1);
    }

    @Override
    public void loadData(final int type) {
        if (type == 0) {
            page = 1;
        }
        // Captured so onError can tell whether page has moved since this request was sent.
        final int requestPage = page;
        dataSource.loadSelectedPosts(new ResultCallback<CommonModel>() {
            @Override
            public void onFinish() {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(CommonModel model) {

                // A success closes any retry dialog left open by an earlier failure.
                if (getActivity() != null) {
                    RetryDialog.dismissRetryDialogFor(getActivity());
                }

                if (model == null || model.mPosts == null || model.mPosts.size() == 0) {
                    hasMore = false;
                    adapter.loadMoreFinished();
                    return;
                }

                // Fewer than 20 posts, e.g. 12, marks the last page; exactly 20 keeps hasMore
                // true.
                if (model.mPosts.size() < 20) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }

                adapter.addItems(model.mPosts);

                adapter.loadMoreFinished();
            }

            @Override
            public void onError() {
                // A failed load-more moves the page back; retry reruns the same request type for
                // the same page; an answer that comes after the page has left its screen asks
                // nothing.
                if (type == 1 && page == requestPage) {
                    page--;
                }
                if (getActivity() != null) {
                    // The callback returns Unit.INSTANCE because the dialog takes a Kotlin
                    // function. e.g. a failed load-more of page 3 drops page to 2, and retry's
                    // loadMore raises it back to 3.
                    RetryDialog.showRetryDialogFor(getActivity(), () -> {
                        if (type == 1) {
                            loadMore();
                        } else {
                            loadData(type);
                        }
                        return Unit.INSTANCE;
                    });
                }
                // Any failure stops automatic load-more; only a later full page sets hasMore true
                // again.
                hasMore = false;
                adapter.enableManualLoad();
            }
        }, page, orderType, pageSize);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // e.g. a 1080 px wide window, where dp2px(562.5f) gives 1688, gets 2 columns; a window at
        // least that wide gets 3.
        int spanCount = ScreenUtils.getAppScreenWidth() >= SizeUtils.dp2px(562.5f) ? 3 : 2;
        return new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    public boolean useGridSpacing() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before super.onCreateView so that orderType is set when onViewCreated issues the
        // first load.
        if (getArguments() != null) {
            orderType = getArguments().getInt("order");
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
