/*
 * Shows product search results for a query, with a sort bar (all, hot, score, price) and a
 * category filter popup. refreshList is the single entry point for loading: it resets or advances
 * the page, fetches the category list when the query text changes, and posts the product request;
 * SearchTypeCallback fills the popup and SearchResultCallback fills the result list. Sort taps,
 * the popup's category events and applySearch all change searchType, sortType or searchContent and
 * then call refreshList with InitRefresh. Except for the all tab, these taps run only after the
 * login check passes. Views must be bound in onViewCreated before setupList runs, because both
 * setupList and refreshList dereference them.
 */
package org.c2h4.afei.beauty.searchmodule.fragment

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import adapter.MultiTypeAdapter

import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.base.RefreshMode
import org.c2h4.afei.beauty.brand.itemviewbinders.UnLoginItemViewBinder
import org.c2h4.afei.beauty.brand.model.BrandHomePageModel
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.searchmodule.model.SearchAllModel
import org.c2h4.afei.beauty.searchmodule.model.SearchProductTypeModel
import org.c2h4.afei.beauty.searchmodule.model.SearchProductTypeModel.ProductType
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.ThreadPoolUtils
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import pl.droidsonroids.gif.GifImageView

import unlogin.UnLoginItem

import app.search3.SearchBrandAdapter
import app.search3.SearchFilterAdapter
import app.search3.SearchProductAdapter

import searchviewmodel.SearchOutViewModel

class SearchProductFragment : BaseSearchFragment() {
    private val viewModel: SearchOutViewModel by activityViewModels()

    private val loginInterceptor = LoginInterceptor()

    private var recyclerView: RecyclerView? = null

    var emptyLayout: RelativeLayout? = null
        private set
    /**
     * True once an initial load returned no products and the placeholder image is showing;
     * SearchResultCallback.onFinish then leaves the empty layout visible.
     */
    private var emptyShown = false
    var holderImage: GifImageView? = null
        private set
    private var allTab: TextView? = null
    private var hotTab: TextView? = null
    private var scoreLayout: LinearLayout? = null
    private var scoreAscIcon: ImageView? = null
    private var scoreDescIcon: ImageView? = null
    private var priceLayout: LinearLayout? = null
    private var priceAscIcon: ImageView? = null
    private var priceDescIcon: ImageView? = null
    var filterLayout: LinearLayout? = null
        private set
    var filterText: TextView? = null
        private set
    private var divider: View? = null

    /**
     * Category uid sent with each product request; 0 means no category filter, and it is replaced
     * by the uid of the category picked in the popup.
     */
    private var searchType = 0
    /**
     * Preset category uid from the arguments, used as searchType on the first type fetch and reset
     * to 0 once that fetch finishes.
     */
    private var filterType = 0
    /**
     * Tracks whether the filter popup is open so that a tap on the filter layout closes it instead
     * of opening it again.
     */
    private var popupShown = false

    private var filterPopup: PopupWindow? = null
    private var popupRecycler: RecyclerView? = null
    private var popupAdapter: MultiTypeAdapter<Any>? = null
    /**
     * Query text whose categories were last loaded; refreshList fetches the categories again only
     * when searchContent differs from it.
     */
    private var lastSearchContent: String? = null
    private var filterName: String? = ""

    // 排序方式: 1059 全部, 1058 热门, 56/1056 价格, 61/1061 评分
    private var sortType = 1059
    /**
     * Both flags start true, so the first price or score tap flips to descending (1056 or 1061),
     * and the next tap flips back to ascending.
     */
    private var ascPrice = true
    private var ascScore = true

    /**
     * Registers the three item binders, wires paging and reads the query from the arguments; it
     * must run after bindViews, since it dereferences recyclerView and allTab.
     */
    private fun setupList() {
        adapter?.register(SearchAllModel.Product::class.java, SearchProductAdapter())
        adapter?.register(BrandHomePageModel.BrandInfo::class.java, SearchBrandAdapter())
        adapter?.register(UnLoginItem::class.java, UnLoginItemViewBinder(requireActivity()))
        recyclerView!!.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        recyclerView!!.adapter = adapter
        adapter.setScrollStateCallback(object : ScrollStateCallback {
            override fun onScrollStop() {
                // Reaching the end of the list requests the next page; canScroll gates this on
                // dataLoaded, which holds the server's hasNext flag, and on the login state.
                refreshList(RefreshMode.LoadMore)
            }

            override fun canScroll(): Boolean {
                return dataLoaded && loginInterceptor.isLoggedIn()
            }
        })
        adapter.attachToRecyclerView(recyclerView)

        searchContent = arguments!!.getString("search_content")

        // A filter preset counts only when a non-empty filter_name is given; otherwise filter_type
        // is ignored and filterType stays 0.
        if (!TextUtils.isEmpty(arguments!!.getString("filter_name"))) {
            filterName = arguments!!.getString("filter_name")
            filterType = arguments!!.getInt("filter_type")
        }
        if (needLoad) {
            refreshList(RefreshMode.InitRefresh)
        }

        allTab!!.isSelected = true
    }

    /**
     * Builds the popup once per view; the layout is inflated against container only for layout
     * params and is not attached to it.
     */
    private fun createFilterPopup(container: ViewGroup) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_search_filter, container, false)
        popupRecycler = view.findViewById<RecyclerView>(R.id.rv_container)
        popupAdapter = MultiTypeAdapter<Any>(activity!!)
        popupAdapter!!.register(SearchProductTypeModel.ProductType::class.java, SearchFilterAdapter())

        val backView = view.findViewById<View>(R.id.diss)
        // Tapping the backdrop view closes the popup and clears popupShown so that the next filter
        // tap opens it again.
        backView.setOnClickListener { view1: View? ->
            popupShown = false
            filterPopup!!.dismiss()
        }
        // Categories are laid out in four columns.
        popupRecycler?.layoutManager = GridLayoutManager(context, 4).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        popupRecycler?.adapter = popupAdapter

        filterPopup = PopupWindow(context)
        filterPopup!!.contentView = view
        // With a null background and full-screen size, the inflated layout itself draws the dimmed
        // area below the anchor.
        filterPopup!!.setBackgroundDrawable(null)
        filterPopup!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        filterPopup!!.height = ViewGroup.LayoutParams.MATCH_PARENT
        filterPopup!!.isTouchable = true
        filterPopup!!.isOutsideTouchable = true
    }

    private fun bindViews(view: View) {
        recyclerView = view.findViewById(R.id.rv_container)
        emptyLayout = view.findViewById(R.id.rl_empty)
        holderImage = view.findViewById(R.id.iv_holder)
        allTab = view.findViewById(R.id.tv_all)
        hotTab = view.findViewById(R.id.tv_hot)
        divider = view.findViewById(R.id.divider)
        scoreLayout = view.findViewById(R.id.ll_score)
        scoreAscIcon = view.findViewById(R.id.iv_score_asc)
        scoreDescIcon = view.findViewById(R.id.iv_score_desc)
        priceLayout = view.findViewById(R.id.ll_price)
        priceAscIcon = view.findViewById(R.id.iv_price_asc)
        priceDescIcon = view.findViewById(R.id.iv_price_desc)
        filterLayout = view.findViewById(R.id.ll_filter)
        filterText = view.findViewById(R.id.tv_filter)
    }

    /**
     * Tabs are looked up again by id here rather than through the bound fields; both refer to the
     * same views.
     */
    private fun bindSortListeners(view: View) {
        view.findViewById<View>(R.id.tv_all).setOnClickListener { v: View? -> selectAllTab() }
        view.findViewById<View>(R.id.tv_hot).setOnClickListener { v: View? -> selectHotTab() }
        view.findViewById<View>(R.id.ll_score).setOnClickListener { v: View? -> toggleScoreSort() }
        view.findViewById<View>(R.id.ll_price).setOnClickListener { v: View? -> togglePriceSort() }
        view.findViewById<View>(R.id.ll_filter).setOnClickListener { v: View? -> showFilterPopup() }
    }

    /**
     * 刷新搜索结果列表
     */
    private fun refreshList(mode: RefreshMode) {
        if (mode == RefreshMode.InitRefresh) {
            // An initial refresh clears the list, starts again from page 1 and shows the empty
            // layout with the search drawable until the first response arrives.
            dataLoaded = false
            if (adapter == null) {
                adapter = MultiTypeAdapter<Any>(context!!)
            } else {
                adapter.clear()
            }
            pageIndex = 1
            emptyLayout!!.visibility = View.VISIBLE
            holderImage!!.setImageResource(R.drawable.search)
            //这个标记表示有没有显示占位图,如果显示了就不隐藏空布局
            emptyShown = false
            //如果是重新搜索,先拉取分类列表
            if (!TextUtils.equals(searchContent, lastSearchContent)) {
                searchType = 0
                if (filterType != 0) {
                    searchType = filterType
                }
                // Category types are requested only for a new query, after 200 ms on the main
                // thread; their result feeds the popup and not the product list.
                ThreadPoolUtils.runOnMainDelayed({
                    searchApi.searchProductTypes(
                            searchContent,
                            SearchTypeCallback(this)
                    )
                }, 200L)
            }
        } else {
            // A load-more request asks for the next page; SearchResultCallback.onError steps the
            // index back if it fails.
            pageIndex = pageIndex + 1
        }
        // The request id is the current time in milliseconds as a string; SearchResultCallback
        // drops any response whose uuid differs from this latest id. For example, if two taps send
        // ids 1000 and 1150, the late reply for 1000 is ignored.
        val sentId = "" + System.currentTimeMillis()
        requestId = sentId
        ThreadPoolUtils.runOnMainDelayed({
            searchApi.searchProducts(false,
                    sentId,
                    searchContent,
                    searchType,
                    sortType,
                    pageIndex,
                    SearchResultCallback(this, mode)
            )
        }, 200L)
    }

    /**
     * Linear search by uid; returns null for a null or empty list or when no type matches.
     */
    private fun findProductType(types: List<ProductType>?, selectedType: Int): ProductType? {
        if (types == null ||
                types.size == 0) {
            return null
        }
        for (type in types) {
            if (type.uid == selectedType) {
                return type
            }
        }
        return null
    }

    /**
     * Fills the filter popup from the category list returned for the current query.
     */
    class SearchTypeCallback(val fragment: SearchProductFragment) : ResultCallback<SearchProductTypeModel> {
        override fun onFinish() {
            fragment.popupAdapter!!.notifyDataSetChanged()

            fragment.filterName = if (TextUtils.isEmpty(fragment.filterName)) fragment.filterName else ""
            // Clearing filterType means the preset from the arguments applies only to the first
            // category fetch.
            fragment.filterType = 0
        }

        override fun onError() {}
        override fun onSuccess(result: SearchProductTypeModel) {
            // Recording the query here stops later refreshes with the same text from fetching the
            // categories again.
            fragment.lastSearchContent = fragment.searchContent
            fragment.popupAdapter!!.clear()
            val productTypeAll = ProductType()
            productTypeAll.name = "全部品类"
            productTypeAll.uid = 0
            // With a preset filter, the all-categories entry (uid 0) is added unselected; the
            // preset is then marked in the server list, or, if it is absent there, a synthetic
            // entry with the preset name and uid is added selected before the server list.
            if (!TextUtils.isEmpty(fragment.filterName)) {
                fragment.popupAdapter!!.addItem(productTypeAll)
                val productType = fragment.findProductType(result.mTypes, fragment.filterType)
                if (productType != null) {
                    fragment.findProductType(result.mTypes, fragment.filterType)!!.selected = true
                    // The label uses the server's name for the matched uid rather than the name
                    // passed in the arguments.
                    fragment.filterName = fragment.findProductType(result.mTypes, fragment.filterType)!!.name
                } else {
                    val productTypeNew = ProductType()
                    productTypeNew.selected = true
                    productTypeNew.name = fragment.filterName
                    productTypeNew.uid = fragment.filterType
                    fragment.popupAdapter!!.addItem(productTypeNew)
                }
                fragment.filterText!!.text = fragment.filterName
                fragment.filterLayout!!.isSelected = true
            } else {
                fragment.filterText!!.text = "全部品类"
                fragment.filterLayout!!.isSelected = false
                productTypeAll.selected = true
                fragment.popupAdapter!!.addItem(productTypeAll)
            }

            //设置结果
            fragment.popupAdapter!!.addItems(result.mTypes)
        }
    }

    /**
     * 选择tab
     */
    fun selectAllTab() {
        // Tapping the all tab while it is already active does nothing, so no request is sent
        // again.
        if (sortType == 1059) {
            return
        }
        allTab!!.isSelected = true
        hotTab!!.isSelected = false
        scoreLayout!!.isSelected = false
        priceLayout!!.isSelected = false
        sortType = 1059
        refreshList(RefreshMode.InitRefresh)
    }

    fun selectHotTab() {
        // Hot sorting and the sorts below run only after checkLogin reports a logged-in user;
        // otherwise the tap has no effect here.
        loginInterceptor.checkLogin { loggedIn: Boolean ->
            if (loggedIn) {
                if (sortType == 1058) {
                    return@checkLogin
                }
                allTab!!.isSelected = false
                hotTab!!.isSelected = true
                scoreLayout!!.isSelected = false
                priceLayout!!.isSelected = false
                sortType = 1058
                refreshList(RefreshMode.InitRefresh)
            }
        }
    }

    fun togglePriceSort() {
        loginInterceptor.checkLogin { loggedIn: Boolean ->
            if (loggedIn) {
                allTab!!.isSelected = false
                hotTab!!.isSelected = false
                scoreLayout!!.isSelected = false
                priceLayout!!.isSelected = true
                ascPrice = !ascPrice
                // ascPrice is flipped before sortType is chosen: with ascPrice true, one tap gives
                // false, so sortType becomes 1056 and only the descending icon is selected.
                sortType = if (ascPrice) 56 else 1056
                priceAscIcon!!.isSelected = ascPrice
                priceDescIcon!!.isSelected = !ascPrice
                refreshList(RefreshMode.InitRefresh)
            }
        }
    }

    fun toggleScoreSort() {
        loginInterceptor.checkLogin { loggedIn: Boolean ->
            if (loggedIn) {
                allTab!!.isSelected = false
                hotTab!!.isSelected = false
                scoreLayout!!.isSelected = true
                priceLayout!!.isSelected = false
                ascScore = !ascScore
                sortType = if (ascScore) 61 else 1061
                scoreAscIcon!!.isSelected = ascScore
                scoreDescIcon!!.isSelected = !ascScore
                refreshList(RefreshMode.InitRefresh)
            }
        }
    }

    fun showFilterPopup() {
        loginInterceptor.checkLogin { loggedIn: Boolean ->
            if (loggedIn) {
                // On API 24 and above, if the soft keyboard is up, this tap only hides it and
                // returns without opening the popup; the user must tap again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                        SearchProductFragment.isKeyboardShown(activity)
                ) {
                    (activity!!.getSystemService(
                            Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager).toggleSoftInput(0, 0)
                    return@checkLogin
                }
                if (popupShown) {
                    popupShown = false
                    filterPopup!!.dismiss()
                } else {
                    popupShown = true
                    // Anchored below the divider, so the popup covers the area under the sort bar.
                    showDropDown(filterPopup, divider, 0, 0)
                }
            }
        }
    }

    /**
     * Applies one product response to the result list; mode tells whether it answers an initial
     * load or a next page.
     */
    class SearchResultCallback(val fragment: SearchProductFragment, val mode: RefreshMode) : ResultCallback<SearchAllModel> {
        override fun onFinish() {
            // Stale responses set hasResult to false in onSuccess, so they leave the list and the
            // load-more state untouched.
            if (!fragment.hasResult) {
                return
            }
            if (mode == RefreshMode.LoadMore) {
                fragment.adapter.loadMoreComplete()
            } else {
                if (!fragment.emptyShown) {
                    fragment.emptyLayout!!.visibility = View.GONE
                }
            }
            fragment.adapter.notifyDataSetChanged()
            fragment.searchDone = true
        }

        override fun onError() {
            if (mode == RefreshMode.LoadMore) {
                // Stepping back keeps the next scroll-stop retrying the same page; for example, a
                // failed page 3 resets the index to 2, and the next attempt asks for 3 again.
                fragment.pageIndex = fragment.pageIndex - 1
            }
            fragment.adapter.loadMoreFailed()
        }

        override fun onSuccess(resultFix: SearchAllModel) {
            // 不是最新一次请求返回的结果,丢弃
            if (!TextUtils.equals(fragment.requestId, resultFix.uuid)) {
                fragment.hasResult = false
                return
            }
            fragment.hasResult = true
            // On an initial load, brands are added before products, so they appear at the top.
            if (mode == RefreshMode.InitRefresh) {
                //brandList
                if (resultFix.brandList != null &&
                        resultFix.brandList!!.size > 0) {
                    for (brand in resultFix.brandList!!) {
                        brand.extra = "搜索-搜索结果-产品-查看品牌"
                    }
                }
                if (resultFix.brandList != null &&
                        resultFix.brandList!!.size > 0) {
                    fragment.adapter.addItems(resultFix.brandList)
                }
                //list
                if (resultFix.product == null ||
                        resultFix.product!!.items == null ||
                        resultFix.product!!.items!!.size == 0) {
                    // No products: the placeholder drawable replaces the search drawable, and
                    // emptyShown keeps the empty layout visible in onFinish; any brands already
                    // added stay in the list.
                    fragment.holderImage!!.setImageResource(R.drawable.search_placeholder)
                    fragment.emptyShown = true
                    return
                }
                for (productItem in resultFix.product!!.items!!) {
                    productItem.description = fragment.searchContent
                    productItem.category = "搜索-搜索结果-产品-查看产品"
                }
                fragment.adapter.addItems(resultFix.product!!.items)
                // hasNext decides whether scroll-stop can load more pages; guests with more pages
                // get an UnLoginItem row at the end instead.
                fragment.dataLoaded = resultFix.product!!.hasNext
                if (fragment.dataLoaded && !fragment.loginInterceptor.isLoggedIn()) {
                    fragment.adapter.addItem(UnLoginItem())
                }
            } else {
                // hasNext is stored before the empty check, so an empty next page with no product
                // block stops further paging.
                fragment.dataLoaded = resultFix.product?.hasNext ?: false
                if (resultFix.product == null ||
                        resultFix.product!!.items == null ||
                        resultFix.product!!.items!!.size == 0) {
                    return
                }
                for (productItem in resultFix.product!!.items!!) {
                    productItem.description = fragment.searchContent
                    productItem.category = "搜索-搜索结果-产品-查看产品"
                }
                fragment.adapter.addItems(resultFix.product!!.items)
            }
        }

    }

    /**
     * Sets the new query, then waits on a background executor until viewReady is true before
     * running refreshList on the main thread, because refreshList touches views.
     */
    override fun applySearch(
        type: RefreshMode,
        content: String,
    ) {
        searchContent = content
        executor.submit {
            while (!viewReady) {
                //等待view
            }
            CommonUtils.runOnMainThread { refreshList(type) }
        }
    }

    override fun loadData() {
        refreshList(RefreshMode.InitRefresh)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_search_product, container, false)
        // The popup is built here, before onViewCreated, so popupAdapter exists before any
        // category result or EventBus event arrives.
        createFilterPopup(view as ViewGroup)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        bindSortListeners(view)
        // Registration here is paired with unregistration in onDestroyView, so events reach this
        // fragment only while its view exists.
        EventBus.getDefault().register(this)
        loginInterceptor.attachLifecycle(requireActivity())
        setupList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(productType: ProductType) {
        val models = popupAdapter!!.items
        for (temp in models) {
            if (temp !== productType) {
                (temp as ProductType).selected = false
            }
        }
        popupShown = false
        filterPopup!!.dismiss()
        popupAdapter!!.notifyDataSetChanged()
        searchType = productType.uid
        filterText!!.text = productType.name
        // The view model gets the uid as text for a real category, for example 12 gives "12", and
        // the name for the all-categories entry with uid 0.
        var keyword: String? = if (productType.uid != 0) productType.uid.toString() else productType.name
        viewModel.updateKeyword(keyword)
        // The filter layout is highlighted for every choice except the all-categories entry.
        if (!TextUtils.equals(productType.name, "全部品类")) {
            filterLayout!!.isSelected = true
        } else {
            filterLayout!!.isSelected = false
        }
        refreshList(RefreshMode.InitRefresh)
    }

    companion object {
        /**
         * The argument keys written here are the ones setupList reads; filter_type is used only
         * when filter_name is non-empty.
         */
        fun newInstance(searchContent: String?, filterType: Int, filterName: String?): SearchProductFragment {
            val searchProductFragment = SearchProductFragment()
            val args = Bundle()
            args.putString("search_content", searchContent)
            args.putInt("filter_type", filterType)
            args.putString("filter_name", filterName)
            searchProductFragment.arguments = args
            return searchProductFragment
        }

        // 可见区域底部低于窗口高度的2/3时认为软键盘已弹出
        @JvmStatic
        fun isKeyboardShown(activity: Activity?): Boolean {
            val rootViewHeight = activity!!.window.decorView.height
            val outRect = Rect()
            activity.window.decorView.getWindowVisibleDisplayFrame(outRect)
            // Integer arithmetic: with a decor height of 2400 and a visible bottom of 1500, 2400 *
            // 2 / 3 = 1600 > 1500, so the keyboard counts as shown.
            return rootViewHeight * 2 / 3 > outRect.bottom
        }

        @JvmStatic
        fun showDropDown(popupWindow: PopupWindow?, anchorView: View?, xOffset: Int, yOffset: Int) {
            // On API 24 and above, the popup's height is limited to the space below the anchor.
            // For example, a screen 2400 px high with the anchor's bottom at 600 gives 1800; on
            // older versions the height set in createFilterPopup is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val anchorRect = Rect()
                // 获取锚点View 所在的坐标位置，包装在Rect对象中
                anchorView!!.getGlobalVisibleRect(anchorRect)

                // 计算弹窗最大高度，anchorView 的底部到屏幕底部的高度，即弹出窗口将拥有的高度
                val maxPopupHeight = anchorView.resources.displayMetrics.heightPixels - anchorRect.bottom

                // 设置弹窗的最大高度
                popupWindow!!.height = maxPopupHeight
            }
            popupWindow!!.showAsDropDown(anchorView, xOffset, yOffset)
        }
    }
}
