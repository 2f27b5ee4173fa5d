/*
 * Shows a product's full ingredient table and lets the user share it as a link, as text or as a
 * generated picture. Dagger injects a presenter, list pieces and a web-tip dialog once the layout
 * is set up and ARouter has supplied the product id. The presenter then drives the screen through
 * the CompositionTableView callbacks, such as title, loading state, the floating headers and the
 * bottom view. EventBus events open web tips, and the share callbacks read the product name, image
 * and ingredient counts from the presenter. The first scroll to the end shows a one-time guide
 * dialog.
 */
package org.c2h4.afei.beauty.product.activity

import adapter.MultiTypeAdapter
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.google.gson.JsonObject
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import app.assess.CompositionTableComponent
import contract.CompositionTableView
import exposure.TraceSource
import injection.CompositionTableActivityModule
import injection.ProductListModule
import javax.inject.Inject
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.ShareActivity
import org.c2h4.afei.beauty.ShareDialog
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.base.LifecycleOwners
import org.c2h4.afei.beauty.eventbus.WebTipShowEvent
import org.c2h4.afei.beauty.product.longpicture.LongPictureDialog
import org.c2h4.afei.beauty.product.model.PdtCompositionTabBinder
import org.c2h4.afei.beauty.product.presenter.CompositionTablePresenter
import org.c2h4.afei.beauty.utils.AesEncryptUtil
import org.c2h4.afei.beauty.utils.AppClipboardUtils
import org.c2h4.afei.beauty.utils.DateUtils
import org.c2h4.afei.beauty.utils.MessageUtils
import org.c2h4.afei.beauty.utils.WebDialogLauncher
import org.c2h4.afei.beauty.widgets.WeightFrameLayout
import org.c2h4.afei.beauty.widgets.dialog.CompositionTableGuideDialog
import org.c2h4.afei.beauty.widgets.dialog.WebTipDialog
import org.c2h4.afei.beauty.widgets.recyclerviewlib.StickyHeaderDecoration
import org.c2h4.analysys.allegro.Allegro
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/pdt/composition")
class CompositionTableActivity : ShareActivity(), CompositionTableView, ShareActivity.ShareContent,
        TraceSource {

    /**
     * ARouter fills this from the "pid" route extra during the inject call in onCreate, and it
     * stays 0 if the extra is absent.
     */
    @Autowired(name = "pid")
    @JvmField
    var productId: Int = 0

    @Inject
    lateinit var presenter: CompositionTablePresenter

    @Inject
    lateinit var model: PdtCompositionTabBinder

    @Inject
    lateinit var itemDecoration: StickyHeaderDecoration

    @Inject
    lateinit var listLayoutManager: RecyclerView.LayoutManager

    @Inject
    lateinit var listAdapter: MultiTypeAdapter<Any>

    @Inject
    lateinit var tipDialog: WebTipDialog

    private var longPictureDialog: LongPictureDialog? = null
    lateinit var recyclerView: RecyclerView
    lateinit var titleView: TextView
    lateinit var floatContainer: LinearLayout
    lateinit var labelLayout: WeightFrameLayout
    lateinit var floatContainer2: View
    lateinit var bottomView: View
    /**
     * Keeps the end-of-list guide to one showing per activity instance; it is not saved, so a
     * recreated activity can show it again.
     */
    private var hasShownTip = false

    override fun getType(): Int {
        return 4
    }

    override fun getProductId(): Int {
        return productId
    }

    override fun setAdapter(adapter: MultiTypeAdapter<*>) {
        this.recyclerView.adapter = adapter
    }

    override fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        this.recyclerView.layoutManager = layoutManager
    }

    override fun addScrollListener(scrollListener: RecyclerView.OnScrollListener) {
        this.recyclerView.addOnScrollListener(scrollListener)
    }

    override fun setTitle(title: String) {
        this.titleView.text = title
    }

    override fun showFloatContainer() {
        this.floatContainer.visibility = View.VISIBLE
    }

    override fun hideFloatContainer() {
        this.floatContainer.visibility = View.GONE
    }

    override fun showFloatContainer2() {
        this.floatContainer2.visibility = View.VISIBLE
    }

    override fun hideFloatContainer2() {
        this.floatContainer2.visibility = View.GONE
    }

    override fun showBottomView() {
        this.bottomView.visibility = View.VISIBLE
    }

    override fun hideBottomView() {
        // Uses INVISIBLE rather than GONE, so the bottom view still takes up its layout space
        // while hidden.
        this.bottomView.visibility = View.INVISIBLE
    }

    override fun showLoading() {
        findViewById<View>(R.id.ll_loading).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        findViewById<View>(R.id.ll_loading).visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_composition_table)
        bindViews()
        bindClickListeners()
        // The router inject runs before the Dagger component is built, so productId is already set
        // when the presenter is created and when setupViews asks for it.
        ARouter.getInstance().inject(this)
        setShareContent(this)
        // The modules are given this activity, which serves as both the view contract and the
        // lifecycle owner for the injected objects.
        CompositionTableComponent.builder()
                .compositionTableActivityModule(CompositionTableActivityModule(this))
                .productListModule(ProductListModule(this))
                .build()
                .inject(this)
        // bindViews must already have run, because the view callbacks the presenter may call here
        // use the lateinit view fields.
        presenter.setupViews()
        model.bind(labelLayout)
        // These assignments come after setupViews, so the injected layout manager and adapter
        // replace any set earlier through setLayoutManager or setAdapter.
        recyclerView.layoutManager = listLayoutManager
        recyclerView.adapter = listAdapter
        recyclerView.addItemDecoration(itemDecoration)
        setupLevelClicks()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // dismiss runs only if the long picture dialog was ever created.
        longPictureDialog?.dismiss()
        EventBus.getDefault().unregister(this)
        tipDialog.configureWebView()
    }

    /**
     * Builds the dialog once and reuses it afterwards, swapping in the new bitmap and scrolling
     * back to the top before showing it again.
     */
    override fun showLongPicture(bitmap: Bitmap) {
        if (longPictureDialog == null) {
            longPictureDialog = LongPictureDialog(this, bitmap)
                    .setDismissListener(object : LongPictureDialog.OnSaveListener {
                        override fun onSave() {
                            // Saving from the long-picture dialog tells the presenter to release
                            // its resources.
                            presenter.release()
                        }
                    })
            longPictureDialog!!.show()
        } else {
            longPictureDialog!!.setBitmap(bitmap)
            longPictureDialog!!.scrollToTop()
            longPictureDialog!!.show()
        }
    }

    /**
     * Runs on the main thread because it shows a fragment dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showTipPop(event: WebTipShowEvent) {
        // The URL is updated on every event, even when the dialog is already showing.
        tipDialog.setUrl(event.url)
        // Checking isAdded keeps a second event from adding the same fragment twice.
        if (!tipDialog.isAdded) {
            tipDialog.show(supportFragmentManager, "tip")
        }
    }

    private fun bindViews() {
        recyclerView = findViewById(R.id.rv_container)
        titleView = findViewById(R.id.tv_title)
        floatContainer = findViewById(R.id.float_container)
        labelLayout = findViewById(R.id.wf_label)
        floatContainer2 = findViewById(R.id.float_container2)
        bottomView = findViewById(R.id.view)
    }

    private fun bindClickListeners() {
        findViewById<View>(R.id.rl_back).setOnClickListener { goBack() }
        findViewById<View>(R.id.tool_share).setOnClickListener { share() }
    }

    // Encrypted "productId;time" signature appended to the share link
    private fun buildSignParam(): String =
            AesEncryptUtil.encrypt("${productId};${DateUtils.currentServerTimeSeconds()}")

    private fun setupLevelClicks() {
        // One global debounce covers all four labels, so a quick second tap on any of them is
        // dropped and two tip dialogs cannot stack.
        ClickUtils.applyGlobalDebouncing(
                arrayOf<View>(
                        floatContainer.findViewById(R.id.tv_safe_level),
                        floatContainer.findViewById(R.id.tv_active),
                        floatContainer.findViewById(R.id.tv_risk),
                        floatContainer.findViewById(R.id.tv_use_target)))
        { v ->
            when {
                v.id == R.id.tv_safe_level -> WebDialogLauncher.showSafetyIndexTip()
                v.id == R.id.tv_active -> WebDialogLauncher.showActiveIngredientTip()
                v.id == R.id.tv_risk -> WebDialogLauncher.showRiskAcneTip()
                v.id == R.id.tv_use_target -> WebDialogLauncher.showPurposeUseTip()
            }
        }
    }

    override fun getTraceParams(): JsonObject {
        return Allegro.buildParams("uid" to productId)
    }

    fun goBack() {
        onBackPressed()
    }

    override fun getLifecycleOwner(): LifecycleOwner? {
        return LifecycleOwners.toLifecycleOwner(this)
    }

    override fun onScrolledToEnd(layoutManager: LinearLayoutManager) {
        // The isDestroyed check stops a late scroll callback from showing a dialog on a finished
        // activity.
        if (isDestroyed || hasShownTip) return
        hasShownTip = true
        CompositionTableGuideDialog(this).show()
    }

    override fun getWebMedia(): UMWeb {
        // The sign is rebuilt on each call from the current server time in seconds, so links built
        // at different times carry different sign values.
        val url = ProductDetailActivity.SHARE_URL + "?sign=" + buildSignParam()
        val media = UMWeb(url)
        media.setThumb(UMImage(this, presenter.productImgUrl))
        media.title = presenter.productName
        // Picks the description from the counts. For example, 30 ingredients with 0 active and 2
        // comedogenic take the second branch. A count of 0 for both, or a negative active count,
        // falls through to the zero-risk text.
        if (presenter.activeIngredientCount > 0) {
            media.description = "这款产品共 ${presenter.tableCount} 个成分，其中 ${presenter.activeIngredientCount} 个为活性成分，" +
                    "${presenter.comedogenicCount} 个有潜在致痘风险"
        } else if (presenter.activeIngredientCount == 0 && presenter.comedogenicCount > 0) {
            media.description = "这款产品共 ${presenter.tableCount} 个成分，其中 " +
                    "${presenter.comedogenicCount} 个有潜在致痘风险"
        } else {
            media.description = "这款产品共 ${presenter.tableCount} 个成分，其中有潜在致痘风险的为 0 个"
        }
        return media
    }

    override fun getShareText(): String? {
        // Uses the same base URL and sign scheme as getWebMedia, so it also encrypts a fresh
        // timestamp.
        return presenter.productName + " - 来自「美丽示例」" + ProductDetailActivity.SHARE_URL +
                "?sign=" + buildSignParam()
    }

    override fun getShareImage(): UMImage {
        return UMImage(this, presenter.productImgUrl)
    }

    override fun getShareTitle(): String? {
        return presenter.productName
    }

    override fun getEventName(): String? {
        return null
    }

    override fun onShared(platform: SHARE_MEDIA) {
    }

    /**
     * Adds up the heights of only the floating containers that are currently VISIBLE. For example,
     * a visible first container 120 px tall with the second one GONE gives 120.
     */
    override fun getFloatHeight(): Int {
            var floatHeight = 0
            if (floatContainer.visibility == View.VISIBLE) floatHeight = floatHeight + floatContainer.height
            if (floatContainer2.visibility == View.VISIBLE) floatHeight = floatHeight + floatContainer2.height
            return floatHeight
        }

    /**
     * The share-product event is recorded before the dialog opens, so it counts taps even when
     * nothing is shared in the end.
     */
    fun share() {
        AnalyticsTracker.trackEvent(baseContext, "定制-产品详情-全成分表-分享产品")
        showDialogWithCallback(object : ShareDialog.ShareCallback {
            override fun onPictureClicked() {
                AnalyticsTracker.trackEvent(baseContext, "定制-产品详情-全成分表-分享-生成成分表图")
                // The picture option passes control to the presenter, which can later come back
                // through showLongPicture with the rendered bitmap.
                presenter.onAboutClick()
            }

            override fun onLinkClicked() {
                // A new UMWeb is built here only for its URL, which calls buildSignParam once
                // more.
                AppClipboardUtils.copyToClipboard(getWebMedia().toUrl())
                AnalyticsTracker.trackEvent(baseContext, "定制-产品详情-全成分表-分享-生成链接")
                MessageUtils.showToast("已复制到剪切板")
            }
        })
    }

}
