/*
 * Lists a brand's products for a search keyword, with sort tabs, a product-type filter popup and
 * paged loading. onCreate injects the route arguments, binds views and registers for EventBus,
 * then starts a first-page load with the brand name as keyword. The keyboard search action, the
 * sort tabs and a filter choice each end in loadProducts with InitRefresh, while scrolling to the
 * end calls it with LoadMore. loadProducts reads the shared fields searchKeyword, typeFilter,
 * sortMode and pageNumber, and refetches the popup's type list when the keyword has changed. Each
 * response goes through ProductSearchCallback, which checks the request id and then writes results
 * and paging state back onto the activity.
 */
package org.c2h4.afei.beauty.brand

import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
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
import app.ui.collect.SearchProductAdapter

import me.imid.swipebacklayout.lib.app.SwipeBackActivity

import org.c2h4.analysys.allegro.Allegro
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.base.RefreshMode
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.searchmodule.model.SearchAllModel
import org.c2h4.afei.beauty.searchmodule.model.SearchProductTypeModel
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback
import org.greenrobot.eventbus.ThreadMode

import pl.droidsonroids.gif.GifImageView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@Route(path = "/account/add/brand/used/product")
class AddBrandUsedProductActivity : SwipeBackActivity(), TraceSource {
    /**
     * Keyword sent with every product search; loadProducts falls back to brandName whenever it is
     * empty.
     */
    private var searchKeyword: String? = null

    @JvmField
    @Autowired(name = "brand_name")
    var brandName: String? = null

    @JvmField
    @Autowired(name = "brand_uid")
    var brandUid: String? = null

    /**
     * Uid of the chosen product type. 0 matches the synthetic all-types entry, and it is reset to
     * 0 whenever the keyword changes.
     */
    private var typeFilter = 0
    lateinit var recyclerView: RecyclerView

    /**
     * Sort value passed to searchProducts. It starts at the same value resetToAll sets, so tapping
     * the all tab first returns without reloading.
     */
    private var sortMode = 1059
    /**
     * Set to 1 on InitRefresh, raised before each LoadMore request and lowered again if that
     * request fails.
     */
    private var pageNumber = 1

    /**
     * Starts true, so the first price tap flips it to false and sends 1056.
     */
    private var priceAscending = true

    private var scoreAscending = true
    /**
     * Set when a first-page response has no items; it keeps onFinish from hiding the empty layout
     * with its placeholder image.
     */
    private var showingEmpty = false
    private lateinit var productAdapter: MultiTypeAdapter<Any>
    private lateinit var filterAdapter: MultiTypeAdapter<Any>
    /**
     * Keyword whose type list was last loaded. It is written only in onSuccess, so a failed type
     * fetch is retried on the next first-page load.
     */
    private var appliedKeyword: String? = null
    private var filterRecyclerView: RecyclerView? = null
    private lateinit var filterPopup: PopupWindow
    /**
     * Copied from the response's hasNext; canScroll returns it to decide whether scrolling may
     * trigger LoadMore.
     */
    private var hasMore = false
    lateinit var emptyLayout: RelativeLayout
    lateinit var holderImage: GifImageView
    lateinit var allTab: TextView
    lateinit var hotTab: TextView
    lateinit var divider: View
    lateinit var scoreTab: LinearLayout
    lateinit var scoreAscIcon: ImageView
    lateinit var scoreDescIcon: ImageView
    lateinit var priceTab: LinearLayout
    lateinit var priceAscIcon: ImageView
    lateinit var priceDescIcon: ImageView
    lateinit var filterTab: LinearLayout
    lateinit var filterText: TextView
    lateinit var searchInput: EditText
    private var productTypes: List<SearchProductTypeModel.ProductType>? = null
    /**
     * Handles only request code 12 with result 200. The returned "pos" indexes productAdapter,
     * that item is marked rated and only its row is rebound.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 12 && resultCode == 200) {
            val pos = data!!.getIntExtra("pos", 0)
            val p = productAdapter.getItems()[pos] as SearchAllModel.Product
            p.hasRate = true
            productAdapter.notifyItemChanged(pos)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before brandName and brandUid are read, just below and in loadProducts.
        ARouter.getInstance().inject(this)
        setContentView(R.layout.activity_inner_brand_page)
        // Views are bound first because the listeners, popup and init all use these lateinit
        // fields.
        bindViews()
        bindClickListeners()
        EventBus.getDefault().register(this)
        searchKeyword = brandName
        initSearchInput()
        initFilterPopup()
        // init creates productAdapter, which loadProducts clears, so it must come before the first
        // load; initFilterPopup likewise creates filterAdapter before the type-list callback fills
        // it.
        init()
        loadProducts(RefreshMode.InitRefresh)
    }

    private fun init() {
        productAdapter = MultiTypeAdapter(this)
        productAdapter.register(SearchAllModel.Product::class.java, SearchProductAdapter())
        val manager: LinearLayoutManager = LinearLayoutManager(this)
        recyclerView.setLayoutManager(manager)
        recyclerView.setAdapter(productAdapter)
        // When the list stops scrolling and canScroll reports more pages, the next page is
        // fetched.
        productAdapter.setLoadMoreCallback(object : ScrollStateCallback {
            override fun onScrollStop() {
                loadProducts(RefreshMode.LoadMore)
            }

            override fun canScroll(): Boolean {
                return hasMore
            }
        })
        productAdapter.attachScrollListener(recyclerView)
        allTab.setSelected(true)
    }

    private fun initSearchInput() {
        searchInput.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    searchInput.getWindowToken(),
                    0
                )
                // The keyboard is hidden first, then the typed text replaces the keyword for
                // a fresh first-page load.
                searchKeyword = searchInput.getText().toString()
                loadProducts(RefreshMode.InitRefresh)
                return@OnEditorActionListener true
            }
            false
        })
    }

    /**
     * Builds the filter popup once. Its type list is a four-column grid, and its close view only
     * dismisses it. onEventMainThread handles the chosen type.
     */
    private fun initFilterPopup() {
        val view: View = LayoutInflater.from(this).inflate(R.layout.layout_search_filter, null)
        filterRecyclerView = view.findViewById(R.id.rv_container)
        filterAdapter = MultiTypeAdapter(this)
        filterAdapter.register(SearchProductTypeModel.ProductType::class.java, SearchFilterAdapter())
        view.findViewById<View>(R.id.diss).setOnClickListener(View.OnClickListener { filterPopup.dismiss() })
        val manager: LinearLayoutManager = GridLayoutManager(this, 4)
        manager.setOrientation(RecyclerView.VERTICAL)
        filterRecyclerView?.setLayoutManager(manager)
        filterRecyclerView?.setAdapter(filterAdapter)
        filterPopup = PopupWindow(this)
        filterPopup.setContentView(view)
        filterPopup.setBackgroundDrawable(null)
        filterPopup.setWidth(LinearLayout.LayoutParams.MATCH_PARENT)
        // Full height here; on API 24 and later showPopupBelow replaces it with the space below
        // the anchor.
        filterPopup.setHeight(LinearLayout.LayoutParams.MATCH_PARENT)
        filterPopup.setTouchable(true)
        filterPopup.setOutsideTouchable(true)
    }

    private fun loadProducts(mode: RefreshMode) {
        if (TextUtils.isEmpty(searchKeyword)) {
            searchKeyword = brandName
        }
        // A first-page load clears the list, restarts at page 1 and shows the empty layout with
        // the search image until the response finishes.
        if (mode == RefreshMode.InitRefresh) {
            productAdapter.clear()
            pageNumber = 1
            emptyLayout.setVisibility(View.VISIBLE)
            holderImage.setImageResource(R.drawable.search)
            showingEmpty = false
            // The type list is refetched only for a new keyword. A sort change with the same
            // keyword keeps the current filter, while a new keyword resets it to all types.
            if (!TextUtils.equals(searchKeyword, appliedKeyword)) {
                typeFilter = 0
                filterText.setText("全部品类")
                filterTab.setSelected(false)
                BrandDataSource.searchProductTypes(searchKeyword, brandUid, object : ResultCallback<SearchProductTypeModel> {
                    override fun onSuccess(model: SearchProductTypeModel) {
                        appliedKeyword = searchKeyword
                        filterAdapter.clear()
                        productTypes = model.mTypes
                        // A synthetic entry with uid 0 is put first and preselected, so choosing
                        // it sets typeFilter back to 0.
                        val all = SearchProductTypeModel.ProductType()
                        all.name = "全部品类"
                        all.uid = 0
                        all.selected = true
                        filterAdapter.addItem(all)
                        filterAdapter.addItems(productTypes)
                    }

                    override fun onFinish() {
                        filterAdapter.notifyDataSetChanged()
                    }

                    override fun onError() {}
                })
            }
        } else {
            pageNumber++
        }
        // Current time in milliseconds serves as the request id. The callback gets the same id and
        // ignores a response whose uuid differs from it.
        val uuid = System.currentTimeMillis().toString() + ""
        BrandDataSource.searchProducts(
            brandUid,
            true,
            uuid,
            searchKeyword,
            typeFilter,
            sortMode,
            pageNumber,
            ProductSearchCallback(uuid, this, mode)
        )
    }

    /**
     * Set by onSuccess from the uuid check; onFinish does nothing while it is false.
     */
    private var currentRequest = false

    /**
     * Holds one request's id and mode and writes results straight into the activity's private
     * fields, which Kotlin lets a nested class reach.
     */
    class ProductSearchCallback(
        private val requestId: String,
        private val activity: AddBrandUsedProductActivity,
        private val mode: RefreshMode
    ) : ResultCallback<SearchAllModel> {
        /**
         * For LoadMore the page increment is undone, so the next attempt asks for the same page
         * again.
         */
        override fun onError() {
            if (mode == RefreshMode.LoadMore) activity.pageNumber--
            activity.productAdapter.enableManualLoad()
        }

        override fun onFinish() {
            if (!activity.currentRequest) return
            // After a first page with items, the empty layout is hidden; load-more responses leave
            // it alone.
            if (mode != RefreshMode.LoadMore && !activity.showingEmpty) {
                activity.emptyLayout.setVisibility(View.GONE)
            }
            activity.productAdapter.loadMoreFinished()
            activity.productAdapter.notifyDataSetChanged()
        }

        override fun onSuccess(model: SearchAllModel) {
            // On a mismatched uuid the response is dropped, and currentRequest is cleared so
            // onFinish also skips.
            if (!TextUtils.equals(requestId, model.uuid)) {
                activity.currentRequest = false
                return
            }
            activity.currentRequest = true
            if (mode == RefreshMode.InitRefresh) {
                // An empty first page swaps in the placeholder image and returns before anything
                // is added.
                if (model.product == null || model.product.items == null || model.product.items.size == 0) {
                    activity.holderImage.setImageResource(R.drawable.search_placeholder)
                    activity.showingEmpty = true
                    return
                }
                for (p in model.product.items) {
                    // Each item's description is overwritten with the current keyword before it is
                    // added.
                    p.description = activity.searchKeyword
                }
                activity.productAdapter.addItems(model.product.items)
                activity.hasMore = model.product.hasNext
            } else {
                // hasMore is updated even for an empty page, so a last page with no items and
                // hasNext false stops further loading.
                if (model.product == null) return
                activity.hasMore = model.product.hasNext
                if (model.product.items == null || model.product.items.size == 0) return
                for (p in model.product.items) {
                    p.description = activity.searchKeyword
                }
                activity.productAdapter.addItems(model.product.items)
            }
        }
    }

    private fun bindViews() {
        searchInput = findViewById(R.id.et_container)
        recyclerView = findViewById(R.id.rv_container)
        emptyLayout = findViewById(R.id.rl_empty)
        holderImage = findViewById(R.id.iv_holder)
        allTab = findViewById(R.id.tv_all)
        hotTab = findViewById(R.id.tv_hot)
        divider = findViewById(R.id.divider1)
        scoreTab = findViewById(R.id.ll_score)
        scoreAscIcon = findViewById(R.id.iv_score_asc)
        scoreDescIcon = findViewById(R.id.iv_score_desc)
        priceTab = findViewById(R.id.ll_price)
        priceAscIcon = findViewById(R.id.iv_price_asc)
        priceDescIcon = findViewById(R.id.iv_price_desc)
        filterTab = findViewById(R.id.ll_filter)
        filterText = findViewById(R.id.tv_filter)
    }

    private fun bindClickListeners() {
        findViewById<View>(R.id.tv_cancel).setOnClickListener(View.OnClickListener { closeActivity() })
        findViewById<View>(R.id.iv_delete).setOnClickListener(View.OnClickListener { clearSearchInput() })
        findViewById<View>(R.id.tv_all).setOnClickListener(View.OnClickListener { resetToAll() })
        findViewById<View>(R.id.tv_hot).setOnClickListener(View.OnClickListener { selectHotSort() })
        findViewById<View>(R.id.ll_score).setOnClickListener(View.OnClickListener { toggleScoreSort() })
        findViewById<View>(R.id.ll_price).setOnClickListener(View.OnClickListener { togglePriceSort() })
        findViewById<View>(R.id.ll_filter).setOnClickListener(View.OnClickListener { toggleFilterPopup() })
    }

    /**
     * Tracking parameters carry only the brand uid.
     */
    override fun getTraceParams(): JsonObject {
        return Allegro.buildParams("uid" to brandUid)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the EventBus.getDefault().register(this) call in onCreate.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Returns early if this sort is already active, avoiding a reload. Otherwise it highlights the
     * all tab and reloads page 1. The score and price arrow icons keep their state.
     */
    fun resetToAll() {
        if (sortMode == 1059) return
        allTab.setSelected(true)
        hotTab.setSelected(false)
        scoreTab.setSelected(false)
        priceTab.setSelected(false)
        sortMode = 1059
        loadProducts(RefreshMode.InitRefresh)
    }

    fun closeActivity() {
        onBackPressed()
    }

    fun clearSearchInput() {
        searchInput.setText("")
    }

    /**
     * Opens the popup below the divider, or closes it if it is already showing.
     */
    fun toggleFilterPopup() {
        filterPopup!!.setFocusable(true)
        if (!filterPopup.isShowing()) {
            showPopupBelow(divider, 0, 0)
        } else {
            filterPopup.dismiss()
        }
    }

    /**
     * Same guard-and-reload pattern as resetToAll, with sort value 1058.
     */
    fun selectHotSort() {
        if (sortMode == 1058) return
        allTab.setSelected(false)
        hotTab.setSelected(true)
        scoreTab.setSelected(false)
        priceTab.setSelected(false)
        sortMode = 1058
        loadProducts(RefreshMode.InitRefresh)
    }

    /**
     * Flips direction on every tap, even when coming from another tab. For example, the first tap
     * turns true to false, sends 1056 and selects the descending icon; the next tap sends 56.
     */
    fun togglePriceSort() {
        allTab.setSelected(false)
        hotTab.setSelected(false)
        scoreTab.setSelected(false)
        priceTab.setSelected(true)
        priceAscending = !priceAscending
        sortMode = if (priceAscending) 56 else 1056
        priceAscIcon.setSelected(priceAscending)
        priceDescIcon.setSelected(!priceAscending)
        loadProducts(RefreshMode.InitRefresh)
    }

    /**
     * Every other entry is deselected by identity, so only the received instance keeps its flag.
     * The tab is highlighted unless the name equals the all-types label. Because the keyword is
     * unchanged, the following load keeps this typeFilter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(productType: SearchProductTypeModel.ProductType) {
        for (pt in filterAdapter!!.getItems()) {
            if (pt !== productType) {
                (pt as SearchProductTypeModel.ProductType).selected = false
            }
        }
        filterPopup!!.dismiss()
        filterAdapter!!.notifyDataSetChanged()
        typeFilter = productType.uid
        filterText!!.setText(productType.name)
        if (!TextUtils.equals(productType.name, "全部品类")) {
            filterTab!!.isSelected = true
        } else {
            filterTab!!.isSelected = false
        }
        loadProducts(RefreshMode.InitRefresh)
    }

    /**
     * Mirrors togglePriceSort with 61 and 1061. The flag starts true, so the first tap sends 1061.
     */
    fun toggleScoreSort() {
        allTab!!.isSelected = false
        hotTab!!.isSelected = false
        scoreTab!!.setSelected(true)
        priceTab!!.isSelected = false
        scoreAscending = !scoreAscending
        sortMode = if (scoreAscending) 61 else 1061
        scoreAscIcon.setSelected(scoreAscending)
        scoreDescIcon.setSelected(!scoreAscending)
        loadProducts(RefreshMode.InitRefresh)
    }

    /**
     * 适配android 7.0的方法
     */
    fun showPopupBelow(anchor: View, xoff: Int, yoff: Int) {
        // On API 24 and later the height is the screen height minus the anchor's bottom edge. For
        // example, a 1920 px screen with the divider ending at 400 gives a 1520 px popup that
        // fills only the area below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val rect = Rect()
            anchor.getGlobalVisibleRect(rect)
            val h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom
            filterPopup!!.setHeight(h)
            filterPopup.showAsDropDown(anchor, xoff, yoff)
        } else {
            filterPopup.showAsDropDown(anchor, xoff, yoff)
        }
    }

    companion object
}
