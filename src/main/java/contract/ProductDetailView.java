/*
 * Lists the callbacks the product detail presenter uses to build and update its screen. It first
 * sets up the header view, pager, filter tabs, adapters and layout manager. It then fills sections
 * such as brand, names, price, shops, ratings, expert cards, ingredient match and collect state
 * from loaded models. The section methods take ready-made models or items, so the screen only
 * renders what it is given.
 */
package contract;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapter.MultiTypeAdapter;
import app.expert.ui.ExpertCardFragment;
import org.c2h4.afei.beauty.product.model.DoyenRateList;
import org.c2h4.afei.beauty.product.model.PdtAskInterpretInfoModel;
import org.c2h4.afei.beauty.product.model.PdtCompositionEfficacySimpleInfosModel;
import org.c2h4.afei.beauty.product.model.PdtModel;
import org.c2h4.afei.beauty.product.model.PdtRateSummary;
import productitem.BrandInfoItem;
import productitem.BrandLinkItem;
import productitem.ProductNameItem;
import productitem.ProductSpecItem;

/**
 * The product detail screen as ProductDetailPresenter drives it.
 */
public interface ProductDetailView {
    int getUid();

    View createHeadView();

    void initPager();

    void setRecyclerAdapter(MultiTypeAdapter adapter);

    void setAdapter(MultiTypeAdapter adapter);

    void setLayoutManager(LinearLayoutManager layoutManager);

    void setupFilterTabs();

    void addScrollListener(RecyclerView.OnScrollListener listener);

    void hideFloatPanels();

    boolean isVisible();

    void setTitle(String title);

    void setFloatVisibility(int visibility);

    void scrollToSecondItem();

    void showAskInterpret(PdtAskInterpretInfoModel model);

    void showEfficacy(PdtCompositionEfficacySimpleInfosModel model);

    void showAssessGuide();

    /**
     * Skin-type counts and star counts come from the same RateSection type but are set through
     * separate calls.
     */
    void setSkinTypeCounts(PdtModel.RateSection section);

    void setStarCounts(PdtModel.RateSection section);

    void setFragments(List<ExpertCardFragment> fragments);

    void showCompositionMatch(PdtModel.MatchInfo matchInfo, PdtModel model);

    /**
     * The collect state arrives as a label plus an icon value, so the presenter chooses both
     * together.
     */
    void setCollectState(String text, int iconRes);

    void enableCollect();

    void showBrandInfo(BrandInfoItem item);

    void showNames(ProductNameItem item);

    void showPriceInfo(ProductSpecItem item);

    void showShopInfo(BrandLinkItem item);

    void setUserRating(int rating);

    void showDoyenList(DoyenRateList list);

    void hideDoyenRoot();

    void showRating(PdtRateSummary summary);
}
