/*
 * Runs a brand's home page: a header with a follow toggle, shop links, two top lists, ranking
 * flippers, a collapsible HTML introduction and a paged, sortable product list. init starts one
 * brand-home request, and its success handler fills the header, the category filter and the first
 * product page. After that, tab, sort and category changes call loadData with InitRefresh, and
 * scroll stops call it with LoadMore. The shared fields pageIndex, sortMode, filterId and hasMore
 * decide what each product request asks for and whether more pages may be requested. Every
 * onResume reloads the used-product block. init dereferences the views bound in initViews, so
 * those must be bound first.
 */
package org.c2h4.afei.beauty.brand

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.transition.ChangeBounds
import androidx.transition.ChangeImageTransform
import androidx.transition.ChangeTransform
import app.brand.ranking.BrandFilterAdapter
import app.brand.ranking.BrandShopAdapter
import app.brand.ranking.BrandTopAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.JsonObject
import com.gyf.barlibrary.ImmersionBar
import com.lzy.okgo.model.BaseResponse
import exposure.TraceSource
import app.extensions.setSingleDebouncing
import kotlin.math.abs
import unlogin.UnLoginItem
import adapter.MultiTypeAdapter
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.base.BaseImmersionActivity
import org.c2h4.afei.beauty.base.RefreshMode
import org.c2h4.afei.beauty.brand.itemviewbinders.UnLoginItemViewBinder
import org.c2h4.afei.beauty.brand.model.BrandConstants
import org.c2h4.afei.beauty.brand.model.BrandHomePageModel
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.databinding.LayoutBrandHomeRankBinding
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.searchmodule.model.SearchAllModel
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.ColorUtil
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.ImageLoader
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView
import org.c2h4.afei.beauty.widgets.circleoverlay.PileLayout
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback
import org.c2h4.analysys.allegro.Allegro
import app.search3.SearchProductAdapter

@Route(path = "/brand/home/page")
class BrandHomeActivity : BaseImmersionActivity(), TraceSource {
    /**
     * Key passed to every BrandDataSource call and to each screen this activity navigates to.
     * loadBanner asserts it non-null with !!, so it throws there if the extra was missing.
     */
    @JvmField
    @Autowired(name = "brand_uid")
    var brandUid: String? = null

    /**
     * 1-based page number sent by loadBrandProducts. The brand-home response counts as page 1,
     * even though that request never sends this value.
     */
    private var pageIndex = 1
    lateinit var appBar: AppBarLayout
    lateinit var parallaxImage: ImageView
    lateinit var backButton: ImageView
    lateinit var searchButton: ImageView
    lateinit var toolbar: Toolbar
    lateinit var rlContent: RelativeLayout
    lateinit var tvNum: TextView
    lateinit var tvAdd: TextView
    lateinit var tvDefault: TextView
    lateinit var shopListContainer: View
    lateinit var brandHotContainer: View
    lateinit var brandRateContainer: View
    lateinit var tvTitle: TextView
    lateinit var tvBrandTitle: TextView
    /**
     * True while more product pages exist. Together with login, it is
     * the only gate on load-more in canScroll, so setting it false stops paging.
     */
    private var hasMore = false

    // sort code sent with the product list request
    private var sortMode = 1059
    /**
     * Category uid sent with every product request. It stays 0 until selectProdType stores the
     * chosen category's uid. No tab or sort change resets it, so a chosen category persists across
     * re-sorts.
     */
    private var filterId = 0
    /**
     * Chinese brand name, or the English name when the Chinese one is empty, set in bindBrandInfo.
     * It stays null until the brand-home request succeeds. It is passed to the search and
     * used-product screens.
     */
    private var brandName: String? = null
    lateinit var rvContainer: RecyclerView
    lateinit var brandLogo: SelectableRoundedImageView
    lateinit var brandNameView: TextView
    lateinit var brandNameEn: TextView
    lateinit var countryYearLayout: LinearLayout
    lateinit var followState: ImageView
    lateinit var countryView: TextView
    lateinit var yearView: TextView
    lateinit var belongView: TextView
    lateinit var shopRecycler: RecyclerView
    lateinit var hotRecycler: RecyclerView
    lateinit var rateRecycler: RecyclerView
    lateinit var hotNameView: TextView
    lateinit var rateNameView: TextView
    lateinit var pileLayout: PileLayout
    /**
     * This one instance gates the tabs, sorts and filter popup, and feeds canScroll. bindBrandInfo
     * and bindUserRate each build a fresh LoginInterceptor for their own login checks.
     */
    private val loginInterceptor = LoginInterceptor()

    // adapters
    private lateinit var allAdapter: MultiTypeAdapter<Any>
    /**
     * Holds only ProdType rows for the category popup. selectProdType casts every item to
     * ProdType, so any other type added here would make that cast throw.
     */
    private lateinit var filterAdapter: MultiTypeAdapter<Any>
    private lateinit var shopAdapter: MultiTypeAdapter<Any>
    private lateinit var hotAdapter: MultiTypeAdapter<Any>
    private lateinit var rateAdapter: MultiTypeAdapter<Any>
    private lateinit var linearManager: LinearLayoutManager

    // tabs & filters
    lateinit var allTab: TextView
    lateinit var hotTab: TextView
    lateinit var scoreLayout: LinearLayout
    lateinit var scoreDescView: ImageView
    lateinit var scoreAscView: ImageView
    lateinit var priceLayout: LinearLayout
    lateinit var priceDescView: ImageView
    lateinit var priceAscView: ImageView
    lateinit var filterLayout: LinearLayout
    lateinit var filterView: TextView
    /**
     * Both directions start true, so the first tap on a sort flips to false and sends the
     * descending code. For example, the first score tap sets ascScore false and sortMode 1061. The
     * second tap sets it true and sortMode 61. Each direction survives switching to the other
     * sort.
     */
    private var ascScore = true
    private var ascPrice = true
    private lateinit var filterPopup: PopupWindow
    private lateinit var filterRecycler: RecyclerView

    /**
     * inject must come before init, because init's brand-home request reads brandUid.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        init()
    }

    override fun onPause() {
        super.onPause()
        // Closes the page-timing span that onResume opens under the same page name.
        AnalyticsTracker.endPage(this, "定制-品牌主页")
    }

    override fun onResume() {
        super.onResume()
        // Reloading here on each resume refreshes the used-product block after the user returns
        // from the add or list screens it navigates to.
        loadUserRate()
        AnalyticsTracker.beginPage(this, "定制-品牌主页")
    }

    /**
     * Binds every lateinit view field. init and the click handlers assume all of them are set, and
     * any access before binding throws.
     */
    override fun initViews() {
        rvContainer = findViewById(R.id.rv_container)
        brandLogo = findViewById(R.id.iv_brand_logo)
        brandNameView = findViewById(R.id.tv_brand_name)
        brandNameEn = findViewById(R.id.tv_brand_name_en)
        followState = findViewById(R.id.iv_follow_state)
        countryYearLayout = findViewById(R.id.ll_country_year)
        countryView = findViewById(R.id.tv_country)
        yearView = findViewById(R.id.tv_year)
        belongView = findViewById(R.id.tv_belong)
        shopRecycler = findViewById(R.id.shop_rv_container)
        hotNameView = findViewById(R.id.hot_tv_name)
        hotRecycler = findViewById(R.id.hot_rv_container)
        rateNameView = findViewById(R.id.rate_tv_name)
        rateRecycler = findViewById(R.id.rate_rv_container)
        pileLayout = findViewById(R.id.pileLayout)
        tvNum = findViewById(R.id.tv_num)
        tvAdd = findViewById(R.id.tv_add)
        tvDefault = findViewById(R.id.tv_default)
        rlContent = findViewById(R.id.rl_content)
        tvTitle = findViewById(R.id.tv_title)
        shopListContainer = findViewById(R.id.shop_list_container)
        brandHotContainer = findViewById(R.id.brand_hot_container)
        brandRateContainer = findViewById(R.id.brand_rate_container)
        tvBrandTitle = findViewById(R.id.tv_brand_title)
        appBar = findViewById(R.id.appBarLayout)
        parallaxImage = findViewById(R.id.parallax_image)
        backButton = findViewById(R.id.iv_back)
        searchButton = findViewById(R.id.iv_search)
        toolbar = findViewById(R.id.toolBar)
        allTab = findViewById(R.id.tv_all)
        hotTab = findViewById(R.id.tv_hot)
        scoreLayout = findViewById(R.id.ll_score)
        scoreAscView = findViewById(R.id.iv_score_asc)
        scoreDescView = findViewById(R.id.iv_score_desc)
        priceLayout = findViewById(R.id.ll_price)
        priceAscView = findViewById(R.id.iv_price_asc)
        priceDescView = findViewById(R.id.iv_price_desc)
        filterLayout = findViewById(R.id.ll_filter)
        filterView = findViewById(R.id.tv_filter)
    }

    /**
     * Order matters here. The adapters and the filter popup are created before loadBrandHome is
     * called, because its success handler writes into allAdapter and filterAdapter.
     */
    private fun init() {
        backButton.setImageResource(R.drawable.nav_back)
        searchButton.setImageResource(R.drawable.nav_search)
        // The offset i is 0 with the bar fully expanded and grows negative as it collapses. With
        // totalScrollRange 500, the collapsed title shows once abs(i) reaches 480. The status bar
        // switches to dark font once the bar has scrolled 100dp.
        appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            if (abs(i) < appBarLayout.totalScrollRange - 20) {
                tvBrandTitle.visibility = View.GONE
            } else {
                tvBrandTitle.visibility = View.VISIBLE
            }

            if (abs(i) < CommonUtils.dpToPxInt(100f)) {
                ImmersionBar.with(this).statusBarDarkFont(false).init()
            } else {
                ImmersionBar.with(this).statusBarDarkFont(true).init()
            }
        })
        // Matches the initial sortMode 1059, which selectAllTab treats as the all-products state.
        allTab.isSelected = true
        linearManager =
            LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
        allAdapter = MultiTypeAdapter<Any>(this).apply {
            register(SearchAllModel.Product::class.java, SearchProductAdapter())
            register(UnLoginItem::class.java, UnLoginItemViewBinder(this@BrandHomeActivity))
        }
        rvContainer.layoutManager = linearManager
        rvContainer.adapter = allAdapter
        // The adapter asks canScroll before calling onScrollStop. Each stop then requests the next
        // page, and loadData's onFinish calls loadMoreFinished to re-arm the adapter.
        allAdapter.setLoadMoreCallback(object : ScrollStateCallback {
            override fun onScrollStop() {
                loadData(RefreshMode.LoadMore)
            }

            override fun canScroll(): Boolean {
                return hasMore && loginInterceptor.isLoggedIn
            }
        })
        allAdapter.attachScrollListener(rvContainer)
        // Creates filterAdapter and the popup. Both must exist before the brand-home callback adds
        // the category rows.
        initFilterPopup()
        BrandDataSource.loadBrandHome(brandUid, object : ResultCallback<BrandHomePageModel> {
            override fun onSuccess(t: BrandHomePageModel) {
                // A missing brand or product stops paging and returns before anything else is
                // bound. The header, filters, rankings and intro then stay unfilled. A missing or
                // empty item list stops paging but the rest is still bound.
                val brand = t.brand ?: kotlin.run {
                    setHasMore(false)
                    return
                }
                val product = t.product ?: kotlin.run {
                    setHasMore(false)
                    return
                }
                // A null item list becomes empty here. Paging then stops at setHasMore, while the
                // header and the sections below are still bound.
                val items = product.items.orEmpty()
                // Clears any earlier rows so the first page replaces them rather than appending.
                allAdapter.clear()
                // This first row is the "all categories" entry, built with a default uid.
                // selectProdType compares item names against this exact text to decide whether the
                // filter button shows as active.
                filterAdapter.addItem(BrandHomePageModel.ProdType().apply {
                    selected = true
                    name = "全部品类"
                })
                filterAdapter.addItems(t.prodType)
                filterAdapter.notifyDataSetChanged()
                bindBrandInfo(brand)
                loadBanner()
                // Each section is shown only when its list has entries. Otherwise its container
                // keeps the visibility from the layout.
                if (t.taobaoShop != null && t.taobaoShop.isNotEmpty()) showTaobaoShop(t.taobaoShop)
                if (t.hotTop != null && t.hotTop.products?.isNotEmpty() == true) showHotList(t.hotTop)
                if (t.rateTop != null && t.rateTop.products?.isNotEmpty() == true) showRateList(t.rateTop)
                tvTitle.paint.isFakeBoldText = true
                val title = "全部产品 · ${brand.prodTotal}"
                tvTitle.text = title
                for (item in items) {
                    item.category = "定制-品牌主页-全部产品-查看产品"
                }
                allAdapter.addItems(items)
                // The sign-in row goes at the end only when more pages exist and the user is
                // logged out. canScroll also returns false without login, so this row becomes the
                // last one shown.
                if (product.hasNext && !loginInterceptor.isLoggedIn) allAdapter.addItem(UnLoginItem())
                // hasMore needs both a next page and a non-empty first page. An empty first page
                // therefore never triggers load-more, even if hasNext is true.
                setHasMore(product.hasNext && items.isNotEmpty())
                val ranks = t.ranks
                // Only the class-1 ranking with the smallest rank number is shown. For example,
                // class-1 rankings of 3 and 1 show just the rank-1 entry. Every other class goes
                // to the second flipper.
                val class1Rankings = ranks.filter { it.rankingClass == 1 }
                val bestClass1Ranking = class1Rankings.minByOrNull { it.rank }
                val otherClassRankings = ranks.filter { it.rankingClass != 1 }
                // The first flipper always gets zero or one view, so bindRankFlipper leaves its
                // auto-start off.
                findViewById<ViewFlipper>(R.id.vf_rank_1).run {
                    bindRankFlipper(
                        this, if (bestClass1Ranking != null) {
                            listOf(bestClass1Ranking)
                        } else {
                            null
                        }
                    )
                }
                findViewById<ViewFlipper>(R.id.vf_rank_2).run { bindRankFlipper(this, otherClassRankings) }
                // The whole ranking row hides only when there are no rankings at all. Either
                // flipper may still be empty while the row shows.
                findViewById<View>(R.id.ll_rank).visibility = if (ranks.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Explicit start is needed because bindRankFlipper stops flipping first, and
                // isAutoStart only takes effect when the flipper is attached to a window.
                if (otherClassRankings.isNotEmpty()) {
                    findViewById<ViewFlipper>(R.id.vf_rank_2).startFlipping()
                }
                // The introduction is wrapped in a fixed HTML shell and loaded with no base URL
                // and no history URL. Any relative links in it therefore have nothing to resolve
                // against.
                val webViewContent = wrapInHtml(brand.introduction)
                val webView = findViewById<WebView>(R.id.webview)
                val baseURL: String? = null
                val mimeType = "text/html"
                val enCoding = "utf-8"
                val failUrl: String? = null
                webView.loadDataWithBaseURL(
                    baseURL, webViewContent, mimeType, enCoding, failUrl
                )
                // Always starts collapsed. The switch row is hidden when there is no introduction
                // to expand.
                setRichTextExpanded(false)

                findViewById<View>(R.id.ll_rich_text_switch).visibility = if (TextUtils.isEmpty(brand.introduction)) View.GONE else View.VISIBLE
            }

            override fun onError() {
            }

            override fun onFinish() {
                // Runs on success and on error alike, so the list redraws whatever the adapter
                // holds.
                allAdapter.notifyDataSetChanged()
            }
        })
        // Configures the intro WebView, which starts GONE. Only setRichTextExpanded makes it
        // visible, so content loads while it is hidden.
        findViewById<WebView>(R.id.webview).apply {
            settings.javaScriptEnabled = true
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            webChromeClient = WebChromeClient()
            webViewClient = WebViewClient()
            settings.defaultTextEncodingName = "UTF-8"
            settings.blockNetworkImage = false
            settings.allowFileAccess = false
            settings.allowFileAccessFromFileURLs = false
            settings.allowUniversalAccessFromFileURLs = false
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            settings.javaScriptEnabled = true
            visibility = View.GONE
        }
    }

    /**
     * Mirrors the WebView's visibility. Read through isRichTextExpanded, so the switch click can
     * flip it.
     */
    private var richTextExpanded = false

    /**
     * beginDelayedTransition must be called before the visibility change. It records the current
     * bounds, so the parent animates its resize. Without it, the WebView would pop in and out at
     * once.
     */
    private fun setRichTextExpanded(expanded: Boolean) {
        val transition = TransitionSet()
            .addTransition(ChangeTransform())
            .addTransition(ChangeBounds())
            .addTransition(ChangeImageTransform())
        val rootView = findViewById<View>(R.id.webview).parent as ViewGroup

        TransitionManager.beginDelayedTransition(rootView, transition)

        if (!expanded) {
            findViewById<TextView>(R.id.tv_rich_text_switch).text = "展开"
            findViewById<View>(R.id.iv_rich_text_switch).animate().rotation(0f).start()
            findViewById<View>(R.id.webview).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_rich_text_switch).text = "收起"
            findViewById<View>(R.id.iv_rich_text_switch).animate().rotation(180f).start()
            findViewById<View>(R.id.webview).visibility = View.VISIBLE
        }

        richTextExpanded = expanded
    }

    /**
     * Used by the switch click to compute the opposite state.
     */
    fun isRichTextExpanded(): Boolean {
        return richTextExpanded
    }

    /**
     * Does nothing for logged-out users beyond whatever checkLogin does. For logged-in users, it
     * marks only the price sort as active and flips its direction. The ascending code is 56 and
     * the descending code is 1056. It then reloads page 1.
     */
    fun togglePriceSort() {
        loginInterceptor.checkLogin {
            if (it) {
                allTab.isSelected = false
                hotTab.isSelected = false
                scoreLayout.isSelected = false
                priceLayout.isSelected = true
                ascPrice = !ascPrice
                sortMode = if (ascPrice) 56 else 1056
                priceAscView.isSelected = ascPrice
                priceDescView.isSelected = !ascPrice
                loadData(RefreshMode.InitRefresh)
            }
        }
    }

    /**
     * Fetches one page of products for the current brandUid, filterId and sortMode. InitRefresh
     * resets pageIndex to 1.
     */
    private fun loadData(uPullToRefreshBase: RefreshMode?) {
        if (uPullToRefreshBase == RefreshMode.InitRefresh) {
            pageIndex = 1
        } else {
            // Any mode other than InitRefresh, including null, advances the page before the
            // request goes out. So the first load-more asks for page 2, and onError moves the
            // counter back.
            pageIndex++
        }
        BrandDataSource.loadBrandProducts(
            brandUid, filterId, sortMode, pageIndex,
            object : ResultCallback<BrandHomePageModel> {
                override fun onSuccess(t: BrandHomePageModel) {
                    // A missing product or item list ends paging and leaves the list untouched. On
                    // InitRefresh, that means the old rows stay visible under the new sort.
                    val product = t.product
                    if (product != null && product.items != null) {
                        setHasMore(product.hasNext)
                        // The adapter is cleared only once a new first page arrives. The previous
                        // list stays on screen while the request is in flight.
                        if (uPullToRefreshBase == RefreshMode.InitRefresh) allAdapter.clear()
                        for (item in t.product.items) {
                            item.category = "定制-品牌主页-全部产品-查看产品"
                        }
                        allAdapter.addItems(t.product.items)
                        return
                    }
                    setHasMore(false)
                }

                // Runs after success or error. It re-arms load-more so the next scroll stop can
                // trigger another page.
                override fun onFinish() {
                    allAdapter.loadMoreFinished()
                    allAdapter.notifyDataSetChanged()
                }

                override fun onError() {
                    // Undoes the early increment, so a retry asks for the same page again. For
                    // example, a failed request for page 3 leaves pageIndex at 2, and the next
                    // scroll asks for 3 again.
                    if (uPullToRefreshBase != RefreshMode.InitRefresh) pageIndex--
                }
            })
    }

    /**
     * Same flow as togglePriceSort, for the score sort. The ascending code is 61 and the
     * descending code is 1061. ascPrice is left unchanged.
     */
    fun toggleScoreSort() {
        loginInterceptor.checkLogin {
            if (it) {
                allTab.isSelected = false
                hotTab.isSelected = false
                scoreLayout.isSelected = true
                priceLayout.isSelected = false
                ascScore = !ascScore
                sortMode = if (ascScore) 61 else 1061
                scoreAscView.isSelected = ascScore
                scoreDescView.isSelected = !ascScore
                loadData(RefreshMode.InitRefresh)
            }
        }
    }

    /**
     * Builds the category popup once: a 4-column grid of ProdType rows, filling the screen with no
     * background. The diss view inside the layout dismisses it. Its height is adjusted later in
     * showFilterPopupAt.
     */
    private fun initFilterPopup() {
        val filterView =
            LayoutInflater.from(this).inflate(R.layout.layout_search_filter, null)
        filterRecycler = filterView.findViewById(R.id.rv_container)
        filterAdapter = MultiTypeAdapter<Any>(this).apply {
            register(BrandHomePageModel.ProdType::class.java, BrandFilterAdapter())
        }
        filterView.findViewById<View>(R.id.diss).setOnClickListener { filterPopup.dismiss() }
        val manager = GridLayoutManager(this, 4)
        manager.orientation = RecyclerView.VERTICAL
        filterRecycler.run {
            layoutManager = manager
            adapter = filterAdapter
            setHasFixedSize(false)
        }
        filterPopup = PopupWindow(this).apply {
            contentView = filterView
            setBackgroundDrawable(null)
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            isTouchable = true
            isOutsideTouchable = true
        }
    }

    /**
     * Fills the header from one BrandInfo. Each name view hides when its text is empty. The follow
     * icon reflects item.follow. The country/year row and the describe line hide when empty.
     */
    private fun bindBrandInfo(item: BrandHomePageModel.BrandInfo) {
        ImageLoader.getInstance().loadActivityImageWithPlaceholder(
            this,
            item.logoUrl,
            brandLogo,
            R.drawable.placehoder_product
        )
        ImageLoader.getInstance().loadActivityImageWithPlaceholder(
            this,
            item.backgroundUrl,
            parallaxImage,
            R.drawable.placehoder_article
        )
        brandName = if (TextUtils.isEmpty(item.name)) item.nameEn else item.name
        tvBrandTitle.text = brandName
        if (TextUtils.isEmpty(item.name)) {
            brandNameView.visibility = View.GONE
        } else {
            brandNameView.visibility = View.VISIBLE
            brandNameView.text = item.name
        }
        if (TextUtils.isEmpty(item.nameEn)) {
            brandNameEn.visibility = View.GONE
        } else {
            brandNameEn.visibility = View.VISIBLE
            brandNameEn.text = item.nameEn
        }
        followState.isSelected = item.follow
        // A tap first routes logged-out users to login and unbound accounts to the bind screen.
        // Otherwise it deletes or creates the follow based on the icon's current selected state.
        // The icon flips only in onSuccess, so a failed call leaves it as it was.
        followState.setOnClickListener {
            if (!LoginInterceptor().isLoggedIn) {
                ARouter.getInstance().build("/account/mine/login").navigation()
                return@setOnClickListener
            }
            if (!AppPreferences.isBound()) {
                ARouter.getInstance().build("/setting/account/bind")
                    .withBoolean("show_sub_title", false)
                    .navigation()
                return@setOnClickListener
            }

            AnalyticsTracker.trackEvent(baseContext, "定制-品牌主页-关注品牌")
            if (followState.isSelected) {
                BrandDataSource.deleteBrandFollow(
                    brandUid,
                    object : ResultCallback<BaseResponse?> {
                        override fun onSuccess(t: BaseResponse?) {
                            followState.isSelected = false
                            bindCountryYear(item)
                            if (item.followCnt != 0 && item.follow) {
                            }
                        }

                        override fun onFinish() {}

                        override fun onError() {}
                    })
            } else {
                BrandDataSource.createBrandFollow(brandUid, object : ResultCallback<BaseResponse?> {
                    override fun onSuccess(t: BaseResponse?) {
                        followState.isSelected = true
                        bindCountryYear(item)
                        if (item.followCnt != 0 && item.follow) {
                        }
                    }

                    override fun onFinish() {}

                    override fun onError() {}
                })
            }
        }
        bindCountryYear(item)
        if (TextUtils.isEmpty(item.describe)) {
            belongView.visibility = View.GONE
        } else {
            belongView.visibility = View.VISIBLE
            belongView.text = item.describe
        }
    }

    /**
     * Builds a new horizontal adapter for the shop links each time it is called. It shows the
     * container that the layout otherwise leaves in its default visibility.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showTaobaoShop(list: List<BrandHomePageModel.ShopLink>) {
        shopListContainer.visibility = View.VISIBLE
        shopAdapter = MultiTypeAdapter<Any>(this)
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.HORIZONTAL
        shopRecycler.run {
            layoutManager = manager
            adapter = shopAdapter
            setHasFixedSize(false)
        }
        shopAdapter.register(BrandHomePageModel.ShopLink::class.java, BrandShopAdapter())
        shopAdapter.addItems(list)
        shopAdapter.notifyDataSetChanged()
    }

    /**
     * The row hides only when country and year are both empty and followCnt is not positive. For
     * example, followCnt 5 with no country or year keeps the row visible with both text views
     * hidden. The hidden text views are not made visible again here.
     */
    fun bindCountryYear(item: BrandHomePageModel.BrandInfo) {
        if (TextUtils.isEmpty(item.country)
            && TextUtils.isEmpty(item.year)
            && item.followCnt <= 0
        ) {
            countryYearLayout.visibility = View.GONE
        } else {
            countryYearLayout.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(item.country)) {
                countryView.text = "品牌发源地：${item.country}"
            } else {
                countryView.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(item.year)) {
                yearView.text = "创始时间：" + item.year + "年"
            } else {
                yearView.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the hot top list in a horizontal row. Each product gets extraCount =
     * BrandConstants.pageSize before it is added.
     */
    private fun showHotList(top: BrandHomePageModel.TopN) {
        brandHotContainer.visibility = View.VISIBLE
        hotAdapter = MultiTypeAdapter<Any>(this)
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.HORIZONTAL
        hotAdapter.register(BrandHomePageModel.HotProduct::class.java, BrandTopAdapter())
        hotRecycler.run {
            layoutManager = manager
            addItemDecoration(BrandFirstItemDecoration())
            adapter = hotAdapter
            setHasFixedSize(false)
        }
        for (item in top.products) item.extraCount = BrandConstants.pageSize
        hotAdapter.addItems(top.products)
        hotNameView.text = top.title
        hotAdapter.notifyDataSetChanged()
    }

    /**
     * Rebuilds the flipper from scratch, one view per ranking. rankingType picks the word in the
     * title, and rankingClass picks which list title is used. Class 1 always gets the default
     * background and the fixed color. Any other class picks its background and color by type. An
     * unknown type leaves the word empty and keeps the defaults. An unknown non-1 class leaves the
     * title empty.
     */
    private fun bindRankFlipper(flipper: ViewFlipper, list: List<BrandHomePageModel.Ranking>?) {
        flipper.stopFlipping()
        flipper.removeAllViews()
        for (item in list ?: emptyList()) {
            val rankBinding = LayoutBrandHomeRankBinding.inflate(layoutInflater)
            var range = ""
            when (item.rankingType) {
                1 -> range = "热度"
                2 -> range = "评分"
                3 -> range = "回购"
            }
            var title = ""
            if (item.rankingClass == 1) {
                title = "品牌${range}总榜"
            } else {
                when (item.rankingClass) {
                    1001 -> title = "国货${range}榜"
                    1002 -> title = "欧美${range}榜"
                    1003 -> title = "日韩${range}榜"
                }
            }
            var bgLabel = R.drawable.brand_bg_rankinglist
            if (item.rankingClass != 1) {
                when (item.rankingType) {
                    1 -> bgLabel = R.drawable.brand_bg_rankinglist_hot
                    2 -> bgLabel = R.drawable.brand_bg_rankinglist_score
                    3 -> bgLabel = R.drawable.brand_bg_rankinglist_repo
                }
            }

            val rankColor = if (item.rankingClass == 1) {
                ColorUtil.parseColor("#FFFFA75E")
            } else {
                when (item.rankingType) {
                    1 -> ColorUtil.parseColor("#FFFF7F7F")
                    2 -> ColorUtil.parseColor("#FF8C99E2")
                    3 -> ColorUtil.parseColor("#FF64C8C8")
                    else -> ColorUtil.parseColor("#FFFFA75E")
                }
            }

            rankBinding.rankTitle.text = title
            rankBinding.rankNum.text = item.rank.toString() + ""
            rankBinding.rankNum.setTextColor(rankColor)
            rankBinding.root.setBackgroundResource(bgLabel)
            flipper.addView(rankBinding.root)
        }
        flipper.setInAnimation(this, R.anim.func_bar_search_anim_in)
        flipper.setOutAnimation(this, R.anim.func_bar_search_anim_out)
        flipper.setFlipInterval(5000)
        // Auto-flipping every 5000 ms is enabled only for two or more views. A null or single-item
        // list stays on its first view.
        flipper.isAutoStart = list != null && list.size > 1
    }

    /**
     * Same as showHotList for the rate top list, except each product's extraCount is
     * BrandConstants.defaultPage.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showRateList(top: BrandHomePageModel.TopN) {
        brandRateContainer.visibility = View.VISIBLE
        rateAdapter = MultiTypeAdapter<Any>(this)
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.HORIZONTAL
        rateAdapter.register(BrandHomePageModel.HotProduct::class.java, BrandTopAdapter())
        rateRecycler.run {
            layoutManager = manager
            addItemDecoration(BrandFirstItemDecoration())
            setHasFixedSize(false)
            adapter = rateAdapter
        }
        for (item in top.products) item.extraCount = BrandConstants.defaultPage
        rateAdapter.addItems(top.products)
        rateNameView.text = top.title
        rateAdapter.notifyDataSetChanged()
    }

    /**
     * The empty prompt shows when rate is null, when total is not positive, or when there are no
     * images. Tapping it routes logged-out users to login, and everyone else to the
     * add-used-product screen. Otherwise the pile is rebuilt with one 30dp square avatar per image
     * URL.
     */
    private fun bindUserRate(rate: BrandHomePageModel.UserRate?) {
        if (rate == null || rate.total <= 0 || rate.imgUrls == null || rate.imgUrls.isEmpty()) {
            tvDefault.visibility = View.VISIBLE
            rlContent.visibility = View.GONE
            tvDefault.setOnClickListener {
                if (!LoginInterceptor().isLoggedIn) {
                    ARouter.getInstance().build("/account/mine/login").navigation()
                    return@setOnClickListener
                }
                AnalyticsTracker.trackEvent(
                    App.getInstance().applicationContext,
                    "定制-品牌主页-添加用过的产品"
                )
                ARouter.getInstance().build("/account/add/brand/used/product")
                    .withString("brand_uid", brandUid)
                    .withString("brand_name", brandName)
                    .navigation()
            }
        } else {
            tvDefault.visibility = View.GONE
            rlContent.visibility = View.VISIBLE
            pileLayout.removeAllViews()
            tvNum.text = "${rate.total}"
            val size = rate.imgUrls.size
            for (i in 0 until size) {
                val view = LayoutInflater.from(pileLayout.context)
                    .inflate(R.layout.item_praise, pileLayout, false) as CircleImageView
                view.layoutParams.width = CommonUtils.dpToPxInt(30f)
                view.layoutParams.height = view.layoutParams.width
                ImageLoader.getInstance().loadActivityImageWithPlaceholder(
                    this,
                    rate.imgUrls[i],
                    view,
                    R.drawable.placehoder_product
                )
                pileLayout.addView(view)
            }
            rlContent.setOnClickListener {
                AnalyticsTracker.trackEvent(
                    App.getInstance().applicationContext,
                    "定制-品牌主页-用过的该品牌产品"
                )
                ARouter.getInstance().build("/brand/used/product")
                    .withString("brand_uid", brandUid)
                    .withString("brand_name", brandName)
                    .navigation()
            }
            tvAdd.setOnClickListener {
                ARouter.getInstance().build("/account/add/brand/used/product")
                    .withString("brand_uid", brandUid)
                    .withString("brand_name", brandName)
                    .navigation()
            }
        }
    }

    /**
     * On API 24 and up, the popup height becomes the space from the anchor's visible bottom to the
     * screen bottom. For example, with a 2000 px screen and the anchor bottom at 600, the height
     * is 1400. Below API 24 it keeps the MATCH_PARENT height set in initFilterPopup.
     */
    fun showFilterPopupAt(anchor: View, xOffset: Int, yOffset: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val rect = Rect()
            anchor.getGlobalVisibleRect(rect)
            val height = anchor.resources.displayMetrics.heightPixels - rect.bottom
            filterPopup.height = height
            filterPopup.showAsDropDown(anchor, xOffset, yOffset)
        } else {
            this.filterPopup.showAsDropDown(anchor, xOffset, yOffset)
        }
    }

    /**
     * The only writer of hasMore. It is called by the brand-home and product callbacks.
     */
    fun setHasMore(value: Boolean) {
        hasMore = value
    }

    /**
     * For logged-in users, makes the popup focusable and then shows it under the divider, or
     * dismisses it if it is already open.
     */
    fun toggleFilterPopup() {
        loginInterceptor.checkLogin {
            if (it) {
                filterPopup.isFocusable = true
                if (!filterPopup.isShowing) {
                    val anchor = findViewById<View>(R.id.divider)
                    showFilterPopupAt(anchor, 0, 0)
                } else {
                    filterPopup.dismiss()
                }
            }
        }
    }

    /**
     * Returns early when 1059 is already active, so repeated taps don't reload. Unlike the other
     * tabs, this one runs without a login check.
     */
    fun selectAllTab() {
        if (sortMode == 1059) return
        allTab.isSelected = true
        hotTab.isSelected = false
        scoreLayout.isSelected = false
        priceLayout.isSelected = false
        sortMode = 1059
        loadData(RefreshMode.InitRefresh)
    }

    /**
     * Clears every row's selected flag, then marks the chosen one. The filter button stays active
     * for any category except the all-categories entry. It stores the uid, closes the popup and
     * reloads page 1.
     */
    fun selectProdType(item: BrandHomePageModel.ProdType) {
        for (model in this.filterAdapter.getData()) {
            val filterItem = model as BrandHomePageModel.ProdType
            filterItem.selected = false
        }
        item.selected = true
        filterView.text = item.name
        filterLayout.isSelected = !TextUtils.equals(item.name, "全部品类")
        filterId = item.uid
        filterAdapter.notifyDataSetChanged()
        filterPopup.dismiss()
        loadData(RefreshMode.InitRefresh)
    }

    /**
     * Inside the checkLogin lambda, return@checkLogin skips the reload when 1058 is already the
     * active sort.
     */
    fun selectHotTab() {
        loginInterceptor.checkLogin {
            if (it) {
                if (sortMode == 1058) return@checkLogin
                allTab.isSelected = false
                hotTab.isSelected = true
                scoreLayout.isSelected = false
                priceLayout.isSelected = false
                sortMode = 1058
                loadData(RefreshMode.InitRefresh)
            }
        }
    }

    fun goBack() {
        onBackPressed()
    }

    /**
     * Opens in-brand search with the current name and uid. brandName may still be null if the
     * brand home has not loaded.
     */
    fun openSearch() {
        AnalyticsTracker.trackEvent(baseContext, "定制-品牌主页-搜索")
        ARouter.getInstance().build("/brand/inner/search")
            .withString("brand_name", brandName)
            .withString("brand_uid", brandUid)
            .navigation()
    }

    /**
     * Runs the base setup, then asks ImmersionBar to treat the toolbar as the title bar.
     */
    override fun setImmersionBar() {
        super.setImmersionBar()
        ImmersionBar.with(this).titleBar(toolbar).init()
    }

    /**
     * Success binds whatever userRate came back, and error binds null. Either way the block ends
     * in either the empty prompt or the pile.
     */
    fun loadUserRate() {
        BrandDataSource.loadBrandRateImages(
            brandUid,
            object : ResultCallback<BrandHomePageModel> {
                override fun onSuccess(t: BrandHomePageModel) {
                    bindUserRate(t.userRate)
                }

                override fun onError() {
                    bindUserRate(null)
                }

                override fun onFinish() {}
            })
    }

    override fun getTraceParams(): JsonObject {
        // Tags trace data from this screen with the brand uid, which may be null.
        return Allegro.buildParams("uid" to brandUid)
    }

    /**
     * Returns the introduction WebView that init configures.
     */
    override fun getWebView(): WebView {
        return findViewById(R.id.webview)
    }

    override fun initListeners() {
        findViewById<View>(R.id.rl_back).setOnClickListener { goBack() }
        findViewById<View>(R.id.tool_search).setOnClickListener { openSearch() }
        findViewById<View>(R.id.tv_all).setOnClickListener { selectAllTab() }
        findViewById<View>(R.id.tv_hot).setOnClickListener { selectHotTab() }
        findViewById<View>(R.id.ll_score).setOnClickListener { toggleScoreSort() }
        findViewById<View>(R.id.ll_price).setOnClickListener { togglePriceSort() }
        findViewById<View>(R.id.ll_filter).setOnClickListener { toggleFilterPopup() }
        val richTextSwitch = findViewById<View>(R.id.ll_rich_text_switch)
        // Each accepted click flips the introduction between expanded and collapsed, starting from
        // the current state.
        richTextSwitch.setSingleDebouncing {
            setRichTextExpanded(!isRichTextExpanded())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_brand_home_page
    }

    private fun loadBanner() {
        // Reuses the fragment already tagged "banner", if any, before creating a new one. replace
        // keeps the container holding just that fragment. This method runs from the brand-home
        // success handler.
        val bannerFragment = supportFragmentManager.findFragmentByTag("banner") ?: BrandBannerFragment.newInstance(brandUid!!)
        supportFragmentManager.beginTransaction().replace(R.id.fl_banner_container, bannerFragment, "banner").commit()
    }

    /**
     * Places the HTML inside a fixed page with a device-width viewport, 16px body padding and
     * images capped at 100% width, so images fit within the padding. A null introduction yields an
     * empty body.
     */
    private fun wrapInHtml(html: String?): String {
        return "<html>" +
                "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
                "     <style>* {\n" +
                "        margin: 0;\n" +
                "        padding: 0;\n" +
                "    }\n" +
                "\n" +
                "    body {\n" +
                "        padding: 16px;\n" +
                "        line-height: 20px;\n" +
                "        overflow-x: hidden;\n" +
                "        word-wrap: break-word;\n" +
                "        font: 13px Helvetica Neue, Helvetica, PingFang SC, Microsoft YaHei, Tahoma, Arial, sans-serif;\n" +
                "        -webkit-box-sizing: border-box !important;\n" +
                "        -moz-box-sizing: border-box !important;\n" +
                "        box-sizing: border-box !important;\n" +
                "    }\n" +
                "\n" +
                "    a {\n" +
                "        color: #01AAED;\n" +
                "        text-decoration: none;\n" +
                "    }\n" +
                "\n" +
                "    a:hover {\n" +
                "        color: #c00\n" +
                "    }\n" +
                "\n" +
                "    p {\n" +
                "        margin-bottom: 10px;\n" +
                "    }\n" +
                "\n" +
                "    img {\n" +
                "        display: inline-block;\n" +
                "        border: none;\n" +
                "        vertical-align: middle;\n" +
                "        max-width: 100%;" +
                "        width:auto;" +
                "        height:auto!important;" +
                "    }\n" +
                "\n" +
                "    pre {\n" +
                "        margin: 10px 0;\n" +
                "        padding: 10px;\n" +
                "        line-height: 20px;\n" +
                "        border: 1px solid #ddd;\n" +
                "        border-left-width: 6px;\n" +
                "        background-color: #F2F2F2;\n" +
                "        color: #333;\n" +
                "        font-family: Courier New;\n" +
                "        font-size: 12px;\n" +
                "    }\n" +
                "</style>" +
                "</head>" +
                "<body>" +
                (html ?: "") +
                "</body>" +
                "</html>"
    }
}
