/*
 * Exposes methods that page script in MedicalDetailActivity's WebView can call. setTitle updates
 * the activity's title view, closeWeb finishes the activity, and utilGoTo parses a JSON string
 * into Ads and passes it to AdsConstant.arrival.
 */
package org.c2h4.afei.beauty.custom.activity

import android.webkit.JavascriptInterface
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.callback.SimpleJsCallBack
import org.c2h4.afei.beauty.communitymodule.model.Ads
import org.c2h4.afei.beauty.utils.JsonUtils

class MedicalJsCallBack(private val activity: MedicalDetailActivity) : SimpleJsCallBack() {

    @JavascriptInterface
    fun setTitle(title: String?) {
        // JavaScript interface calls arrive off the main thread, so the view is updated through
        // runOnUiThread.
        activity.runOnUiThread { activity.titleView.text = title }
    }

    @JavascriptInterface
    override fun closeWeb() {
        activity.finish()
    }

    @JavascriptInterface
    override fun utilGoTo(url: String?) {
        val ads = JsonUtils.parseObject(url, Ads::class.java)
        AdsConstant.arrival(ads)
    }
}
