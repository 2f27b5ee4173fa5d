/*
 * Shows a tag strip above a pull-to-refresh topic list, and leaves data loading and adapter setup
 * to a ClassifyPresenter that drives the screen through the ClassifyView callbacks. onCreate
 * inflates the layout, finds the views, wires the back and search buttons, registers on the
 * default EventBus, injects the presenter and then starts it. Tags posted on the bus reach the
 * presenter by uid, and a pull-down gesture asks it for a PullDown refresh. Only
 * ClassifyActivityInjector writes the presenter field, so injection has to come before start().
 */
package org.c2h4.afei.beauty.communitymodule.classify;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import adapter.MultiTypeAdapter;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.base.LifecycleOwners;
import org.c2h4.afei.beauty.base.RefreshMode;
import org.c2h4.afei.beauty.communitymodule.classify.model.ClassifyTagsModel;
import org.greenrobot.eventbus.ThreadMode;

import rh.ClassifyPresenter;
import rh.ClassifyView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;


public class ClassifyActivity extends SwipeBackActivity implements ClassifyView {
    ClassifyPresenter presenter;
    RecyclerView tagRecycler;
    PullToRefreshRecyclerView topicRefreshList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before initViews, because findViewById finds nothing until the
        // layout is inflated, and every view callback below dereferences tagRecycler or
        // topicRefreshList.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_classify);
        initViews();
        bindClickListeners();
        // This registration pairs with the unregistration in onDestroy; without that pair the bus
        // would keep handing tags to a destroyed activity.
        EventBus.getDefault().register(this);
        ClassifyActivityInjector.injectPresenter(this, new ClassifyPresenter(this, this));
        // start() comes last, so the presenter finds the views already looked up and itself
        // already injected.
        presenter.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void bindClickListeners() {
        findViewById(R.id.back).setOnClickListener((v) -> {
            onBackClicked(v);
        });
        findViewById(R.id.ll_search).setOnClickListener((v) -> {
            onSearchClicked(v);
        });
    }

    private void initViews() {
        tagRecycler = findViewById(R.id.tag_rv_container);
        topicRefreshList = findViewById(R.id.topic_rv_container);
    }

    private void onBackClicked(View v) {
        goBack();
    }

    private void onSearchClicked(View v) {
        openSearch();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClassifyTagsModel.Tag tag) {
        presenter.onTagSelected(tag.tagUid);
    }

    @Override
    public void setTagAdapter(MultiTypeAdapter adapter) {
        tagRecycler.setAdapter(adapter);
    }

    @Override
    public void setLayoutManagers(RecyclerView.LayoutManager tagLayoutManager, RecyclerView.LayoutManager postLayoutManager) {
        tagRecycler.setLayoutManager(tagLayoutManager);
        // The pull-to-refresh widget wraps a RecyclerView, so the layout manager, the adapter and
        // scrolling all go to the inner view from getRefreshableView.
        topicRefreshList.getRefreshableView().setLayoutManager(postLayoutManager);
    }

    @Override
    public void attachTo(MultiTypeAdapter adapter) {
        adapter.bindToRecyclerView(topicRefreshList.getRefreshableView());
    }

    @Override
    public void setRefreshListener() {
        // Only pull-down is reported, and the refresh indicator stays until the presenter calls
        // finishRefresh.
        topicRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                presenter.refresh(RefreshMode.PullDown);
            }
        });
    }

    @Override
    public void finishRefresh() {
        topicRefreshList.onRefreshComplete();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return LifecycleOwners.toLifecycleOwner(this);
    }

    @Override
    public void setTopicAdapter(MultiTypeAdapter adapter) {
        topicRefreshList.getRefreshableView().setAdapter(adapter);
    }

    @Override
    public void scrollToTop() {
        topicRefreshList.getRefreshableView().scrollToPosition(0);
    }

    void goBack() {
        onBackPressed();
    }

    void openSearch() {
        // entrance_type is sent as a string extra, not as an int.
        ARouter.getInstance().build("/search/entrance/page")
                .withString("entrance_type", "110").navigation();
    }
}
