/*
 * Hosts a WebView that loads a routed URL, mirrors load progress and the page title into its own
 * views, and lets page scripts call into the app through a bridge named "control". onCreate
 * injects ARouter extras, binds views, wires click listeners and then runs init(), which sets up
 * the WebView, its clients and the bridge and loads the URL; init() dereferences the bound views,
 * so it must come last. The view client routes every navigation: matched scheme strings go to
 * outside apps, "savedata:" URLs become a cache file copied into the gallery on a worker thread,
 * app URLs reload in place, and the rest are offered to other apps. Upload fields flow from
 * FileChooserChromeClient through startActivityForResult with request code 1 into
 * onActivityResult, which answers and clears the stored callbacks.
 */
package org.c2h4.afei.beauty.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.lzy.okgo.model.BaseResponse
import com.tencent.mmkv.MMKV

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

import me.imid.swipebacklayout.lib.app.SwipeBackActivity

import app.api2.SystemApi
import exposure.JsCallBackHost
import notification.NotificationUtils
import org.c2h4.analysys.allegro.Allegro
import org.c2h4.afei.base.common.utils.HostSwitch
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.base.model.CheckModel
import org.c2h4.afei.beauty.base.model.TargetLinkModel
import org.c2h4.afei.beauty.callback.CallbackUtils
import org.c2h4.afei.beauty.callback.ErrorCallback
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.callback.SimpleJsCallBack
import org.c2h4.afei.beauty.communitymodule.activity.PersonalMainPageActivity
import org.c2h4.afei.beauty.communitymodule.datasource.FollowDataSource
import org.c2h4.afei.beauty.homemodule.activity.ClassifyResultActivity
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.utils.ActivityNavigator
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.FilePathUtils
import org.c2h4.afei.beauty.utils.ImageFileUtils
import org.c2h4.afei.beauty.utils.JsonUtils
import org.c2h4.afei.beauty.utils.MessageUtils
import org.c2h4.afei.beauty.utils.NotificationPermissionUtils
import org.c2h4.afei.beauty.utils.RouteNavigator
import org.c2h4.afei.beauty.widgets.PermissionNotifyDialog

@Route(path = "/common/webview")
class AdsWebActivity : SwipeBackActivity(), JsCallBackHost {

    /**
     * Assigned in bindViews; most code uses it with !!, so bindViews must run before init(), the
     * clients or the bridge touch it.
     */
    @JvmField
    var webView: WebView? = null
    private lateinit var webSettings: WebSettings
    /**
     * Shown and filled while a page loads, hidden once progress reaches 100.
     */
    @JvmField
    var progressBar: ProgressBar? = null
    /**
     * Made visible the first time a load reaches 100.
     */
    @JvmField
    var lineView: View? = null
    /**
     * Gets the page title only when isShowTitle is true.
     */
    @JvmField
    var titleView: TextView? = null
    /**
     * Visible only when WebView history can go back after a page finishes, so the user can close
     * the activity from deep inside the history.
     */
    @JvmField
    var cancelView: View? = null
    /**
     * Null until init() runs, which is why shouldTrace and getTraceParams fall back to defaults.
     */
    private var jsCallBack: SimpleJsCallBack? = null

    /**
     * Kept as a field so onActivityResult can reach the file callback it stores.
     */
    private val chromeClient = FileChooserChromeClient(this)

    @Autowired
    @JvmField
    var url: String? = null

    @Autowired
    @JvmField
    var isShowTitle = false

    /**
     * Makes Allegro.onPageShow fire once per activity, for the first finish seen at progress 100;
     * later finishes and navigations do not report again.
     */
    private var pageLoadPending = true

    /**
     * Back steps through WebView history, while cancel closes the activity outright.
     */
    private fun initClickListeners() {
        findViewById<View>(R.id.iv_back).setOnClickListener { onBackClicked(it) }
        findViewById<View>(R.id.iv_cancel).setOnClickListener { onCancelClicked(it) }
    }

    private fun onBackClicked(view: View) {
        goBack()
    }

    private fun onCancelClicked(view: View) {
        closeActivity()
    }

    private fun bindViews() {
        webView = findViewById(R.id.wv_container)
        progressBar = findViewById(R.id.progressBar)
        lineView = findViewById(R.id.line)
        titleView = findViewById(R.id.tv_title)
        cancelView = findViewById(R.id.iv_cancel)
    }

    /**
     * Chrome client that shows load progress and the page title in the owning activity's views
     * and, for upload fields, starts a system picker for any openable content, keeping the page's
     * callback until the activity's onActivityResult answers it for request code 1.
     */
    class FileChooserChromeClient(private val activity: AdsWebActivity) : WebChromeClient() {

        var uriCallback: ValueCallback<Uri>? = null
        var urisCallback: ValueCallback<Array<Uri>>? = null

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            val progressBar = activity.progressBar ?: return
            // For example, 40 shows the bar at 40, and 100 hides it and shows the divider.
            if (newProgress == 100) {
                progressBar.visibility = View.GONE
                activity.lineView!!.visibility = View.VISIBLE
            } else {
                progressBar.visibility = View.VISIBLE
                progressBar.progress = newProgress
            }
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            if (activity.isShowTitle) {
                activity.titleView!!.text = title
            }
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // Returning true promises an onReceiveValue call later, so the callback is held until
            // onActivityResult answers it.
            urisCallback = filePathCallback
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
            }
            // Request code 1 must match the check in onActivityResult.
            activity.startActivityForResult(Intent.createChooser(intent, "File Chooser"), 1)
            return true
        }
    }

    private fun init() {
        webSettings = webView!!.settings
        // Scripts are needed for the "control" bridge and the javascript: calls below.
        webSettings.javaScriptEnabled = true
        webSettings.savePassword = false
        webSettings.domStorageEnabled = true

        webView!!.webChromeClient = chromeClient
        webView!!.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, this@AdsWebActivity.url)
                // onPageFinished can fire several times per load, so both full progress and the
                // pending flag are required.
                if (view.progress == 100 && pageLoadPending) {
                    pageLoadPending = false
                    Allegro.onPageShow(view)
                }

                if (view.canGoBack()) {
                    cancelView!!.visibility = View.VISIBLE
                } else {
                    cancelView!!.visibility = View.INVISIBLE
                }
            }

            // Always returns true, so the WebView never follows a link on its own; only the app
            // URL branch loads, through loadUrl after the host is swapped.
            override fun shouldOverrideUrlLoading(view: WebView, str: String): Boolean {
                // A match anywhere in the string counts; if no app handles the intent, the catch
                // shows a toast instead.
                if (str.contains("alipays:") || str.contains("alipay")) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(str)))
                    } catch (e: Exception) {
                        MessageUtils.showToast("未检测到支付宝客户端，请安装后重试。")
                    }
                } else if (str.contains("savedata:")) {
                    // savePicture() navigates to "save" followed by the image's base64 data URL
                    val file = saveBase64Image(str.substring(str.indexOf("base64,") + 7))
                    // The marker "base64," is 7 characters, so "data:image/jpeg;base64,AAAA"
                    // yields "AAAA"; the file is written on the main thread and the gallery copy
                    // runs on a new thread.
                    Thread(Runnable { saveImageToGallery(this@AdsWebActivity, file) }).start()
                } else if (HostSwitch.isAppUrl(str)) {
                    // App URLs stay in this WebView with their host replaced.
                    webView!!.loadUrl(HostSwitch.replaceHostInUrl(str))
                } else {
                    // Other schemes go to any app that accepts them; runCatching drops the failure
                    // when none does, so the tap does nothing.
                    runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(str))) }
                }
                return true
            }

            // If decoding failed, file is null and the !! throws inside the try, so the error is
            // only printed and no toast appears.
            private fun saveImageToGallery(activity: AdsWebActivity, file: File?) {
                try {
                    MediaStore.Images.Media.insertImage(activity.contentResolver, file!!.absolutePath, file.name, file.name)
                    activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + Environment.getExternalStorageDirectory())))
                    // Toasts must be shown on the main thread, and this runs on the worker thread.
                    Handler(activity.mainLooper).post { showSaveSuccessToast() }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            private fun showSaveSuccessToast() {
                MessageUtils.showToast("图片已保存到相册")
            }
        }
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        webView!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // If the extra is absent, url becomes null before the first load.
        url = intent.getStringExtra("url")

        // Methods marked @JavascriptInterface run on a WebView background thread, not the main
        // thread, which is why dialogs use runOnUiThread and script calls use post.
        jsCallBack = object : SimpleJsCallBack() {


            @JavascriptInterface
            override fun utilGoTo(json: String?) {
                // Null or unparsable JSON returns without doing anything.
                val model = JsonUtils.parseObject(json, TargetLinkModel::class.java) ?: return
                val params = Bundle()
                when (model.type) {
                    "youzan" -> ARouter.getInstance().build("/common/youzan/webview").withString("url", model.link).navigation()
                    "okay" -> {
                        // Opens notification settings only when the push tip preference is off and
                        // notifications are disabled.
                        if (AppPreferences.isPushTipOn()) {
                        } else if (!NotificationPermissionUtils.isNotificationEnabled(applicationContext)) {
                            requestNotificationPermission()
                        }
                    }
                    "noMore" -> {
                        AppPreferences.setPushTip(true)
                    }
                    "follow" -> {
                        // Follow and unfollow need a logged-in user; otherwise the login route
                        // opens and nothing is sent.
                        if (!LoginInterceptor().isLoggedIn()) {
                            RouteNavigator.navigate("/account/mine/login")
                            return
                        }
                        val mmkv = MMKV.defaultMMKV()
                        // The flag is stored as true before the dialog is shown, so the dialog
                        // does not return once the flag is saved, whatever the user chooses.
                        val requestNotificationDialog = mmkv.getBoolean("permission_dialog",false)
                        if (!requestNotificationDialog) {
                            if (!NotificationUtils.isNotificationEnabled(this@AdsWebActivity)) {
                                mmkv.putBoolean("permission_dialog",true)
                                runOnUiThread {
                                    PermissionNotifyDialog(this@AdsWebActivity,getString(R.string.notification_article))
                                        .setListener(object:PermissionNotifyDialog.OnPermissionListener{
                                            override fun onCommit() {
                                                AnalyticsTracker.trackEvent(this@AdsWebActivity.baseContext, "首页-文章内页-通知权限申请-去设置")
                                                NotificationUtils.NotificationSettings.openSettings()
                                            }
                                            override fun onClose() {
                                                AnalyticsTracker.trackEvent(this@AdsWebActivity.baseContext, "首页-文章内页-通知权限申请-关闭")
                                            }
                                        }).show()
                                }
                            }
                        }
                        // The follow request goes out whether or not the dialog was shown.
                        FollowDataSource().followUser(model.uid, object : ResultCallback<BaseResponse> {
                            override fun onSuccess(baseResponse: BaseResponse) {
                                if (webView == null) {
                                    return
                                }
                                // After marking the follow, pop tells the page whether
                                // notifications are enabled; nothing is popped when the push tip
                                // preference is on.
                                webView!!.loadUrl("javascript:handleFollow(true)")
                                if (AppPreferences.isPushTipOn()) {
                                } else if (!NotificationPermissionUtils.isNotificationEnabled(applicationContext)) {
                                    webView!!.loadUrl("javascript:pop(false)")
                                } else {
                                    webView!!.loadUrl("javascript:pop(true)")
                                }
                            }

                            override fun onError() {

                            }

                            override fun onFinish() {

                            }
                        })
                    }
                    "unFollow" -> {
                        if (!LoginInterceptor().isLoggedIn()) {
                            RouteNavigator.navigate("/account/mine/login")
                            return
                        }
                        FollowDataSource().unfollowUser(model.uid, object : ResultCallback<BaseResponse> {
                            override fun onSuccess(baseResponse: BaseResponse) {
                                // The activity may already be torn down when the network reply
                                // arrives.
                                if (webView != null) {
                                    webView!!.loadUrl("javascript:handleFollow(false)")
                                }
                            }

                            override fun onError() {

                            }

                            override fun onFinish() {

                            }
                        })
                    }
                    "category" -> {
                        // The alias becomes the title and the numeric uid is passed as a string
                        // tag.
                        params.putString("title", model.alias)
                        params.putString("tag", model.uid.toString())
                        ActivityNavigator.startActivityNewTaskSlideLeft(this@AdsWebActivity, ClassifyResultActivity::class.java, params)
                    }
                    "comments" -> MessageUtils.showToast("该页面暂不支持此功能")
                    "person" -> {
                        params.putInt(PersonalMainPageActivity.UID_KEY, model.uid)
                        ActivityNavigator.startActivityNewTaskSlideLeft(this@AdsWebActivity, PersonalMainPageActivity::class.java, params)
                    }
                    "activity" -> {
                        ARouter.getInstance().build("/used/product/webview").withString("url", model.link).navigation()
                    }
                    "topic" -> {
                        ARouter.getInstance().build("/topic/post/list")
                            .withInt("topic_uid", model.uid).navigation()
                    }
                    else -> super.utilGoTo(json)
                }


            }

            @JavascriptInterface
            override fun savePicture(data: String?) {
                // data is ignored; the page navigates to "save" plus the src of the element with
                // id savePicture, and shouldOverrideUrlLoading intercepts that. loadUrl must run
                // on the WebView's thread, hence post.
                webView!!.post { webView?.loadUrl("javascript:window.location.assign('" + "save" + "'+ document.getElementById('savePicture').src)") }
            }

            @JavascriptInterface
            override fun closeWeb() {
                finish()
            }

            @JavascriptInterface
            override fun updateSignature() {
                // Fetches a CheckModel and stores its secretKey in AppConfig; failures only reach
                // CallbackUtils.notifyError.
                SystemApi.checkVersion(object : ErrorCallback<CheckModel> {
                    override fun onSuccess(checkModel: CheckModel) {
                        AppConfig.secretKey = checkModel.secretKey
                    }

                    override fun onError(model: CheckModel?) {}
                    override fun onFinish() {}
                    override fun handleThrowable(e: Throwable?) {
                        CallbackUtils.notifyError(this, e)
                    }

                    override fun onError() {

                    }
                })
            }


            // Opens system notification settings rather than showing a runtime prompt.
            private fun requestNotificationPermission() {
                NotificationUtils.NotificationSettings.openSettings()
            }
        }
        // Binding before registration gives the callback its WebView before any page script can
        // call it.
        jsCallBack?.bindWebView(webView!!)

        // Page scripts reach these methods as window.control.
        webView!!.addJavascriptInterface(jsCallBack!!, "control")

        // Cookies are synced before the first load so the first request carries them.
        CommonUtils.syncCookies()
        webView!!.loadUrl(HostSwitch.replaceHostInUrl(url))
    }

    fun goBack() {
        onBackPressed()
    }

    fun closeActivity() {
        finish()
    }

    /**
     * Decodes base64 text into a new file with a UUID .jpg name under the external cache dir; any
     * failure, including bad base64, returns null.
     */
    fun saveBase64Image(base64: String): File? {
        try {
            val decode = Base64.decode(base64, Base64.DEFAULT)
            decode.forEachIndexed { index, byte ->
                if (byte < 0) {
                    decode[index] = (byte + 256).toByte()
                }
            }
            val file = File(ImageFileUtils.getExternalCacheDir().toString() + UUID.randomUUID() + ".jpg")
            val output = FileOutputStream(file)
            // use closes the stream even if the write fails.
            BufferedOutputStream(output).use { bufferedOutput ->
                if (!file.exists()) {
                    file.createNewFile()
                }
                bufferedOutput.write(decode)
                bufferedOutput.flush()
            }
            return file
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * A cancelled pick or missing data still answers with null, which the WebView requires before
     * it can open another chooser.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            chromeClient.uriCallback?.run {
                val uri = if (data != null && resultCode == Activity.RESULT_OK) data.data else null
                if (uri != null) {
                    val path = FilePathUtils.getPathFromUri(applicationContext, uri)
                    // The content URI is resolved to a filesystem path and returned as a file URI.
                    val fileUri = Uri.fromFile(File(path))
                    onReceiveValue(fileUri)
                } else {
                    onReceiveValue(null)
                }
            }

            chromeClient.urisCallback?.run {
                val uri = if (data != null && resultCode == Activity.RESULT_OK) data.data else null
                if (uri != null) {
                    val path = FilePathUtils.getPathFromUri(applicationContext, uri)
                    val fileUri = Uri.fromFile(File(path))
                    onReceiveValue(arrayOf(fileUri))
                } else {
                    onReceiveValue(null)
                }
            }


            // Both callbacks are cleared so a later result cannot answer a stale request.
            chromeClient.uriCallback = null
            chromeClient.urisCallback = null
        }
    }

    override fun onBackPressed() {
        // History is used up before the activity closes.
        if (webView!!.canGoBack()) {
            // 如果可以返回上一页，则执行WebView的返回操作
            webView!!.goBack()
        } else {
            // 如果无法返回上一页，则执行Activity的默认行为
            super.onBackPressed()
        }
    }

    /**
     * Order matters: injection before init() reads extras, and bindViews before anything uses the
     * views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_ad_web)
        ARouter.getInstance().inject(this)
        bindViews()
        initClickListeners()
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Throws if called before bindViews has set the view.
     */
    override fun getWebView(): WebView = webView!!

    /**
     * Defaults to tracing while the bridge does not yet exist.
     */
    override fun shouldTrace(): Boolean = jsCallBack?.isExternalUrl() ?: true

    override fun getTraceParams(): JsonObject = jsCallBack?.buildExtra() ?: JsonObject()
}
