/*
 * Builds a rating statistics screen of four rows (match rate with image, names, rating breakdown,
 * skin-type statistics) from one getStatistics response for the activity's product. Providers are
 * registered in the constructor; bindRecyclerView attaches adapter and layout manager, starts the
 * first load and switches the title between a default and the product name as the list scrolls.
 * refresh and loadCustomCheckThenRefresh both end in the same reload.
 */
package org.c2h4.afei.beauty.product.presenter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiTypeAdapter;

import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.custom.datasource.CustomCheckSource;
import org.c2h4.afei.beauty.custom.model.CustomCheckDetailModel;
import org.c2h4.afei.beauty.product.activity.ProductStatisDetailActivity;
import org.c2h4.afei.beauty.product.datasource.ProductRateApi;
import org.c2h4.afei.beauty.product.itemprovider.MatchRateItemProvider;
import org.c2h4.afei.beauty.product.itemprovider.NameItemProvider;
import org.c2h4.afei.beauty.product.itemprovider.RatingItemProvider;
import org.c2h4.afei.beauty.product.itemprovider.StatisticsItemProvider;
import org.c2h4.afei.beauty.product.model.PdtModel;
import org.c2h4.afei.beauty.product.model.ProductStatisticsModel;

import presenter.RecyclerPresenter;
import productitem.MatchRateModel;
import productitem.NameModel;
import productitem.RatingModel;
import productitem.StatisticsModel;

/**
 * 评分详情页面
 */

public class ProductStatisPresenter implements RecyclerPresenter {

    private LinearLayoutManager layoutManager;
    private MultiTypeAdapter adapter;
    private ProductRateApi dataSource;
    private ProductStatisDetailActivity activity;
    /**
     * Starts as the default title and becomes the product name after a load; the scroll listener
     * shows it once the first row has left the top.
     */
    private String title = "评分详情";

    public ProductStatisPresenter(ProductStatisDetailActivity activity) {
        this.activity = activity;
        adapter = new MultiTypeAdapter(activity);
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        dataSource = new ProductRateApi();
        registerItemProviders();
    }

    /**
     * Replaces all rows with one set built from the response, always in the same order.
     */
    private void loadStatisData() {

        dataSource.getStatistics(activity.getProductUid(), new ResultCallback<ProductStatisticsModel>() {
            @Override
            public void onFinish() {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(ProductStatisticsModel model) {
                // Cleared before the null check, so a response without a product leaves an empty
                // list, which onFinish then redraws.
                adapter.clear();
                if (model == null || model.mPdt == null) {
                    return;
                }
                PdtModel.PdtInfo pdt = model.mPdt;
                title = pdt.name;
                MatchRateModel matchRate = new MatchRateModel(model.mPdt.imgUrl, model.mPdt.match);
                adapter.addItem(matchRate);

                NameModel nameModel = new NameModel(model.mPdt.name, model.mPdt.nameEn);
                adapter.addItem(nameModel);

                RatingModel ratingModel = new RatingModel(model.mStatisRateList, model.mRate, model.mRateCnt, model.mBuyBackRate, model.mStatisScoreDesc, model.mStatisSkinDesc);
                adapter.addItem(ratingModel);

                StatisticsModel allinOneModel = new StatisticsModel(model.mDryOilScoreList, model.mSenAcneScoreList, model.mDryOilYList, model.mSenAcneYList, model.mDryOilAvgY, model.mSensAcneAvgY, model.mDryOilDesc, model.mSenAcneDesc);
                adapter.addItem(allinOneModel);
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        loadStatisData();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position 0 is the image row; once a later row is first visible the product name
                // is shown, otherwise the default title.
                if (layoutManager.findFirstVisibleItemPosition() > 0) {
                    activity.setTitle(title);
                } else {
                    activity.setTitle("评分详情");
                }
            }
        });
    }

    @Override
    public void refresh() {
        loadStatisData();
    }

    /**
     * Loads the custom check detail and, on success, reloads the statistics; the detail itself is
     * not read here, and a failed check load leaves the screen unchanged.
     */
    @Override
    public void loadCustomCheckThenRefresh() {
        CustomCheckSource dataSource = new CustomCheckSource();
        dataSource.loadCheckDetail(new ResultCallback<CustomCheckDetailModel>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(CustomCheckDetailModel model) {
                loadStatisData();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Called from the constructor, before any row is added; each of the four row models gets its
     * own provider.
     */
    public void registerItemProviders() {
        adapter.register(MatchRateModel.class, new MatchRateItemProvider());
        adapter.register(NameModel.class, new NameItemProvider());
        adapter.register(RatingModel.class, new RatingItemProvider());
        adapter.register(StatisticsModel.class, new StatisticsItemProvider());
    }
}
