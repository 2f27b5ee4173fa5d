/*
 * Implements the JavaScript bridge for one WebView and also watches the lifecycle of the screen
 * that hosts it. bindWebView must run before savePicture, TriggerTask or shareFromH5. Those
 * methods read lateinit fields that are set there, and reading them unset throws. logInformation,
 * commonInfo, buildExtra and onStateChanged share two fields: the page's latest reported JSON and
 * the one before it. A resume event resets that pair. The remaining methods pass the page's
 * requests to routing, preferences, sharing, permission and analytics helpers.
 */
package org.c2h4.afei.beauty.callback

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.c2h4.afei.base.common.utils.HostSwitch
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.base.ShareFromH5
import org.c2h4.afei.beauty.base.model.CheckModel
import org.c2h4.afei.beauty.base.model.HostConfigModel
import org.c2h4.afei.beauty.camera.CameraActivity
import org.c2h4.afei.beauty.communitymodule.model.Ads
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.utils.ActivityNavigator
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.DailyTaskUtils
import org.c2h4.afei.beauty.utils.ImageFileUtils
import org.c2h4.afei.beauty.utils.JsonUtils
import org.c2h4.afei.beauty.utils.MessageUtils
import org.c2h4.afei.beauty.utils.PermissionRequester
import org.c2h4.afei.beauty.utils.RouteNavigator
import org.c2h4.afei.beauty.utils.StatusBarUtils
import org.c2h4.afei.beauty.widgets.PermissionNotifyDialog
import org.c2h4.analysys.allegro.Allegro
import app.extensions.pxToDp
import app.api2.SystemApi
import models.TextBundle
import notification.NotificationUtils
import events.MedicalQuestionEvent
import org.greenrobot.eventbus.EventBus

abstract class SimpleJsCallBack : JsCallBack, LifecycleEventObserver {
    /**
     * Set only when the WebView's context is a LifecycleOwner. savePicture and TriggerTask throw
     * if it was never set.
     */
    private lateinit var lifecycleOwner: LifecycleOwner
    private var webView: WebView? = null
    /**
     * Created in bindWebView and used as the callback for every share started by shareFromH5.
     */
    private lateinit var umShareListener: ShareListener


    /**
     * The JSON the page reported before lastJson. commonInfo sends it back to the page as
     * preInformation.
     */
    private var previousJson: JsonObject? = null
    /**
     * The most recent JSON from logInformation. It is cleared on each resume.
     */
    private var lastJson: JsonObject? = null


    companion object {
        fun Context.createImage(url: String?) = UMImage(this, url)

        /**
         * Thumbnail, title and description are set only when non-empty, so null or "" leaves the
         * UMWeb defaults in place.
         */
        fun Context.createWeb(url: String?, imgUrl: String?, title: String?, description: String?): UMWeb {
            val web = UMWeb(url)
            if (TextUtils.isEmpty(imgUrl).not()) {
                web.setThumb(UMImage(this, imgUrl))
            }
            if (TextUtils.isEmpty(title).not()) {
                web.title = title
            }
            if (TextUtils.isEmpty(description).not()) {
                web.description = description
            }
            return web
        }
    }

    /**
     * 绑定容器与上下文
     */
    fun bindWebView(webView: WebView): SimpleJsCallBack {
        this.webView = webView
        val context = webView.context
        // Other contexts are not observed, so onStateChanged never fires and lifecycleOwner stays
        // unset.
        if (context is LifecycleOwner) {
            this.lifecycleOwner = context
            context.lifecycle.addObserver(this)
        }
        umShareListener = ShareListener(context)
        // Returns this so the call can be chained.
        return this
    }

    @JavascriptInterface
    override fun bindTelephone() {
        ARouter.getInstance()
            .build("/setting/account/bind")
            .withBoolean("show_sub_title", false)
            .navigation()
    }

    /**
     * Returns the same lastJson instance when the page has reported one. Otherwise it builds a
     * default object whose extra block holds the WebView's current url and title, both null if no
     * WebView is bound.
     */
    fun buildExtra(): JsonObject {
        return lastJson ?: JsonObject().also { jsonObject ->
            jsonObject.addProperty("label", "通用网页")
            jsonObject.addProperty("service_name", "其他")
            jsonObject.add("extra", JsonObject().apply {
                addProperty("url", webView?.url)
                addProperty("title", webView?.title)
            })
        }
    }

    /**
     * js 计算签名
     */
    @JavascriptInterface
    override fun calHmac(json: String?): String? {
        // The page's address is read on the WebView's thread. Only pages on the app's own hosts
        // get a signature.
        val url = runBlocking(Dispatchers.Main.immediate) { webView?.url } ?: return null
        // Passes when the URL contains the app's own host string or its parsed host is in
        // HostSwitch's list. Any other page gets null and no signature.
        if (!url.contains("app-host.example") && Uri.parse(url).host !in HostSwitch.getHosts()) return null
        // The page's JSON is mapped onto HostConfigModel, and the query built and signed from it
        // is returned as is.
        val client = JsonUtils.parseObject(json, HostConfigModel::class.java)
        return CommonUtils.buildSignedQuery(client)

    }

    /**
     * js 清空Const
     */
    @JavascriptInterface
    fun clearKV(): String {
        // Not part of JsCallBack but still callable from the page. It returns whatever
        // clearWebStorage reports.
        return AppPreferences.clearWebStorage()
    }

    /**
     * js 获取Const
     */
    @JavascriptInterface
    override fun clientGet(key: String?): String? {
        // Reads the key-value store that clientPut writes to, so values persist across pages
        // through AppPreferences.
        return AppPreferences.getWebStorage(key)
    }

    /**
     * js 设置Const
     */
    @JavascriptInterface
    override fun clientPut(key: String?, value: String?) {
        AppPreferences.saveWebStorage(key, value)
    }

    @JavascriptInterface
    override fun clipToBoard(text: String?) {
        // Null or empty text does nothing and shows no toast.
        if (!TextUtils.isEmpty(text)) {
            ClipboardUtils.copyText(AppUtils.getAppName(), text)
            MessageUtils.showToast("已复制到剪切板")
        }
    }

    /**
     * 通用信息
     */
    @JavascriptInterface
    override fun commonInfo(): String {
        // preInformation falls back in order: previousJson, then Allegro.getParams(), then an
        // empty object. clientVersion and equipmentIp are fixed strings rather than values read at
        // runtime.
        return GsonUtils.toJson(
            mapOf(
                "traceId" to CommonUtils.getSessionId(),
                "uid" to AppPreferences.getUid(),
                "system" to "Android",
                "systemVersion" to CommonUtils.getAndroidRelease(),
                "information" to (System.getProperty("http.agent") ?: "-"),
                "clientVersion" to "2.7.135",
                "place" to AppPreferences.getCommLocation(),
                "equipmentModel" to CommonUtils.getDeviceModel(),
                "equipmentBrand" to CommonUtils.getBrand(),
                "equipmentId" to CommonUtils.getIdentityId(),
                "equipmentIp" to "127.0.0.1",
                "preInformation" to (previousJson
                    ?: Allegro.getParams()
                    ?: JsonObject())
            )
        )
    }

    fun isExternalUrl(): Boolean {
        // True when the URL lacks the app host string, and also when no WebView or URL is present,
        // since null == true is false.
        return !(this.webView?.url?.contains("app-host.example") == true)
    }

    /**
     * js 获取品牌推广图片
     */
    @JavascriptInterface
    override fun getBrandImage(url: String?) {
        // The top activity is captured before the permission request. The url argument is really
        // JSON: its title is the image URL and its subtitle is the page to return to.
        val topActivity = ActivityUtils.getTopActivity()
        PermissionRequester.requestThen(topActivity) {
            ImageFileUtils.getExternalCacheDir()
            val textBundle = JsonUtils.parseObject(url, TextBundle::class.java)
            val imageUrl = textBundle.title
            imageUrl.let {
                val bundle = Bundle()
                bundle.putString("imageurl", it)
                //是1表示来自活动页面
                bundle.putInt("from_active", 1)
                //跳转路径（h5页面）
                bundle.putString("h5_url", textBundle.subtitle)
                // CameraActivity is started in a new task and the current top activity is then
                // finished, but only if it is not already destroyed.
                if (!topActivity.isDestroyed) {
                    ActivityNavigator.startActivityNewTaskSlideUp(topActivity, CameraActivity::class.java, bundle)
                    topActivity.finish()
                }
            }
        }
    }

    /**
     * js 获取导航栏高度
     */
    @JavascriptInterface
    override fun getNavBarHeight(): String {
        // titleHeight is a fixed 56. phoneNavHeight is the status bar height in px converted by
        // pxToDp, taken from the Activity when the context is one, otherwise from BarUtils.
        val activity = this.webView?.context
        return GsonUtils.toJson(
            mapOf(
                "titleHeight" to 56,
                "phoneNavHeight" to (if (activity is Activity) StatusBarUtils.getStatusBarHeight(activity) else BarUtils.getStatusBarHeight()).pxToDp()
            )
        )
    }

    /**
     * js 获取版本号
     */
    @JavascriptInterface
    override fun getVersionCodeAndroid(): String? {
        return CommonUtils.getVersionName()
    }

    /**
     * js 是否有通知权限
     */
    @JavascriptInterface
    override fun isHaveNotificationPermissions(): Boolean {
        // Uses the bound WebView's context, which is null before bindWebView.
        return NotificationUtils.isNotificationEnabled(this.webView?.context)
    }

    /**
     * js 未开启通知权限引导通知
     */
    @JavascriptInterface
    override fun isOpenNotification(): Boolean {
        // 没有开启通知权限
        if (NotificationUtils.isNotificationEnabled(ActivityUtils.getTopActivity()).not()) {
            // The dialog is shown and false is returned at once, without waiting for the user.
            // Confirming opens the notification settings, and closing does nothing.
            PermissionNotifyDialog(
                ActivityUtils.getTopActivity(),
                StringUtils.getString(R.string.open_notification_hint)
            ).setListener(object : PermissionNotifyDialog.OnPermissionListener {
                override fun onCommit() {
                    NotificationUtils.NotificationSettings.openSettings()
                }

                override fun onClose() {

                }
            }).show()
            return false
        }
        // Notifications are already enabled, so no dialog is shown.
        return true
    }

    /**
     * js 运行信息
     */
    @Suppress("NewApi")
    @SuppressLint("MissingPermission")
    @JavascriptInterface
    override fun logInformation(json: String): String {
        // The history shifts only when lastJson is set. For example, reporting A and then B leaves
        // lastJson as B and previousJson as A, while the first report after a resume keeps the
        // Allegro params in previousJson.
        previousJson = lastJson ?: previousJson
        try {
            lastJson = GsonUtils.fromJson(json, JsonObject::class.java)
        } catch (ignore: Exception) {
            // Unparsable input still replaces lastJson, with an object whose label is the current
            // page URL.
            val jsonObject = JsonObject()
            jsonObject.addProperty("label", webView?.url)
            lastJson = jsonObject
        }
        // Returns commonInfo, so the reply carries the previousJson that was just shifted in.
        return commonInfo()
    }

    /**
     * js 登录跳转
     */
    @JavascriptInterface
    override fun login() {
        if (!LoginInterceptor().isLoggedIn()) {
            ARouter.getInstance().build("/account/mine/login").navigation()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // On resume the page history restarts: buildExtra goes back to its default, and commonInfo
        // reports the Allegro params.
        if (event == Lifecycle.Event.ON_RESUME) {
            lastJson = null
            previousJson = Allegro.getParams()
        }
    }

    /**
     * 播放视频(h5)
     */
    @JavascriptInterface
    override fun playVideo(json: String) {
        // A missing or non-string url field throws inside the try, so the error is only printed
        // and no player opens.
        try {
            val jsonObject = GsonUtils.fromJson(json, JsonObject::class.java)
            RouteNavigator.navigation("/common/player") {
                withString("url", jsonObject.get("url").asString)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * h5保存图片
     */
    @JavascriptInterface
    override fun savePicture(url: String?) {
        // The url argument is not used. Instead the page's own savePicture element is read through
        // script, which must run on the main thread where the WebView lives. The page then
        // navigates to "save" followed by that image's src.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            //在这里获得图片
            webView?.loadUrl("javascript:window.location.assign('save'+ document.getElementById('savePicture').src)")
        }
    }

    /**
     * js h5分享
     */
    @JavascriptInterface
    override fun shareFromH5(json: String?) {
        // Returns silently when the JSON does not parse, when content is missing, or when
        // channelType has no mapping.
        val shareFromH5 = JsonUtils.parseObject(
            json,
            ShareFromH5::class.java
        ) ?: return
        val content = shareFromH5.content ?: return
        // Mapping: 0 is Sina, 1 WeChat, 2 WeChat moments, 4 QQ, 5 QZone. Channel 3 or any other
        // value shares nothing.
        val platform = when (shareFromH5.channelType) {
            0 -> SHARE_MEDIA.SINA
            1 -> SHARE_MEDIA.WEIXIN
            2 -> SHARE_MEDIA.WEIXIN_CIRCLE
            4 -> SHARE_MEDIA.QQ
            5 -> SHARE_MEDIA.QZONE
            else -> return
        }
        // contentType 0 shares text, 1 shares an image and 4 shares a link. Any other value does
        // nothing.
        when (shareFromH5.contentType) {
            0 -> {
                // Only text shares record their text on the listener.
                umShareListener.shareText = content.description
                ShareAction(ActivityUtils.getTopActivity())
                    .setPlatform(platform)
                    .withText(content.description)
                    .setCallback(umShareListener).share()
            }

            1 -> {
                // The media is null when no WebView context is bound.
                ShareAction(ActivityUtils.getTopActivity()).withMedia(webView?.context?.let {
                    it.createImage(
                        content.imgUrl
                    )
                })
                    .setPlatform(platform)
                    .setCallback(umShareListener).share()
            }

            4 -> {
                // Sina gets an image plus text made of the title and URL joined with no separator.
                // Other platforms get a link card with the title as subject.
                if (platform == SHARE_MEDIA.SINA) {
                    ShareAction(ActivityUtils.getTopActivity()).withMedia(webView?.context?.let {
                        it.createImage(
                            content.imgUrl
                        )
                    })
                        .setPlatform(platform)
                        .withText(content.title + content.url)
                        .setCallback(umShareListener).share()
                } else {
                    ShareAction(ActivityUtils.getTopActivity())
                        .withMedia(webView?.context?.let {
                            it.createWeb(
                                content.url,
                                content.imgUrl,
                                content.title,
                                content.description
                            )

                        })
                        .setPlatform(platform)
                        .withSubject(content.title)
                        .setCallback(umShareListener).share()
                }
            }

            else -> {}
        }
    }

    /**
     * js 更新签名密钥
     */
    @JavascriptInterface
    override fun updateSignature() {
        // On success the server's secretKey replaces AppConfig.secretKey. Thrown errors go to
        // CallbackUtils.notifyError, and the other error callbacks ignore the result.
        SystemApi.checkVersion(object : ErrorCallback<CheckModel> {
            override fun onSuccess(checkModel: CheckModel) {
                AppConfig.secretKey = checkModel.secretKey
            }

            override fun onFinish() {}

            override fun handleThrowable(throwable: Throwable) = CallbackUtils.notifyError(this, throwable)

            override fun onError(checkModel: CheckModel?) {}

            override fun onError() {}
        })
    }

    /**
     * js 页面跳转
     */
    @JavascriptInterface
    override fun utilGoTo(json: String?) {
        // jumpUid 2 and 4 log an analytics event first. Every parsed Ads, whatever its jumpUid, is
        // then passed to AdsConstant.arrival for the jump.
        JsonUtils.parseObject(json, Ads::class.java).apply {
            when (jumpUid) {
                2 -> AnalyticsTracker.trackEvent(Utils.getApp(), "活动页-进入文章")
                4 -> AnalyticsTracker.trackEvent(Utils.getApp(), "活动页-查看产品")
            }
            AdsConstant.arrival(this)
        }
    }

    /**
     * 医美问题创建成功通知
     */
    @Keep
    @JavascriptInterface
    fun onMedicalQuestionCreateSuccess() {
        // Posts MedicalQuestionEvent(1) on the default EventBus, where subscribers pick it up.
        EventBus.getDefault().post(MedicalQuestionEvent(1))
    }

    @JavascriptInterface
    override fun TriggerTask(taskId: Int) {
        lifecycleOwner.lifecycleScope.launch {
            // Waits 10 × 1000 ms = 10 s before reporting. lifecycleScope cancels the coroutine if
            // the owner is destroyed first, in which case the task is never reported.
            delay(10 * 1000L)
            DailyTaskUtils.reportFinished(taskId)
        }
    }
}
