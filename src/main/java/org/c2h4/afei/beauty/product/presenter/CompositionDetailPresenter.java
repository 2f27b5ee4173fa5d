/*
 * Shows the detail screen for one composition as a single list of mixed item types. initView
 * attaches the adapter, scroll listener and layout manager to the view, registers item providers,
 * then calls loadComposition. That call fetches data by the view's composition id, rebuilds the
 * adapter's items in a fixed order and refreshes it in onFinish. The title field links the two
 * paths: the load callback sets it and the scroll listener reads it. All other fields must be set
 * through the members injector before initView runs.
 */
package org.c2h4.afei.beauty.product.presenter;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiTypeAdapter;

import java.util.List;

import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.product.datasource.PdtDataSource;
import org.c2h4.afei.beauty.product.itemprovider.AliasAndTagsProvider;
import org.c2h4.afei.beauty.product.itemprovider.LinkedCompositionProvider;
import org.c2h4.afei.beauty.product.itemprovider.CompositionDetailProvider;
import org.c2h4.afei.beauty.product.itemprovider.IngredientItemProvider;
import org.c2h4.afei.beauty.product.itemprovider.MarginLineProvider;
import org.c2h4.afei.beauty.product.itemprovider.PdtUseItemProvider;
import org.c2h4.afei.beauty.product.itemprovider.SpaceProvider;
import org.c2h4.afei.beauty.product.itemprovider.TitleProvider;
import org.c2h4.afei.beauty.product.model.CompositionDetailModel;
import org.c2h4.afei.beauty.product.model.PdtUseDescModel;
import org.c2h4.afei.beauty.utils.CommonUtils;

import contract.CompositionView;

import items.AliasAndTagsItem;
import rk.CompositionDetailItem;
import items.DividerItem;
import items.IngredientModel;
import rk.LinkedCompositionItem;
import items.MarginLineItem;
import items.TitleItem;

public class CompositionDetailPresenter {
    MultiTypeAdapter adapter;
    PdtDataSource dataSource;
    CompositionView view;
    LinkedCompositionProvider footerProvider;
    LinearLayoutManager layoutManager;
    /**
     * Composition name from the last successful load. It stays null until then, so the scroll
     * listener may pass null to setTitle before data arrives.
     */
    private String title;

    /**
     * Package-private and empty. A new instance has no collaborators until the injector's setters
     * have filled every field.
     */
    CompositionDetailPresenter() {

    }

    /**
     * Pairs each item class with its provider. footerProvider is injected rather than created
     * here, so it must be set before this runs.
     */
    public void registerItemProviders() {
        adapter.register(IngredientModel.class, new IngredientItemProvider());
        adapter.register(AliasAndTagsItem.class, new AliasAndTagsProvider());
        adapter.register(TitleItem.class, new TitleProvider());
        adapter.register(CompositionDetailItem.class, new CompositionDetailProvider());
        adapter.register(PdtUseDescModel.PdtUseDescItem.class, new PdtUseItemProvider());
        adapter.register(LinkedCompositionItem.class, footerProvider);
        adapter.register(MarginLineItem.class, new MarginLineProvider());
        adapter.register(DividerItem.class, new SpaceProvider());
    }

    /**
     * The list is cleared before the null checks. A null result or null mCompositions therefore
     * leaves an empty list rather than stale rows.
     */
    public void loadComposition() {
        dataSource.getCompositionInfo(view.getCompositionId(), new ResultCallback<CompositionDetailModel>() {
            @Override
            public void onSuccess(CompositionDetailModel result) {
                adapter.clear();
                if (result == null || result.mCompositions == null)
                {
                    return;
                }

                title = result.mCompositions.name;

                IngredientModel ingredientItem = new IngredientModel(result.mCompositions.name,
                        result.mCompositions.nameInci, result.mCompositions.hazardScore, result.mCompositions.comedogenicUrl);
                adapter.addItem(ingredientItem);

                AliasAndTagsItem aliasItem = new AliasAndTagsItem(result.mCompositions.alias, result.mCompositions.casNo,
                        result.mCompositions.molecularMass, result.mCompositions.effect);
                adapter.addItem(aliasItem);

                TitleItem descriptionTitle;
                CompositionDetailItem detailItem;

                // The description title and its detail item are added only together, and only when
                // the description text is non-empty.
                if (!TextUtils.isEmpty(result.mCompositions.description)) {
                    descriptionTitle = new TitleItem("成分说明");
                    detailItem = new CompositionDetailItem(result.mCompositions.description, result.mCompositions.reference);
                    adapter.addItem(descriptionTitle);
                    adapter.addItem(detailItem);
                }

                List<PdtUseDescModel.PdtUseDescItem> list = result.mPdtList;
                // With no products the list ends after the header items. The product title and
                // divider are never shown alone.
                if (list == null || list.size() == 0) {
                    return;
                }

                // Products come after the composition sections: a title, one divider, then the
                // products.
                TitleItem productTitle = new TitleItem("含有该成分的产品");
                adapter.addItem(productTitle);

                DividerItem divider = new DividerItem(10);
                adapter.addItem(divider);
                // For 3 products with mHasNext true, the order is p0, line, p1, line, p2, footer.
                // With mHasNext false, p2 is followed by a third margin line instead of the
                // footer.
                for (int i = 0; i < result.mPdtList.size(); i++) {
                    adapter.addItem(result.mPdtList.get(i));
                    if (result.mHasNext && i == result.mPdtList.size() - 1) {//最后一个
                        // The footer carries the same composition id that was used for the fetch.
                        adapter.addItem(new LinkedCompositionItem(view.getCompositionId()));
                    } else {
                        adapter.addItem(new MarginLineItem());
                    }
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {
                // The adapter is refreshed here, so the rebuild is shown only through this hook,
                // not from within onSuccess.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Running sum of vertical scroll deltas since the listener was added. It goes back down when
     * the user scrolls up.
     */
    private int scrollOffset = 0;

    public void initView() {
        view.setAdapter(adapter);
        view.addScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Once scrolled past the header, the composition name becomes the title
                scrollOffset += dy;
                // At or under 15dp of total scroll the fixed screen title is shown. Past that the
                // composition name is shown.
                if (scrollOffset <= CommonUtils.dpToPxInt(15.0F)) {
                    view.setTitle("成分详情");
                } else {
                    view.setTitle(title);
                }
            }
        });
        view.setLayoutManager(layoutManager);
        // Providers are registered before loading, so every item type added by the callback
        // already has a provider.
        registerItemProviders();
        loadComposition();
    }
}
