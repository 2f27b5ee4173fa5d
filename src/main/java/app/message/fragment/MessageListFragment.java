/*
 * Paged notification list shared by subclasses that only supply an adapter. After the view is
 * inflated, onViewCreated creates the adapter, sets up the list and may start the first load. That
 * load needs three things: the view exists, no successful response has arrived yet, and the
 * user-visible hint is set. Either onViewCreated or setUserVisibleHint can meet these conditions
 * first. loadData shares page, lastTime and hasMore across three modes: init and refresh reset and
 * clear the list, while load-more advances the page. messageType chooses the response section: 0
 * for system, 1 for comment, and any other value for like.
 */
package app.message.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.comment.CommentApi;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import java.util.List;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.messagemodule.activity.MessageActivity;
import org.c2h4.afei.beauty.messagemodule.model.MessageListModel;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.DateUtils;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.LoadMoreAdapter;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback;

public abstract class MessageListFragment extends Fragment {

    PullToRefreshRecyclerView refreshLayout;
    ImageView emptyView;
    ProgressBar progressBar;

    /**
     * Read from the "type" argument in setupList; any value other than 0 or 1 reads the like
     * section.
     */
    protected int messageType;
    protected LoadMoreAdapter adapter;
    private LinearLayoutManager layoutManager;
    protected CommentApi loader;
    protected int pageSize = 10;
    /**
     * One-based page number; it is incremented before a load-more request and decremented again if
     * that request fails.
     */
    protected int page;
    /**
     * -1 means unset and is sent as is; any other value is in milliseconds and is converted to
     * seconds when sent.
     */
    protected long lastTime;

    /**
     * Copied from the section's hasNext after each non-empty response and cleared on empty ones;
     * canScroll hands it to the adapter's load-more callback.
     */
    protected boolean hasMore;

    /**
     * dataLoaded becomes true only in onSuccess, so after a failed first load a later visibility
     * change tries again. onDestroyView clears both flags so a recreated view loads again.
     */
    private boolean viewReady = false;
    private boolean dataLoaded=false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_message_system, container, false);
        bindViews(root);
        this.viewReady = true;
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
        dataLoaded=false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: the adapter must exist before setupList attaches it, and both must
        // finish before loadIfReady can call loadData, which uses the adapter.
        createAdapter();
        setupList();
        loadIfReady();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfReady();
    }

    protected abstract void createAdapter();

    private void loadIfReady() {
        if (!viewReady) return;
        if (dataLoaded) return;
        if(getUserVisibleHint()){
            loadData(DO_INIT);
        }
    }

    private void setupList() {
        loader=new CommentApi();
        if (getArguments() != null) {
            messageType = getArguments().getInt("type");
        }
        // The empty-state image is given a height equal to the screen width.
        emptyView.getLayoutParams().height = CommonUtils.getScreenWidth();
        layoutManager = new LinearLayoutManager(getActivity());
        refreshLayout.getRefreshableView().setLayoutManager(layoutManager);
        refreshLayout.getRefreshableView().setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadData(DO_REFRESH);
            }
        });
        // The scroll listener lets the adapter report when scrolling stops; onScrollStop then asks
        // for the next page, and canScroll exposes hasMore.
        adapter.attachScrollListener(refreshLayout.getRefreshableView());
        adapter.setLoadMoreCallback(new ScrollStateCallback() {
            @Override
            public void onScrollStop() {
                loadData(DO_MORE);
            }

            @Override
            public boolean canScroll() {
                return hasMore;
            }
        });
        // The spinner stays visible until the first request reaches onFinish.
        progressBar.setVisibility(View.VISIBLE);
    }


    private static final int DO_INIT = 0;
    private static final int DO_MORE = 1;
    private static final int DO_REFRESH = 2;

    private void loadData(final int mode) {
        // Init and refresh both restart from page 1 with an empty list, an unset lastTime and no
        // further pages.
        if (mode == DO_INIT || mode == DO_REFRESH) {
            this.page = 1;
            adapter.clear();
            this.lastTime = -1;
            hasMore = false;
            adapter.loadMoreFinished();
        } else {
            this.page++;
        }

        // Page, page size, type and time are captured when the request is made, so changes made to
        // them in the callbacks only affect the next request.
        loader.getNotificationList(new ResultCallback<MessageListModel>() {

            @Override
            public void onSuccess(MessageListModel model) {
                // This is set even when the response turns out to be empty, so an empty first page
                // does not trigger another automatic load.
                dataLoaded=true;
                switch (messageType){
                    case 0:
                        // An empty or missing section ends paging. The empty view appears on the
                        // initial load or a refresh. An empty extra page leaves it as it
                        // was.
                        if (model == null || model.mNotifications==null || model.mNotifications.system==null || model.mNotifications.system.list == null || model.mNotifications.system.list.size() == 0) {
                            hasMore = false;
                            if (mode != DO_MORE) {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                            return;
                        }
                        // A refresh with items clears the unread mark on the matching tab. The
                        // cast assumes the host activity is a MessageActivity.
                        if(mode == DO_REFRESH && getActivity()!=null){
                            ((MessageActivity)getActivity()).hideTabUnread(0);
                        }
                        emptyView.setVisibility(View.GONE);
                        // Every appended item is stamped with the section's oriTimestamp as its
                        // read time.
                        appendMessages(model.mNotifications.system.list,model.mNotifications.system.oriTimestamp);
                        hasMore=model.mNotifications.system.hasNext;
                        if(mode==DO_MORE){
                            // On load-more, lastTime becomes the first item's date in
                            // millis. It is sent in seconds, e.g. 90500 ms goes out as 90.
                            lastTime=DateUtils.parseMillis(model.mNotifications.system.list.get(0).date,"yyyy-MM-dd HH:mm:ss");
                        }
                        break;
                    case 1:
                        // Same guard as the system case, applied to the comment section.
                        if (model == null || model.mNotifications==null|| model.mNotifications.comment==null || model.mNotifications.comment.list == null || model.mNotifications.comment.list.size() == 0) {
                            hasMore = false;
                            if (mode != DO_MORE) {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                            return;
                        }

                        if(mode == DO_REFRESH && getActivity()!=null){
                            ((MessageActivity)getActivity()).hideTabUnread(1);
                        }
                        emptyView.setVisibility(View.GONE);
                        appendMessages(model.mNotifications.comment.list,model.mNotifications.comment.oriTimestamp);
                        hasMore=model.mNotifications.comment.hasNext;
                        if(mode==DO_MORE){
                            lastTime=DateUtils.parseMillis(model.mNotifications.comment.list.get(0).date,"yyyy-MM-dd HH:mm:ss");
                        }
                     break;

                    default:
                        // Like section guard; every type other than 0 and 1 lands here.
                        if (model == null || model.mNotifications==null || model.mNotifications.like==null || model.mNotifications.like.list == null || model.mNotifications.like.list.size() == 0) {
                            hasMore = false;
                            if (mode != DO_MORE) {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                            return;
                        }

                        if(mode == DO_REFRESH && getActivity()!=null){
                            ((MessageActivity)getActivity()).hideTabUnread(2);
                        }
                        emptyView.setVisibility(View.GONE);
                        appendMessages(model.mNotifications.like.list,model.mNotifications.like.oriTimestamp);
                        hasMore=model.mNotifications.like.hasNext;
                        if(mode==DO_MORE){
                            lastTime=DateUtils.parseMillis(model.mNotifications.like.list.get(0).date,"yyyy-MM-dd HH:mm:ss");
                        }
                        break;
                }
            }

            @Override
            public void onFinish() {
                // This runs after onSuccess whether or not items were added, so the spinner, the
                // pull-to-refresh state and the load-more footer are all released.
                progressBar.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
                if (mode == DO_REFRESH) {
                    refreshLayout.onRefreshComplete();
                }
                if (mode == DO_MORE) {
                    adapter.loadMoreFinished();
                }
            }

            @Override
            public void onError() {
                // The page is rolled back so a retried load-more asks for the same page; manual
                // loading is enabled after any failure.
                if (mode == DO_MORE) {
                    page--;
                }
                adapter.enableManualLoad();
            }

        // convert to seconds unless unset (-1)
        }, this.page, this.pageSize, messageType, lastTime > -1 ? lastTime / 1000 : lastTime);
    }

    /**
     * The caller's items are modified in place before they are handed to the adapter.
     */
    protected void appendMessages(List<MessageListModel.NotificationItem> list, long timestamp) {
        for(MessageListModel.NotificationItem item:list){
            item.readTime=timestamp;
        }
        adapter.addItems(list);
    }

    private void bindViews(View root) {
        refreshLayout = root.findViewById(R.id.rv_container);
        emptyView = root.findViewById(R.id.iv_empty_view);
        progressBar = root.findViewById(R.id.progressBar);
    }

}
