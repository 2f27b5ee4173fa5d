/*
 * Drives a product detail screen: it loads the product, fills the view's header areas (names,
 * brand, price, shop link, experts, rating, collect button) and builds a flat list of review rows
 * in a multi-type adapter. loadProductDetail hands four handlers to the data source, and the
 * product handler calls bindProduct, which clears the adapter and appends the summary row, hot
 * reviews and newest reviews. Paging state (page, pageType, pageSize, exceptList, hasMoreRates) is
 * shared by two methods: loadReviewsByType restarts a filtered list at page 1, and loadReviews
 * appends later pages when the adapter's load-more callback fires. The adapter, layout manager,
 * providers, data source and login interceptor are not assigned in this class and must be set
 * before setupList, which registers the row binders and then starts the first load.
 */
package org.c2h4.afei.beauty.product.presenter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.BaseResponse;

import adapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import contract.ProductDetailView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.brand.itemviewbinders.UnLoginItemViewBinder;
import org.c2h4.afei.beauty.checkmodule.model.SizeModel;
import org.c2h4.afei.beauty.custom.datasource.CustomCheckSource;
import org.c2h4.afei.beauty.custom.model.CustomCheckDetailModel;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.product.activity.ProductDetailActivity;
import org.c2h4.afei.beauty.product.datasource.PdtDataSource;
import org.c2h4.afei.beauty.product.itemprovider.FilterPlaceholderProvider;
import org.c2h4.afei.beauty.product.itemprovider.HotCommentMoreProvider;
import org.c2h4.afei.beauty.product.itemprovider.NoAssessItemProvider;
import org.c2h4.afei.beauty.product.itemprovider.ProductCommentProvider;
import org.c2h4.afei.beauty.product.itemprovider.ProductReviewProvider;
import org.c2h4.afei.beauty.product.itemprovider.DividerItemProvider;
import org.c2h4.afei.beauty.product.itemprovider.StickyFilterProvider;
import org.c2h4.afei.beauty.product.itemprovider.MoreCommentItemProvider;
import org.c2h4.afei.beauty.product.itemprovider.SubAssessTitleProvider;
import org.c2h4.afei.beauty.product.model.DoyenRateList;
import org.c2h4.afei.beauty.product.model.PdtAskInterpretInfoModel;
import org.c2h4.afei.beauty.product.model.PdtCompositionEfficacySimpleInfosModel;
import org.c2h4.afei.beauty.product.model.PdtModel;
import org.c2h4.afei.beauty.product.model.PdtRateSummary;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.MessageUtils;
import org.c2h4.afei.beauty.utils.SpanTextUtils;
import org.c2h4.afei.beauty.widgets.TagGroup;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback;

import productitem.BrandInfoItem;
import productitem.BrandLinkItem;
import productitem.CommentEntryItem;
import productitem.EmptyTipItem;
import productitem.MoreCommentsItem;
import productitem.NoRateItem;
import productitem.ProductNameItem;
import productitem.ProductSpecItem;
import productitem.RateSummaryItem;
import productitem.ReviewItem;
import productitem.SectionTitleItem;

import kotlin.Unit;

import itemmodel.FooterModel;

import app.expert.ui.ExpertCardFragment;

import app.ui.collect.ProductFootAdapter;

import unlogin.UnLoginItem;

/**
 * Holds the screen's state between asynchronous callbacks; every list change goes through the one
 * adapter and is shown by notifyDataSetChanged or notifyItemChanged.
 */
public class ProductDetailPresenter {
    private ProductDetailView view;
    /**
     * This instance is used for the combined product load and for adding a favorite; other
     * requests use the static methods of the same class.
     */
    PdtDataSource dataSource;
    /**
     * True while the server reports more reviews after the last loaded page; together with the
     * login state it is what canScroll returns, so it gates loadNextPage.
     */
    private boolean hasMoreRates;
    /**
     * Binder for CommentEntryItem rows, registered in setupList but not created here, like the
     * other package-private collaborators below.
     */
    MoreCommentItemProvider commentProvider;
    LinearLayoutManager layoutManager;
    private String productName;
    private String productNameEn;
    private String imageUrl;
    LoginInterceptor loginInterceptor;
    /**
     * Set false at the start of each product load and true only when the response carries the
     * user's own rating, so isLoaded tells whether selfRate and selfContent were filled.
     */
    private boolean loaded;
    HotCommentMoreProvider moreProvider;
    /**
     * selfContent, selfRate, selfBuyBack and selfImages are copied from the own-rating block in
     * bindProduct and keep their previous values when a later response has none.
     */
    public String selfContent;
    /**
     * The single list adapter; bindProduct and loadReviewsByType clear it, and every load appends
     * to it.
     */
    MultiTypeAdapter adapter;
    UnLoginItemViewBinder unLoginBinder;

    /**
     * favorCount and favored are taken from the product and then changed locally by toggleFavor on
     * each successful add or delete.
     */
    private int favorCount;
    private boolean favored;
    private float buyBackRate;
    private float rate;
    public int selfRate;
    public int selfBuyBack;
    private boolean showBrand;

    /**
     * One-based page of the current review list. It is reset to 1 on each product load and filter
     * change, raised by loadNextPage and lowered again when that request fails.
     */
    private int page = 1;
    /**
     * Stays 0 until loadReviewsByType stores a size; loadReviews sends whatever value is here.
     */
    private int pageSize;
    /**
     * Review list type sent with each page request: 1 after a product load, otherwise the type
     * given to loadReviewsByType. Only type 1 sends exceptList.
     */
    private int pageType;
    /**
     * Taken from the product response and sent as the order list with type 1 requests.
     */
    private List<Integer> exceptList;

    /**
     * One summary row object is reused across every rebuild, so its selectedIndex survives
     * adapter.clear and reloads.
     */
    private RateSummaryItem rateSummary = new RateSummaryItem(0);
    /**
     * Replaced by the response's image list when an own rating is present, so it holds whatever
     * that list is, including null.
     */
    public List<String> selfImages = new ArrayList<>();

    /**
     * Only the view is set here; the collaborators noted above must be assigned before setupList
     * or any load.
     */
    public ProductDetailPresenter(ProductDetailActivity activity) {
        this.view = activity;
    }

    /**
     * Increments first so the request asks for the next page. If the request fails, onError in
     * loadReviews rolls page back: a failed request for page 3 leaves page at 2, and the next
     * scroll stop asks for 3 again.
     */
    public void loadNextPage() {
        page++;
        loadReviews();
    }

    /**
     * Appends one page of reviews to the end of the adapter without clearing it, using the type,
     * size and page left by earlier calls.
     */
    void loadReviews() {

        // The order list is sent only for pageType 1; other types send null.
        List<Integer> orderList = null;
        if (pageType == 1) {
            orderList = exceptList;
        }
        PdtDataSource.loadPdtList(view.getUid(), pageType, pageSize, page, orderList, new ResultCallback<PdtModel>() {
            @Override
            public void onSuccess(PdtModel pdtModel) {
                // A missing or empty page ends paging. The footer kind depends on the adapter's
                // total item count: fewer than 6 items gives FooterModel(0), otherwise
                // FooterModel(1).
                if (pdtModel == null || pdtModel.mNewRate == null || pdtModel.mNewRate.mDatas == null || pdtModel.mNewRate.mDatas.size() == 0) {
                    hasMoreRates = false;
                    if (adapter.getData().size() < 6) {
                        adapter.addItem(new FooterModel(0));
                    } else {
                        adapter.addItem(new FooterModel(1));
                    }
                    return;
                }
                hasMoreRates = pdtModel.mNewRate.mHasNext;
                // Each review becomes a ReviewItem, then its inline comments, then a
                // CommentEntryItem. A review with 3 comments adds review, comment, divider,
                // comment, divider, comment, entry: 7 items, since no divider follows the last
                // comment.
                for (PdtModel.PdtRate rate : pdtModel.mNewRate.mDatas) {
                    ReviewItem rateItem = new ReviewItem(rate.mUser, rate.mRate, rate.mLikeCnt, rate.mHasLike, rate.mCreateDt, rate.mContent, rate.mUid, rate.mImgList, view.getUid());
                    adapter.addItem(rateItem);
                    if (rate.mComments != null) {
                        for (int i = 0; i < rate.mComments.size(); i++) {
                            // Each comment is tagged with the uid of its parent review so its row
                            // can refer back to it.
                            rate.mComments.get(i).mPid = rate.mUid;
                            adapter.addItem(rate.mComments.get(i));
                            if (i != rate.mComments.size() - 1) {
                                adapter.addItem(new SizeModel());
                            }
                        }
                    }
                    CommentEntryItem comment = new CommentEntryItem(rate.mCommentCnt, rate.mUid);
                    // Both branches add the entry row; it is marked complete when the review
                    // reports no further comments.
                    if (rate.mHasNext) {
                        adapter.addItem(comment);
                    } else {
                        comment.complete = true;
                        adapter.addItem(comment);
                    }
                }
                // A non-empty page with no next page gets the end footer, always of the
                // FooterModel(1) kind here.
                if (!hasMoreRates) {
                    adapter.addItem(new FooterModel(1));
                }
            }

            @Override
            public void onError() {
                // Undoes the increment from loadNextPage so the same page is requested next time.
                page--;
            }

            @Override
            public void onFinish() {
                // Runs after success or error, so the adapter's load-more state is reset and the
                // list redrawn either way.
                adapter.loadMoreComplete();
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The check detail serves only as a trigger: its result is not used, success reloads the
     * product detail, and an error does nothing.
     */
    public void loadCheckDetail() {
        CustomCheckSource.loadCheckDetail(new ResultCallback<CustomCheckDetailModel>() {
            @Override
            public void onSuccess(CustomCheckDetailModel checkDetailModel) {
                loadProductDetail();
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * loaded is cleared before the request, so isLoaded reads false until a response with the
     * user's own rating arrives.
     */
    public void loadProductDetail() {
        this.loaded = false;
        // The four handlers are invoked by the data source. Each returns a Unit to fit the
        // callback type and always returns null.
        dataSource.postPdtData(view.getUid(), this::onProductSuccess, this::onEfficacySuccess, this::onAskInterpretSuccess, this::onRefreshRequired);
    }

    /**
     * Called by the data source when the list must be redrawn without new items.
     */
    private Unit onRefreshRequired() {
        adapter.notifyDataSetChanged();
        return null;
    }

    private Unit onAskInterpretSuccess(PdtAskInterpretInfoModel pdtAskInterpretInfoModel) {
        view.showAskInterpret(pdtAskInterpretInfoModel);
        return null;
    }

    private Unit onEfficacySuccess(PdtCompositionEfficacySimpleInfosModel pdtCompositionEfficacyInfosModel) {
        view.showEfficacy(pdtCompositionEfficacyInfosModel);
        return null;
    }

    /**
     * Resets paging to page 1 of type 1 and adds the header view only the first time, so reloads
     * do not stack headers. It then rebuilds the list from the response.
     */
    private Unit onProductSuccess(PdtModel pdtModel) {
        page = 1;
        if (!adapter.hasHeaderView()) {
            View headerView = view.createHeadView();
            adapter.addHeaderView(headerView);
        }
        pageType = 1;
        bindProduct(pdtModel);
        view.showAssessGuide();
        return null;
    }

    /**
     * Selecting the already selected index does nothing. Otherwise notifyItemChanged(1) refreshes
     * only adapter position 1; the summary row is the first item added after each clear.
     */
    public void updateRateSummary(int position) {
        if (position == rateSummary.selectedIndex) {
            return;
        }
        rateSummary.selectedIndex = position;
        adapter.notifyItemChanged(1);
    }

    /**
     * Fills the view's header sections from the response and rebuilds the review list. A null
     * response or product shows a toast and stops paging but leaves the current list in place,
     * since clear comes later.
     */
    private void bindProduct(PdtModel mainModel) {
        if (mainModel == null || mainModel.mPdt == null) {
            MessageUtils.showToast("数据请求失败");
            hasMoreRates = false;
            return;
        }
        if (mainModel.mSkinSectionInfo != null) {
            view.setSkinTypeCounts(mainModel.mSkinSectionInfo);
        }
        if (mainModel.mRateLevelSectionInfo != null) {
            view.setStarCounts(mainModel.mRateLevelSectionInfo);
        }
        exceptList = mainModel.mExceptList;
        // Each expert gets a card fragment tagged with its index. An empty list is passed when
        // there are none, so old cards are replaced.
        if (mainModel.mDoyens != null && mainModel.mDoyens.size() > 0) {
            List<ExpertCardFragment> fragments = new ArrayList<>();
            for (int i = 0; i < mainModel.mDoyens.size(); i++) {
                ExpertCardFragment fragment = ExpertCardFragment.newInstance(mainModel.mDoyens.get(i), i);
                fragments.add(fragment);
            }
            view.setFragments(fragments);
        } else {
            view.setFragments(new ArrayList<>());
        }
        adapter.clear();
        productName = mainModel.mPdt.name;
        productNameEn = mainModel.mPdt.nameEn;
        imageUrl = mainModel.mPdt.imgUrl;
        favored = mainModel.mPdt.hasFavor;
        favorCount = mainModel.mPdt.favorCnt;
        showBrand = mainModel.mPdt.hasShowBrand;
        // When match info is present, the user, the product's match score and the image URL (as
        // matchText) are copied in. Otherwise a new match info carries only the score, so
        // showCompositionMatch always gets a non-null object.
        if (mainModel.matchInfo != null) {
            mainModel.matchInfo.matchUser = mainModel.user;
            mainModel.matchInfo.matchScore = mainModel.mPdt.match;
            mainModel.matchInfo.matchText = imageUrl;
        } else {
            mainModel.matchInfo = new PdtModel.MatchInfo();
            mainModel.matchInfo.matchScore = mainModel.mPdt.match;
        }
        view.showCompositionMatch(mainModel.matchInfo, mainModel);
        String favorCountText;
        // A zero count shows no number; any other count is formatted by formatCountLong and
        // wrapped in parentheses after the label.
        if (favorCount == 0) {
            favorCountText = "";
        } else {
            favorCountText = "(" + CommonUtils.formatCountLong(favorCount) + ")";
        }
        if (favored) {
            view.setCollectState("已收藏 " + favorCountText, R.drawable.custom_product_icon_collect_pre);
        } else {
            view.setCollectState("＋收藏 " + favorCountText, R.drawable.custom_product_icon_collect);
        }
        // The brand name falls back to the English name when it is empty, and the brand uid is
        // turned into a string by concatenation.
        BrandInfoItem brandInfoItem = new BrandInfoItem(mainModel.mPdt.imgUrl, mainModel.mPdt.match, mainModel.mPdt.brandLogoUrl, mainModel.mPdt.brandUid + "", mainModel.mPdt.brandProdTotal, !TextUtils.isEmpty(mainModel.mPdt.brandName) ? mainModel.mPdt.brandName : mainModel.mPdt.brandNameEn, mainModel.mPdt.cptCnt, view.getUid(), mainModel.mPdt.hasShowBrand);
        view.showBrandInfo(brandInfoItem);
        ProductNameItem nameItem = new ProductNameItem(mainModel.mPdt.name, mainModel.mPdt.nameEn, mainModel.mPdt.officialAlias);
        view.showNames(nameItem);
        ProductSpecItem specItem = new ProductSpecItem(mainModel.mPdt.country, mainModel.mPdt.size, mainModel.mPdt.price, view.getUid(), buildTagItems(mainModel.mPdt.props));
        view.showPriceInfo(specItem);
        // The shop link shows when any one of these holds: jump type 1 with a tao uid, any
        // non-empty official URL, jump type 2 with a non-blank purchase URL, or jump type 99 with
        // a tao uid. For example, jump type 2 with a blank purchase URL and no official URL shows
        // no link.
        if ((mainModel.mPdt.jumpUid == 1 && !TextUtils.isEmpty(mainModel.mPdt.taoUid)) || !TextUtils.isEmpty(mainModel.mPdt.officialUrl) || (mainModel.mPdt.jumpUid == 2 && !SpanTextUtils.isBlank(mainModel.mPdt.purchaseUrl)) || (mainModel.mPdt.jumpUid == 99 && !TextUtils.isEmpty(mainModel.mPdt.taoUid))) {
            // When the two brand names are equal only one is used; otherwise both appear,
            // separated by spaces, before the suffix.
            String title = TextUtils.equals(mainModel.mPdt.brandName, mainModel.mPdt.brandNameEn) ? (mainModel.mPdt.brandName + "官网") : (mainModel.mPdt.brandName + " " + mainModel.mPdt.brandNameEn + " 官网");
            BrandLinkItem linkItem = new BrandLinkItem(title, mainModel.mPdt.shopName, mainModel.mPdt.shopLogoUrl, mainModel.mPdt.imgUrl, mainModel.mPdt.name, mainModel.mPdt.officialUrl, mainModel.mPdt.taoUid, mainModel.mPdt.jumpUid, mainModel.mPdt.purchaseUrl);
            view.showShopInfo(linkItem);
        }
        // Resetting to 0 first means a product without the user's own rating does not show a stale
        // one.
        view.setUserRating(0);
        if (mainModel.mDoyens != null && mainModel.mDoyens.size() > 0) {
            // Indexes are written onto the expert models so each entry in the list knows its
            // position.
            for (int i = 0; i < mainModel.mDoyens.size(); i++) {
                mainModel.mDoyens.get(i).mIndex = i;
            }
            DoyenRateList expertItem = new DoyenRateList(mainModel.mDoyens);
            view.showDoyenList(expertItem);
        } else {
            view.hideDoyenRoot();
        }
        // A zero or negative rating count shows the no-rating row and stops paging; rate and
        // buyBackRate then keep their earlier values.
        if (mainModel.mRateCnt <= 0) {
            adapter.addItem(new NoRateItem());
            hasMoreRates = false;
        } else {
            rate = mainModel.mRate;
            buyBackRate = mainModel.mBuyBackRate;
            PdtRateSummary summaryItem = new PdtRateSummary(rate, mainModel.mSkinRate, buyBackRate, mainModel.mRateCnt, mainModel.mSelfRate, mainModel.mRatePrompt, view.getUid(), mainModel.mOverRateDesc, mainModel.mSkinDesc, mainModel.mRateList);
            view.showRating(summaryItem);
            // The own-rating fields and loaded are set only when the response includes an own
            // rating.
            if (mainModel.mSelfRate != null) {
                selfRate = mainModel.mSelfRate.mRate;
                selfBuyBack = mainModel.mSelfRate.mBuyBack;
                selfContent = mainModel.mSelfRate.mContent;
                selfImages = mainModel.mSelfRate.mImgList;
                view.setUserRating(selfRate);
                loaded = true;
            }
            // The summary row and all review sections are added only when the newest-reviews page
            // is non-empty. With hot reviews but no newest reviews, the list stays empty.
            if (mainModel.mNewRate != null && mainModel.mNewRate.mDatas != null && mainModel.mNewRate.mDatas.size() != 0) {
                adapter.addItem(rateSummary);
                addHotReviews(mainModel);
            }
        }
    }

    /**
     * Adds a titled hot-review section when the response has hot reviews, then always continues
     * with the titled newest reviews. loadReviewsByType(1) reuses this method, so that list holds
     * both sections too.
     */
    void addHotReviews(PdtModel mainModel) {
        if (mainModel.mHotRate != null && mainModel.mHotRate.mDatas != null && mainModel.mHotRate.mDatas.size() > 0) {
            adapter.addItem(new SectionTitleItem("热门评价"));
            for (PdtModel.PdtRate rate : mainModel.mHotRate.mDatas) {
                ReviewItem rateItem = new ReviewItem(rate.mUser, rate.mRate, rate.mLikeCnt, rate.mHasLike, rate.mCreateDt, rate.mContent, rate.mUid, rate.mImgList, view.getUid());
                adapter.addItem(rateItem);
                if (rate.mComments != null) {
                    for (int i = 0; i < rate.mComments.size(); i++) {
                        rate.mComments.get(i).mPid = rate.mUid;
                        adapter.addItem(rate.mComments.get(i));
                        if (i != rate.mComments.size() - 1) {
                            adapter.addItem(new SizeModel());
                        }
                    }
                }
                CommentEntryItem comment = new CommentEntryItem(rate.mCommentCnt, rate.mUid);
                // A reference check finds the last hot review; only its entry row carries whether
                // more hot reviews exist.
                if (rate == mainModel.mHotRate.mDatas.get(mainModel.mHotRate.mDatas.size() - 1)) {
                    comment.hasMore = mainModel.mHotRate.mHasNext;
                }
                if (rate.mHasNext) {
                    adapter.addItem(comment);
                } else {
                    comment.complete = true;
                    adapter.addItem(comment);
                }
            }
            // When the server has more hot reviews, a more-comments row with the hot total is
            // added after the section.
            if (mainModel.mHotRate.mHasNext) {
                adapter.addItem(new MoreCommentsItem(mainModel.mHotRate.mRateCnt, view.getUid()));
            }
        }
        addNewReviews(mainModel, true);
    }

    /**
     * Appends the newest-reviews section and sets hasMoreRates from it; addSummary controls only
     * the section title. An empty page adds nothing and leaves hasMoreRates unchanged.
     */
    void addNewReviews(PdtModel mainModel, boolean addSummary) {
        if (mainModel.mNewRate != null && mainModel.mNewRate.mDatas != null && mainModel.mNewRate.mDatas.size() > 0) {
            if (addSummary) {
                adapter.addItem(new SectionTitleItem("全部评价"));
            }
            hasMoreRates = mainModel.mNewRate.mHasNext;
            for (PdtModel.PdtRate rate : mainModel.mNewRate.mDatas) {
                ReviewItem rateItem = new ReviewItem(rate.mUser, rate.mRate, rate.mLikeCnt, rate.mHasLike, rate.mCreateDt, rate.mContent, rate.mUid, rate.mImgList, view.getUid());
                adapter.addItem(rateItem);
                if (rate.mComments != null) {
                    for (int i = 0; i < rate.mComments.size(); i++) {
                        rate.mComments.get(i).mPid = rate.mUid;
                        adapter.addItem(rate.mComments.get(i));
                        if (i != rate.mComments.size() - 1) {
                            adapter.addItem(new SizeModel());
                        }
                    }
                }
                CommentEntryItem comment = new CommentEntryItem(rate.mCommentCnt, rate.mUid);
                if (rate.mHasNext) {
                    adapter.addItem(comment);
                } else {
                    comment.complete = true;
                    adapter.addItem(comment);
                }
            }
            // Here the footer kind depends on the size of this page, not on the adapter total as
            // in loadReviews. For example, 4 reviews with no next page give FooterModel(0), while
            // 10 give FooterModel(1).
            if (!hasMoreRates) {
                if (mainModel.mNewRate.mDatas.size() < 6) {
                    adapter.addItem(new FooterModel(0));
                } else {
                    adapter.addItem(new FooterModel(1));
                }
            } else {
                // With more pages but no login, canScroll returns false and no further pages load,
                // so the unlogin row is appended instead.
                if (!loginInterceptor.isLoggedIn()) {
                    adapter.addItem(new UnLoginItem());
                }
            }
        }
    }


    /**
     * Marks the tag as a warning only when its text exactly equals the one literal checked here.
     */
    private TagGroup.TagItem buildTagItem(String text) {
        TagGroup.TagItem tag = new TagGroup.TagItem();
        if (TextUtils.equals(text, "敏感肌慎用")) {
            tag.warning = true;
        } else {
            tag.warning = false;
        }
        tag.text = text;
        return tag;
    }

    /**
     * Returns null for a null or empty list. Empty strings are skipped, so a list of only empty
     * strings yields an empty, non-null list.
     */
    private List<TagGroup.TagItem> buildTagItems(List<String> texts) {
        if (texts == null || texts.size() == 0) {
            return null;
        }
        List<TagGroup.TagItem> tags = new ArrayList<>();
        for (String text : texts) {
            if (!TextUtils.isEmpty(text)) {
                tags.add(buildTagItem(text));
            }
        }
        return tags;
    }


    /**
     * Removes the favorite when favored, otherwise adds it. Count, label and favored change only
     * in onSuccess, and onFinish re-enables the collect control after success or failure, so a
     * failed request keeps the old state.
     */
    public void toggleFavor(int uid) {
        if (favored) {
            PdtDataSource.deleteFavorite(new ResultCallback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse baseResponse) {
                    // For example, 5 favorites become 4 and the label shows the formatted 4; at 0
                    // the number is left out.
                    favorCount--;
                    String favorCountText;
                    if (favorCount == 0) {
                        favorCountText = "";
                    } else {
                        favorCountText = "(" + CommonUtils.formatCountLong(favorCount) + ")";
                    }
                    view.setCollectState("＋收藏 " + favorCountText, R.drawable.custom_product_icon_collect);
                    favored = false;
                }

                @Override
                public void onError() {

                }

                @Override
                public void onFinish() {
                    view.enableCollect();
                }
            }, uid);
        } else {
            // Adding goes through the instance data source, while deleting uses the static call.
            dataSource.addFavorite(new ResultCallback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse baseResponse) {
                    favorCount++;
                    String favorCountText;
                    if (favorCount == 0) {
                        favorCountText = "";
                    } else {
                        favorCountText = "(" + CommonUtils.formatCountLong(favorCount) + ")";
                    }
                    favored = true;
                    view.setCollectState("已收藏 " + favorCountText, R.drawable.custom_product_icon_collect_pre);
                }

                @Override
                public void onError() {

                }

                @Override
                public void onFinish() {
                    view.enableCollect();
                }
            }, uid);
        }

    }

    /**
     * Order matters: the view gets the adapter and layout manager, then the scroll listener and
     * row binders are registered, and only then does loadProductDetail start, so rows added by the
     * response have binders. commentProvider, moreProvider, unLoginBinder, adapter, layoutManager
     * and loginInterceptor must already be set.
     */
    public void setupList() {
        view.initPager();
        view.setRecyclerAdapter(adapter);
        view.setLayoutManager(layoutManager);
        view.setupFilterTabs();
        view.addScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // On every scroll the float panels hide, and the title becomes the product name,
                // or the default when none is loaded. The float bar shows once the first visible
                // position is past 0.
                view.hideFloatPanels();
                int position = layoutManager.findFirstVisibleItemPosition();
                if (position == 0 && view.isVisible()) {
                    view.setTitle("产品详情");
                }
                if (TextUtils.isEmpty(productName)) {
                    view.setTitle("产品详情");
                } else {
                    view.setTitle(productName);
                }
                if (position > 0) {
                    view.setFloatVisibility(View.VISIBLE);
                } else {
                    view.setFloatVisibility(View.GONE);
                }
            }
        });
        adapter.register(FooterModel.class, new ProductFootAdapter());
        adapter.register(RateSummaryItem.class, new StickyFilterProvider());
        adapter.register(ReviewItem.class, new ProductReviewProvider());
        adapter.register(PdtModel.PdtComment.class, new ProductCommentProvider());
        adapter.register(SizeModel.class, new DividerItemProvider());
        adapter.register(CommentEntryItem.class, commentProvider);
        adapter.register(SectionTitleItem.class, new SubAssessTitleProvider());
        adapter.register(NoRateItem.class, new NoAssessItemProvider());
        adapter.register(EmptyTipItem.class, new FilterPlaceholderProvider());
        adapter.register(MoreCommentsItem.class, moreProvider);
        adapter.register(UnLoginItem.class, unLoginBinder);
        // The adapter calls onScrollStop to fetch the next page only while canScroll is true,
        // which requires both remaining reviews and a logged-in user.
        adapter.setLoadMoreCallback(new ScrollStateCallback() {
            @Override
            public void onScrollStop() {
                loadNextPage();
            }

            @Override
            public boolean canScroll() {
                return hasMoreRates && loginInterceptor.isLoggedIn();
            }
        });
        view.setAdapter(adapter);
        loadProductDetail();
    }

    /**
     * Restarts the list for a filter type at page 1 and stores the type and size for later pages.
     * In each branch, onSuccess clears the adapter and re-adds the shared summary row. onFinish
     * redraws and scrolls to the second item after success or error, while onError leaves the
     * current list.
     */
    public void loadReviewsByType(int type, int pageSize) {
        page = 1;
        pageType = type;
        this.pageSize = pageSize;
        if (type == 1/*热门评论*/) {
            // Type 1 sends exceptList and shows hot reviews followed by newest reviews; a null
            // response leaves only the summary row.
            PdtDataSource.loadPdtList(view.getUid(), type, pageSize, page, exceptList, new ResultCallback<PdtModel>() {
                @Override
                public void onSuccess(PdtModel pdtModel) {
                    adapter.clear();
                    adapter.addItem(rateSummary);
                    if (pdtModel == null) {
                        return;
                    }
                    addHotReviews(pdtModel);
                }

                @Override
                public void onError() {

                }

                @Override
                public void onFinish() {
                    adapter.notifyDataSetChanged();
                    view.scrollToSecondItem();
                }
            });
        } else if (type == 2/*同肤质*/) {
            PdtDataSource.loadPdtList(view.getUid(), type, pageSize, page, null, new ResultCallback<PdtModel>() {
                @Override
                public void onSuccess(PdtModel pdtModel) {
                    adapter.clear();
                    adapter.addItem(rateSummary);
                    // The login check comes before the data check, so a logged-out user sees the
                    // login tip whatever the response holds.
                    if (!loginInterceptor.isLoggedIn()) {
                        adapter.addItem(new EmptyTipItem("登录后，再完成肤质测试，就能查看同肤质评价了~"));
                        return;
                    }
                    if (pdtModel == null || pdtModel.mNewRate == null || pdtModel.mNewRate.mDatas == null || pdtModel.mNewRate.mDatas.size() == 0) {
                        adapter.addItem(new EmptyTipItem("还没有同肤质的宝宝来写评价哦~"));
                        return;
                    }
                    addNewReviews(pdtModel, false);
                }

                @Override
                public void onError() {

                }

                @Override
                public void onFinish() {
                    adapter.notifyDataSetChanged();
                    view.scrollToSecondItem();
                }
            });
        } else {
            PdtDataSource.loadPdtList(view.getUid(), type, pageSize, page, null, new ResultCallback<PdtModel>() {
                @Override
                public void onSuccess(PdtModel pdtModel) {
                    adapter.clear();
                    adapter.addItem(rateSummary);
                    if (pdtModel == null || pdtModel.mNewRate == null || pdtModel.mNewRate.mDatas == null || pdtModel.mNewRate.mDatas.size() == 0) {
                        // Type 3 and every other type differ only in the empty-page tip text.
                        if (type == 3) {
                            adapter.addItem(new EmptyTipItem("还没有这类肤质的宝宝来写评价哦~"));
                        } else {
                            adapter.addItem(new EmptyTipItem("打了这个星级的宝宝，还没有想好怎么形容这款产品呢~"));
                        }
                        return;
                    }
                    addNewReviews(pdtModel, false);
                }

                @Override
                public void onError() {

                }

                @Override
                public void onFinish() {
                    adapter.notifyDataSetChanged();
                    view.scrollToSecondItem();
                }
            });
        }
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Returns an empty string instead of null before a product is loaded; getProductNameEn has no
     * such fallback.
     */
    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public String getProductNameEn() {
        return productNameEn;
    }

    /**
     * Both rates stay 0 until a response with a positive rating count arrives.
     */
    public float getBuyBackRate() {
        return buyBackRate;
    }

    public float getRate() {
        return rate;
    }
}
