/*
 * A list view holder that works out from its screen position whether it is exposed, and sends
 * exposure events to analytics. inspect, reset and uploadTrace are each passed on to one
 * ExposureTracker built on this holder. The event parameters come from trackData plus rank and uid
 * values in config. trackData must be set before any event can be sent.
 */
package org.c2h4.afei.beauty.qamodule.rv

import android.view.View
import chat.item.ChatItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.JsonObject
import exposure.ExposureWatcher
import exposure.tracker.ExposureTracker
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.homemodule.holderwrappers.PromoAdapterHelper
import org.c2h4.afei.beauty.qamodule.rv.control.BaseChatControl

open class ChatViewHolder(val containerView: View, val config: BaseChatControl.ChatConfig) :
    BaseViewHolder(containerView), ExposureWatcher, ExposureTracker.ViewInspect {

    override fun inExposure(): Boolean {
        val parent = config.parentLocation
        val locations = IntArray(2)
        itemView.getLocationOnScreen(locations)
        // the item counts as exposed only when it lies fully inside the parent's bounds
        val top = locations[1] + itemView.height * 0.0
        val bottom = locations[1] + itemView.height * 1.0
        // locations[0] > 0 also rejects items whose left edge sits at or beyond the screen's left
        // side. The parent must be flagged as exposed too.
        return locations[0] > 0 && top > parent.top && bottom < parent.bottom && config.isParentExposure
    }

    private val exposureHelper = ExposureTracker(this)

    override fun inspect() {
        exposureHelper.inspect()
    }

    override fun onUploadTrace(timeUsage: Long) {}

    fun buildExposureParams(): JsonObject? {
        // order is the adapter position plus one, so position 0 gives order 1. The result is null
        // when trackData or its copyTrace result is null.
        return trackData?.copyTrace()?.apply {
            addProperty("order", bindingAdapterPosition + 1)
            addProperty("rank", config.rank)
            addProperty("period_uid", config.periodUid)
            addProperty("promo_uid", config.promoUid)
        }
    }

    var trackData: ChatItem? = null

    override fun reset() {
        exposureHelper.reset()
    }

    override fun uploadExposure() {
        // Nothing is sent unless trackData exists.
        if (buildExposureParams() == null) {
            return
        }
        // The parameters are built again here, and promo_uid, when present, is written over with
        // its toInt form.
        AnalyticsTracker.trackExpose(
            config.serviceName,
            "${config.traceLabel}-问答元件",
            buildExposureParams()?.apply { config.promoUid?.let { addProperty("promo_uid", it.toInt()) } }
                .toString(),
            PromoAdapterHelper.cachedPromoType
        )
    }

    override fun uploadTrace(trace: Boolean) {
        exposureHelper.uploadTrace(trace)
    }

}
