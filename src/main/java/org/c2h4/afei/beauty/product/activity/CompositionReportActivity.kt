/*
 * Shows a product's ingredient report in Compose and lets the user share it as a link or as a long
 * picture. onCreate injects the route extras, registers with EventBus, picks the starting page,
 * renders the content with a loading overlay and asks the view model to refresh once. In parallel,
 * initView collects the view model's state, and ShareDialogCollector opens, updates or dismisses
 * the long-picture dialog as that state changes. Both the share text and the web media carry a
 * sign token that is rebuilt on every read. The EventBus registration in onCreate is undone in
 * onDestroy.
 */
package org.c2h4.afei.beauty.product.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.ThreadMode
import org.c2h4.afei.beauty.ShareActivity
import org.c2h4.afei.beauty.ShareDialog
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.compose.weiget.Loading
import org.c2h4.afei.beauty.compose.weiget.density.DensityContainer
import org.c2h4.afei.beauty.eventbus.WebTipShowEvent
import org.c2h4.afei.beauty.product.longpicture.LongPictureDialog
import org.c2h4.afei.beauty.product.viewmodel.CompositionReportViewModel
import org.c2h4.afei.beauty.utils.AesEncryptUtil
import org.c2h4.afei.beauty.utils.AppClipboardUtils
import org.c2h4.afei.beauty.utils.DateUtils
import org.c2h4.afei.beauty.utils.MessageUtils
import org.c2h4.afei.beauty.widgets.dialog.WebTipDialog
import org.c2h4.analysys.allegro.Allegro
import exposure.TraceSource
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@Route(path = "/pdt/composition/report")
class CompositionReportActivity : ShareActivity(), ShareActivity.ShareContent, TraceSource {

    /**
     * Filled from the "pid" extra and left at 0 when it is absent; the refresh, the trace params
     * and the sign token all use it.
     */
    @JvmField
    @Autowired(name = "pid")
    var productId = 0

    /**
     * A nonzero value reverses which reportType maps to page 1 when onCreate picks the starting
     * position.
     */
    @JvmField
    @Autowired(name = "order")
    var order = 0

    @JvmField
    @Autowired(name = "compCnt")
    var compCount = 0

    /**
     * Compared against the literal "report" only; any other value counts as the other report type.
     */
    @JvmField
    @Autowired(name = "def")
    var reportType: String = "report"

    private val viewModel: CompositionReportViewModel by viewModels()

    /**
     * Created on the first showLongPicture call and reused after that, so a later bitmap replaces
     * the image in the same dialog.
     */
    private var longPictureDialog: LongPictureDialog? = null

    /**
     * One instance serves every tip event, which is why showTipPop checks isAdded before showing
     * it.
     */
    private val tipFragment: WebTipDialog by lazy { WebTipDialog() }

    /**
     * Rebuilt on each read from "productId;serverSeconds" before encryption, for example
     * "42;<seconds>" for product 42. getShareText and getWebMedia therefore each encrypt their own
     * timestamp.
     */
    private val signToken: String
        get() {
            val value = productId.toString() + ";" + DateUtils.currentServerTimeSeconds()
            return AesEncryptUtil.encrypt(value)
        }

    private fun initView() {
        // The state is collected only once the lifecycle has reached CREATED, alongside the
        // Compose collection in setContent.
        lifecycleScope.launchWhenCreated {
            viewModel.state.collect(ShareDialogCollector(this@CompositionReportActivity))
        }
    }

    private class ShareDialogCollector(private val activity: CompositionReportActivity) : FlowCollector<CompositionReportViewModel.State> {
        override suspend fun emit(value: CompositionReportViewModel.State) {
            val bitmap = value.bitmap
            // The bitmap is copied to a local so it can be smart-cast to non-null. The dialog
            // opens only when sharing is on and a bitmap exists; otherwise any existing dialog is
            // dismissed.
            if (value.isShowShare && bitmap != null) {
                activity.showLongPicture(bitmap)
            } else if (activity.longPictureDialog != null) {
                activity.longPictureDialog?.dismiss()
            }
        }
    }

    fun showLongPicture(bitmap: Bitmap) {
        // On the first call the dialog is built, its save action is wired to sharePicture, and
        // closing it is reported through onHideShare.
        if (longPictureDialog == null) {
            val dialog = LongPictureDialog(this, bitmap).setDismissListener(object : LongPictureDialog.OnSaveListener {
                override fun onSave() {
                    viewModel.sharePicture()
                }
            })
            longPictureDialog = dialog
            dialog?.setOnDismissListener { viewModel.onHideShare() }
            longPictureDialog!!.show()
        } else {
            // A dialog that already exists is shown again with the new bitmap, scrolled back to
            // the top.
            longPictureDialog?.apply {
                setBitmap(bitmap)
                scrollToTop()
                show()
            }
        }
    }

    fun share() {
        AnalyticsTracker.trackEvent(baseContext, "定制-产品详情-全成分表-分享产品")
        showDialogWithCallback(object : ShareDialog.ShareCallback {
            // Asks the view model to build the picture. The state that carries the bitmap then
            // reaches ShareDialogCollector, which opens the dialog.
            override fun onLinkClicked() {
                AnalyticsTracker.trackEvent(baseContext, "定制-产品详情-全成分表-分享-生成成分表图")
                viewModel.onCreatePictureClick()
            }

            override fun onPictureClicked() {
                // Copies the same signed URL that getWebMedia builds.
                AppClipboardUtils.copyToClipboard(getWebMedia().toUrl())
                AnalyticsTracker.trackEvent(baseContext, "定制-产品详情-全成分表-分享-生成链接")
                MessageUtils.showToast("已复制到剪切板")
            }
        })
    }

    override fun getShareTitle(): String? = viewModel.productName

    override fun getShareText(): String =
        viewModel.productName + " - 来自「你今天真好看」" + ProductDetailActivity.SHARE_URL + "?sign=" + signToken

    override fun onShared(share: SHARE_MEDIA?) = Unit

    override fun getEventName(): String? = null
    override fun getTraceParams(): com.google.gson.JsonObject = Allegro.buildParams("uid" to productId)

    override fun getWebMedia() = UMWeb(ProductDetailActivity.SHARE_URL + "?sign=" + signToken).apply {
        setThumb(UMImage(this@CompositionReportActivity, viewModel.imgUrl))
        setTitle(viewModel.productName)
        // For example, 30 ingredients with 5 active and 2 comedogenic gives the first text. With 0
        // active and 3 comedogenic the second text is used. With 0 of both the third text is used.
        if (viewModel.activeIngredientCount > 0) {
            description = "这款产品共 ${viewModel.tableCount} 个成分，其中 ${viewModel.activeIngredientCount} 个为活性成分，" +
                    "${viewModel.comedogenicCount} 个有潜在致痘风险"
        } else if (viewModel.activeIngredientCount == 0 && viewModel.comedogenicCount > 0) {
            description = "这款产品共 ${viewModel.tableCount} 个成分，其中 ${viewModel.comedogenicCount} 个有潜在致痘风险"
        } else {
            description = "这款产品共 ${viewModel.tableCount} 个成分，其中有潜在致痘风险的为 0 个"
        }
    }

    override fun getShareImage(): UMImage = UMImage(this, viewModel.imgUrl)
    override fun getType(): Int = 4
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The injection must run first, because the position below and the refresh inside
        // setContent both read the injected fields.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        BarUtils.setNavBarLightMode(this, true)
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        setShareContent(this)
        // Initial page of the report content
        val position = if (order != 0) {
            if (reportType != "report") 1 else 0
        } else {
            if (reportType == "report") 1 else 0
        }

        setContent {
            val viewModel: CompositionReportViewModel = viewModel()
            // The state starts as null, so the Loading overlay stays until a state with a report
            // arrives.
            val state by viewModel.state.collectAsState(initial = null)
            // The Unit key makes the refresh run once when this content enters composition, not on
            // each recomposition.
            LaunchedEffect(key1 = Unit) {
                viewModel.refresh(productId, order, compCount)
            }
            DensityContainer {
                CompositionReportContent(position, { onBackPressed() }, { share() })
                Box(modifier = Modifier.fillMaxWidth()) {
                    if (state?.report == null) {
                        Loading(modifier = Modifier.align(Alignment.Center))
                    }
                }

            }
        }

        initView()
    }



    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showTipPop(event: WebTipShowEvent) {
        tipFragment.setUrl(event.url)
        // The check stops a second event from showing the dialog again while it is still attached;
        // only its URL is updated.
        if (!tipFragment.isAdded) {
            tipFragment.show(supportFragmentManager, "tip")
        }
    }
}
