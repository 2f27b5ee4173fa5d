/*
 * Shows the signed-in user's used products: a header card with profile, counts and three entry
 * cards, then a list that is either grouped by category or a flat paged list in a chosen sort
 * order. onCreate binds views, builds the sort panel and the MultiTypeAdapter, then loadHeader
 * fetches the header and starts loadSectionedRates for the first grouped list. The sort panel
 * switches between loadSortedRates (grouped) and loadPage (flat, paged by sortType), and these
 * share itemCount, hasMore, isSorting, sectionPages and filterSection. EventBus delivers RateItem
 * taps, which open the edit dialog, and LoadMoreModel taps, which fetch the next page of one group
 * in place. onResume refreshes the header counts once hasLoadError has been set.
 */
package org.c2h4.afei.beauty.minemodule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.base.RefreshMode;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.checkmodule.model.SizeModel;
import org.c2h4.afei.beauty.eventbus.RateCntEvent;
import org.c2h4.afei.beauty.minemodule.model.UsedProductHeadModel;
import org.c2h4.afei.beauty.minemodule.model.UsedProductModel;
import org.c2h4.afei.beauty.minemodule.model.UsedProductSingleTypeModel;
import org.c2h4.afei.beauty.utils.AppPreferences;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.StatusBarUtils;
import org.c2h4.afei.beauty.widgets.BuybackCountDialog;
import org.c2h4.afei.beauty.widgets.floattingtag.TagsGroup;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback;
import org.c2h4.afei.beauty.widgets.shadow.ShadowLayout;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api3.UsedProductApi;
import app.ui.collect.HeaderAdapter;
import app.ui.collect.LoadMoreItemAdapter;
import app.ui.collect.ProductFootAdapter;
import app.ui.collect.TagAdapter;
import app.ui.collect.UsedProductByCategoryAdapter;
import app.ui.collect.UsedProductTitleAdapter;

import adapter.MultiTypeAdapter;

import itemmodel.FooterModel;
import itemmodel.LoadMoreModel;
import models.HeaderSpaceModel;

/**
 * Registered with ARouter under this path, so other screens open it by path rather than by class.
 */
@Route(path = "/account/mine/used/product")
public class MyUsedProductActivity extends SwipeBackActivity {

    /**
     * Header-card views; all of them are looked up in createHeaderView from the inflated header
     * layout, so they stay null until init has run, and loadHeader and onResume write into them.
     */
    private ViewFlipper loveFlipper;
    private ShadowLayout loveContainer;
    private TagsGroup tagsGroup;
    private ShadowLayout wallContainer, summaryContainer;
    private TextView descText, priceText, rmbText, numText, summaryText, loveText, nameText;
    private ImageView summaryIcon, loveIcon, summaryLock,
            loveLock, circleImage;
    private ViewFlipper summaryFlipper;
    private LinearLayout tagContainer;
    /**
     * One-based page number for the flat list: reset to 1 on InitRefresh, raised before each
     * LoadMore request and lowered again when that request fails, so the next attempt asks for the
     * same page.
     */
    private int pageIndex = 1;
    /**
     * Page size used both for flat pages and for per-group load-more requests.
     */
    private int pageSize = 15;
    /**
     * Passed unchanged to getUsedProductList; it starts equal to the value the favor tab sets, and
     * each flat sort tab overwrites it before reloading.
     */
    private int sortType = 1052;
    /**
     * Maps a group's typeUid to the page number its next load-more request will ask for: set to 1
     * whenever a grouped list shows that group, moved to page + 1 only when a load-more reports
     * further pages, and emptied when any sort tab is picked.
     */
    private HashMap<Integer, Integer> sectionPages = new HashMap<>();
    private BuybackCountDialog editDialog;
    /**
     * Count of rate items added since the last reset; it picks the footer: exactly 1 gives
     * FooterModel(0), 4 or more gives FooterModel(2), and 0, 2 or 3 give FooterModel(1). For
     * example, two groups of 1 and 2 items give 3, so FooterModel(1).
     */
    private int itemCount = 0;
    /**
     * hasMore is set true only by loadPage from the response, and canScroll returns it, so grouped
     * loads, which clear it, never trigger paging. isSorting is true while the list is grouped,
     * and the scroll listener shows the floating filter tabs only then.
     */
    private boolean hasMore, isSorting;
    /**
     * The six sort options in panel order; exactly one is selected at a time, the first one at
     * start.
     */
    private List<View> sortTabs = new ArrayList<>();
    private RelativeLayout rlTopBar;
    private RecyclerView rvContainer;
    private TextView toolTitle;
    private LinearLayout floatContainer;


    /**
     * Sort panel toggled from the toolbar; loadPage hides it on every InitRefresh.
     */
    private ShadowLayout sortContainer;
    /**
     * First-use guide overlay; addButton is hidden while it is showing.
     */
    private RelativeLayout guideContainer;
    private FloatingActionButton addButton;


    private void onBackClicked(View view) {
        goBack();
    }


    private void onSortClicked(View view) {
        toggleSortPanel();
    }

    private void onGuideKnownClicked(View view) {
        dismissGuide();
    }

    private void onAddClicked(View view) {
        openAddProduct();
    }


    /**
     * Logs the analytics event, then opens the web view route with rateWallUrl, which holds
     * whatever loadHeader last stored and is null before that succeeds.
     */
    private void onRateWallClicked(View view) {
        AnalyticsTracker.trackEvent(getBaseContext(), "我的-用过的产品-" + "产品墙");
        ARouter.getInstance()
                .build("/used/product/webview")
                .withString("url", rateWallUrl).navigation();
    }


    /**
     * Looks the targets up in the activity layout, so it has to run after setContentView, as
     * onCreate does.
     */
    private void bindClickListeners() {
        findViewById(R.id.tool_back).setOnClickListener((View v) -> onBackClicked(v));
        findViewById(R.id.rl_sort).setOnClickListener((View v) -> onSortClicked(v));
        findViewById(R.id.iv_know).setOnClickListener((View v) -> onGuideKnownClicked(v));
        findViewById(R.id.fb_add).setOnClickListener((View v) -> onAddClicked(v));
    }

    /**
     * Runs after scrollToPosition has put the target at the list top, then moves the content down
     * by 36dp so the item ends 36dp below the top edge.
     */
    private void scrollBackOffset() {
        rvContainer.scrollBy(0, -CommonUtils.dpToPxInt(36.0F));
    }


    /**
     * Scrolls by the item's current top minus 36dp so it ends 36dp below the list top; if
     * dpToPxInt gives 108 and the item top is 300, the list scrolls 192 and the item top lands at
     * 108.
     */
    private void scrollToOffset(int offset) {
        rvContainer.scrollBy(0, offset - CommonUtils.dpToPxInt(36.0F));
    }


    /**
     * Activity-layout views only; the header-card views are looked up later in createHeaderView.
     */
    private void bindViews() {
        rlTopBar = findViewById(R.id.rl_topBar);
        rvContainer = findViewById(R.id.rv_container);
        toolTitle = findViewById(R.id.tool_title);
        floatContainer = findViewById(R.id.float_container);
        sortContainer = findViewById(R.id.sort_container);
        guideContainer = findViewById(R.id.rl_guide_container);
        addButton = findViewById(R.id.fb_add);
    }


    /**
     * Handles three cases so the target row ends up 36dp below the top where it can. Above the
     * screen it jumps there, then posts the offset so it runs after the jump has been laid out. On
     * screen it reads the child's top, and it indexes the child from the first visible position
     * because getChildAt counts only attached children: firstVisible 3 and position 5 give child
     * 2. Below the screen it only jumps, with no offset.
     */
    private void scrollToItem(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvContainer.getLayoutManager();
        // No LinearLayoutManager means nothing to measure, so the call does nothing.
        if (layoutManager == null) return;
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (position < firstVisible) {   //在第一项之前
            rvContainer.scrollToPosition(position);
            rvContainer.post(() -> scrollBackOffset());
        } else if (position <= lastVisible) {  //在屏幕中
            int top = rvContainer.getChildAt(position - firstVisible).getTop();
            rvContainer.post(() -> scrollToOffset(top));
        } else {
            rvContainer.scrollToPosition(position);
        }
    }


    /**
     * Loads the flat list for the current sortType. InitRefresh resets paging and counters, clears
     * the adapter and re-adds the two leading models before the request; LoadMore only advances
     * pageIndex and appends.
     */
    private void loadPage(RefreshMode refreshMode) {
        // Marks the list as flat, so the scroll listener keeps the floating filter tabs hidden.
        isSorting = false;
        if (refreshMode == RefreshMode.InitRefresh) {
            hasMore = false;
            itemCount = 0;
            adapter.clear();
            pageIndex = 1;
            sortContainer.setVisibility(View.GONE);
            // SizeModel and HeaderSpaceModel always lead the list; registerItemBinders maps them
            // to TagAdapter and UsedProductTitleAdapter.
            adapter.add(new SizeModel());
            adapter.add(new HeaderSpaceModel());
        } else {
            ++pageIndex;
        }
        repository.getUsedProductList(sortType, pageIndex, pageSize, new ResultCallback<UsedProductSingleTypeModel>() {
            @Override
            public void onSuccess(UsedProductSingleTypeModel data) {
                // The InitRefresh path uses data.mRates straight away. The LoadMore path appends
                // only when data and its list are present, and otherwise keeps the previous
                // hasMore and itemCount, still adding a footer if hasMore was already false.
                if (refreshMode == RefreshMode.InitRefresh) {
                    adapter.addAll(data.mRates);
                    hasMore = data.mHasNext;
                    itemCount += data.mRates.size();
                    // The footer is added only once no further page exists; for example a first
                    // page of 6 items with no next page adds FooterModel(2).
                    if (!hasMore) {
                        if (itemCount == 1) {
                            adapter.add(new FooterModel(0));
                        } else if (itemCount >= 4) {
                            adapter.add(new FooterModel(2));
                        } else {
                            adapter.add(new FooterModel(1));
                        }
                    }
                } else {
                    if (data != null && data.mRates != null) {
                        adapter.addAll(data.mRates);
                        itemCount += data.mRates.size();
                        hasMore = data.mHasNext;
                    }
                    if (!hasMore) {
                        if (itemCount == 1) {
                            adapter.add(new FooterModel(0));
                        } else if (itemCount >= 4) {
                            adapter.add(new FooterModel(2));
                        } else {
                            adapter.add(new FooterModel(1));
                        }
                    }
                }
            }

            @Override
            public void onError() {
                // Undoes the increment made before a LoadMore request so the next scroll-stop
                // retries that page; InitRefresh stays at 1.
                if (refreshMode != RefreshMode.InitRefresh) --pageIndex;
                adapter.loadMoreFail();
            }

            @Override
            public void onFinish() {
                // Redraws the whole list and ends the adapter's load-more state; it also sets
                // hasLoadError, which makes onResume refresh the header counts.
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
                hasLoadError = true;
            }
        });
    }


    /**
     * First grouped load, requesting section 0. It builds the floating filter tabs from mSections
     * and then lists the groups. Only loadHeader calls it, once, so the tabs are added to
     * floatContainer a single time.
     */
    private void loadSectionedRates() {
        hasMore = false;
        // Jumps to the top before the reply arrives, so the header is visible while the list is
        // rebuilt.
        rvContainer.scrollToPosition(0);
        isSorting = true;
        itemCount = 0;
        repository.getUsedProductBySection(0, new ResultCallback<UsedProductModel>() {
            @Override
            public void onSuccess(UsedProductModel dataModel) {
                adapter.clear();
                adapter.add(new SizeModel());
                adapter.add(new HeaderSpaceModel());
                // On a null or empty reply it returns after re-adding the two leading models, so
                // the list shows only those, with no tabs and no footer.
                if (dataModel == null) return;
                if (dataModel.mSectionRates == null || dataModel.mSectionRates.size() == 0) return;
                // Tabs are built only for 2 or 3 sections, each one screen width divided by the
                // count wide and 44dp tall, e.g. 1080 / 3 = 360. One section, or four or more,
                // leaves hasFilterTabs false. filterSection defaults to the first section's id.
                if (dataModel.mSections.size() > 1 && dataModel.mSections.size() <= 3) {
                    hasFilterTabs = true;
                    filterSection = dataModel.mSections.get(0).sectionId;
                    int width = CommonUtils.getScreenWidth() / dataModel.mSections.size();
                    for (UsedProductModel.SectionInfo item : dataModel.mSections) {
                        View tab = View.inflate(MyUsedProductActivity.this, R.layout.layout_used_product_filter, null);
                        tab.setLayoutParams(new ViewGroup.LayoutParams(width, CommonUtils.dpToPxInt(44.0F)));
                        ((TextView) tab.findViewById(R.id.tv_filter)).setText(item.name);
                        // The tag carries the tab's SectionInfo; onSectionClicked reads the
                        // section id back from it.
                        tab.setTag(item);
                        filterTabs.add(tab);
                        floatContainer.addView(tab);
                        tab.setOnClickListener(view -> onSectionClicked(view));
                    }
                } else {
                    hasFilterTabs = false;
                }
                // With at least two tabs, the first starts selected and its underline (iv_line) is
                // shown.
                if (filterTabs.size() > 1) {
                    filterTabs.get(0).setSelected(true);
                    filterTabs.get(0).findViewById(R.id.iv_line).setVisibility(View.VISIBLE);
                }
                // Each group adds its typeName String, which HeaderAdapter renders as a title,
                // then its RateItems, then a LoadMoreModel carrying typeUid when the group has
                // more; its sectionPages entry starts at 1.
                for (int i = 0; i < dataModel.mSectionRates.size(); i++) {
                    UsedProductModel.RateTypeGroup group = dataModel.mSectionRates.get(i);
                    adapter.add(group.typeName);
                    sectionPages.put(group.typeUid, 1);
                    itemCount += group.rates.size();
                    for (UsedProductModel.RateItem rate : group.rates) {
                        adapter.add(rate);
                    }
                    if (group.hasNext) {
                        adapter.add(new LoadMoreModel(group.typeUid));
                    }
                }
                // Same footer choice as loadPage, from the total item count over all groups.
                if (itemCount == 1) {
                    adapter.add(new FooterModel(0));
                } else if (itemCount >= 4) {
                    adapter.add(new FooterModel(2));
                } else {
                    adapter.add(new FooterModel(1));
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
            }

            // A tap on the tab already selected does nothing. Otherwise all underlines are
            // cleared, this tab is selected, and its section is reloaded with needExceptScroll
            // false, so the list scrolls to position 1 after the load.
            private void onSectionClicked(View view) {
                if (view.isSelected()) return;
                for (View tab : filterTabs) {
                    tab.setSelected(false);
                    tab.findViewById(R.id.iv_line).setVisibility(View.GONE);
                }
                filterSection = ((UsedProductModel.SectionInfo) view.getTag()).sectionId;
                view.setSelected(true);
                view.findViewById(R.id.iv_line).setVisibility(View.VISIBLE);
                loadSortedRates(filterSection, false);
            }
        });
    }


    /**
     * Each model class added anywhere in this activity needs a binder here. Any String added to
     * the adapter is drawn by HeaderAdapter as a group title.
     */
    private void registerItemBinders() {
        adapter.register(SizeModel.class, new TagAdapter());
        adapter.register(FooterModel.class, new ProductFootAdapter());
        adapter.register(HeaderSpaceModel.class, new UsedProductTitleAdapter());
        adapter.register(String.class, new HeaderAdapter());
        adapter.register(LoadMoreModel.class, new LoadMoreItemAdapter());
        adapter.register(UsedProductModel.RateItem.class, new UsedProductByCategoryAdapter());
    }


    /**
     * Requests the header and, without waiting for its reply, starts the grouped list load on the
     * last line, so both requests are in flight together.
     */
    private void loadHeader() {
        repository.getUsedProductHead(new ResultCallback<UsedProductHeadModel>() {
            @Override
            public void onSuccess(UsedProductHeadModel data) {
                // The reply is used only if mLove and mSummary are both present; otherwise nothing
                // changes and the three URLs stay as they were.
                if (data == null || data.mLove == null || data.mSummary == null) return;
                rateWallUrl = data.mRateWall;
                rateSummaryUrl = data.mRateSummary;
                rateLoveUrl = data.mRateLove;
                // space is half of the screen width minus 40dp. If the screen is 1080 and 40dp
                // gives 120, then space is 480, nameText's top margin is (int)(480 * 1.17) = 561
                // plus 25dp, and the tag row's top margin is (int)(480 * 2 * 0.84) = 806 plus
                // 20dp.
                int space = (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(40.0F)) / 2;
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) nameText.getLayoutParams();
                params.topMargin = (int) (space * 1.17) + CommonUtils.dpToPxInt(25.0F);
                ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams) tagContainer.getLayoutParams();
                params2.topMargin = (int) (space * 2 * 0.84) + CommonUtils.dpToPxInt(20.0F);
                tagContainer.setVisibility(View.VISIBLE);
                nameText.setText(data.mUser.mUserName);
                // A total of zero or less hides the price and currency views and shows the shorter
                // label; a positive total shows them and the longer label.
                if (data.mTotalRatePrice <= 0) {
                    descText.setText("款产品");
                    priceText.setVisibility(View.GONE);
                    rmbText.setVisibility(View.GONE);
                } else {
                    descText.setText("款产品，总价值");
                    priceText.setVisibility(View.VISIBLE);
                    rmbText.setVisibility(View.VISIBLE);
                    priceText.setText(data.mTotalRatePrice + "");
                }
                numText.setText(data.mTotalRateCnt + "");
                // Emptied before refilling, so a repeated load replaces the flipper entries
                // instead of adding to them.
                summaryFlipper.removeAllViews();
                loveFlipper.removeAllViews();
                tagsGroup.addAvatarAndTags(data.mUser.mAvatarUrl, data.mTags);
                // Enabled: a click listener is set, the lock is hidden, the icon and text take
                // their active look, and one flipper row is added per scrollList entry, with
                // auto-start only for two or more rows. Disabled: the lock is shown and a single
                // row built from limitNum is added, with no click listener set.
                if (data.mSummary.enabled) {
                    summaryContainer.setOnClickListener(view -> onSummaryClicked(view));
                    summaryLock.setVisibility(View.GONE);
                    summaryIcon.setImageResource(R.drawable.icon_smallsummary_pre);
                    summaryText.setTextColor(getResources().getColor(R.color.color_323232));
                    for (int i = 0; i < data.mSummary.scrollList.size(); i++) {
                        LinearLayout textView = (LinearLayout) View.inflate(MyUsedProductActivity.this, R.layout.layout_vf_item, null);
                        ((TextView) textView.findViewById(R.id.tv_vf)).setText(data.mSummary.scrollList.get(i));
                        summaryFlipper.addView(textView);
                    }
                    if (data.mSummary.scrollList.size() > 1) {
                        summaryFlipper.setAutoStart(true);
                    }

                } else {
                    summaryLock.setVisibility(View.VISIBLE);
                    summaryIcon.setImageResource(R.drawable.icon_smallsummary);
                    summaryText.setTextColor(getResources().getColor(R.color.color_b4b4b4));
                    LinearLayout textView = (LinearLayout) View.inflate(MyUsedProductActivity.this, R.layout.layout_vf_item, null);
                    ((TextView) textView.findViewById(R.id.tv_vf)).setText("用过" + data.mSummary.limitNum + "款开启");
                    summaryFlipper.addView(textView);
                }
                // Same enabled and disabled handling as the summary card, using mLove and the love
                // card's views.
                if (data.mLove.enabled) {
                    loveContainer.setOnClickListener(view -> onLoveClicked(view));
                    loveLock.setVisibility(View.GONE);
                    loveIcon.setImageResource(R.drawable.icon_thelistoflove_pre);
                    loveText.setTextColor(getResources().getColor(R.color.color_323232));
                    for (int i = 0; i < data.mLove.scrollList.size(); i++) {
                        LinearLayout textView = (LinearLayout) View.inflate(MyUsedProductActivity.this, R.layout.layout_vf_item, null);
                        ((TextView) textView.findViewById(R.id.tv_vf)).setText(data.mLove.scrollList.get(i));
                        loveFlipper.addView(textView);
                    }
                    if (data.mLove.scrollList.size() > 1) {
                        loveFlipper.setAutoStart(true);
                    }
                } else {
                    loveLock.setVisibility(View.VISIBLE);
                    loveIcon.setImageResource(R.drawable.icon_thelistoflove);
                    loveText.setTextColor(getResources().getColor(R.color.color_b4b4b4));
                    LinearLayout textView = (LinearLayout) View.inflate(MyUsedProductActivity.this, R.layout.layout_vf_item, null);
                    ((TextView) textView.findViewById(R.id.tv_vf)).setText("用过" + data.mLove.limitNum + "款开启");
                    loveFlipper.addView(textView);
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }

            // Opens the web view route with the URL stored by this reply; the listener exists only
            // while mSummary is enabled.
            private void onSummaryClicked(View view) {
                AnalyticsTracker.trackEvent(getBaseContext(), "我的-用过的产品-" + "小总结");
                ARouter.getInstance().build("/used/product/webview")
                        .withString("url", rateSummaryUrl)
                        .navigation();
            }

            // Opens the web view route with rateLoveUrl; the listener is set only in the enabled
            // branch above.
            private void onLoveClicked(View view) {
                AnalyticsTracker.trackEvent(getBaseContext(), "我的-用过的产品-" + "爱用榜");
                ARouter.getInstance().build("/used/product/webview")
                        .withString("url", rateLoveUrl)
                        .navigation();
            }
        });
        loadSectionedRates();
    }


    /**
     * Redraws every row once the edit dialog reports success.
     */
    private BuybackCountDialog.BuybackSuccessListener dialogCallback = new BuybackCountDialog.BuybackSuccessListener() {
        @Override
        public void success() {
            adapter.notifyDataSetChanged();
        }
    };
    private UsedProductApi repository;
    private MultiTypeAdapter adapter;

    /**
     * Order matters here. The header view is created first because createHeaderView fills the
     * header fields that loadHeader writes, the binders must be registered before rows arrive, and
     * the adapter is bound to the RecyclerView after both listeners are set.
     */
    private void init() {
        repository = new UsedProductApi();
        adapter = new MultiTypeAdapter(this);
        adapter.addHeaderView(createHeaderView());
        registerItemBinders();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvContainer.setLayoutManager(layoutManager);
        rvContainer.setAdapter(adapter);
        rvContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Drives the top bar from the first visible position. In grouped mode with tabs,
                // at position 0 it compares child 1's top with 46dp: if 46dp gives 138, a top of
                // 200 keeps the bar transparent with no title and the tabs hidden, while a top of
                // 100 makes the bar opaque, shows the title and shows the tabs.
                int visibleItem = layoutManager.findFirstVisibleItemPosition();
                if (isSorting && hasFilterTabs) {
                    if (visibleItem == 0) {
                        View second = null;
                        if ((second = rvContainer.getChildAt(1)) != null) {
                            if (second.getTop() > CommonUtils.dpToPxInt(46.0F)) {
                                floatContainer.setVisibility(View.GONE);
                                rlTopBar.getBackground().mutate().setAlpha(0);
                                toolTitle.setText("");
                            } else {
                                rlTopBar.getBackground().mutate().setAlpha(255);
                                toolTitle.setText("我用过的产品");
                                if (hasFilterTabs)
                                    floatContainer.setVisibility(View.VISIBLE);
                            }
                        } else {
                            floatContainer.setVisibility(View.GONE);
                            rlTopBar.getBackground().mutate().setAlpha(0);
                            toolTitle.setText("");
                        }
                    } else if (visibleItem > 0) {
                        rlTopBar.getBackground().mutate().setAlpha(255);
                        toolTitle.setText("我用过的产品");
                        if (hasFilterTabs)
                            floatContainer.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Flat mode, or grouped without tabs: the tabs are always hidden and the bar
                    // is opaque only once position 0 has scrolled off.
                    floatContainer.setVisibility(View.GONE);
                    if (visibleItem > 0) {
                        rlTopBar.getBackground().mutate().setAlpha(255);
                        toolTitle.setText("我用过的产品");
                    } else {
                        rlTopBar.getBackground().mutate().setAlpha(0);
                        toolTitle.setText("");
                    }
                }
                // status bar follows the top bar: styled when the title is shown, transparent otherwise
                StatusBarUtils.setStatusBarLightMode(MyUsedProductActivity.this, !TextUtils.isEmpty(toolTitle.getText()));
                StatusBarUtils.setStatusBarColor(MyUsedProductActivity.this, TextUtils.isEmpty(toolTitle.getText()) ? 0 : -1);
            }
        });
        // onScrollStop asks for the next flat page. canScroll reports hasMore, which only loadPage
        // sets true, so grouped lists never page from here.
        adapter.setOnLoadMoreListener(new ScrollStateCallback() {
            @Override
            public void onScrollStop() {
                loadPage(RefreshMode.LoadMore);
            }

            @Override
            public boolean canScroll() {
                return hasMore;
            }
        });
        adapter.bindRecyclerView(rvContainer);
    }


    /**
     * Section id of the selected filter tab, 0 until loadSectionedRates stores the first section;
     * the category sort option reloads with it.
     */
    private int filterSection;

    /**
     * Inflates the header card and stores its views in fields. The circle image is made as tall as
     * the screen width minus 40dp, and the three cards share (screen - 48dp) / 3 + 24dp each: with
     * 1080, 144 and 72 that is 312 + 72 = 384. The params are changed in place and apply at the
     * first layout, since the view is not attached yet.
     */
    private View createHeaderView() {
        View v = LayoutInflater.from(this).inflate(R.layout.layout_used_product_head_view, null);
        tagsGroup = v.findViewById(R.id.tagGroup);
        wallContainer = v.findViewById(R.id.shadow_container1);
        summaryContainer = v.findViewById(R.id.shadow_container2);
        loveContainer = v.findViewById(R.id.shadow_container3);
        wallContainer.setOnClickListener(view -> onRateWallClicked(view));
        summaryIcon = v.findViewById(R.id.iv_summary);
        loveIcon = v.findViewById(R.id.iv_love);
        summaryText = v.findViewById(R.id.tv_summary);
        loveText = v.findViewById(R.id.tv_love);
        summaryFlipper = v.findViewById(R.id.marquee_summary_viewFlipper);
        loveFlipper = v.findViewById(R.id.marquee_love_viewFlipper);
        summaryLock = v.findViewById(R.id.iv_summary_lock);
        loveLock = v.findViewById(R.id.iv_love_lock);
        circleImage = v.findViewById(R.id.iv_circle);
        ViewGroup.LayoutParams params = circleImage.getLayoutParams();
        params.height = CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(40.0F);
        nameText = v.findViewById(R.id.tv_name);
        tagContainer = v.findViewById(R.id.ll_container);
        numText = v.findViewById(R.id.tv_num);
        priceText = v.findViewById(R.id.tv_price);
        rmbText = v.findViewById(R.id.tv_rmb);
        descText = v.findViewById(R.id.tv_desc);
        ViewGroup.LayoutParams summaryLp = summaryContainer.getLayoutParams();
        ViewGroup.LayoutParams loveLp = loveContainer.getLayoutParams();
        ViewGroup.LayoutParams wallLp = wallContainer.getLayoutParams();
        int width = (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(48.0F)) / 3 + CommonUtils.dpToPxInt(24.0F);
        loveLp.width = width;
        summaryLp.width = width;
        wallLp.width = width;
        return v;
    }


    /**
     * Web view targets from the header reply; each is null until loadHeader succeeds with both
     * mLove and mSummary present.
     */
    private String rateWallUrl, rateSummaryUrl, rateLoveUrl;
    /**
     * Set only by loadSectionedRates; the scroll listener checks it before showing floatContainer.
     */
    private boolean hasFilterTabs = false;
    private List<View> filterTabs = new ArrayList<>();

    /**
     * Shows the guide while AppPreferences.isUsedProduct() is true, padding it down by the status
     * bar height, and hides the add button meanwhile. It creates the edit dialog, which must exist
     * before any RateItem event arrives, and wires all six sort options to one listener.
     */
    private void initSortBar() {
        if (AppPreferences.isUsedProduct()) {
            guideContainer.setPadding(0, StatusBarUtils.getStatusBarHeight(MyUsedProductActivity.this), 0, 0);
            guideContainer.setVisibility(View.VISIBLE);
            addButton.hide();
        } else {
            addButton.show();
            guideContainer.setVisibility(View.GONE);
        }
        editDialog = new BuybackCountDialog(MyUsedProductActivity.this, dialogCallback);
        sortTabs.add(findViewById(R.id.tv_sort_by_category));
        sortTabs.add(findViewById(R.id.tv_sort_by_buyback));
        sortTabs.add(findViewById(R.id.tv_sort_by_favor));
        sortTabs.add(findViewById(R.id.tv_sort_by_star));
        sortTabs.add(findViewById(R.id.tv_sort_by_time_asc));
        sortTabs.add(findViewById(R.id.tv_sort_by_time_desc));
        sortTabs.get(0).setSelected(true);
        findViewById(R.id.tv_sort_by_category).setOnClickListener(sortClickListener);
        findViewById(R.id.tv_sort_by_buyback).setOnClickListener(sortClickListener);
        findViewById(R.id.tv_sort_by_favor).setOnClickListener(sortClickListener);
        findViewById(R.id.tv_sort_by_star).setOnClickListener(sortClickListener);
        findViewById(R.id.tv_sort_by_time_asc).setOnClickListener(sortClickListener);
        findViewById(R.id.tv_sort_by_time_desc).setOnClickListener(sortClickListener);
    }

    /**
     * The analytics event is logged only when the panel opens, not when it closes.
     */
    void toggleSortPanel() {
        if (sortContainer.getVisibility() == View.VISIBLE) {
            sortContainer.setVisibility(View.GONE);
        } else {
            AnalyticsTracker.trackEvent(getBaseContext(), "我的-用过的产品-" + "排序");
            sortContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tapping the option already selected just closes the panel. Otherwise selection moves to the
     * tapped option, the list jumps to the top, the bar becomes transparent and the per-group
     * pages are forgotten before reloading.
     */
    View.OnClickListener sortClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.isSelected()) {
                sortContainer.setVisibility(View.GONE);
            } else {
                for (View tab : sortTabs)
                    tab.setSelected(false);
                view.setSelected(true);
                switch (view.getId()) {
                    // Category reloads the grouped list for the current filterSection with
                    // needExceptScroll true, so it stays at the top, and hides the panel itself
                    // because loadSortedRates does not.
                    case R.id.tv_sort_by_category: {
                        rvContainer.scrollToPosition(0);
                        rlTopBar.getBackground().setAlpha(0);
                        sectionPages.clear();
                        sortContainer.setVisibility(View.GONE);
                        loadSortedRates(filterSection, true);
                        break;
                    }
                    // Each flat option sets sortType and runs InitRefresh, which hides the panel
                    // and restarts at page 1.
                    case R.id.tv_sort_by_buyback:
                        rvContainer.scrollToPosition(0);
                        rlTopBar.getBackground().setAlpha(0);
                        sectionPages.clear();
                        sortType = 1063;
                        loadPage(RefreshMode.InitRefresh);
                        break;
                    case R.id.tv_sort_by_favor:
                        rvContainer.scrollToPosition(0);
                        rlTopBar.getBackground().setAlpha(0);
                        sectionPages.clear();
                        sortType = 1052;
                        loadPage(RefreshMode.InitRefresh);
                        break;
                    case R.id.tv_sort_by_star:
                        rvContainer.scrollToPosition(0);
                        rlTopBar.getBackground().setAlpha(0);
                        sectionPages.clear();
                        sortType = 1062;
                        loadPage(RefreshMode.InitRefresh);
                        break;
                    case R.id.tv_sort_by_time_desc:
                        rvContainer.scrollToPosition(0);
                        rlTopBar.getBackground().setAlpha(0);
                        sectionPages.clear();
                        sortType = 1000;
                        loadPage(RefreshMode.InitRefresh);
                        break;
                    case R.id.tv_sort_by_time_asc:
                        rvContainer.scrollToPosition(0);
                        rlTopBar.getBackground().setAlpha(0);
                        sectionPages.clear();
                        sortType = 0;
                        loadPage(RefreshMode.InitRefresh);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Rebuilds the grouped list for one section: the leading models, then per group a title, its
     * items and an optional LoadMoreModel, then a footer picked by itemCount. Unlike
     * loadSectionedRates it builds no tabs and reads mSectionRates without checks.
     */
    private void loadSortedRates(int type, boolean needExceptScroll) {
        hasMore = false;
        // Keeps grouped mode on, so the scroll listener can show the filter tabs, and blocks flat
        // paging through hasMore.
        isSorting = true;
        itemCount = 0;
        repository.getUsedProductBySection(type, new ResultCallback<UsedProductModel>() {
            @Override
            public void onSuccess(UsedProductModel data) {
                adapter.clear();
                adapter.add(new SizeModel());
                adapter.add(new HeaderSpaceModel());
                for (int i = 0; i < data.mSectionRates.size(); i++) {
                    UsedProductModel.RateTypeGroup group = data.mSectionRates.get(i);
                    adapter.add(group.typeName);
                    sectionPages.put(group.typeUid, 1);
                    itemCount += group.rates.size();
                    for (UsedProductModel.RateItem rate : group.rates) {
                        adapter.add(rate);
                    }
                    if (group.hasNext) {
                        adapter.add(new LoadMoreModel(group.typeUid));
                    }
                }
                if (itemCount == 1) {
                    adapter.add(new FooterModel(0));
                } else if (itemCount >= 4) {
                    adapter.add(new FooterModel(2));
                } else {
                    adapter.add(new FooterModel(1));
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
                // Runs after notifyDataSetChanged, so position 1 refers to the rebuilt list;
                // filter-tab reloads scroll, while the category option passes true and skips this.
                if (!needExceptScroll) scrollToItem(1);
            }
        });
    }

    /**
     * Once hasLoadError is set, each return to the screen refetches the header and updates only
     * the item count and price texts, leaving flippers, tags and URLs as they were.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (hasLoadError) {
            repository.getUsedProductHead(new ResultCallback<UsedProductHeadModel>() {
                @Override
                public void onSuccess(UsedProductHeadModel data) {
                    if (data == null || data.mLove == null || data.mSummary == null) return;
                    if (data.mTotalRatePrice <= 0) {
                        descText.setText("款产品");
                        priceText.setVisibility(View.GONE);
                        rmbText.setVisibility(View.GONE);
                    } else {
                        descText.setText("款产品，总价值");
                        priceText.setVisibility(View.VISIBLE);
                        rmbText.setVisibility(View.VISIBLE);
                        priceText.setText(data.mTotalRatePrice + "");
                    }
                    numText.setText(data.mTotalRateCnt + "");
                }

                @Override
                public void onError() {

                }

                @Override
                public void onFinish() {

                }
            });

        }
    }

    /**
     * Handles request 11 with result 200. The "pos" extra, default 0, is an index into
     * adapter.getItems(); only indexes at or past the list end are rejected. The edited content,
     * images, buyback flag and rating are copied into that RateItem's rate.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11 && resultCode == 200) {
            int position = data.getIntExtra("pos", 0);
            int rate = data.getIntExtra("rate", 0);
            int back = data.getIntExtra("buy_back", 0);
            String content = data.getStringExtra("content");
            ArrayList<String> imgList = data.getStringArrayListExtra("img_list");
            if (position >= adapter.getItems().size()) return;
            ((UsedProductModel.RateItem) adapter.getItems().get(position)).rate.content = content;
            ((UsedProductModel.RateItem) adapter.getItems().get(position)).rate.imageUrls = imgList;
            ((UsedProductModel.RateItem) adapter.getItems().get(position)).rate.buyback = back;
            ((UsedProductModel.RateItem) adapter.getItems().get(position)).rate.rate = rate;
            // buybackCount only moves from 0 to 1 here and is never cleared.
            if (((UsedProductModel.RateItem) adapter.getItems().get(position)).rate.buybackCount == 0) {
                if (back == 1)
                    ((UsedProductModel.RateItem) adapter.getItems().get(position)).rate.buybackCount = 1;
            }
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Setup order matters. Views are bound before click listeners, the top bar is pushed below the
     * status bar when it sits in a RelativeLayout, and EventBus is registered before any row can
     * post. initSortBar creates the dialog, init creates the adapter and header views, and only
     * then does loadHeader start the requests.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
        setContentView(R.layout.activity_my_used_product);
        bindViews();
        bindClickListeners();
        ViewGroup.LayoutParams params = rlTopBar.getLayoutParams();
        if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).topMargin = StatusBarUtils.getStatusBarHeight(MyUsedProductActivity.this);
            rlTopBar.setLayoutParams(params);
        }
        EventBus.getDefault().register(MyUsedProductActivity.this);
        initSortBar();
        init();
        loadHeader();

    }

    /**
     * Stops the tag animations and undoes the EventBus registration made in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tagsGroup != null) tagsGroup.stopAnimations();
        EventBus.getDefault().unregister(MyUsedProductActivity.this);
    }

    /**
     * Opens the edit dialog bound to the tapped item, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UsedProductModel.RateItem model) {
        editDialog.bindProduct(model).show();
    }

    /**
     * Finds the tapped marker by indexOf, removes it and requests the stored page of its group.
     * The reply is inserted where the marker was, and a new marker follows only if more remain,
     * which also advances the page. For example, a marker at 8 with 15 items back and a next page
     * gives items at 8 to 22, a marker at 23 and the stored page raised by one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoadMoreModel model) {
        if (model == null) return;
        int position = adapter.getItems().indexOf(model);
        adapter.removeItem(position);
        adapter.notifyDataSetChanged();
        int page = sectionPages.get(model.itemId);
        repository.getUsedProductByType(model.itemId, page, pageSize, new ResultCallback<UsedProductSingleTypeModel>() {
            @Override
            public void onSuccess(UsedProductSingleTypeModel data) {
                adapter.insertAll(position, data.mRates);
                if (data.mHasNext) {
                    adapter.insertAll(position + data.mRates.size(), Collections.singletonList(new LoadMoreModel(model.itemId)));
                    sectionPages.put(model.itemId, page + 1);
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    // set once a sorted page has finished loading; onResume then refreshes the header counts
    boolean hasLoadError = false;

    /**
     * Posts RateCntEvent(0) on the default EventBus each time the screen stops.
     */
    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().post(new RateCntEvent(0));
    }

    /**
     * Logs the analytics event and opens the add-product route without waiting for a result.
     */
    void openAddProduct() {
        AnalyticsTracker.trackEvent(getBaseContext(), "我的-用过的产品-" + "添加用过的产品");
        ARouter.getInstance().build("/account/mine/add/product").navigation();
    }

    void goBack() {
        onBackPressed();
    }

    /**
     * Records through AppPreferences that the guide was seen, hides it, and shows the add button
     * that initSortBar hid.
     */
    void dismissGuide() {
        AppPreferences.setUsedProductDone();
        guideContainer.setVisibility(View.GONE);
        addButton.show();
    }
}
