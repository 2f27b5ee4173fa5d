/*
 * Runs one product's detail screen as the view side of a presenter pair. onCreate fills uid from
 * the intent, builds the component, then calls setupList; after that the presenter pushes data in
 * through the ProductDetailView overrides. Header content lives in headBinding, which
 * createHeadView creates, so every header method returns without effect until that has run. Filter
 * taps from the list's bar, the floating bar and the skin and star panels all end in selectFilter,
 * which marks one tab and asks the presenter for reviews. The top-level classes are click handlers
 * and shop openers that the activity wires into its views.
 */
package org.c2h4.afei.beauty.product.activity

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.MultiTypeAdapter
import app.assess.ProductDetailComponent
import app.expert.ui.ExpertCardFragment
import app.logx.LogX
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.baichuan.android.trade.AlibcTrade
import com.alibaba.baichuan.android.trade.model.AlibcShowParams
import com.alibaba.baichuan.android.trade.model.OpenType
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import contract.ProductDetailView
import injection.ProductDetailModule
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.ShareActivity
import org.c2h4.afei.beauty.databinding.ActivityPdtBinding
import org.c2h4.afei.beauty.databinding.LayoutPdtCompositionVoteBinding
import org.c2h4.afei.beauty.databinding.LayoutProductDetailHeadViewBinding
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.product.datasource.PdtDataSource
import org.c2h4.afei.beauty.product.feature.product.ProductVoteBinder
import org.c2h4.afei.beauty.product.itemprovider.ExpertProvider
import org.c2h4.afei.beauty.product.model.DoyenRateList
import org.c2h4.afei.beauty.product.model.PdtAskInterpretInfoModel
import org.c2h4.afei.beauty.product.model.PdtCompositionEfficacySimpleInfosModel
import org.c2h4.afei.beauty.product.model.PdtModel
import org.c2h4.afei.beauty.product.model.PdtRateSummary
import org.c2h4.afei.beauty.product.presenter.ProductDetailPresenter
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.ImageLoader
import org.c2h4.afei.beauty.utils.JsonUtils
import org.c2h4.afei.beauty.utils.RouteNavigator
import org.c2h4.afei.beauty.utils.openAlibcTradeByUrl
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import productitem.BrandInfoItem
import productitem.BrandLinkItem
import productitem.ProductNameItem
import productitem.ProductSpecItem
import productitem.RateSummaryItem

/**
 * Adds the product error feedback page's url, with this product's uid as prod_uid, and hide_close
 * to a web page postcard. invoke and navigate do the same thing, so it can be passed where a
 * builder lambda is expected.
 */
private class FeedbackNavigation(private val activity: ProductDetailActivity) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        navigate(postcard)
    }

    fun navigate(postcard: Postcard) {
        postcard.withString(
            "url",
            CommonUtils.getApiHost() + "/feedback/product_error_feedback/#/?prod_uid=" + activity.uid
        )
            .withBoolean("hide_close", true)
    }
}

/**
 * Opens a shop item through the Alibc trade library. A type of "taobao" opens natively with the
 * taobao_scheme client type, and any other type uses OpenType.Auto. isUrl decides whether id is a
 * link to open or an item id for the detail page.
 */
private class OpenProductPageAction internal constructor(
    private val type: String,
    private val isUrl: Boolean,
    private val activity: ProductDetailActivity,
    private val id: String
) : () -> Unit {
    override fun invoke() {
        val alibcShowParams: AlibcShowParams
        if (type == "taobao") {
            alibcShowParams = AlibcShowParams(OpenType.Native)
            alibcShowParams.setClientType("taobao_scheme")
        } else {
            alibcShowParams = AlibcShowParams(OpenType.Auto)
        }

        alibcShowParams.setBackUrl("")
        val exParams = HashMap<String, String>()
        // A link open passes blank taoke params. An item id open passes AppConfig.taokeUid in the
        // first and third taoke fields, together with the "detail" biz code.
        if (isUrl) {
            val taokeParams = AlibcTaokeParams("", "", "")
            openAlibcTradeByUrl(
                activity, null, id, null, WebViewClient(), WebChromeClient(),
                alibcShowParams, taokeParams, exParams,
                BlankTradeCallback()
            )
        } else {
            val alibcShowItemDetailPage = AlibcDetailPage(id)
            val taokeUid = AppConfig.taokeUid
            val taokeParams = AlibcTaokeParams(taokeUid, "", taokeUid)
            AlibcTrade.openByBizCode(
                activity, alibcShowItemDetailPage, null, WebViewClient(), WebChromeClient(),
                "detail", alibcShowParams, taokeParams, exParams, SilentTradeCallback()
            )
        }
    }

    class SilentTradeCallback : AlibcTradeCallback {
        override fun onTradeSuccess(alibcTradeResult: AlibcTradeResult) {
        }

        override fun onFailure(code: Int, s: String) {
        }
    }

    class BlankTradeCallback : AlibcTradeCallback {
        override fun onTradeSuccess(alibcTradeResult: AlibcTradeResult) {
        }

        override fun onFailure(code: Int, s: String) {
        }
    }
}

/**
 * Opens the efficacy guide in the web page route. guideUrl is read from the model at click time,
 * so a null infos passes a null url.
 */
private class GuideClickHandler(private val data: PdtCompositionEfficacySimpleInfosModel) :
    (View) -> Unit {

    override fun invoke(view: View) {
        onClick(view)
    }

    fun onClick(v: View) {
        RouteNavigator.navigateWithBuilder("/used/product/webview") {
            withString(
                "url",
                data.infos?.guideUrl
            )
        }
    }
}

/**
 * Holds no state, so one object serves as the listener for the resolve progress view.
 */
private object TotalProgressClickHandler : (View) -> Unit {
    override fun invoke(view: View) {
        onClick(view)
    }

    fun onClick(v: View) {
        RouteNavigator.navigate("/pdt/total_progress")
    }
}

/**
 * Gives the horizontal expert list a 15dp left gap before every item and a 15dp right gap after
 * the last item only. With three items, positions 0 to 2 get the left inset and position 2 also
 * gets the right one.
 */
private class ProductItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        val totalSize = parent.adapter!!.itemCount
        val lastPos = totalSize - 1
        // getChildAdapterPosition returns the negative NO_POSITION for a view that is no longer
        // bound to an adapter item, and such views get no offsets.
        if (pos < 0) {
            return
        }
        outRect.left = CommonUtils.dpToPxInt(15f)
        if (pos != lastPos) {
            return
        }
        outRect.right = CommonUtils.dpToPxInt(15f)
    }
}

/**
 * Binds the compact vote view from the ask-interpret model. It does nothing when the model or its
 * voteInfos is null, or before createHeadView has set voteBinding. A NullPointerException during
 * binding, including one from dataSource, is logged with the product uid and does not leave the
 * page.
 */
private fun ProductDetailActivity.updateVote(model: PdtAskInterpretInfoModel?) {
    try {
        model?.voteInfos ?: return
        val vb = voteBinding ?: return
        ProductVoteBinder.bindVoteCompact(vb, uid, model, dataSource!!)
    } catch (e: NullPointerException) {
        LogX.logException(RuntimeException("updateVote fail:$uid", e), "ProductDetail")
    }
}

/**
 * Product detail page (/pdt/detail, extra "uid"): header with image, brand, names, price and
 * shop, ingredient efficacy and vote, rating summary and expert reviews, then the review list
 * with its filter bar. The bottom bar collects the product and opens the review editor.
 */
@Route(path = "/pdt/detail")
class ProductDetailActivity : ShareActivity(), ProductDetailView, ShareActivity.ShareContent {

    /**
     * The getter rebuilds the link on each read, so it follows whatever host getApiHost returns at
     * that moment.
     */
    companion object {
        /** Share page of a product; callers append "?sign=" and the signed uid and time. */
        val SHARE_URL: String
            get() = CommonUtils.getApiHost() + "/share/product"
    }

    @Autowired(name = "uid")
    @JvmField
    var uid: Int = 0

    /**
     * Filled from the "type" extra the same way as uid, with a default of 0.
     */
    @Autowired(name = "type")
    @JvmField
    var type: Int = 0

    /**
     * presenter, loginInterceptor and dataSource start null and are dereferenced with !! from
     * onCreate onward, so they must be assigned by the time the component injection there
     * finishes.
     */
    @JvmField
    var presenter: ProductDetailPresenter? = null

    @JvmField
    var loginInterceptor: LoginInterceptor? = null

    @JvmField
    var dataSource: PdtDataSource? = null

    /**
     * It is public because the top-level updateVote extension reads it, and a class's private
     * members are not visible outside the class. It stays null until createHeadView runs.
     */
    var voteBinding: LayoutPdtCompositionVoteBinding? = null

    private lateinit var binding: ActivityPdtBinding
    private var headBinding: LayoutProductDetailHeadViewBinding? = null
    /**
     * Starts empty, so the expert pager shows no pages until setFragments is called.
     */
    private var fragments: List<ExpertCardFragment> = ArrayList()
    private var shopItem: BrandLinkItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdtBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // uid must be read before Dagger builds the presenter, which asks the view for it.
        ARouter.getInstance().inject(this)
        ProductDetailComponent.builder()
            .productDetailModule(ProductDetailModule(this))
            .build()
            .inject(this)
        setShareContent(this)
        binding.rlBack.setOnClickListener { onBackPressed() }
        binding.toolShare.setOnClickListener { showDialog() }
        binding.llCollect.setOnClickListener {
            // checkLogin reports through its callback whether a user is logged in. When no user is
            // logged in, nothing changes and the button stays enabled.
            loginInterceptor!!.checkLogin { loggedIn ->
                if (loggedIn) {
                    // Re-enabled by enableCollect when the request ends.
                    binding.llCollect.isEnabled = false
                    presenter!!.toggleFavor(uid)
                }
            }
        }
        binding.llAssess.setOnClickListener { openAssess() }
        binding.ivCancel.setOnClickListener { binding.rlDoyenContainer.visibility = View.GONE }
        binding.ivAssessGuide.setOnClickListener { it.visibility = View.GONE }
        // Subscribes onFilter and onDoyen on the main thread before setupList builds the list.
        // onDestroy unregisters, so no event reaches a destroyed activity.
        EventBus.getDefault().register(this)
        presenter!!.setupList()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getUid(): Int = uid

    /** Opens the review editor, filled with the user's own review when there is one. */
    private fun openAssess() {
        // The presenter is captured before the login check, but its product and own-review fields
        // are read only once login succeeds. Request code 225 is the one onActivityResult checks.
        // is_edit carries presenter.isLoaded, and image carries the own review's images as a JSON
        // string.
        val p = presenter!!
        loginInterceptor!!.checkLogin { loggedIn ->
            if (loggedIn) {
                ARouter.getInstance().build("/pdt/assess")
                    .withInt("pid", uid)
                    .withString("name", p.productName)
                    .withString("name_en", p.productNameEn)
                    .withString("pdt_img", p.imageUrl)
                    .withBoolean("is_edit", p.isLoaded)
                    .withInt("rate", p.selfRate)
                    .withInt("buy_back", p.selfBuyBack)
                    .withString("content", p.selfContent)
                    .withString("image", JsonUtils.toJsonString(p.selfImages))
                    .navigation(this, 225)
            }
        }
    }

    override fun createHeadView(): View {
        // The header is inflated against rvContainer for its layout params but is not attached;
        // the caller places the returned root. Storing headBinding and voteBinding here is what
        // lets the show methods and updateVote do anything.
        val head = LayoutProductDetailHeadViewBinding.inflate(layoutInflater, binding.rvContainer, false)
        headBinding = head
        voteBinding = head.pdtCompositionVote
        head.pdtCompositionVote.resolveProgress.setOnClickListener(TotalProgressClickHandler)
        head.evaluation.doyenContainer.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        head.evaluation.doyenContainer.addItemDecoration(ProductItemDecoration())
        head.pdtMainImg.reportLayout.setOnClickListener {
            RouteNavigator.navigateWithBuilder("/used/product/webview", FeedbackNavigation(this))
        }
        head.pdtMainImg.componentLayout.setOnClickListener {
            ARouter.getInstance().build("/pdt/composition").withInt("pid", uid).navigation()
        }
        return head.root
    }

    /**
     * The adapter reads the fragments field on every call, so swapping the list in setFragments
     * and notifying is enough to change the pages.
     */
    override fun initPager() {
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getCount(): Int = fragments.size

            override fun getItem(position: Int): Fragment = fragments[position]
        }
    }

    override fun setFragments(fragments: List<ExpertCardFragment>) {
        this.fragments = fragments
        binding.viewPager.adapter?.notifyDataSetChanged()
    }

    override fun setRecyclerAdapter(adapter: MultiTypeAdapter<*>) {
        binding.rvContainer.adapter = adapter
    }

    override fun setAdapter(adapter: MultiTypeAdapter<*>) {
        binding.rvContainer.adapter = adapter
    }

    override fun setLayoutManager(layoutManager: LinearLayoutManager) {
        binding.rvContainer.layoutManager = layoutManager
    }

    override fun addScrollListener(listener: RecyclerView.OnScrollListener) {
        binding.rvContainer.addOnScrollListener(listener)
    }

    /**
     * The floating filter bar copies the list's one: 全部 and 只看同肤质 reload at once, 按肤质 and
     * 按星级 open their panels.
     */
    override fun setupFilterTabs() {
        val bar = binding.floatContainer
        bar.allContainer.tvFilter.text = "全部"
        bar.sameSkinContainer.tvFilter.text = "只看同肤质"
        bar.allSkinContainer.tvFilter.text = "按肤质"
        bar.starContainer.tvFilter.text = "按星级"
        // The order of this list matters: each tab's index becomes RateSummaryItem's
        // selectedIndex, which onFilter maps to a filter or a panel.
        val tabs = listOf(bar.allContainer.root, bar.sameSkinContainer.root, bar.allSkinContainer.root, bar.starContainer.root)
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { onFilter(RateSummaryItem(index)) } }
        val skin = binding.skinFloatContainer
        // Skin options pass values 1 to 5 in this order, so a tap on neutral calls selectFilter(2,
        // 3, 3). Star options likewise send 1 to 5 stars under tab 3 and type 4.
        listOf(skin.dry, skin.oil, skin.neutral, skin.sensitive, skin.acne).forEachIndexed { i, v ->
            v.setOnClickListener { selectFilter(2, 3, i + 1) }
        }
        val star = binding.starFloatContainer
        listOf(star.oneStar, star.twoStar, star.threeStar, star.fourStar, star.fiveStar).forEachIndexed { i, v ->
            v.setOnClickListener { selectFilter(3, 4, i + 1) }
        }
    }

    /** A filter tapped in the list's bar or the floating one. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFilter(item: RateSummaryItem) {
        // Indices 0 and 1 filter at once. Index 2 toggles the skin panel, and 3 or any larger
        // index toggles the star panel, closing the other panel first.
        when (item.selectedIndex) {
            0 -> selectFilter(0, 1, 0)
            1 -> selectFilter(1, 2, 0)
            2 -> togglePanel(binding.skinFloatContainer.root, binding.starFloatContainer.root)
            else -> togglePanel(binding.starFloatContainer.root, binding.skinFloatContainer.root)
        }
    }

    /**
     * Hiding the other panel first keeps at most one of the two panels open.
     */
    private fun togglePanel(panel: View, other: View) {
        other.visibility = View.GONE
        panel.visibility = if (panel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /**
     * Closes both panels, marks only the tab at index as selected, then updates the summary and
     * loads reviews. In every call here type is index + 1. value is 0 for the plain tabs and 1 to
     * 5 for a skin type or star count.
     */
    private fun selectFilter(index: Int, type: Int, value: Int) {
        hideFloatPanels()
        val bar = binding.floatContainer
        listOf(bar.allContainer.root, bar.sameSkinContainer.root, bar.allSkinContainer.root, bar.starContainer.root)
            .forEachIndexed { i, tab -> tab.isSelected = i == index }
        presenter!!.updateRateSummary(index)
        presenter!!.loadReviewsByType(type, value)
    }

    /** An expert card tapped in the header opens the expert pager at that card. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDoyen(rate: PdtModel.DoyenRate) {
        binding.rlDoyenContainer.visibility = View.VISIBLE
        // mIndex is used as a page index into fragments, so it must follow the order given to
        // setFragments.
        binding.viewPager.currentItem = rate.mIndex
    }

    override fun hideFloatPanels() {
        binding.skinFloatContainer.root.visibility = View.GONE
        binding.starFloatContainer.root.visibility = View.GONE
    }

    /**
     * Reports the floating filter bar's visibility, not the activity's.
     */
    override fun isVisible(): Boolean = binding.floatContainer.root.visibility == View.VISIBLE

    override fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    override fun setFloatVisibility(visibility: Int) {
        binding.floatContainer.root.visibility = visibility
    }

    /**
     * Moves adapter position 1 to the top with no offset. The cast holds as long as the layout
     * manager was set through setLayoutManager.
     */
    override fun scrollToSecondItem() {
        (binding.rvContainer.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(1, 0)
    }

    override fun showAskInterpret(model: PdtAskInterpretInfoModel) {
        updateVote(model)
    }

    /**
     * Returns without change before the header exists or when infos is null. A null compCnt shows
     * 0, and the click handler keeps the whole model so it can read guideUrl later.
     */
    override fun showEfficacy(model: PdtCompositionEfficacySimpleInfosModel) {
        val composition = headBinding?.pdtComposition ?: return
        val infos = model.infos ?: return
        composition.tvCompCnt.text = (infos.compCnt ?: 0).toString()
        composition.tvProdType.text = infos.prodType
        composition.tvEfficacyIntro.text = infos.efficacyIntro
        composition.root.setOnClickListener(GuideClickHandler(model))
    }

    override fun showAssessGuide() {
        // The guide shows only while presenter.isLoaded is false, which is the same flag
        // openAssess sends as is_edit.
        binding.ivAssessGuide.visibility = if (presenter!!.isLoaded) View.GONE else View.VISIBLE
    }

    override fun setSkinTypeCounts(section: PdtModel.RateSection) {
        val skin = binding.skinFloatContainer
        setCounts(section, listOf(skin.dryNum, skin.oilNum, skin.neutralNum, skin.sensitiveNum, skin.acneNum))
    }

    override fun setStarCounts(section: PdtModel.RateSection) {
        val star = binding.starFloatContainer
        setCounts(section, listOf(star.oneStarNum, star.twoStarNum, star.threeStarNum, star.fourStarNum, star.fiveStarNum))
    }

    /**
     * Fills views and items pairwise by index, so only the first min(views, items) texts change.
     * With three items, the last two views keep their old text. A null items list changes nothing.
     */
    private fun setCounts(section: PdtModel.RateSection, views: List<android.widget.TextView>) {
        val items = section.items ?: return
        for (i in views.indices) {
            if (i < items.size) views[i].text = "(" + items[i].cnt + ")"
        }
    }

    /**
     * The texts live in the header, but rlMatch is in the activity layout; before the header
     * exists, neither is touched. rlMatch shows only when info is non-null, and its dismiss button
     * hides it again.
     */
    override fun showCompositionMatch(matchInfo: PdtModel.MatchInfo, model: PdtModel) {
        val match = headBinding?.matchVisible ?: return
        match.tvMatchTitle.text = matchInfo.info?.summary
        match.tvMatchDesc.text = matchInfo.info?.describe
        binding.rlMatch.visibility = if (matchInfo.info == null) View.GONE else View.VISIBLE
        binding.ivMatchHelpDismiss.setOnClickListener { binding.rlMatch.visibility = View.GONE }
    }

    override fun setCollectState(text: String, iconRes: Int) {
        binding.tvCollect.text = text
        binding.ivCollect.setImageResource(iconRes)
    }

    override fun enableCollect() {
        binding.llCollect.isEnabled = true
    }

    override fun showBrandInfo(item: BrandInfoItem) {
        val main = headBinding?.pdtMainImg ?: return
        ImageLoader.getInstance().loadImageReset(this, item.imageUrl, main.contentImage)
        ImageLoader.getInstance().loadImageReset(this, item.brandLogoUrl, main.brandLogo)
        main.brandName.text = item.brandName
        main.componentName.text = item.cptCnt.toString()
        // The brand click listener is attached even while brandLayout is hidden, but it can only
        // be tapped once showBrand makes the layout visible.
        main.brandLayout.visibility = if (item.showBrand) View.VISIBLE else View.GONE
        main.brandLayout.setOnClickListener {
            ARouter.getInstance().build("/brand/home/page").withString("brand_uid", item.brandUid).navigation()
        }
    }

    override fun showNames(item: ProductNameItem) {
        val title = headBinding?.pdtTitle ?: return
        title.chineseName.text = item.name
        title.englishName.text = item.nameEn
        title.officialAlias.text = item.officialAlias
        // The alias line is hidden for a null or empty alias.
        title.officialAlias.visibility = if (TextUtils.isEmpty(item.officialAlias)) View.GONE else View.VISIBLE
    }

    override fun showPriceInfo(item: ProductSpecItem) {
        val address = headBinding?.pdtAddress ?: return
        address.tvCountry.text = item.country
        address.tvCapacity.text = item.size
        // A price of 0 or less shows nothing, and a positive price gets a ¥ prefix. A null tags
        // list leaves the previous tags in place.
        address.tvPrice.text = if (item.price > 0) "¥" + item.price else ""
        if (item.tags != null) address.tagGroup.setTags(item.tags)
    }

    /**
     * jumpUid 1 or 99 opens the taobao item by taoUid, 2 the purchase link; otherwise the official
     * site opens in the web page.
     */
    override fun showShopInfo(item: BrandLinkItem) {
        // shopItem is stored before the header check, so it holds the latest item even when the
        // header is missing.
        shopItem = item
        val shop = headBinding?.pdtShop ?: return
        shop.root.visibility = View.VISIBLE
        shop.shopName.text = item.shopName
        shop.productName.text = item.productName
        shop.officialUrl.text = item.title
        ImageLoader.getInstance().loadImageReset(this, item.shopLogoUrl, shop.shopLogo)
        ImageLoader.getInstance().loadImageReset(this, item.imgUrl, shop.productImage)
        shop.goLookLayout.setOnClickListener {
            // jumpUid 1 opens with type "taobao", which means a native open. jumpUid 99 passes an
            // empty type and opens with OpenType.Auto. An empty taoUid or purchaseUrl falls
            // through to the official site page.
            when {
                (item.jumpUid == 1 || item.jumpUid == 99) && !TextUtils.isEmpty(item.taoUid) ->
                    OpenProductPageAction(if (item.jumpUid == 1) "taobao" else "", false, this, item.taoUid).invoke()
                item.jumpUid == 2 && !TextUtils.isEmpty(item.purchaseUrl) ->
                    OpenProductPageAction("", true, this, item.purchaseUrl).invoke()
                else -> RouteNavigator.navigateWithBuilder("/used/product/webview") {
                    withString("url", item.officialUrl)
                }
            }
        }
    }

    override fun setUserRating(rating: Int) {
        // The rating is halved for the bar, so 7 shows 3.5 stars. Any positive rating switches the
        // label to the own-review text.
        binding.rateBar.rating = rating / 2f
        binding.tvAssess.text = if (rating > 0) "我的评价" else "写评价"
    }

    override fun showDoyenList(list: DoyenRateList) {
        val evaluation = headBinding?.evaluation ?: return
        evaluation.root.visibility = View.VISIBLE
        // Each call builds a fresh adapter, registered only for DoyenRate items, which replaces
        // any earlier one. The rates are copied into a new list.
        val adapter = MultiTypeAdapter<Any>(this)
        adapter.register(PdtModel.DoyenRate::class.java, ExpertProvider())
        adapter.setItems(ArrayList<Any>(list.rates))
        evaluation.doyenContainer.adapter = adapter
    }

    override fun hideDoyenRoot() {
        // The safe calls make this a no-op before the header exists.
        headBinding?.evaluation?.root?.visibility = View.GONE
    }

    override fun showRating(summary: PdtRateSummary) {
        val assess = headBinding?.pdtAssess ?: return
        // rate is halved for the star bar, as in setUserRating, and shown with one decimal beside
        // it. buyBackRate is a fraction: 0.837 becomes 83.7 and is truncated to 83%.
        assess.rateBar.rating = summary.rate / 2
        assess.tvRate.text = CommonUtils.formatFloat(summary.rate, "0.0").toString()
        assess.tvRateCnt.text = CommonUtils.formatCountLong(summary.rateCnt) + "人评价"
        assess.tvRateDesc.text = summary.overRateDesc
        assess.tvFeatureDesc.text = summary.skinDesc
        assess.tvCart.text = (100 * summary.buyBackRate).toInt().toString() + "% 的人会回购"
    }

    override fun getEventName(): String? = null

    override fun getType(): Int = 4

    override fun getWebMedia(): UMWeb {
        // The shared link is SHARE_URL with this product's uid as the query. The title and
        // thumbnail come from the presenter's current product fields.
        val media = UMWeb(SHARE_URL + "?uid=" + uid)
        media.setTitle(presenter!!.productName)
        media.setThumb(UMImage(this, presenter!!.imageUrl))
        return media
    }

    override fun getShareImage(): UMImage = UMImage(this, presenter!!.imageUrl)

    override fun getShareText(): String = presenter!!.productName + " " + SHARE_URL + "?uid=" + uid

    override fun getShareTitle(): String = presenter!!.productName

    override fun onShared(media: SHARE_MEDIA) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A review written or edited in the editor reloads the page with it.
        if (requestCode == 225 && resultCode == 200) {
            presenter!!.loadProductDetail()
        }
    }
}
