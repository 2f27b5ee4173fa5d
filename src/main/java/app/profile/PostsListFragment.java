/*
 * Shows the posts for one topic in a pull-to-refresh RecyclerView, while PostListPresenter does
 * the loading. The fragment reports the order and topic uid from its arguments, finishes the
 * refresh animation when asked, and passes titles and visibility changes to the hosting
 * PostingsListActivity. onViewCreated sets up the list, a scroll listener and an EventBus
 * subscription. Each RemovedPostBox event then removes its post from the presenter's list on the
 * main thread until onDestroy unregisters.
 */
package app.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.community.view.PostListPresenter;
import app.ui.callback.SortableItem;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import download.RemovedPostBox;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.communitymodule.activity.PostingsListActivity;
import org.c2h4.afei.beauty.utils.AppPreferences;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 标签对应帖子列表
 */
public class PostsListFragment extends Fragment implements SortableItem {
    PullToRefreshRecyclerView refreshContainer;
    private PostListPresenter presenter;
    private int order;
    private int topicUid;
    /**
     * Total vertical scroll in pixels since this fragment's scroll listener was added; it grows
     * with downward scrolls and shrinks with upward ones.
     */
    private int scrollOffset = 0;

    //创建fragment的固定方法
    public static PostsListFragment newInstance(int order, int topic_id) {
        PostsListFragment fragment = new PostsListFragment();
        Bundle args = new Bundle();
        args.putInt("order", order);
        args.putInt("topic_uid", topic_id);
        fragment.setArguments(args);
        return fragment;
    }


    private void bindViews(View view) {
        refreshContainer = view.findViewById(R.id.pull_to_refresh_container);
    }

    public void reloadFirstPage() {
        // Delegates to the presenter with argument 2.
        presenter.loadPage(2);
    }

    @Override
    public void finishRefresh() {
        // Stops the pull-to-refresh indicator once a load completes.
        refreshContainer.onRefreshComplete();
    }

    @Override
    public void initArguments() {
        // order and topicUid stay 0 if no arguments were set.
        if (getArguments() != null) {
            order = getArguments().getInt("order");
            topicUid = getArguments().getInt("topic_uid");
        }
    }

    @Override
    public int getOrder() {
        return order;
    }
    @Override
    public int getIndex() {
        return topicUid;
    }

    @Override
    public void setTitle(String title) {
        // The cast assumes the host is PostingsListActivity; any other host throws
        // ClassCastException.
        if (getActivity() != null) {
            ((PostingsListActivity) getActivity()).setTitle(title);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_post, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onViewCreated, so removal events stop once the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RemovedPostBox posting) {
        // Runs on the main thread because of ThreadMode.MAIN, so the presenter can change the list
        // directly.
        presenter.removePost(posting.posting);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new PostListPresenter(this, this);
        // The presenter is created before the listener and the subscription, because the event
        // handler calls it.
        presenter.setupRecyclerView(refreshContainer);
        refreshContainer.getRefreshableView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset += dy;
                // Fires once: with a screen height of 2000 px the threshold is 4000 px of net
                // scroll. After the flag is stored, later scrolls skip the check.
                if (!AppPreferences.isCommunityHelpInit() && scrollOffset >= CommonUtils.getSystemScreenHeight() * 2) {
                    AppPreferences.setCommunityHelpInit();
                    if (getActivity() != null && getActivity() instanceof PostingsListActivity) {
                        ((PostingsListActivity) getActivity()).clearState();
                    }
                }
            }
        });
        // onViewCreated can run again on the same fragment instance, and this check prevents a
        // second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void setVisible(boolean isVisible) {
        // The visibility goes to the host's follow-state update; the same PostingsListActivity
        // cast rule applies.
        if (getActivity() != null) {
            ((PostingsListActivity) getActivity()).updateFollowState(isVisible);
        }
    }
}
