/*
 * Hosts a web page given by the routed "url" argument, with a toolbar, a load progress bar and a
 * JavaScript bridge registered as "control". Page scripts call the bridge methods on jsCallBack to
 * sign queries, close the screen, save a picture, refresh the secret key, follow or unfollow users
 * and open other screens, and results go back to the page as "javascript:" URLs. The WebViewClient
 * takes over every navigation: "save…" URLs carry base64 image data that is written to a file and
 * inserted into the gallery, app hosts are rewritten and reloaded in place, and anything else is
 * handed to an outside app. File inputs open the picture picker through FileChooserChromeClient,
 * which holds the page's pending callback until onActivityResult answers it with a file URI or
 * null and clears it. onCreate must inject the route arguments and set the layout before init
 * wires up the WebView and loads the page.
 */
package org.c2h4.afei.beauty.commonmodule.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.view.WindowInsets
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.lzy.okgo.model.BaseResponse
import com.tencent.mmkv.MMKV
import exposure.JsCallBackHost
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.launch
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import notification.NotificationUtils
import org.c2h4.afei.base.common.utils.HostSwitch
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.base.model.HostConfigModel
import org.c2h4.afei.beauty.base.model.TargetLinkModel
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.callback.SimpleJsCallBack
import org.c2h4.afei.beauty.communitymodule.activity.PersonalMainPageActivity
import org.c2h4.afei.beauty.communitymodule.datasource.FollowDataSource
import org.c2h4.afei.beauty.databinding.ActivityCommonWebBinding
import org.c2h4.afei.beauty.homemodule.activity.ClassifyResultActivity
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.ktx.ActivityDataBindingDelegate
import org.c2h4.afei.beauty.utils.ActivityNavigator
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.FilePathUtils
import org.c2h4.afei.beauty.utils.ImageFileUtils
import org.c2h4.afei.beauty.utils.JsonUtils
import org.c2h4.afei.beauty.utils.NotificationPermissionUtils
import org.c2h4.afei.beauty.utils.RouteNavigator
import org.c2h4.afei.beauty.utils.MessageUtils
import org.c2h4.afei.beauty.widgets.PermissionNotifyDialog
import app.api2.SystemApi
import app.extensions.setSingleDebouncing

/**
 * Registered under this route path so ARouter can start it by path. Implementing JsCallBackHost
 * lets shared tracing code reach the WebView and ask whether the current page should be traced.
 */
@Route(path = "/common/webview2")
class CommonWebActivity : SwipeBackActivity(), JsCallBackHost {

    /**
     * Filled by ARouter.inject in onCreate, then overwritten in init from the intent's "url"
     * extra.
     */
    @Autowired(name = "url")
    lateinit var url: String

    /**
     * Top system window inset in pixels, stored by onApplyWindowInsets each time the decor view
     * receives insets.
     */
    private var statusBarInset = 0
    /**
     * Read from the "hide_close" extra in onCreate. When true, the close icon stays invisible
     * after every page load, even when the WebView has history.
     */
    private var hideClose = false
    /**
     * Lazy, so it is built on first use in init, after the binding exists. The same instance is
     * read back in onActivityResult to answer the pending file chooser callbacks.
     */
    private val chromeClient: FileChooserChromeClient by lazy { FileChooserChromeClient(this, binding) }
    private val binding: ActivityCommonWebBinding by ActivityDataBindingDelegate(this, ActivityCommonWebBinding::class.java)
    /**
     * Bridge exposed to page scripts as "control" in init. JavascriptInterface methods run on a
     * WebView thread rather than the main thread, so UI work and loadUrl calls are launched in
     * lifecycleScope, which runs on the main thread.
     */
    private val jsCallBack by lazy {
        object : SimpleJsCallBack() {

            @JavascriptInterface
            override fun calHmac(json: String?): String {
                // Parses the page's JSON into a HostConfigModel and returns the signed query
                // string synchronously to the calling script.
                val model = JsonUtils.parseObject(json, HostConfigModel::class.java)
                return CommonUtils.buildSignedQuery(model)
            }

            @JavascriptInterface
            override fun closeWeb() {
                this@CommonWebActivity.finish()
            }

            @JavascriptInterface
            override fun savePicture(data: String?) {
                // The injected script navigates to "save" followed by the src of the element with
                // id savePicture. shouldOverrideUrlLoading picks up that URL and writes the image
                // to the gallery.
                this@CommonWebActivity.lifecycleScope.launch {
                    binding.webView.loadUrl("javascript:window.location.assign('save'+ document.getElementById('savePicture').src)")
                }
            }

            @JavascriptInterface
            override fun updateSignature() {
                // Starts a version check whose result SecretKeyCallback uses to store the
                // response's secretKey in AppConfig.
                SystemApi.checkVersion(SecretKeyCallback())
            }

            @JavascriptInterface
            override fun utilGoTo(json: String?) {
                // Null or malformed JSON gives a null model, and the call is silently ignored.
                // Each known type handles the request and returns; unknown types fall through to
                // the base implementation.
                val model = JsonUtils.parseObject(json, TargetLinkModel::class.java) ?: return
                val bundle = Bundle()
                when (model.type) {
                    "person" -> {
                        // Opens the profile of the user whose id is model.uid.
                        bundle.putInt(PersonalMainPageActivity.UID_KEY, model.uid)
                        ActivityNavigator.startActivityNewTaskSlideLeft(this@CommonWebActivity, PersonalMainPageActivity::class.java, bundle)
                        return
                    }

                    "topic" -> {
                        // Opens the routed topic post list for the topic id in model.uid.
                        ARouter.getInstance().build("/topic/post/list").withInt("topic_uid", model.uid).navigation()
                        return
                    }

                    "comments" -> {
                        // Comments are not handled on this screen; the user only sees a toast.
                        MessageUtils.showToast("该页面暂不支持此功能")
                        return
                    }

                    "activity" -> {
                        // The "activity" and "youzan" types each open a different routed web
                        // screen with model.link.
                        ARouter.getInstance().build("/used/product/webview").withString("url", model.link).navigation()
                        return
                    }

                    "youzan" -> {
                        ARouter.getInstance().build("/common/youzan/webview").withString("url", model.link).navigation()
                        return
                    }

                    "category" -> {
                        // The category screen takes its title from alias and its tag as uid in
                        // string form; for example, uid 12 gives tag "12".
                        bundle.putString("title", model.alias)
                        bundle.putString("tag", model.uid.toString() + "")
                        ActivityNavigator.startActivityNewTaskSlideLeft(this@CommonWebActivity, ClassifyResultActivity::class.java, bundle)
                        return
                    }

                    "okay" -> {
                        // Does nothing once the push tip flag is on. Otherwise it opens the system
                        // notification settings, but only when notifications are disabled for the
                        // app.
                        if (AppPreferences.isPushTipOn()) {
                            return
                        }
                        if (!NotificationPermissionUtils.isNotificationEnabled(this@CommonWebActivity.applicationContext)) {
                            openNotificationSettings()
                        }
                        return
                    }

                    "noMore" -> {
                        // Setting the push tip flag stops later "okay" requests and suppresses the
                        // pop prompt after a successful follow.
                        AppPreferences.setPushTip(true)
                        return
                    }

                    "follow" -> {
                        // Guests are sent to the login route, and no follow request is made.
                        if (!LoginInterceptor().isLoggedIn()) {
                            RouteNavigator.navigate("/account/mine/login")
                            return
                        }
                        // The permission dialog appears at most once while the stored MMKV flag
                        // stays set. The flag is written only when notifications are off, just
                        // before the dialog is shown. The follow request below is sent either way.
                        if (!MMKV.defaultMMKV().getBoolean("permission_dialog", false)) {
                            val enabled = NotificationUtils.isNotificationEnabled(this@CommonWebActivity)
                            if (!enabled) {
                                MMKV.defaultMMKV().putBoolean("permission_dialog", true)
                                // The dialog is built on the main thread because this bridge
                                // method runs on another thread.
                                this@CommonWebActivity.lifecycleScope.launch {
                                    val dialog = PermissionNotifyDialog(
                                        this@CommonWebActivity,
                                        this@CommonWebActivity.getString(R.string.notification_article)
                                    )
                                    dialog.setListener(PermissionDialogCallback(this@CommonWebActivity)).show()
                                }
                            }
                        }
                        val dataSource = FollowDataSource()
                        // On success the page gets handleFollow(true); then, unless the push tip
                        // flag is on, it gets pop(false) or pop(true) depending on whether
                        // notifications are enabled. onError and onFinish do nothing, so a failed
                        // request leaves the page unchanged.
                        dataSource.followUser(model.uid, object : ResultCallback<BaseResponse> {
                            override fun onSuccess(baseResponse: BaseResponse?) {
                                this@CommonWebActivity.lifecycleScope.launch {
                                    // 关注成功
                                    binding.webView.loadUrl("javascript:handleFollow(true)")
                                    if (AppPreferences.isPushTipOn()) {
                                        return@launch
                                    }
                                    if (!NotificationPermissionUtils.isNotificationEnabled(this@CommonWebActivity.applicationContext)) {
                                        binding.webView.loadUrl("javascript:pop(false)")
                                    } else {
                                        binding.webView.loadUrl("javascript:pop(true)")
                                    }
                                }
                            }

                            override fun onFinish() {
                            }

                            override fun onError() {
                            }
                        })
                        return
                    }

                    "unFollow" -> {
                        // Same login gate as follow, but without the notification dialog.
                        if (!LoginInterceptor().isLoggedIn()) {
                            RouteNavigator.navigate("/account/mine/login")
                            return
                        }
                        val dataSource = FollowDataSource()
                        // Only success is reported back to the page, through handleFollow(false).
                        dataSource.unfollowUser(model.uid, object : ResultCallback<BaseResponse> {
                            override fun onSuccess(baseResponse: BaseResponse?) {
                                this@CommonWebActivity.lifecycleScope.launch {
                                    // 取消关注成功
                                    binding.webView.loadUrl("javascript:handleFollow(false)")
                                }
                            }

                            override fun onFinish() {
                            }

                            override fun onError() {
                            }
                        })
                        return
                    }

                    else -> super.utilGoTo(json)
                }
            }

            private fun openNotificationSettings() {
                NotificationUtils.NotificationSettings.openSettings()
            }
        }
    }

    companion object

    /**
     * Routes through onBackPressed, so the back icon steps back through WebView history before it
     * leaves the screen.
     */
    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * Closes the screen regardless of WebView history.
     */
    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        statusBarInset = insets.systemWindowInsetTop
        return insets
    }

    /**
     * Configures the WebView and loads the first page. It must run after the layout is set and the
     * route arguments are injected, since it reads the binding and the intent.
     */
    private fun init() {
        binding.webView.settings.apply {
            // Scripts must be enabled for the "control" bridge and the injected javascript: calls
            // to work.
            javaScriptEnabled = true
            setSavePassword(false)
        }

        binding.webView.webChromeClient = chromeClient
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, this@CommonWebActivity.url)
                // The close icon shows only when hide_close is false and the page has history to
                // go back through. For example, after one followed link canGoBack is true and the
                // icon becomes visible.
                binding.toolBar.ivCancel.visibility = if (hideClose || !view.canGoBack()) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            }

            // Returning true for every URL stops the WebView from navigating on its own; each
            // branch below decides where the URL goes.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Handles URLs such as "save" plus a data URL built by savePicture: everything
                // after the first "base64," is decoded and saved. If the marker is absent, indexOf
                // gives -1 and substring starts at 6 (−1 + 7). Any decode or write failure makes
                // saveBase64Image return null, so nothing is inserted.
                if (url.startsWith("save")) {
                    val head = "base64,"
                    val pos = url.indexOf(head)
                    val base64String = url.substring(pos + head.length)
                    val savedFile = saveBase64Image(base64String)
                    savedFile?.let {
                        // insertImage copies the file into the gallery. The broadcast asks the
                        // media scanner to scan the external storage root, and the toast is posted
                        // to the main looper.
                        lifecycleScope.launch {
                            try {
                                MediaStore.Images.Media.insertImage(
                                    contentResolver,
                                    it.absolutePath,
                                    it.name,
                                    it.name
                                )
                                // 最后通知图库更新
                                sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + Environment.getExternalStorageDirectory())))
                                Handler(mainLooper).post {
                                    MessageUtils.showToast("图片已保存到相册")
                                }
                            } catch (e: FileNotFoundException) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else if (HostSwitch.isAppUrl(url)) {
                    // URLs on app hosts stay in this WebView and are loaded with the host swapped
                    // by HostSwitch.
                    binding.webView.loadUrl(HostSwitch.replaceHostInUrl(url))
                } else {
                    // Any other URL goes to whichever app handles ACTION_VIEW. runCatching drops
                    // the exception thrown when no app can handle it.
                    runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                }
                return true
            }
        }

        // Lets HTTPS pages load some HTTP subresources under WebView's compatibility rules.
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val bundle = intent
        // Replaces the injected url with the raw intent extra; !! throws if the extra is missing.
        url = bundle.getStringExtra("url")!!
        // The bridge is bound and added before loadUrl because a JavaScript interface only becomes
        // visible to pages loaded after it is added.
        jsCallBack.bindWebView(binding.webView)
        binding.webView.addJavascriptInterface(jsCallBack, "control")
        CommonUtils.syncCookies()
        binding.webView.loadUrl(HostSwitch.replaceHostInUrl(url))
    }

    /**
     * Decodes base64 text into a file with a random UUID name and a .jpg suffix under the external
     * cache directory path, and returns that file. Any exception returns null, including
     * IllegalArgumentException from bad base64 and I/O failures.
     */
    fun saveBase64Image(base64Image: String): File? {
        return try {
            val bytes = Base64.decode(base64Image, Base64.DEFAULT)
            for (i in bytes.indices) {
                if (bytes[i] < 0) {
                    //调整异常数据
                    bytes[i] = (bytes[i] + 256).toByte()
                }
            }
            // 生成图片
            val savedFile = File(ImageFileUtils.getExternalCacheDir().toString() + UUID.randomUUID().toString() + ".jpg")

            val out = FileOutputStream(savedFile)
            val bos = BufferedOutputStream(out)
            if (!savedFile.exists()) {
                savedFile.createNewFile()
            }
            bos.write(bytes)
            bos.flush()
            bos.close()
            savedFile
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            //将存储图片的uri返回给js，图片的真实路径需要从uri转换一下
            if (chromeClient.fileCallback != null) {
                // Only RESULT_OK with non-null data yields a URI; anything else answers null.
                val uri = if (data != null && resultCode == RESULT_OK) data.data else null
                if (uri != null) {
                    val path = FilePathUtils.getPathFromUri(applicationContext, uri)
                    val file = File(path)
                    val localUri = Uri.fromFile(file)
                    chromeClient.fileCallback?.onReceiveValue(localUri)
                } else {
                    chromeClient.fileCallback?.onReceiveValue(null)
                }
            }
            if (chromeClient.fileCallbackArray != null) {
                val uri = if (data != null && resultCode == RESULT_OK) data.data else null
                if (uri != null) {
                    val path = FilePathUtils.getPathFromUri(applicationContext, uri)
                    val file = File(path)
                    val localUri = Uri.fromFile(file)
                    chromeClient.fileCallbackArray?.onReceiveValue(arrayOf(localUri))
                } else {
                    chromeClient.fileCallbackArray?.onReceiveValue(null)
                }
            }
            // Both fields are cleared so that a later result cannot reach a callback that was
            // already answered.
            chromeClient.fileCallback = null
            chromeClient.fileCallbackArray = null
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            // The picker was opened in single selection mode, so only the first item is used; an
            // empty list answers null.
            val localMedia = selectList.firstOrNull()
            if (localMedia != null) {
                val file = File(localMedia.safePath)
                val localUri = Uri.fromFile(file)
                chromeClient.fileCallback?.onReceiveValue(localUri)
                chromeClient.fileCallbackArray?.onReceiveValue(arrayOf(localUri))
            } else {
                chromeClient.fileCallback?.onReceiveValue(null)
                chromeClient.fileCallbackArray?.onReceiveValue(null)
            }
            chromeClient.fileCallback = null
            chromeClient.fileCallbackArray = null
        }
    }

    /**
     * Steps back through WebView history first and leaves the screen only when no history is left.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * ARouter injection and the hide_close extra are read before init, and the content view is set
     * before the toolbar and WebView are touched.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        hideClose = intent.getBooleanExtra("hide_close", false)
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        setContentView(R.layout.activity_common_web)
        LogUtils.dTag("Web", "首次加载的页面：$url")
        binding.toolBar.ivBack.setSingleDebouncing { onBackClicked(it) }
        binding.toolBar.ivCancel.setSingleDebouncing { onCloseClicked(it) }
        binding.toolBar.toolBar.setBackgroundColor(Color.TRANSPARENT)
        init()
        // Records the top inset whenever the system applies insets; the insets themselves pass
        // through unchanged.
        window.decorView.setOnApplyWindowInsetsListener { view, insets ->
            onApplyWindowInsets(view, insets)
        }
    }

    override fun getWebView(): WebView {
        return binding.webView
    }

    /**
     * Tracing is turned on only when the bridge reports an external URL, and the trace parameters
     * are also built by the bridge.
     */
    override fun shouldTrace(): Boolean {
        return jsCallBack.isExternalUrl()
    }

    override fun getTraceParams(): JsonObject {
        return jsCallBack.buildExtra()
    }

    /**
     * Drives the progress bar and sends the page's file inputs to the picture picker. The picker's
     * result comes back through the activity's onActivityResult, which reads and clears the two
     * callback fields.
     */
    class FileChooserChromeClient(
        private val activity: Activity,
        private val binding: ActivityCommonWebBinding
    ) : WebChromeClient() {

        /**
         * Pending chooser callbacks. onShowFileChooser stores the array form, and onActivityResult
         * answers whichever is non-null and then clears both.
         */
        var fileCallback: ValueCallback<Uri>? = null
        var fileCallbackArray: ValueCallback<Array<Uri>>? = null

        companion object {
        }

        override fun onReceivedTitle(view: WebView, title: String) {}

        /**
         * At 100 the bar hides. Below 100 it is shown if it is gone and then updated, with
         * animation on API 24 and above, where setProgress(int, boolean) exists.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (newProgress == 100) {
                binding.progress.hide()
            } else {
                if (binding.progress.visibility == View.GONE) {
                    binding.progress.show()
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.progress.setProgress(newProgress, true)
                } else {
                    binding.progress.setProgress(newProgress)
                }
            }
            super.onProgressChanged(view, newProgress)
        }

        /**
         * Stores the callback and opens the picker for a single image, with a camera button and
         * compression. Returning true tells WebView the callback will be answered later, from
         * onActivityResult.
         */
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            fileCallbackArray = filePathCallback
            PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .compress(true)// 是否压缩
                .enableCrop(false)// 是否裁剪
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .synOrAsy(false)// 同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高，越小越省内存
                .isGif(true)// 是否显示gif图片
                .openClickSound(false)// 是否开启点击声音
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST)
            return true
        }
    }
}
