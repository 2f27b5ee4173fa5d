package org.c2h4.afei.beauty.product.activity

import android.graphics.Rect
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.recyclerview.widget.RecyclerView
import app.logx.LogX
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.baichuan.android.trade.AlibcTrade
import com.alibaba.baichuan.android.trade.model.AlibcShowParams
import com.alibaba.baichuan.android.trade.model.OpenType
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.product.feature.product.ProductVoteBinder
import org.c2h4.afei.beauty.product.model.PdtAskInterpretInfoModel
import org.c2h4.afei.beauty.product.model.PdtCompositionEfficacySimpleInfosModel
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.RouteNavigator
import org.c2h4.afei.beauty.utils.openTradeByUrl

/**
 * Fills the route postcard with the product error feedback page for this activity's uid and hides
 * the close button. invoke only forwards to navigate.
 */
private class FeedbackNavigation(private val thisRun: ProductDetailActivity) : (Postcard) -> Unit {
    override fun invoke(p1: Postcard) {
        navigate(p1)
    }

    fun navigate(postcard: Postcard) {
        postcard.withString(
            "url",
            CommonUtils.getApiHost() + "/feedback/product_error_feedback/#/?prod_uid=" + thisRun.uid
        )
            .withBoolean("hide_close", true)
    }
}

private class OpenProductPageAction internal constructor(
    private val type: String,
    private val isUrl: Boolean,
    private val activity: ProductDetailActivity,
    private val id: String
) : () -> Unit {
    override fun invoke() {
        val alibcShowParams: AlibcShowParams
        // Only the exact type "taobao" forces a native open through the taobao_scheme client. Any
        // other value lets the SDK choose with Auto.
        if (type == "taobao") {
            alibcShowParams = AlibcShowParams(OpenType.Native)
            alibcShowParams.setClientType("taobao_scheme")
        } else {
            alibcShowParams = AlibcShowParams(OpenType.Auto)
        }

        alibcShowParams.setBackUrl("")
        val exParams = HashMap<String, String>()
        // When isUrl is set, id is opened as a link with empty taoke params. Otherwise id is an
        // item id opened as a "detail" page, with taokeUid filling both taoke id fields.
        if (isUrl) {
            val taokeParams = AlibcTaokeParams("", "", "")
            openTradeByUrl(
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

    /**
     * Trade success and failure are both ignored, so the caller never hears how the open ended.
     */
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
 * Routes to the product webview with infos.guideUrl. A null infos or guideUrl is passed on as a
 * null "url".
 */
private class GuideClickHandler(private val data: PdtCompositionEfficacySimpleInfosModel) :
    (View) -> Unit {

    override fun invoke(p1: View) {
        onClick(p1)
    }

    fun onClick(v: View) {
        RouteNavigator.navigateWithBuilder("/used/product/webview") { postcard ->
            postcard.withString(
                "url",
                data.infos?.guideUrl
            )
        }
    }
}

private object TotalProgressClickHandler : (View) -> Unit {
    override fun invoke(p1: View) {
        onClick(p1)
    }

    fun onClick(v: View) {
        RouteNavigator.navigate("/pdt/total_progress")
    }
}

private class ProductItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // A negative position means the view has no adapter position yet or any more. Such views
        // get no offsets.
        val pos = parent.getChildAdapterPosition(view)
        // Needs an adapter on the RecyclerView, or the !! throws.
        val totalSize = parent.adapter!!.itemCount
        val lastPos = totalSize - 1
        if (pos < 0) {
            return
        }
        // Every item gets a 15dp left gap, and only the last also gets 15dp on the right. With 3
        // items, only position 2 has both.
        outRect.left = CommonUtils.dpToPxInt(15f)
        if (pos != lastPos) {
            return
        }
        outRect.right = CommonUtils.dpToPxInt(15f)
    }
}

/**
 * Returns quietly when model, its voteInfos or voteBinding is null.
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
