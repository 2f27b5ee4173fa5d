/*
 * Lists the user's collected items in a pull-to-refresh list whose loading is handled by
 * CollectListController, which is bound to the view in onCreate. The controller calls complete()
 * to stop the refresh indicator. EventBus events for new collections and article likes are
 * forwarded to the controller. onDestroy cancels OkGo requests tagged with this activity and
 * unregisters from EventBus.
 */
package org.c2h4.afei.beauty.minemodule.activity;

import android.os.Bundle;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import com.lzy.okgo.OkGo;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.beauty.R;
import org.greenrobot.eventbus.ThreadMode;

import recordlist.CollectListController;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import contract.CompletableView;

import events.ArticleLikeEvent;
import events.CollectAddedEvent;

public class CollectActivity extends SwipeBackActivity implements CompletableView {

    PullToRefreshRecyclerView refreshList;
    private CollectListController collectPresenter;

    private void bindClickListeners() {
        findViewById(R.id.ib_back).setOnClickListener(this::onBackClicked);
    }

    private void bindViews() {
        refreshList = findViewById(R.id.pull_to_refresh_container);
    }

    private void onBackClicked(View view) {
        goBack();
    }

    void goBack() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);

        bindViews();
        bindClickListeners();
        // Receives this activity both as context and as the CompletableView to call back.
        collectPresenter = new CollectListController(this, this);
        collectPresenter.bind(refreshList);
        EventBus.getDefault().register(this);
    }

    @Override
    public void complete() {
        refreshList.onRefreshComplete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CollectAddedEvent event) {
        if (event == null) {
            return;
        }
        // Passes the event's value to the controller's reload.
        collectPresenter.reload(event.value);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ArticleLikeEvent event) {
        if (event == null) {
            return;
        }
        collectPresenter.onCollectChanged(event);
    }

}
