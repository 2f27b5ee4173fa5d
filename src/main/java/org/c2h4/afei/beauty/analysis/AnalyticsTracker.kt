/*
 * Reports user behaviour events through three channels: Allegro for click, finish, show,
 * screenshot, select and exposure records, HTTP POSTs for tracked events and action logs, and
 * TalkingData for events and page timing. Exposures and uploaded events share sentRecords, an
 * in-memory map of MD5 keys that drops repeats while a key is pending or sent, and lets a failed
 * upload be retried on the next call. A login StateEvent delivered through EventBus clears that
 * map, so everything may be reported again after signing in.
 */
package org.c2h4.afei.beauty.analysis

import android.content.Context
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.BaseResponse
import com.lzy.okgo.model.Response
import com.tendcloud.tenddata.TalkingDataSDK
import download.StateEvent
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.callback.JsonCallback
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.analysys.allegro.Allegro
import org.c2h4.privacy.PrivacyHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.UUID

object AnalyticsTracker {

    /**
     * Both endpoint paths are prefixed with AppConfig.channelCode, which is read once when the
     * object is initialised.
     */
    private val ACTION_LOG_URL = AppConfig.channelCode + "/system/user/action/log/v1"

    private val EVENT_TRACKING_URL = AppConfig.channelCode + "/log/event_tracking/create/v2"

    // null = being sent, true = sent, false = sending failed
    private val sentRecords = HashMap<String, Boolean?>()

    /**
     * Random per process and the default uuid part of uploadEvent keys, so a key only matches
     * calls made in the same run unless the caller passes its own UUID.
     */
    private val _UUID = UUID.randomUUID()


    /**
     * Settable counter suppliers; each default just returns 0.
     */
    var primaryCounter: () -> Int = {
        0
    }

    var secondaryCounter: () -> Int = {
        0
    }


    /**
     * Every track method checks this list first and reports nothing for a label in it;
     * trackExposeOnce returns false for such labels.
     */
    private val ignoredLabels: List<String> = listOf()

    init {
        // Registration happens the first time the object is touched, so onLogin only receives
        // StateEvents posted after that.
        EventBus.getDefault().register(this)
    }

    @JvmStatic
    @JvmOverloads
    fun trackClick(
        serviceName: String,
        label: String,
        eventParameter: String,
        onDbInsert: (id: Int) -> Unit = {}
    ) {
        if (ignoredLabels.contains(label)) return
        Allegro.report(serviceName, "事件", label, "点击", eventParameter, "", "{}", onDbInsert)
    }

    @JvmStatic
    fun trackFinish(
        serviceName: String,
        label: String,
        eventParameter: String,
        onDbInsert: (id: Int) -> Unit = {}
    ) {
        if (ignoredLabels.contains(label)) return
        Allegro.report(serviceName, "事件", label, "完成", eventParameter, "", "{}", onDbInsert)
    }


    @JvmStatic
    @JvmOverloads
    fun trackShow(
        serviceName: String,
        label: String,
        eventParameter: String,
        onDbInsert: (id: Int) -> Unit = {}
    ) {
        if (ignoredLabels.contains(label)) return
        Allegro.report(serviceName, "事件", label, "展示", eventParameter, "", "{}", onDbInsert)
    }

    @JvmStatic
    fun trackScreenshot(
        serviceName: String,
        label: String,
        eventParameter: String,
        onDbInsert: (id: Int) -> Unit = {}
    ) {
        if (ignoredLabels.contains(label)) return
        Allegro.report(serviceName, "事件", label, "截屏", eventParameter, "", "{}", onDbInsert)
    }


    @JvmStatic
    fun trackSelect(
        serviceName: String,
        label: String,
        eventParameter: String,
        onDbInsert: (id: Int) -> Unit = {}
    ) {
        if (ignoredLabels.contains(label)) return
        Allegro.report(serviceName, "事件", label, "选中", eventParameter, "", "{}", onDbInsert)
    }

    // Inserts the exposure only once per key; returns false if the label is ignored
    // or the same exposure was already recorded.
    @JvmStatic
    fun trackExposeOnce(
        serviceName: String,
        label: String,
        eventParameter: String,
        integer: Int?=0,
        onDbInsert: (id: Int) -> Unit = {}
    ): Boolean {
        if (ignoredLabels.contains(label)) return false
        // The key hashes label, service, parameter and integer, so the same item at integer 3 and
        // at integer 4 counts as two exposures; a null integer is rendered as "null".
        val key = EncryptUtils.encryptMD5ToString("label=${label}&serviceName=${serviceName}&eventParameter=${eventParameter}&uuid=${integer}")
        synchronized(sentRecords) {
            // An absent or false key (a failed upload) lets the call through, while null (pending)
            // or true (sent) blocks it; exposure keys are only ever set to null here, so they stay
            // blocked until onLogin clears the map.
            if (sentRecords.containsKey(key) && sentRecords[key] != false) {
                return false
            }
            // The key is marked inside the lock before reporting, so two threads with the same key
            // cannot both pass the check.
            sentRecords[key] = null
        }
        Allegro.report(
            serviceName,
            "事件",
            label,
            "曝光",
            eventParameter,
            "",
            "{}",
            onDbInsert
        )
        return true
    }


    @JvmStatic
    fun trackExpose(
        serviceName: String,
        label: String,
        eventParameter: String,
        integer: Int? = 0
    ): Boolean {
        // Reports with no callback and returns the same dedup result.
        return trackExposeOnce(serviceName, label, eventParameter, integer)
    }


    @JvmStatic
    fun uploadEvent(
        label: String,
        serviceName: String,
        eventName: String,
        eventParameter: Any,
        force: Boolean = false,
        uuid: UUID = _UUID
    ) {
        // eventParameter enters the key through its toString, while the request body carries its
        // Gson JSON.
        val key = EncryptUtils.encryptMD5ToString("label=${label}&serviceName=${serviceName}&eventName=${eventName}&eventParameter=${eventParameter}&uuid=${uuid}")
        // With force the check and the pending mark are skipped, but the callbacks below still
        // record the outcome, which can then block later unforced calls.
        if (!force) {
            synchronized(sentRecords) {
                if (sentRecords.containsKey(
                        key
                    ) && sentRecords[key] != false
                ) {
                    return
                }
                sentRecords.put(key, null)
            }
        }

        OkGo.post<BaseResponse>(EVENT_TRACKING_URL)
            .params("label", label)
            .params("service_name", serviceName)
            .params("event_name", eventName)
            .params("event_parameter", GsonUtils.toJson(eventParameter))
            .params("user_uid", AppPreferences.getUid())
            .execute(object :
                JsonCallback<BaseResponse>() {
                override fun onSuccess(response: Response<BaseResponse>) {
                    synchronized(sentRecords) {
                        // Marked sent, so later unforced calls with this key are dropped.
                        sentRecords.put(key, true)
                    }
                }

                override fun onError(response: Response<BaseResponse>) {
                    super.onError(response)
                    synchronized(sentRecords) {
                        // Marked failed, so the next unforced call with this key may retry.
                        sentRecords.put(key, false)
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                }
            })


    }

    /**
     * Same as uploadEvent, always with the process UUID.
     */
    @JvmStatic
    fun logEvent(
        label: String,
        serviceName: String,
        eventName: String,
        eventParameter: Any,
        force: Boolean = false
    ) =
        uploadEvent(label, serviceName, eventName, eventParameter, force)


    @JvmStatic
    fun trackEvent(context: Context?, eventName: String) {
        // Nothing is sent while privacy is restricted; hyphens become underscores, so "home-tab"
        // is sent as "home_tab", with value 0.0 and no parameters.
        if (!PrivacyHelper.isPrivacyRestricted()) {
            TalkingDataSDK.onEvent(context, eventName.replace("-", "_"), 0.0, mapOf())
        }
    }

    @JvmStatic
    fun trackEventAlias(context: Context?, eventName: String) {
        if (!PrivacyHelper.isPrivacyRestricted()) {
            // Identical to trackEvent.
            TalkingDataSDK.onEvent(context, eventName.replace("-", "_"), 0.0, mapOf())
        }
    }

    @JvmStatic
    fun beginPage(context: Context?, eventName: String) {
        // Pair with endPage using the same name so the two sanitised page names match.
        if (!PrivacyHelper.isPrivacyRestricted()) {
            TalkingDataSDK.onPageBegin(context, eventName.replace("-", "_"))
        }
    }

    @JvmStatic
    fun endPage(context: Context?, eventName: String) {
        if (!PrivacyHelper.isPrivacyRestricted()) {
            TalkingDataSDK.onPageEnd(context, eventName.replace("-", "_"))
        }
    }


    fun createPromoParams(promoUid: String?): JsonObject {
        val params = JsonObject()
        // Gson's addProperty stores a null promoUid as JSON null.
        params.addProperty(
            "promo_uid",
            promoUid
        )
        return params
    }

    @JvmStatic
    fun uploadAction(
        domain: Int,
        domain_value: String,
        action: Int,
        action_value: String,
        action_target_value: String = ""
    ) {
        // The callback overrides nothing, so the outcome is not recorded and no dedup applies to
        // action logs.
        OkGo.post<BaseResponse>(ACTION_LOG_URL)
            .params("domain", domain)
            .params("domain_value", domain_value)
            .params("action", action)
            .params("platform_uid", 102)
            .params("action_value", action_value)
            .params("action_target_value", action_target_value)
            .execute(object : JsonCallback<BaseResponse>() {


            })
    }


    fun logInflated(
        label: String,
        serviceName: String,
        eventName: String,
        eventParameterInflate: JsonObject.() -> Unit,
        force: Boolean = false,
        uuid: UUID = _UUID
    ) {
        val eventParameters = JsonObject()
        // The receiver lambda fills a fresh JsonObject, so { addProperty("id", 7) } gives
        // {"id":7}, which then goes through uploadEvent's dedup and POST.
        eventParameterInflate.invoke(eventParameters)
        uploadEvent(label, serviceName, eventName, eventParameters, force, uuid)

    }


    /**
     * Delivered on the main thread; other threads that touch sentRecords still go through the same
     * lock.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: StateEvent) {
        if (event.isLoggedIn) {
            synchronized(sentRecords) {
                // After login every exposure and event key is forgotten, so the same events are
                // reported again for the signed-in user.
                sentRecords.clear()
            }
        }
    }


}
