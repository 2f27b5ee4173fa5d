/*
 * Screen reached through ARouter that lists, page by page, the rated products used from one brand,
 * identified by the injected brand_uid. onCreate injects the uid, binds views, registers with
 * EventBus and runs init, which sets up the adapter and requests page 1. Later pages load when
 * scrolling stops while hasNext is true. A RateItem posted on EventBus opens the buyback dialog
 * for that item, and the dialog's success callback redraws the list. An activity result with
 * request code 11 and result code 200 writes edited rating fields back into the item at the
 * returned position.
 */
package org.c2h4.afei.beauty.brand;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import exposure.TraceSource;

import adapter.MultiTypeAdapter;

import kotlin.Pair;

import app.ui.collect.UsedProductByCategoryAdapter;

import java.util.ArrayList;
import java.util.List;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.base.RefreshMode;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.minemodule.model.UsedProductModel;
import org.c2h4.afei.beauty.minemodule.model.UsedProductSingleTypeModel;
import org.c2h4.afei.beauty.widgets.BuybackCountDialog;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback;
import org.c2h4.analysys.allegro.Allegro;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 该品牌用过的产品
 */
@Route(path = "/brand/used/product")
public class BrandUsedProductActivity extends SwipeBackActivity implements BuybackCountDialog.BuybackSuccessListener, TraceSource {


    /**
     * Filled by ARouter.inject in onCreate, before init issues the first request that uses it;
     * trace params also send it as "uid".
     */
    @Autowired(name = "brand_uid")
    String brandUid;

    RecyclerView recyclerView;

    TextView titleView;

    MultiTypeAdapter adapter;

    LinearLayoutManager layoutManager;

    int page;

    /**
     * Built in init with this activity passed for both arguments; the activity is also its
     * BuybackSuccessListener, so success below is the callback it reports to.
     */
    BuybackCountDialog ratingDialog;

    boolean hasNext;

    private void bindBackListener() {
        BrandUsedProductActivity target = this;
        findViewById(R.id.tool_back).setOnClickListener(target::onBackClicked);
    }


    private void bindViews() {

        recyclerView = findViewById(R.id.rv_container);
        titleView = findViewById(R.id.tool_title);
    }

    private void onBackClicked(View view) {
        goBack();
    }


    private void loadData(final RefreshMode mode) {
        if (mode == RefreshMode.InitRefresh) {
            adapter.clear();
            page = 1;
        } else {
            page++;
        }
        BrandDataSource.loadUsedProducts(brandUid, page, new ResultCallback<UsedProductSingleTypeModel>() {
            // The full refresh and finishLoadMore are done here, not in onSuccess, so onSuccess
            // only appends data.
            @Override
            public void onFinish() {

                if (mode == RefreshMode.LoadMore) {
                    adapter.finishLoadMore();
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(UsedProductSingleTypeModel model) {
                // A null model leaves hasNext as it was, while an empty rate list still takes
                // hasNext from the model.
                if (model == null) return;
                hasNext = model.mHasNext;
                List<UsedProductModel.RateItem> rates = model.mRates;
                if (rates != null && rates.size() > 0) {

                    adapter.addAll(model.mRates);
                }
            }

            @Override
            public void onError() {
                // Any failed request other than the initial one rolls the page back, so the next
                // scroll retries it.
                if (mode != RefreshMode.InitRefresh) {
                    page--;
                }
            }
        });
    }

    private void init() {
        ratingDialog = new BuybackCountDialog(this, this);
        titleView.setText("用过的该品牌产品");
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new MultiTypeAdapter(this);
        adapter.register(UsedProductModel.RateItem.class, new UsedProductByCategoryAdapter());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setScrollStateCallback(new ScrollStateCallback() {
            @Override
            public void onScrollStop() {
                loadData(RefreshMode.LoadMore);
            }

            @Override
            public boolean canScroll() {
                return hasNext;
            }
        });
        adapter.attachRecyclerView(recyclerView);
        loadData(RefreshMode.InitRefresh);
    }

    void goBack() {
        onBackPressed();
    }

    @Override
    public JsonObject getTraceParams() {
        return Allegro.buildParams(new Pair<>("uid", brandUid));
    }

    @Override
    public String getTraceId() {
        return null;
    }

    @Override
    public boolean shouldTrace() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned Intent is read without a null check, and pos defaults to 0. A result with
        // these codes must therefore carry extras whose pos indexes a RateItem in the adapter.
        if (requestCode == 11 && resultCode == 200) {
            int pos = data.getIntExtra("pos", 0);
            int rate = data.getIntExtra("rate", 0);
            int buyBack = data.getIntExtra("buy_back", 0);
            String content = data.getStringExtra("content");
            ArrayList<String> imgList = data.getStringArrayListExtra("img_list");
            ((UsedProductModel.RateItem) adapter.getItems().get(pos)).rate.content = content;
            ((UsedProductModel.RateItem) adapter.getItems().get(pos)).rate.imageUrls = imgList;
            ((UsedProductModel.RateItem) adapter.getItems().get(pos)).rate.buyback = buyBack;
            ((UsedProductModel.RateItem) adapter.getItems().get(pos)).rate.rate = rate;
            // Raises a zero buyback count to 1 when the edit marks buy-back: count 0 with buy_back
            // 1 gives 1, while counts already above zero stay unchanged.
            if (((UsedProductModel.RateItem) adapter.getItems().get(pos)).rate.buybackCount == 0 && buyBack == 1) {
                ((UsedProductModel.RateItem) adapter.getItems().get(pos)).rate.buybackCount = 1;
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_brand_used_product);
        bindViews();
        bindBackListener();
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, where the dialog can be shown; the one dialog
     * is rebound to each posted item before showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UsedProductModel.RateItem event) {
        ratingDialog.bindProduct(event).show();
    }

    @Override
    public void success() {
        adapter.notifyDataSetChanged();
    }
}
