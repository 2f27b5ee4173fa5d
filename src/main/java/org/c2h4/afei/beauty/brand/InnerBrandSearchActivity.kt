/*
 * Runs a product search inside one brand. The brand name and uid are injected by ARouter, and the
 * brand name is the keyword used whenever the search box is empty. Each search goes through
 * BrandDataSource with the current keyword, category filter, sort code and page, and is tagged
 * with a timestamp key stored in latestRequestKey. ProductSearchCallback drops replies carrying
 * any other key, so only the newest search can change the list. Tabs, sort toggles, the keyboard
 * search action and category events each restart at page 1 through loadData(InitRefresh), while
 * scroll-stop loads further pages.
 */
package org.c2h4.afei.beauty.brand

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import exposure.TraceSource
import adapter.MultiTypeAdapter
import app.search3.SearchFilterAdapter
import app.search3.SearchProductAdapter
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.base.RefreshMode
import org.c2h4.afei.beauty.brand.itemviewbinders.UnLoginItemViewBinder
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.searchmodule.model.SearchAllModel
import org.c2h4.afei.beauty.searchmodule.model.SearchProductTypeModel
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback
import org.c2h4.analysys.allegro.Allegro
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pl.droidsonroids.gif.GifImageView
import unlogin.UnLoginItem

/**
 * Routed screen for searching one brand's products. It is also a TraceSource whose trace
 * parameters carry the brand uid.
 */
@Route(path = "/brand/inner/search")
class InnerBrandSearchActivity : SwipeBackActivity(), TraceSource {
    companion object
    /**
     * Filled by ARouter.inject in onCreate. It becomes the initial keyword and is the fallback
     * keyword whenever the search box is submitted empty.
     */
    @Autowired(name = "brand_name")
    @JvmField var brandName: String ?= null

    /**
     * Sent with both the product-type request and every product search, and reported in
     * getTraceParams.
     */
    @Autowired(name = "brand_uid")
    @JvmField var brandUid: String?= null

    /**
     * View fields are null until bindViews runs in onCreate, and later code dereferences them with
     * !!.
     */
    @JvmField var searchInput: EditText ?= null
    @JvmField var recyclerView: RecyclerView ?= null
    @JvmField var emptyLayout: RelativeLayout ?= null
    @JvmField var holderImage: GifImageView ?= null
    @JvmField var allTab: TextView ?= null
    @JvmField var hotTab: TextView ?= null
    @JvmField var divider: View ?= null
    @JvmField var scoreLayout: LinearLayout ?= null
    @JvmField var scoreAscIcon: ImageView ?= null
    @JvmField var scoreDescIcon: ImageView ?= null
    @JvmField var priceLayout: LinearLayout ?= null
    @JvmField var priceAscIcon: ImageView ?= null
    @JvmField var priceDescIcon: ImageView ?= null
    @JvmField var filterLayout: LinearLayout ?= null
    @JvmField var filterText: TextView ?= null
    private var adapter: MultiTypeAdapter<Any> ?= null
    /**
     * Keyword whose product types were last loaded successfully. It is set only in the type
     * callback's onSuccess, so a failed type request makes the next initial refresh ask for types
     * again.
     */
    private var searchedKeyword: String ?= null
    /**
     * Copied from product.hasNext. It gates load-more through canScroll and decides whether an
     * UnLoginItem row is appended.
     */
    private var hasMore = false
    /**
     * Written by onSuccess and read by onFinish to decide whether the UI is touched. onError
     * leaves it unchanged.
     */
    private var responseMatched = false
    private var latestRequestKey: String ?= null
    private var keyword: String ?= null
    private var productTypes: List<SearchProductTypeModel.ProductType> ?= null
    /**
     * Category uid sent with searches. The value 0 pairs with the synthetic all-categories entry,
     * and it is reset to 0 whenever the keyword changes.
     */
    private var typeId = 0
    private var filterPopup: PopupWindow ?= null
    private var filterRecycler: RecyclerView ?= null
    private var filterAdapter: MultiTypeAdapter<Any> ?= null
    /**
     * Set when an initial search returns no items, so that onFinish keeps the empty layout with
     * its placeholder visible.
     */
    private var emptyShown = false
    /**
     * Gates the hot, score, price and filter actions through checkLogin, and gates load-more
     * through isLoggedIn.
     */
    private val loginInterceptor = LoginInterceptor()


    /**
     * Opens filterPopup below anchor, so initFilterPopup must already have run. On Android 7.0+
     * the popup's height is cut to the space below the anchor's visible bottom. Older versions
     * keep the MATCH_PARENT height set in initFilterPopup.
     */
    fun showPopupAt(
            anchor: View?,
            xOffset: Int,
            yOffset: Int
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Android 7.0+：弹窗高度取 anchor 底部到屏幕底部的距离，从 anchor 底部往下摆
            val anchorRect = Rect().apply {
                anchor!!.getGlobalVisibleRect(this)
            }

            val displayMetrics = anchor!!.resources.displayMetrics

            // Example: with heightPixels 1920 and an anchor whose visible bottom is 400, the popup
            // height becomes 1520.
            val maxHeight = displayMetrics.heightPixels - anchorRect.bottom
            filterPopup!!.height = maxHeight

            filterPopup!!.showAsDropDown(anchor, xOffset, yOffset)
        } else {
            // 老版本：不调整高度，直接显示在 anchor 下方
            filterPopup!!.showAsDropDown(anchor, xOffset, yOffset)
        }
    }

    /**
     * Starts a product search. InitRefresh clears the list, returns to page 1, shows the empty
     * layout with the search image and, if the keyword changed, resets the filter and refetches
     * categories. LoadMore only advances the page. Either mode then issues a search under a fresh
     * key.
     */
    private fun loadData(mode: RefreshMode) {
        // Covers both the first load and an empty submitted search box.
        if(TextUtils.isEmpty(keyword)) keyword = brandName
        if(mode == RefreshMode.InitRefresh) {
            adapter!!.clear()
            page = 1
            emptyLayout!!.visibility = View.VISIBLE
            holderImage!!.setImageResource(R.drawable.search)
            emptyShown = false
            // Categories are refetched only when the keyword changes, so sort and filter changes
            // keep the current category list and selection.
            if(!TextUtils.equals(keyword, searchedKeyword)) {
                typeId = 0
                filterText!!.text = "全部品类"
                filterLayout!!.isSelected = false
                // The keyword is captured here so that a later edit cannot mark the wrong keyword
                // as searched when the reply arrives.
                val requestedKeyword = keyword
                BrandDataSource.searchProductTypes(keyword, brandUid, object : ResultCallback<SearchProductTypeModel> {
                    override fun onSuccess(searchProductTypeModel: SearchProductTypeModel) {
                        searchedKeyword = requestedKeyword
                        filterAdapter!!.clear()
                        productTypes = searchProductTypeModel.mTypes
                        // Synthetic first entry with uid 0 and selected true. Its name must match
                        // the label compared in onEventMainThread.
                        val items: SearchProductTypeModel.ProductType = SearchProductTypeModel.ProductType().apply {
                            name = "全部品类"
                            uid = 0
                            selected = true
                        }
                        filterAdapter!!.addItem(items)
                        filterAdapter!!.addItems(productTypes)
                    }

                    override fun onError() = Unit

                    // Runs after both success and error, so the filter grid is redrawn either way.
                    override fun onFinish() {
                        filterAdapter!!.notifyDataSetChanged()
                    }
                })
            }
        } else {
            // This increment is undone by onError if the request fails while it is still the
            // latest.
            page++
        }
        // The millisecond timestamp identifies this request. Both the reply's uuid and
        // latestRequestKey are compared against it in the callback.
        val requestKey: String = System.currentTimeMillis().toString()
        latestRequestKey = requestKey
        BrandDataSource.searchProducts(brandUid, true, requestKey, keyword, typeId, sortMode, page, ProductSearchCallback(requestKey, this, mode))
    }

    /**
     * Callback for one product search. Replies whose uuid differs from the key they were sent with,
     * or whose key is no longer the latest, are dropped, so only the latest search updates the list.
     */
    class ProductSearchCallback(private val requestKey: String,
                                private val activity: InnerBrandSearchActivity,
                                private val mode: RefreshMode) : ResultCallback<SearchAllModel> {

        /**
         * For InitRefresh, an empty result shows the placeholder and sets emptyShown. Otherwise
         * products are stamped, appended and followed by UnLoginItem when more pages exist for a
         * logged-out user. For LoadMore, hasNext is updated even when the page brings no items.
         */
        override fun onSuccess(searchAllModel: SearchAllModel) {
            if (!TextUtils.equals(requestKey, searchAllModel.uuid) || !TextUtils.equals(requestKey, activity.latestRequestKey)) {
                activity.responseMatched = false
                return
            }
            activity.responseMatched = true
            if (mode == RefreshMode.InitRefresh) {
                if (searchAllModel.product == null || searchAllModel.product.items == null || searchAllModel.product.items.size == 0) {
                    activity.holderImage!!.setImageResource(R.drawable.search_placeholder)
                    activity.emptyShown = true
                    return
                }
                for (model in searchAllModel.product.items) {
                    // Each product receives the searched keyword and a fixed category string
                    // before it reaches SearchProductAdapter.
                    model.description = activity.keyword
                    model.category = "定制-品牌主页-搜索-查看产品"
                }
                activity.adapter!!.addItems(searchAllModel.product.items)
                activity.hasMore = searchAllModel.product.hasNext
                // Load-more is blocked for logged-out users by canScroll, so this row ends the
                // list for them.
                if (activity.hasMore && !activity.loginInterceptor.isLoggedIn()) {
                    activity.adapter!!.addItem(UnLoginItem())
                }
                return
            }
            if (searchAllModel.product == null) return
            activity.hasMore = searchAllModel.product.hasNext
            if (searchAllModel.product.items == null || searchAllModel.product.items.size == 0) return
            for (model in searchAllModel.product.items) {
                model.description = activity.keyword
                model.category = "定制-品牌主页-搜索-查看产品"
            }
            activity.adapter!!.addItems(searchAllModel.product.items)
        }

        /**
         * Only a load-more that is still the latest request rolls the page back. Example: page 3
         * fails, page returns to 2, and the next scroll stop asks for 3 again.
         */
        override fun onError() {
            if (mode == RefreshMode.LoadMore && TextUtils.equals(requestKey, activity.latestRequestKey)) activity.page--
            activity.adapter!!.enableManualLoad()
        }

        /**
         * Stale replies leave responseMatched false and return here without touching the list.
         */
        override fun onFinish() {
            if (!activity.responseMatched) {
                return
            }
            // The empty layout is hidden only after a non-empty initial search. LoadMore never
            // changes its visibility.
            if (mode != RefreshMode.LoadMore && !activity.emptyShown) {
                activity.emptyLayout!!.visibility = View.GONE
            }
            activity.adapter!!.loadMoreFinished()
            activity.adapter!!.notifyDataSetChanged()
        }

    }

    /**
     * 1-based page number. InitRefresh resets it to 1.
     */
    private var page = 1


    /**
     * Order matters. inject must run before keyword = brandName. Views must be bound before any
     * setup uses them. initFilterPopup and init must create filterAdapter and adapter before
     * loadData clears and fills them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        setContentView(R.layout.activity_inner_brand_page)
        bindViews()
        bindClicks()
        EventBus.getDefault().register(this)
        keyword = brandName
        setupSearchInput()
        initFilterPopup()
        init()
        loadData(RefreshMode.InitRefresh)
        loginInterceptor.attachLifecycle(this)
    }

    /**
     * Balances the register in onCreate so category events stop reaching a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sort code passed unchanged to searchProducts. The starting value matches the all tab that
     * init marks as selected.
     */
    private var sortMode = 1059
    /**
     * Both flags start true, so the first tap on price flips to descending: sort 1056 with the
     * descending icon selected. The first tap on score likewise gives 1061.
     */
    private var priceAscending = true
    private var scoreAscending = true
    /**
     * IDs come from activity_inner_brand_page. Any null result fails later at a !! use.
     */
    private fun bindViews() {
        searchInput = findViewById(R.id.et_container)
        recyclerView = findViewById(R.id.rv_container)
        emptyLayout = findViewById(R.id.rl_empty)
        holderImage = findViewById(R.id.iv_holder)
        allTab = findViewById(R.id.tv_all)
        hotTab = findViewById(R.id.tv_hot)
        divider = findViewById(R.id.divider1)
        scoreLayout = findViewById(R.id.ll_score)
        scoreAscIcon = findViewById(R.id.iv_score_asc)
        scoreDescIcon = findViewById(R.id.iv_score_desc)
        priceLayout = findViewById(R.id.ll_price)
        priceAscIcon = findViewById(R.id.iv_price_asc)
        priceDescIcon = findViewById(R.id.iv_price_desc)
        filterLayout = findViewById(R.id.ll_filter)
        filterText = findViewById(R.id.tv_filter)
    }

    private fun bindClicks() {
        findViewById<View>(R.id.tv_cancel).setOnClickListener { goBack() }
        findViewById<View>(R.id.iv_delete).setOnClickListener { clearKeyword() }
        findViewById<View>(R.id.tv_all).setOnClickListener { selectAllTab() }
        findViewById<View>(R.id.tv_hot).setOnClickListener { selectHotTab() }
        findViewById<View>(R.id.ll_score).setOnClickListener { toggleScoreSort() }
        findViewById<View>(R.id.ll_price).setOnClickListener { togglePriceSort() }
        findViewById<View>(R.id.ll_filter).setOnClickListener { toggleFilter() }
    }

    fun goBack() {
        onBackPressed()
    }

    /**
     * On the keyboard's search action, hides the soft keyboard, takes the box text as the keyword
     * and restarts at page 1. It returns true to consume that action and false for every other
     * action.
     */
    private fun setupSearchInput() {
        searchInput!!.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                keyword = searchInput!!.getText().toString()
                loadData(RefreshMode.InitRefresh)
                return@OnEditorActionListener true
            }
            false
        })
    }

    /**
     * Only empties the box and starts no search. The next submit with an empty box searches
     * brandName again.
     */
    fun clearKeyword() {
        searchInput!!.setText("")
    }

    /**
     * Builds the category popup once: a four-column grid bound to filterAdapter, a diss view that
     * closes it, a null background and outside touches enabled.
     */
    private fun initFilterPopup() {
        val content = LayoutInflater.from(this).inflate(R.layout.layout_search_filter, null)
        filterRecycler = content.findViewById(R.id.rv_container)
        filterAdapter = MultiTypeAdapter(this)
        filterAdapter!!.register(SearchProductTypeModel.ProductType::class.java, SearchFilterAdapter())
        filterRecycler?.let { rv ->
            val lm = GridLayoutManager(this, 4).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            rv.layoutManager = lm
            rv.adapter = filterAdapter
        }

        content.findViewById<View>(R.id.diss).setOnClickListener {
            filterPopup!!.dismiss()
        }
        filterPopup = PopupWindow(this)
        filterPopup!!.contentView = content
        filterPopup!!.setBackgroundDrawable(null)
        filterPopup!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        filterPopup!!.height = ViewGroup.LayoutParams.MATCH_PARENT
        filterPopup!!.isTouchable = true
        filterPopup!!.isOutsideTouchable = true
    }

    /**
     * Creates the result adapter with binders for products and UnLoginItem. Its scroll callback
     * requests the next page only while hasMore is true and the user is logged in.
     */
    private fun init() {

        adapter = MultiTypeAdapter(this)
        adapter!!.register(SearchAllModel.Product::class.java, SearchProductAdapter())
        adapter?.register(UnLoginItem::class.java, UnLoginItemViewBinder(this))
        recyclerView!!.layoutManager = LinearLayoutManager(this)
        recyclerView!!.adapter = adapter
        adapter?.setLoadMoreCallback(object : ScrollStateCallback {
            override fun onScrollStop() {
                loadData(RefreshMode.LoadMore)
            }

            override fun canScroll(): Boolean {
                return hasMore && loginInterceptor.isLoggedIn()
            }
        })
        adapter?.attachScrollListener(recyclerView)
        allTab!!.isSelected = true
    }

    /**
     * Unlike the other sort actions, this one needs no login. It does nothing when the sort is
     * already the default.
     */
    fun selectAllTab() {
        if (sortMode == 1059) return
        allTab!!.isSelected = true
        hotTab!!.isSelected = false
        scoreLayout!!.isSelected = false
        priceLayout!!.isSelected = false
        sortMode = 1059
        loadData(RefreshMode.InitRefresh)
    }

    /**
     * checkLogin reports the login result, and onHotFocus acts only when it is true.
     */
    fun selectHotTab() {
        loginInterceptor.checkLogin { logged: Boolean ->
            this.onHotFocus(
                logged
            )
        }
    }

    private fun onHotFocus(hasFocus: Boolean) {
        if (hasFocus) {
            // Tapping hot again while it is active does not reload.
            if (sortMode == 1058) return
            allTab!!.isSelected = false
            hotTab!!.isSelected = true
            scoreLayout!!.isSelected = false
            priceLayout!!.isSelected = false
            sortMode = 1058
            loadData(RefreshMode.InitRefresh)
        }
    }

    fun toggleScoreSort() {
        loginInterceptor.checkLogin { logged: Boolean ->
            this.onScoreFocus(
                logged
            )
        }
    }

    /**
     * Has no early return, so every tap reverses the score direction and reloads page 1.
     */
    private fun onScoreFocus(hasFocus: Boolean) {
        if (hasFocus) {
            allTab!!.isSelected = false
            hotTab!!.isSelected = false
            scoreLayout!!.isSelected = true
            priceLayout!!.isSelected = false
            scoreAscending = !scoreAscending
            sortMode = if (scoreAscending) 61 else 1061
            scoreAscIcon!!.isSelected = scoreAscending
            scoreDescIcon!!.isSelected = !scoreAscending
            loadData(RefreshMode.InitRefresh)
        }
    }

    fun togglePriceSort() {
        loginInterceptor.checkLogin { logged: Boolean ->
            this.onPriceFocus(
                logged
            )
        }
    }

    /**
     * Each tap reverses the price direction, keeping the two arrow icons in step with
     * priceAscending.
     */
    private fun onPriceFocus(hasFocus: Boolean) {
        if (hasFocus) {
            allTab!!.isSelected = false
            hotTab!!.isSelected = false
            scoreLayout!!.isSelected = false
            priceLayout!!.isSelected = true
            priceAscending = !priceAscending
            sortMode = if (priceAscending) 56 else 1056
            priceAscIcon!!.isSelected = priceAscending
            priceDescIcon!!.isSelected = !priceAscending
            loadData(RefreshMode.InitRefresh)
        }
    }

    fun toggleFilter() {
        loginInterceptor.checkLogin { logged: Boolean ->
            onFilterFocus(
                logged
            )
        }
    }

    /**
     * Toggles the category popup below the divider.
     */
    private fun onFilterFocus(hasFocus: Boolean) {
        if (hasFocus) {
            filterPopup!!.isFocusable = true
            if (!filterPopup!!.isShowing) {
                showPopupAt(divider, 0, 0)

            } else {
                filterPopup!!.dismiss()
            }
        }
    }

    //region Subscribe

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(type: SearchProductTypeModel.ProductType) {
        // Deselects every entry other than the chosen one by identity, leaving the chosen entry's
        // selected state to whatever set it. The cast holds because filterAdapter only ever
        // receives ProductType items.
        for (item in filterAdapter!!.getItems()) {
            if (item !== type) (item as SearchProductTypeModel.ProductType).selected = false
        }
        filterPopup!!.dismiss()
        filterAdapter!!.notifyDataSetChanged()
        // The keyword is unchanged, so the reload below keeps the category list and searches
        // within this uid.
        typeId = type.uid
        filterText!!.text = type.name
        // The filter control is highlighted unless the chosen entry carries the synthetic
        // all-categories label.
        if (!TextUtils.equals(type.name, "全部品类")) {
            filterLayout!!.isSelected = true
        } else {
            filterLayout!!.isSelected = false
        }
        loadData(RefreshMode.InitRefresh)
    }
    //endregion
    override fun getTraceParams(): JsonObject = Allegro.buildParams("uid" to brandUid);
}
