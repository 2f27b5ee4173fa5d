/*
 * Shows a routed web page in a WebView and connects it to native features. These are a JavaScript
 * bridge named "control", payment-app and external links, saving base64 images the page hands
 * over, and image picking for file inputs. onCreate injects the url extra and closes the activity
 * with a toast when url is empty. Otherwise it registers for EventBus and calls init, which
 * configures the WebView and loading animation and then loads the host-rewritten url. A file pick
 * flows from FileChooserChromeClient through PictureSelector into onActivityResult, which answers
 * the stored callback and clears it. A login StateEvent re-syncs cookies and reloads the page.
 */
package org.c2h4.afei.beauty.base

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.barlibrary.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.umeng.socialize.UMShareAPI
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.share.image.ImageSaver
import download.StateEvent
import download.BusEvent
import exposure.JsCallBackHost
import models.TextBundle
import org.c2h4.afei.base.common.utils.HostSwitch
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.callback.SimpleJsCallBack
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.DateUtils
import org.c2h4.afei.beauty.utils.FilePathUtils
import org.c2h4.afei.beauty.utils.ImageFileUtils
import org.c2h4.afei.beauty.utils.JsonUtils
import org.c2h4.afei.beauty.utils.LogUtils2
import org.c2h4.afei.beauty.utils.LottieUrlHelper
import org.c2h4.afei.beauty.utils.MessageUtils
import org.c2h4.afei.beauty.utils.PermissionRequester
import org.c2h4.afei.beauty.utils.PermissionStatusModel
import org.c2h4.afei.beauty.utils.StatusBarUtils
import org.c2h4.analysys.allegro.Allegro
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

@Route(path = "/used/product/webview")
class PromotionActivity : BaseImmersionActivity(), JsCallBackHost {
    /**
     * Animation shown while the page loads; every finished or failed load hides and releases it.
     */
    lateinit var loadingView: LoadingView
    /**
     * Set after the first load error so errors trigger at most one automatic reload; nothing here
     * resets it.
     */
    var hasLoadError: Boolean = false
    /**
     * True from onCreate until the first page that finishes at full progress, so the page-show
     * event is reported once per activity.
     */
    private var firstLoad = false
    private lateinit var webView: WebView
    private var webSettings: WebSettings? = null
    /**
     * Built with this activity; holds the pending file-chooser callback between onShowFileChooser
     * and onActivityResult.
     */
    private var chromeClient = FileChooserChromeClient(this)
    private var progressDialog: ProgressDialog? = null

    /**
     * Set by ARouter injection in onCreate, again from the Intent in init, and replaced in
     * onNewIntent; an empty value makes onCreate close the activity.
     */
    @Autowired(name = "url")
    @JvmField
    var url: String? = null

    @Autowired(name = "file_name")
    @JvmField
    var fileName: String? = ""

    @Autowired(name = "image_url")
    @JvmField
    var imageUrl: String? = ""

    /**
     * Exposed to page JavaScript as "control" and also answers the tracing queries of
     * JsCallBackHost.
     */
    private val jsCallBack = PromotionJsCallBack()

    /**
     * Called only from onCreate once url is non-empty. Settings, both clients and the JavaScript
     * bridge are installed before loadUrl, so the first page already sees them.
     */
    private fun init() {
        // A Lottie path derived from the url is preferred; without one the bundled GIF is shown.
        val lottieUrl = LottieUrlHelper.resolveLottiePath(url)
        if (!TextUtils.isEmpty(lottieUrl)) {
            loadingView.showLottie(lottieUrl!!)
        } else {
            loadingView.showGif(R.drawable.used_product)
        }
        webSettings = webView.settings
        webSettings?.javaScriptEnabled = true
        webSettings?.savePassword = false
        webSettings?.domStorageEnabled = true
        webSettings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webView.webChromeClient = chromeClient
        webView.addJavascriptInterface(
            jsCallBack.bindWebView(webView),
            "control"
        )

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // onPageFinished can fire before loading is complete; only a load at progress 100
                // counts as the first page show.
                if (view.progress == 100) {
                    if (firstLoad) {
                        firstLoad = false
                        Allegro.onPageShow(view)
                    }
                }
                loadingView.release()
                loadingView.visibility = View.GONE
                // The close button appears only when the page has history, because back then
                // navigates inside the page instead of leaving it.
                cancelButton.visibility = if (!view.canGoBack()) View.INVISIBLE else View.VISIBLE
            }

            // Older error callback; both overloads hide the loader and retry once.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                loadingView.release()
                loadingView.visibility = View.GONE
                // Only the first error reloads; later errors leave the page as it is.
                if (!hasLoadError) {
                    view.reload()
                    hasLoadError = true
                }
            }

            // Every navigation is handled here and true is returned, so the WebView never follows
            // a link on its own. App URLs are reloaded with their host rewritten, and other URLs
            // go to an external ACTION_VIEW Intent.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                LogUtils2.logDebug("devlog", "申请权限")

                // Payment-app links open the external client; if no app can take the Intent, a
                // toast is shown instead of crashing.
                if (url.contains("alipays:") || url.contains("alipay")) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        MessageUtils.showToast("未检测到支付宝客户端，请安装后重试。")
                    }
                } else if (url.contains("savedata:")) {
                    // From Android 10 the image goes straight to MediaStore without a permission
                    // request. Older versions first request storage permission and then write a
                    // cache file.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val base64 = url.substring(url.indexOf("base64,") + 7)
                        // An undecodable payload ends the handling quietly, with the URL still
                        // reported as handled.
                        val bitmap = decodeBase64Bitmap(base64) ?: return true
                        ImageSaver.saveBitmapToMediaStore(
                            this@PromotionActivity,
                            bitmap,
                            "IMG_${DateUtils.formatNow("yyyyMMdd_HHmmss_SSS")}.jpg",
                            Bitmap.CompressFormat.JPEG,
                            "image/jpeg"
                        )
                        // Posted to the main looper, the same way insertImageToGallery shows the
                        // toast from its worker thread.
                        Handler(mainLooper).post { showSavedToast() }
                    } else {
                        PermissionRequester.requestPermissionsThen(
                            this@PromotionActivity,
                            arrayOf(PermissionStatusModel.ofStorage("开启存储权限以使用选择/保存/分享图片、储存测肤信息等相关功能")),
                            {
                                val startIndex = url.indexOf("base64,")
                                val base64 = url.substring(startIndex + 7)
                                val file = saveBase64ToFile(base64)
                                // Gallery insertion runs on a new thread. A null file from
                                // saveBase64ToFile ends in insertImageToGallery's catch.
                                Thread { insertImageToGallery(file) }.start()
                            })
                    }
                } else if (HostSwitch.isAppUrl(url)) {

                    webView.loadUrl(HostSwitch.replaceHostInUrl(url))
                } else {
                    // Any other URL is handed to the system; a failure to start an activity is
                    // swallowed.
                    runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                }
                return true
            }

            // Newer overload, which also fires for failing sub-resources, so any failing resource
            // can use up the single reload.
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                loadingView.release()
                loadingView.visibility = View.GONE
                if (!hasLoadError) {
                    view.reload()
                    hasLoadError = true
                }
            }
        }
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // Re-reads all three extras and overrides the injected values; here a missing extra
        // becomes null, whereas injection keeps the old value.
        if (intent != null) {
            url = intent.getStringExtra("url")
            fileName = intent.getStringExtra("file_name")
            imageUrl = intent.getStringExtra("image_url")
        }
        // Cookie sync comes before the load so the first request uses the synced cookies.
        CommonUtils.syncCookies()
        webView.loadUrl(HostSwitch.replaceHostInUrl(url))
    }

    /**
     * Binds the lateinit views that init, onCreate and the WebView callbacks read, so it must run
     * before they do.
     */
    override fun initViews() {
        webView = findViewById(R.id.wv_container)
        loadingView = findViewById(R.id.image_container)
        toolBar = findViewById(R.id.toolBar)
        cancelButton = findViewById(R.id.iv_cancel)
    }

    override fun setImmersionBar() {
        super.setImmersionBar()
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2F).navigationBarDarkIcon(true, 0.2F).init()
    }

    fun handleBack() {
        onBackPressed();
    }

    /**
     * Returns null when the base64 is invalid (the decoder throws) and also when BitmapFactory
     * cannot parse the bytes.
     */
    fun decodeBase64Bitmap(base64Data: String): Bitmap? {
        try {
            val bytes = Base64.decode(base64Data, Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun closeActivity() {
        finish()
    }

    /**
     * Writes the decoded bytes to a .jpg with a random UUID name in the external cache directory
     * and returns it. Returns null if any step throws.
     */
    fun saveBase64ToFile(base64: String?): File? {
        var bytes: ByteArray? = null
        var imagePath: File? = null
        try {
            bytes = Base64.decode(base64, Base64.DEFAULT)
            // 将负值字节加 256
            for (i in bytes.indices) {
                if (bytes[i] < 0) {
                    bytes[i] = (bytes[i] + 256).toByte()
                }
            }

            val outputFile = File(
                ImageFileUtils.getExternalCacheDir().toString(),
                java.util.UUID.randomUUID().toString() + ".jpg"
            )
            val fos = FileOutputStream(outputFile)
            // use closes the buffered stream, and with it the FileOutputStream, even when write
            // throws.
            BufferedOutputStream(fos).use { bos ->
                if (!outputFile.exists()) {
                    outputFile.createNewFile()
                }
                bos.write(bytes)
                bos.flush()
            }
            imagePath = outputFile
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return imagePath
    }


    /**
     * Runs on a worker thread. It copies the file into the system image store, using the file name
     * as title and description, then asks the media scanner to rescan external storage. Any
     * failure, including a null file, is only printed.
     */
    private fun insertImageToGallery(file: File?) {
        try {
            MediaStore.Images.Media.insertImage(
                contentResolver,
                file!!.absolutePath, file.name, file.name
            )
            sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(
                        "file://" + Environment.getExternalStorageDirectory()
                    )
                )
            )
            Handler(mainLooper).post { showSavedToast() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showSavedToast() {
        MessageUtils.showToast("图片已保存到相册")
    }


    /**
     * Both request codes deliver a picked image to whichever chooser callback is pending. Each
     * callback is answered once, with null on cancel, and then cleared so the page can open
     * another chooser.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                if (chromeClient.fileCallback != null) {
                    // A cancelled or empty result gives null; a chosen content Uri is turned into
                    // a filesystem path and then into a file Uri.
                    val result: Uri? = if (data == null || resultCode != RESULT_OK) null else data.data
                    if (result != null) {
                        val selectPath = FilePathUtils.getPathFromUri(applicationContext, result)
                        val selectUri = Uri.fromFile(File(selectPath));
                        chromeClient.fileCallback!!.onReceiveValue(selectUri)
                    } else {
                        chromeClient.fileCallback!!.onReceiveValue(null)
                    }
                }
                if (chromeClient.uriArrayCallback != null) {
                    val result: Uri? = if (data == null || resultCode != RESULT_OK) null else data.data
                    if (result != null) {
                        val selectPath = FilePathUtils.getPathFromUri(applicationContext, result)
                        val selectUri = Uri.fromFile(File(selectPath));
                        chromeClient.uriArrayCallback!!.onReceiveValue(arrayOf(selectUri))
                    } else {
                        chromeClient.uriArrayCallback!!.onReceiveValue(null)
                    }
                }
                chromeClient.uriArrayCallback = null
                chromeClient.fileCallback = null
            }

            PictureConfig.CHOOSE_REQUEST -> {
                // Only the first item is used, which matches the single-selection mode set in
                // onShowFileChooser.
                val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                val select = selectList.firstOrNull()
                if (select != null) {
                    val selectUri = Uri.fromFile(File(select.safePath));
                    chromeClient.fileCallback?.onReceiveValue(selectUri)
                    chromeClient.uriArrayCallback?.onReceiveValue(arrayOf(selectUri))
                } else {
                    chromeClient.fileCallback?.onReceiveValue(null)
                    chromeClient.uriArrayCallback?.onReceiveValue(null)
                }
                chromeClient.uriArrayCallback = null
                chromeClient.fileCallback = null
            }
        }
        // Every result is also passed to the share SDK, whatever the request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back walks the page history first and leaves the activity only when no history remains.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before init so the first completed page load reports the page show.
        firstLoad = true
        // Injection has to come first, because the url check below reads the injected value.
        ARouter.getInstance().inject(this)
        if (!TextUtils.isEmpty(url)) {
            EventBus.getDefault().register(this)
            progressDialog = ProgressDialog(this)
            init()

            // Moves the toolbar down by the status bar height.
            val layoutParams = toolBar.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this)
                toolBar.layoutParams = layoutParams
            }
        } else {
            // With an empty url there is nothing to show, so EventBus registration and init are
            // skipped and the activity closes with a toast.
            finish()
            MessageUtils.showToast("链接打开失败")
        }
        KeyboardUtils.fixSoftInputLeaks(this)
        KeyboardUtils.fixAndroidBug5497(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        UMShareAPI.get(this).release()
    }

    /**
     * When the event reports a login, cookies are re-synced and the page is reloaded to pick them
     * up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(stateEvent: StateEvent) {
        if (stateEvent.isLoggedIn()) {
            CommonUtils.syncCookies()
            webView.reload()
        }
    }

    /**
     * Holds at most one pending callback of each kind; onActivityResult answers and clears them.
     */
    class FileChooserChromeClient(private val context: Activity) : WebChromeClient() {
        var fileCallback: ValueCallback<Uri>? = null
        var uriArrayCallback: ValueCallback<Array<Uri>>? = null

        /**
         * Stores the WebView's callback and opens a single-image gallery with a camera option. The
         * result returns to the activity's onActivityResult under PictureConfig.CHOOSE_REQUEST.
         * Returning true tells the WebView that the callback will be answered later.
         */
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            uriArrayCallback = filePathCallback
            PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .minSelectNum(1) //最小选择数量为1
                .imageSpanCount(4) //每行数量
                .selectionMode(PictureConfig.SINGLE) //多选 or 单选   PictureConfig.SINGLE   PictureConfig.MULTIPLE
                .previewImage(true) //是否可预览图片
                .previewVideo(true)
                .isCamera(true) //是否显示拍照按钮
                .isZoomAnim(true)
                .compress(true) //是否压缩
                .enableCrop(false) //是否裁剪
                .showCropGrid(true)
                .showCropFrame(true)
                .withAspectRatio(1, 1)
                .synOrAsy(false)
                .glideOverride(160, 160)
                .isGif(true)
                .openClickSound(false)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST)
            return true
        }

        companion object
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: BusEvent) {
    }

    override fun getWebView() = webView

    /**
     * Tracing is on only when the JavaScript bridge reports an external URL, and its extras supply
     * the trace parameters.
     */
    override fun shouldTrace() = jsCallBack.isExternalUrl()

    override fun getTraceParams() = jsCallBack.buildExtra()

    override fun initListeners() {
        findViewById<View>(R.id.iv_back).setOnClickListener { handleBack() }
        findViewById<View>(R.id.iv_cancel).setOnClickListener { closeActivity() }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_used_product_webview
    }

    /**
     * A new launch Intent replaces url and loads it in the same WebView; fileName and imageUrl
     * keep their earlier values.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        url = intent.getStringExtra("url")
        webView.loadUrl(HostSwitch.replaceHostInUrl(url))
    }

    /**
     * Each resume calls the page's hiddenBubble JavaScript function.
     */
    override fun onResume() {
        super.onResume()
        webView.loadUrl("javascript:hiddenBubble()")
    }

    /**
     * Bound in initViews; toolBar gets a top margin in onCreate, and cancelButton's visibility
     * follows the page history.
     */
    lateinit var toolBar: RelativeLayout
    lateinit var cancelButton: ImageView

    inner class PromotionJsCallBack : SimpleJsCallBack() {


        /**
         * 关闭页面
         */
        @JavascriptInterface
        override fun closeWeb() {
            finish()
        }

        /**
         * Returns fileName, imageUrl and url as JSON, placed in the TextBundle's content, title
         * and subtitle fields.
         */
        @JavascriptInterface
        fun getFileNameAndroid(): String {
            val textBundle = TextBundle()
            textBundle.content = fileName
            textBundle.title = imageUrl
            textBundle.subtitle = url
            return JsonUtils.toJsonString(textBundle)
        }
    }

    companion object
}
