/*
 * Shows product search results for a keyword handed over through the router, with live
 * suggestions, sort buttons and a category filter popup. onCreate binds views, injects the
 * keyword, finishes at once if it is empty, and then builds the suggestion list, the filter popup
 * and the product list before the first load. Submitting a keyword, picking a suggestion or
 * category, or changing the sort all end in loadData with InitRefresh, while scrolling to the end
 * calls it with LoadMore. Each request carries a timestamp id that the response must echo, and
 * requestValid records whether the latest callback matched.
 */
package org.c2h4.afei.beauty.minemodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import download.SuggestKeywordBox;

import adapter.MultiTypeAdapter;

import app.search2.SearchApi;
import app.search3.SearchFilterAdapter;
import app.search3.SearchSuggestAdapter;
import app.search3.SearchKeywordAdapter;
import app.ui.collect.SearchProductAdapter;

import java.util.List;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.base.RefreshMode;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.searchmodule.fragment.SearchProductFragment;
import org.c2h4.afei.beauty.searchmodule.model.SearchAllModel;
import org.c2h4.afei.beauty.searchmodule.model.SearchHotWordModel;
import org.c2h4.afei.beauty.searchmodule.model.SearchProductTypeModel;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import items.HistoryHeaderItem;
import items.SearchHistoryItem;
import items.SuggestionItem;

import searchhistory.SearchHistoryManager;

@Route(path = "/account/mine/filter/out/product")
public class FilterUsedOutProductActivity extends SwipeBackActivity {

    /**
     * Filled from the "content" extra by ARouter.inject in onCreate, and replaced later whenever
     * the user submits a new search term.
     */
    @Autowired(name = "content")
    String keyword;
    EditText searchEdit;
    TextView cancelText;
    ImageView deleteImage, scoreAscImage, scoreDescImage;
    RecyclerView associationList, productList;
    /**
     * Grid of product categories shown inside popupWindow, fed by typeAdapter.
     */
    private RecyclerView popupRecycler;
    private MultiTypeAdapter associationAdapter, productAdapter, typeAdapter;
    private SearchApi searchRepository;
    TextView allText, hotText;
    RelativeLayout emptyLayout;
    GifImageView holderImage;
    View divider;
    LinearLayout scoreLayout, priceLayout, filterLayout;
    ImageView priceAscImage, priceDescImage;
    TextView filterText;

    private PopupWindow popupWindow;

    /**
     * The categories from the last successful type lookup, without the leading "全部品类" entry that
     * loadData adds in front of them.
     */
    private List<SearchProductTypeModel.ProductType> typeList;

    /**
     * Tracked by hand so toggleFilterPopup knows whether to open or close. Each dismiss path and
     * the dismiss listener reset it to false.
     */
    private boolean popupShowing;

    // sort code passed to the product search
    private int sortOrder = 1059;
    /**
     * Flipped before use, so starting at true means the first price tap gives descending order
     * (1056) and the second gives ascending (56).
     */
    private boolean priceAsc = true;
    /**
     * Works like priceAsc: the first score tap flips it to false and sends 1061, and the next tap
     * sends 61.
     */
    private boolean scoreAsc = true;

    /**
     * 1-based page of product results. InitRefresh resets it to 1 and LoadMore raises it by one.
     */
    private int page = 1;

    /**
     * requestId is the id of the newest suggestion request. lastKeyword is the keyword whose
     * category list was last loaded successfully, so categories are fetched again only when the
     * keyword differs.
     */
    private String requestId, lastKeyword;
    /**
     * Category uid sent with each product search, where 0 is the "全部品类" entry.
     */
    private int typeId;
    /**
     * Written by both the suggestion and the product callbacks. onSuccess sets it from the uuid
     * check, and onFinish reads it to skip refreshing views for a response that no longer matches.
     */
    private boolean requestValid;
    /**
     * Set when an initial load returns no products, so onFinish leaves the empty layout showing
     * with the placeholder image.
     */
    private boolean emptyShown;
    /**
     * Reported to the scroll callback through canScroll. It decides whether reaching the end of
     * the list triggers another page.
     */
    private boolean hasMore;

    /**
     * Runs the debounced suggestion lookup on the main thread. afterTextChanged posts what=1
     * messages carrying the trimmed text.
     */
    private Handler searchHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The old suggestions are cleared as soon as the request starts, and the new ones
            // appear only in onFinish once a matching response has arrived.
            associationAdapter.clear();
            final String text = (String) msg.obj;
            // The current time in milliseconds serves as the request id. A newer lookup overwrites
            // it, so an older reply fails the uuid check in onSuccess.
            requestId = System.currentTimeMillis() + "";

            searchRepository.searchAssociation(requestId, text, 401, new ResultCallback<SearchHotWordModel>() {
                @Override
                public void onFinish() {
                    if (!requestValid) {
                        return;
                    }
                    associationAdapter.notifyDataSetChanged();
                }

                @Override
                public void onSuccess(SearchHotWordModel model) {
                    if (!TextUtils.equals(requestId, model.uuid)) {
                        requestValid = false;
                        return;
                    }
                    requestValid = true;
                    // The typed text goes first as a header row, followed by one row per suggested
                    // word.
                    associationAdapter.add(new HistoryHeaderItem(text, true));

                    if (model.hotWords != null && model.hotWords.size() > 0) {
                        for (String item : model.hotWords) {
                            // Each suggestion is paired with the current edit text, not the text
                            // that was sent.
                            SuggestionItem suggestionItem = new SuggestionItem(item, searchEdit.getText()
                                    .toString());
                            associationAdapter.add(suggestionItem);
                        }
                    }
                }

                @Override
                public void onError() {

                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindViews must run before bindClickListeners and before any setup step, since they all
        // use the fields it assigns.
        setContentView(R.layout.activity_filter_used_product);
        bindViews();
        bindClickListeners();
        EventBus.getDefault()
                .register(this);
        // The keyword is only available after injection, which is why the empty check and every
        // keyword-dependent setup come after this call.
        ARouter.getInstance()
                .inject(this);
        // A missing or empty keyword closes the screen before setupSearchInput, which calls
        // keyword.length() and would fail on null.
        if (TextUtils.isEmpty(keyword)) {
            finish();
            return;
        }
        setupSearchInput();
        setupFilterPopup();
        init();
        loadData(RefreshMode.InitRefresh);
    }

    private void bindViews() {
        searchEdit = findViewById(R.id.et_container);
        cancelText = findViewById(R.id.tv_cancel);
        deleteImage = findViewById(R.id.iv_delete);
        associationList = findViewById(R.id.rv_association_container);
        productList = findViewById(R.id.rv_container);
        emptyLayout = findViewById(R.id.rl_empty);
        holderImage = findViewById(R.id.iv_holder);
        allText = findViewById(R.id.tv_all);
        hotText = findViewById(R.id.tv_hot);
        divider = findViewById(R.id.divider1);
        scoreLayout = findViewById(R.id.ll_score);
        scoreAscImage = findViewById(R.id.iv_score_asc);
        scoreDescImage = findViewById(R.id.iv_score_desc);
        priceLayout = findViewById(R.id.ll_price);
        priceAscImage = findViewById(R.id.iv_price_asc);
        priceDescImage = findViewById(R.id.iv_price_desc);
        filterLayout = findViewById(R.id.ll_filter);
        filterText = findViewById(R.id.tv_filter);
    }

    private void setupSearchInput() {
        // The text is set before the TextWatcher is attached below, so the initial keyword does
        // not schedule a suggestion request or show the suggestion list.
        searchEdit.setText(keyword);
        searchEdit.setSelection(keyword.length());
        searchRepository = new SearchApi();
        associationAdapter = new MultiTypeAdapter<>(this);
        associationAdapter.register(SuggestionItem.class, new SearchSuggestAdapter());
        associationAdapter.register(HistoryHeaderItem.class, new SearchKeywordAdapter());
        associationList.setLayoutManager(new LinearLayoutManager(this));
        associationList.setAdapter(associationAdapter);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence source, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence source, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The suggestion list is shown only while the text has at least one non-space
                // character.
                if (editable == null || editable.length() == 0 || TextUtils.isEmpty(editable.toString()
                        .trim())) {
                    associationList.setVisibility(View.GONE);
                } else {
                    associationList.setVisibility(View.VISIBLE);
                }
                // Debounce: each edit cancels the pending lookup. When typing "lip" quickly, the
                // messages for "l" and "li" are removed, and only "lip" is looked up 200 ms after
                // the last keystroke.
                if (searchHandler.hasMessages(1)) {
                    searchHandler.removeMessages(1);
                }

                if (!TextUtils.isEmpty(editable) && editable != null && editable.length() > 0 && !TextUtils.isEmpty(
                        editable.toString()
                                .trim())) {
                    Message msg = searchHandler.obtainMessage();
                    msg.what = 1;
                    msg.obj = editable.toString()
                            .trim();
                    searchHandler.sendMessageDelayed(msg, 200);
                }
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Other actions return false so
                // default handling still happens.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(searchEdit.getText()
                            .toString())) {
                        // Empty text is consumed without searching.
                        return true;
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    // The same scope value 401 used for suggestions is passed here. A
                    // SearchHistoryItem event is posted only when addHistory reports that the
                    // history changed.
                    boolean changed = SearchHistoryManager.getInstance()
                            .addHistory(searchEdit.getText()
                                            .toString(),
                                    401);
                    if (changed) {
                        EventBus.getDefault()
                                .post(new SearchHistoryItem());
                    }
                    associationList.setVisibility(View.GONE);
                    // The keyword is replaced before loadData, so loadData sees that it differs
                    // from lastKeyword and reloads the category list.
                    keyword = searchEdit.getText()
                            .toString();
                    loadData(RefreshMode.InitRefresh);
                    return true;
                }
                return false;
            }
        });
    }

    private void setupFilterPopup() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.layout_search_filter, null);
        popupRecycler = view.findViewById(R.id.rv_container);
        typeAdapter = new MultiTypeAdapter<>(this);
        typeAdapter.register(SearchProductTypeModel.ProductType.class, new SearchFilterAdapter());
        view.findViewById(R.id.diss)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupShowing = false;
                        popupWindow.dismiss();
                    }
                });
        // GridLayoutManager extends LinearLayoutManager, so the categories are laid out four per
        // row in a vertical grid.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(this, 4);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        popupRecycler.setLayoutManager(linearLayoutManager);
        popupRecycler.setAdapter(typeAdapter);
        popupWindow = new PopupWindow(this);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Focusable, so a tap outside only closes the popup and a tap on the filter bar doesn't
        // reopen it right after.
        popupWindow.setFocusable(true);
        // Covers dismissals that do not go through the code here, such as an outside tap, so the
        // flag stays in step with the window.
        popupWindow.setOnDismissListener(() -> popupShowing = false);
    }

    private void bindClickListeners() {
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.iv_delete).setOnClickListener(this::onDeleteClick);
        findViewById(R.id.tv_all).setOnClickListener(this::onAllClick);
        findViewById(R.id.tv_hot).setOnClickListener(this::onHotClick);
        findViewById(R.id.ll_score).setOnClickListener(this::onScoreClick);
        findViewById(R.id.ll_price).setOnClickListener(this::onPriceClick);
        findViewById(R.id.ll_filter).setOnClickListener(this::onFilterClick);
    }

    private void onCancelClick(View v) {
        closeActivity();
    }

    private void init() {
        productAdapter = new MultiTypeAdapter<>(this);
        productAdapter.register(SearchAllModel.Product.class, new SearchProductAdapter());
        productList.setLayoutManager(new LinearLayoutManager(this));
        productList.setAdapter(productAdapter);
        // When scrolling stops at the end, the adapter asks canScroll, and a page is requested
        // only while the last response said more pages exist.
        productAdapter.setScrollStateCallback(new ScrollStateCallback() {
            @Override
            public void onScrollStop() {
                loadData(RefreshMode.LoadMore);
            }

            @Override
            public boolean canScroll() {
                return hasMore;
            }
        });
        productAdapter.attachToRecyclerView(productList);
        // Matches the starting sortOrder 1059, which sortByDefault also uses.
        allText.setSelected(true);
    }

    private void onDeleteClick(View v) {
        clearKeyword();
    }

    private void onAllClick(View v) {
        sortByDefault();
    }

    private void onHotClick(View v) {
        sortByHot();
    }

    private void onScoreClick(View v) {
        sortByScore();
    }

    private void onPriceClick(View v) {
        sortByPrice();
    }

    private void onFilterClick(View v) {
        toggleFilterPopup();
    }

    /**
     * InitRefresh starts a new result list from page 1, and LoadMore appends the next page. Both
     * send the current keyword, typeId and sortOrder.
     */
    private void loadData(RefreshMode mode) {
        if (mode == RefreshMode.InitRefresh) {
            productAdapter.clear();
            page = 1;
            // The empty layout with the search image covers the list while loading. onFinish hides
            // it only when results arrived.
            emptyLayout.setVisibility(View.VISIBLE);
            holderImage.setImageResource(R.drawable.search);
            emptyShown = false;
            // The category filter is reset to "全部品类" and refetched only when the keyword changed
            // since the last successful type lookup. Because lastKeyword is set only in onSuccess,
            // a failed lookup is retried on the next initial load.
            if (!TextUtils.equals(keyword, lastKeyword)) {
                typeId = 0;
                filterText.setText("全部品类");
                filterLayout.setSelected(false);
                searchRepository.searchProductTypes(keyword, new ResultCallback<SearchProductTypeModel>() {
                    @Override
                    public void onFinish() {
                        typeAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onSuccess(SearchProductTypeModel model) {
                        lastKeyword = keyword;
                        typeAdapter.clear();
                        typeList = model.mTypes;
                        // A synthetic "全部品类" entry with uid 0 is put first and marked selected, so
                        // picking it sends typeId 0.
                        SearchProductTypeModel.ProductType productType = new SearchProductTypeModel.ProductType();
                        productType.name = "全部品类";
                        productType.uid = 0;
                        productType.selected = true;
                        typeAdapter.add(productType);
                        typeAdapter.addAll(typeList);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        } else {
            page++;
        }
        // A timestamp id is sent with the request and must come back as model.uuid. requestPage
        // remembers which page this call asked for.
        final String uuid = System.currentTimeMillis() + "";
        final int requestPage = page;
        searchRepository.searchProducts(true, uuid, keyword, typeId, sortOrder, page, new ResultCallback<SearchAllModel>() {
            @Override
            public void onSuccess(SearchAllModel model) {
                if (!TextUtils.equals(uuid, model.uuid)) {
                    requestValid = false;
                    return;
                }
                requestValid = true;
                if (mode == RefreshMode.InitRefresh) {
                    // An empty first page switches the holder image to the placeholder and sets
                    // emptyShown, so onFinish keeps the empty layout showing.
                    if (model.product == null || model.product.items == null || model.product.items.size() == 0) {
                        holderImage.setImageResource(R.drawable.search_placeholder);
                        emptyShown = true;
                    } else {
                        for (SearchAllModel.Product p : model.product.items) {
                            // Every product gets the search keyword written into its description
                            // field before it is added to the list.
                            p.description = keyword;
                        }
                        productAdapter.addAll(model.product.items);
                        hasMore = model.product.hasNext;
                    }
                } else {
                    hasMore = model.product.hasNext;
                    if (model.product.items != null && model.product.items.size() != 0) {
                        for (SearchAllModel.Product item : model.product.items) {
                            item.description = keyword;
                        }
                        productAdapter.addAll(model.product.items);
                    }
                }
            }

            @Override
            public void onFinish() {
                if (!requestValid) {
                    return;
                }
                // The empty layout is hidden only for initial loads that returned items.
                if (mode != RefreshMode.LoadMore && !emptyShown) {
                    emptyLayout.setVisibility(View.GONE);
                }
                productAdapter.loadMoreComplete();
                productAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {
                // Undo the page increment so the same page is asked for again. Example: page goes
                // from 2 to 3, the request fails, and page returns to 2. The page == requestPage
                // check skips this if another load has changed page in the meantime.
                if (mode == RefreshMode.LoadMore && page == requestPage) {
                    page--;
                }
                productAdapter.loadMoreFailed();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SearchProductTypeModel.ProductType p) {
        for (Object item : typeAdapter.getItems()) {
            if (item != p) {
                ((SearchProductTypeModel.ProductType) item).selected = false;
            }
        }
        popupShowing = false;
        popupWindow.dismiss();
        typeAdapter.notifyDataSetChanged();
        typeId = p.uid;
        filterText.setText(p.name);
        // The filter bar is highlighted for any category other than the "全部品类" entry.
        if (!TextUtils.equals(p.name, "全部品类")) {
            filterLayout.setSelected(true);
        } else {
            filterLayout.setSelected(false);
        }
        loadData(RefreshMode.InitRefresh);
    }

    void sortByDefault() {
        // Tapping the sort that is already active does nothing, which avoids a needless reload.
        // This also applies to the first tap, since 1059 is the starting value.
        if (sortOrder == 1059)
            return;
        allText.setSelected(true);
        hotText.setSelected(false);
        scoreLayout.setSelected(false);
        priceLayout.setSelected(false);
        sortOrder = 1059;
        loadData(RefreshMode.InitRefresh);
    }

    void sortByHot() {
        if (sortOrder == 1058)
            return;
        allText.setSelected(false);
        hotText.setSelected(true);
        scoreLayout.setSelected(false);
        priceLayout.setSelected(false);
        sortOrder = 1058;
        loadData(RefreshMode.InitRefresh);
    }

    /**
     * Every tap flips the direction and reloads, even if score sorting is already active. The two
     * arrow images show the current direction.
     */
    void sortByScore() {
        allText.setSelected(false);
        hotText.setSelected(false);
        scoreLayout.setSelected(true);
        priceLayout.setSelected(false);
        scoreAsc = !scoreAsc;
        sortOrder = scoreAsc ? 61 : 1061;
        scoreAscImage.setSelected(scoreAsc);
        scoreDescImage.setSelected(!scoreAsc);
        loadData(RefreshMode.InitRefresh);
    }

    /**
     * Follows the same pattern as sortByScore, with 56 for ascending and 1056 for descending.
     */
    void sortByPrice() {
        allText.setSelected(false);
        hotText.setSelected(false);
        scoreLayout.setSelected(false);
        priceLayout.setSelected(true);
        priceAsc = !priceAsc;
        sortOrder = priceAsc ? 56 : 1056;
        priceAscImage.setSelected(priceAsc);
        priceDescImage.setSelected(!priceAsc);
        loadData(RefreshMode.InitRefresh);
    }

    void closeActivity() {
        onBackPressed();
    }

    void clearKeyword() {
        // Clearing the text passes through the TextWatcher, which hides the suggestion list and
        // cancels any pending lookup.
        searchEdit.setText("");
    }

    void toggleFilterPopup() {
        // On API 24 and later, if the keyboard is up, the first tap only toggles the keyboard and
        // returns. A second tap is needed to open the popup.
        if (Build.VERSION.SDK_INT >= 24 && SearchProductFragment.isKeyboardShown(this)) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(0, 0);
            return;
        }
        if (popupShowing) {
            popupShowing = false;
            popupWindow.dismiss();
        } else {
            popupShowing = true;
            // The popup drops down from the divider view with no offset.
            SearchProductFragment.showDropDown(popupWindow, divider, 0, 0);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode 12 with resultCode 200 is handled. The returned "pos" (default 0)
        // indexes productAdapter's items, and that product is marked hasRate and its row is
        // redrawn.
        if (requestCode == 12 && resultCode == 200) {
            int pos = data.getIntExtra("pos", 0);
            if (productAdapter.getItems()
                    .isEmpty()) {
                return;
            }
            SearchAllModel.Product product = (SearchAllModel.Product) productAdapter.getItems()
                    .get(pos);
            product.hasRate = true;
            productAdapter.notifyItemChanged(pos);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the register call in onCreate, which runs before the empty-keyword finish,
        // so the unregister is needed on that path too.
        EventBus.getDefault()
                .unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SuggestKeywordBox event) {
        if (event != null && !TextUtils.isEmpty(event.text)) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            boolean changed = SearchHistoryManager.getInstance()
                    .addHistory(event.text, 401);
            if (changed) {
                EventBus.getDefault()
                        .post(new SearchHistoryItem());
            }
            // setText also runs the TextWatcher and schedules a suggestion lookup, but the next
            // line hides the suggestion list.
            searchEdit.setText(event.text);
            searchEdit.setSelection(event.text.length());
            associationList.setVisibility(View.GONE);
            keyword = event.text;
            loadData(RefreshMode.InitRefresh);
        }
    }

}
