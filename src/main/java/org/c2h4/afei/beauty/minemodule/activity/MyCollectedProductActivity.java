/*
 * Shows the user's collected products as one ViewPager page per product type, with a drop-down
 * grid of the same types as a filter. On create it builds the filter popup and then fetches the
 * types. On success it prepends an entry with uid 0, creates one MineCollectFragment per type, and
 * wires the tabs, the pager and the grid adapter to the shared productTypes list, so a list index
 * is also a page index and a tag index. Page swipes and tag events both leave exactly one type
 * marked selected. EventBus events are handled only between onStart and onStop and either go to
 * the current page's fragment or switch pages.
 */
package org.c2h4.afei.beauty.minemodule.activity;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;

import download.PairBox;

import adapter.MultiTypeAdapter;

import app.api3.ProductCollectApi;
import app.ui.collect.FilterTagAdapter;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.base.BaseImmersionActivity;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.minemodule.fragment.MineCollectFragment;
import org.c2h4.afei.beauty.minemodule.model.CollectProductTypeModel;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/account/mine/collect/pdt")
public class MyCollectedProductActivity extends BaseImmersionActivity {

    ViewPager viewPager;
    TabLayout tabLayout;
    ImageView placeholderView;

    CollectedPagerAdapter pagerAdapter;
    /**
     * Shared by the pager titles, the filter grid and the tag event handler. It is null until the
     * fetch succeeds, and index i here matches fragment i and page i.
     */
    List<CollectProductTypeModel.ProductType> productTypes;

    PopupWindow filterPopup;
    RecyclerView typeRecyclerView;
    MultiTypeAdapter typeAdapter;

    /**
     * Filled in the same order as productTypes, so a page position maps straight to a fragment.
     * Each call to init() replaces this list with a new one.
     */
    List<MineCollectFragment> fragments;

    /**
     * Inflates the filter layout into a full-size popup holding a four-column vertical grid of
     * type tags. It has to run before init(), because the success callback and the page listener
     * both use typeAdapter.
     */
    private void initFilterPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_search_filter, null);
        typeRecyclerView = view.findViewById(R.id.rv_container);
        typeAdapter = new MultiTypeAdapter<>(this);
        typeAdapter.register(CollectProductTypeModel.ProductType.class, new FilterTagAdapter());
        view.findViewById(R.id.diss).setOnClickListener(this::onPopupDismissClicked);
        GridLayoutManager typeLayoutManager = new GridLayoutManager(this, 4);
        typeLayoutManager.setOrientation(RecyclerView.VERTICAL);
        typeRecyclerView.setLayoutManager(typeLayoutManager);
        typeRecyclerView.setAdapter(typeAdapter);
        filterPopup = new PopupWindow(this);
        filterPopup.setContentView(view);
        filterPopup.setBackgroundDrawable(null);
        filterPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        filterPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        filterPopup.setTouchable(true);
        filterPopup.setOutsideTouchable(true);
    }

    private void onBackClicked(View view) {
        goBack();
    }

    private void onFilterClicked(View view) {
        toggleFilterPopup();
    }

    private void onPopupDismissClicked(View view) {
        filterPopup.dismiss();
    }

    private void init() {
        fragments = new ArrayList<>();
        ProductCollectApi.fetchProductTypes(new ResultCallback<CollectProductTypeModel>() {
            @Override
            public void onSuccess(CollectProductTypeModel result) {
                // A null result, a null list and an empty list all show the placeholder and create
                // no pages. This branch gives the placeholder no retry listener.
                if (result == null || result.types == null || result.types.size() == 0) {
                    placeholderView.setVisibility(View.VISIBLE);
                } else {
                    productTypes = result.types;

                    // Prepends a type with uid 0 so that it becomes the first tab and the first
                    // filter tag. This changes the list held in the result itself.
                    CollectProductTypeModel.ProductType allProductType = new CollectProductTypeModel.ProductType();
                    allProductType.uid = 0;
                    allProductType.name = "全部";
                    productTypes.add(0, allProductType);

                    for (CollectProductTypeModel.ProductType type : productTypes) {
                        fragments.add(MineCollectFragment.newInstance(type.uid));
                    }

                    pagerAdapter = new CollectedPagerAdapter(getSupportFragmentManager());
                    viewPager.setAdapter(pagerAdapter);
                    tabLayout.setupWithViewPager(viewPager);
                    // Keeps up to three pages on each side of the current one alive instead of the
                    // default single page.
                    viewPager.setOffscreenPageLimit(3);

                    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageSelected(int position) {
                            // Copies a swipe into the filter grid: it clears every flag, then
                            // marks the tag at the same position. This relies on the adapter
                            // holding productTypes in the same order.
                            clearTypeSelection();
                            ((CollectProductTypeModel.ProductType) typeAdapter.getData().get(position)).selected = true;
                            typeAdapter.notifyDataSetChanged();
                        }
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }
                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });

                    // Starts with the prepended entry selected, which matches the pager's initial
                    // page 0.
                    productTypes.get(0).selected = true;
                    typeAdapter.setItems(productTypes);
                    typeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError() {
                // On failure the placeholder acts as a retry button. The listener removes itself
                // before calling init(), so extra taps cannot start more fetches, and init()
                // starts a new fragment list.
                placeholderView.setVisibility(View.VISIBLE);
                placeholderView.setOnClickListener(v -> {
                    placeholderView.setOnClickListener(null);
                    placeholderView.setVisibility(View.GONE);
                    init();
                });
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    protected void initViews() {
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        placeholderView = findViewById(R.id.iv_placeholder);
    }

    @Override
    protected void setImmersionBar() {
        super.setImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    void goBack() {
        onBackPressed();
    }

    void clearTypeSelection() {
        for (CollectProductTypeModel.ProductType type : productTypes) {
            type.selected = false;
        }
    }

    public void showFilterPopup(View targetView, int xOffset, int yOffset) {
        // On API 24 and above, the popup height is cut to the space below the anchor. For example,
        // a 1920-pixel display with the anchor's visible bottom at 300 gives a height of 1620.
        // Older versions keep the match-parent height set in initFilterPopup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            targetView.getGlobalVisibleRect(rect);

            DisplayMetrics displayMetrics = targetView.getResources().getDisplayMetrics();
            int heightPixels = displayMetrics.heightPixels;
            int range = heightPixels - rect.bottom;

            filterPopup.setHeight(range);
            filterPopup.showAsDropDown(targetView, xOffset, yOffset);
        } else {
            filterPopup.showAsDropDown(targetView, xOffset, yOffset);
        }
    }

    void toggleFilterPopup() {
        // Focusability is set before showing because PopupWindow applies it when the window is
        // shown. The anchor is the same view whose click toggles the popup.
        filterPopup.setFocusable(true);
        if (!filterPopup.isShowing()) {
            showFilterPopup(findViewById(R.id.ll_show_all), 0, 0);
        } else {
            filterPopup.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFilterPopup();
        init();
    }

    /**
     * Passes both values of the pair to the fragment of the page now shown. This works because
     * fragment indices match page positions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PairBox pair) {
        fragments.get(viewPager.getCurrentItem()).showDeleteDialog(pair.first, pair.second);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initListeners() {
        findViewById(R.id.rl_back).setOnClickListener(this::onBackClicked);
        findViewById(R.id.ll_show_all).setOnClickListener(this::onFilterClicked);
    }

    /**
     * Handles a tag chosen in the filter grid: the tag's position in productTypes is the page to
     * show. indexOf matches by equals, so the posted item must equal an entry of that list.
     * Marking the tag here also covers picking the current page, where onPageSelected does not
     * fire.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CollectProductTypeModel.ProductType item) {
        int index = productTypes.indexOf(item);
        viewPager.setCurrentItem(index);

        clearTypeSelection();
        item.selected = true;
        typeAdapter.notifyDataSetChanged();
        filterPopup.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect_product;
    }

    /**
     * Returns the fragments built in init() instead of creating them in getItem, and takes titles
     * from productTypes. Both lists must therefore keep the same length and order.
     */
    class CollectedPagerAdapter extends FragmentPagerAdapter {
        public CollectedPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
        @Override
        public int getCount() {
            return fragments.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return productTypes.get(position).name;
        }
    }
}
