/*
 * Lists background packs in two sections, level-privilege packs and packs exchanged for cat food,
 * inside one MultiTypeCatAdapter. onCreate binds views, registers on EventBus, builds the adapter
 * in initView and then fetches the list; a non-null result is appended as a spacer, two titles and
 * a wrapper row per non-empty section. ExchangeResultEvent drives exchanges: a status 1 event with
 * a message opens a CatFoodExchangeDialog whose listener calls FavoritePresenter.favorite with the
 * pack id. The onFavorited callback then marks the matching points pack as owned and redraws the
 * list. Analytics page tracking begins in onResume and ends in onPause.
 */
package org.c2h4.afei.beauty.minemodule.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import download.ExchangeResultEvent;

import app.api3.CatApi;
import app.favorite.FavoritePresenter;

import adapter.MultiTypeCatAdapter;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.minemodule.model.CatPackageModel;
import org.c2h4.afei.beauty.minemodule.model.LevelPacksWrapper;
import org.c2h4.afei.beauty.minemodule.model.PointsPacksWrapper;
import org.c2h4.afei.beauty.utils.MessageUtils;
import org.c2h4.afei.beauty.widgets.CatFoodExchangeDialog;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import items.SpaceItem;
import items.TitleItem;

/**
 * 猫粮工厂：背景包列表
 */
@Route(path = "/integral/mine/package/list")
public class CatBackGroundPackageActivity extends SwipeBackActivity implements FavoritePresenter.FavoriteListener {

    /**
     * Bound in bindViews, and must be set before initView attaches the layout manager and adapter.
     */
    RecyclerView packageList;

    /**
     * Created in loadPackages, not in initView.
     */
    private CatApi packageApi;
    private MultiTypeCatAdapter packageAdapter;

    /**
     * Sends exchange requests and reports success back through onFavorited on this activity.
     */
    private FavoritePresenter pointsExchanger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cat_back_ground_package_layout);

        bindViews();
        bindClickListeners();

        EventBus.getDefault().register(this);
        initView();

        loadPackages();
    }

    private void bindClickListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClicked);
    }

    private void bindViews() {
        packageList = findViewById(R.id.rv_container);
    }

    /**
     * Only a non-null result is shown. Errors and empty results leave the list blank.
     */
    private void loadPackages() {
        packageApi = new CatApi();

        packageApi.fetchPackageList(new ResultCallback<CatPackageModel>() {
            @Override
            public void onSuccess(CatPackageModel result) {
                if (result != null) {
                    showPackages(result);
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError() {

            }
        });
    }

    private void onBackClicked(View view) {
        onClickBack(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExchangeResultEvent event) {
        if (event == null) {
            return;
        }
        if (event.status == 1) {
            if (TextUtils.isEmpty(event.message)) {
                refreshAdapter();
            } else {
                new CatFoodExchangeDialog(this)
                        .setData(event.title, event.message, event.id)
                        .setListener(this::requestExchange)
                        .show();
            }
        } else if (event.status == 2) {
            refreshAdapter();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AnalyticsTracker.endPage(this, "首页-猫粮工厂-背景包");
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.beginPage(this, "首页-猫粮工厂-背景包");
    }

    /**
     * Receives the id that the dialog was given from event.id.
     */
    private void requestExchange(int uid) {
        pointsExchanger.favorite(uid);
    }

    private void refreshAdapter() {
        packageAdapter.notifyDataSetChanged();
    }

    /**
     * Appends rows to what the adapter already holds without clearing it. Both titles are always
     * added, even when their sections are empty.
     */
    private void showPackages(CatPackageModel data) {
        SpaceItem spaceItem = new SpaceItem();
        packageAdapter.addItem(spaceItem);
        TitleItem titleItemLevel = new TitleItem("等级特权专属");
        packageAdapter.addItem(titleItemLevel);

        if (data.level_packs != null && data.level_packs.size() > 0) {
            LevelPacksWrapper levelPacks = new LevelPacksWrapper(data.level_packs);
            packageAdapter.addItem(levelPacks);
        }

        TitleItem titleItemPoints = new TitleItem("猫粮兑换");
        packageAdapter.addItem(titleItemPoints);
        if (data.points_packs != null && data.points_packs.size() > 0) {
            PointsPacksWrapper pointsPacks = new PointsPacksWrapper(data.points_packs);
            packageAdapter.addItem(pointsPacks);
        }

        packageAdapter.notifyDataSetChanged();
    }

    /**
     * Must run before loadPackages, because showPackages writes into packageAdapter.
     */
    private void initView() {
        pointsExchanger = new FavoritePresenter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        packageAdapter = new MultiTypeCatAdapter(this, null);

        packageList.setLayoutManager(linearLayoutManager);
        packageList.setAdapter(packageAdapter);
    }

    void onClickBack(View v) {
        finish();
    }

    @Override
    public void onFavorited(int id) {
        MessageUtils.showToast("兑换成功");
        if (packageAdapter.getData() == null || packageAdapter.getData().size() <= 0) {
            return;
        }
        for (Object data : packageAdapter.getData()) {
            if (data instanceof PointsPacksWrapper) {
                PointsPacksWrapper pointsPacks = (PointsPacksWrapper) data;
                if (pointsPacks.pointsPacks == null || pointsPacks.pointsPacks.size() <= 0) {
                    continue;
                }
                for (CatPackageModel.PointsPacks packs : pointsPacks.pointsPacks) {
                    if (packs.uid == id) {
                        packs.is_has = true;
                        packageAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }
}
