/*
 * Shows one article as a web page inside a WebView, with a bottom bar for like, collect, comment
 * and share, and a JavaScript bridge the page uses to navigate, follow users and get signatures.
 * onCreate injects route arguments, binds views, restores the article fields from the saved state
 * or the intent, and builds shareUrl. initView then sets up the WebView, loads the page and starts
 * loadData, which replaces the counters with server values and calls refresh. The like and collect
 * toggles share the likeNum, likeState and collected fields with refresh. They change those fields
 * only after the server call succeeds, and they post EventBus events chosen by entrance. EventBus
 * registration in onCreate is paired with unregistering in onDestroy, where the WebView is also
 * destroyed and nulled.
 */
package org.c2h4.afei.beauty.touristmodule.feature.article

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.baichuan.android.trade.model.AlibcShowParams
import com.alibaba.baichuan.android.trade.model.OpenType
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams
import com.lzy.okgo.model.BaseResponse
import com.tencent.mmkv.MMKV
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import download.CollectChangedEvent
import download.FavorEvent
import download.StateEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import models.LinkModel
import models.TextBundle
import models.UidLink
import notification.NotificationUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import events.ArticleLikeEvent
import events.CollectAddedEvent
import app.api2.SystemApi
import org.c2h4.afei.base.common.utils.HostSwitch
import org.c2h4.analysys.allegro.Allegro
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.ShareActivity
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.base.model.CheckModel
import org.c2h4.afei.beauty.base.model.HostConfigModel
import org.c2h4.afei.beauty.base.model.TargetLinkModel
import org.c2h4.afei.beauty.callback.CallbackUtils
import org.c2h4.afei.beauty.callback.ErrorCallback
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.callback.SimpleJsCallBack
import org.c2h4.afei.beauty.camera.CameraActivity
import org.c2h4.afei.beauty.communitymodule.activity.PersonalMainPageActivity
import org.c2h4.afei.beauty.communitymodule.datasource.FollowDataSource
import org.c2h4.afei.beauty.communitymodule.model.Ads
import org.c2h4.afei.beauty.homemodule.activity.ClassifyResultActivity
import org.c2h4.afei.beauty.homemodule.datasource.ArticleInteractionDataSource
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.minemodule.setting.FeedBackActivity
import org.c2h4.afei.beauty.net.NetworkProvider
import org.c2h4.afei.beauty.utils.ActivityNavigator
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.CoroutinesUtils
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.DailyTaskUtils
import org.c2h4.afei.beauty.utils.ImageFileUtils
import org.c2h4.afei.beauty.utils.JsonUtils
import org.c2h4.afei.beauty.utils.MessageUtils
import org.c2h4.afei.beauty.utils.NotificationPermissionUtils
import org.c2h4.afei.beauty.utils.PermissionRequester
import org.c2h4.afei.beauty.utils.RouteNavigator
import org.c2h4.afei.beauty.utils.ThreadPoolUtils
import org.c2h4.afei.beauty.utils.launchTaobao
import org.c2h4.afei.beauty.utils.openAlibcTradeByUrl
import org.c2h4.afei.beauty.widgets.PermissionNotifyDialog

/**
 * The activity acts as its own ShareActivity.ShareContent: the share dialog reads the web link,
 * image, title and text from the get* overrides below. It is a View.OnClickListener only for the
 * back button.
 */
@Route(path = "/article/tourist/another/detail", extras = 16)
class ArticleDetailAnotherActivity : ShareActivity(), View.OnClickListener, ShareActivity.ShareContent {

    /**
     * ARouter.inject in onCreate fills this and the fields below. onCreate then overwrites them
     * from the saved state or the intent, so those extras are what decide the final values. An
     * empty title hides the title view.
     */
    @Autowired
    @JvmField
    var titleMid: String? = null
    /**
     * Shown only when entrance is "common_question". Clicking that text opens the feedback page.
     */
    @Autowired
    @JvmField
    var titleRight: String? = null

    /**
     * Article id as a string. It is appended to AppConfig.articleDetailUrl for the page URL and
     * passed to loadData, so it must be non-null. Opening comments parses it with Integer.valueOf,
     * so it must also be a decimal number.
     */
    @Autowired
    @JvmField
    var titleId: String? = null

    /**
     * Count shown under the like button. A successful like or unlike adds or subtracts one
     * locally, and loadData replaces it with the server count.
     */
    @Autowired
    @JvmField
    var likeNum: Int = 0

    /**
     * Whether the user likes the article. toggleFavor picks like or unlike from this value, and
     * refresh mirrors it into favorLayout's selected state.
     */
    @Autowired
    @JvmField
    var likeState: Boolean = false

    /**
     * Whether the article is collected. toggleCollect picks favorite or unfavorite from this
     * value.
     */
    @Autowired
    @JvmField
    var collected: Boolean = false

    @Autowired
    @JvmField
    var commentCount: Int = 0

    /**
     * Row index of the article in the list that opened it. It is sent back in the like and collect
     * events so that list can update the matching row.
     */
    @Autowired
    @JvmField
    var position: Int = 0

    /**
     * Where the page was opened from. "common_question" and "tutor" hide the bottom bar.
     * "classify" posts no events. "mine_collect" posts ArticleLikeEvent and defers the collect
     * event to backCallback. Any other value posts FavorEvent and CollectChangedEvent.
     */
    @Autowired
    @JvmField
    var entrance: String? = null

    /**
     * Share title. It is replaced by the intent or saved extra, which may be null, and later by
     * the server's article title. getShareTitle turns null into "".
     */
    @Autowired
    @JvmField
    var titleSubject: String? = "分享一篇护肤干货文章给你~"

    /**
     * URL of the article header image, captured from the page through the "save111" trick in
     * initView. It stays null until the page has finished loading and reported it.
     */
    private var imageUrl: String? = null
    /**
     * Page URL built in onCreate as AppConfig.articleDetailUrl + titleId. It is loaded into the
     * WebView and sent in shares.
     */
    private var shareUrl: String? = null

    /**
     * Run when the user leaves through onBackPressed or runBackCallback. Only the "mine_collect"
     * entrance sets it: un-collecting sets it to post CollectAddedEvent, and collecting again
     * clears it, so the list hears only the final state.
     */
    private var backCallback: Runnable? = null

    /**
     * 跳转到通知设置页面
     */
    private fun openSettings() {
        NotificationUtils.NotificationSettings.openSettings()
    }

    /**
     * Share link is shareUrl with a "#type=share" fragment. For example, ".../123" becomes
     * ".../123#type=share". The title comes from titleSubject and the thumbnail from the captured
     * header image.
     */
    override fun getWebMedia(): UMWeb {
            val umWeb = UMWeb(shareUrl + "#type=share")
            umWeb.setThumb(UMImage(this, imageUrl))
            umWeb.setTitle(titleSubject)
            umWeb.setDescription("来自「你今天真好看」")
            return umWeb
        }

    override fun getShareImage(): UMImage =
        UMImage(this, imageUrl)

    override fun getEventName(): String? =
        null

    override fun getType(): Int =
        4

    override fun getShareTitle(): String =
        titleSubject ?: ""

    /**
     * Plain-text share: subject, the attribution text, then the page URL with no separator before
     * it.
     */
    override fun getShareText(): String {
        return "$titleSubject - 来自「你今天真好看」$shareUrl"
    }

    /**
     * 刷新喜欢收藏数据
     */
    fun refresh() {
        // Copies the four shared fields into the bottom bar. It needs bindViews to have run,
        // because each view is dereferenced with !!. Counts go through formatCountShort for
        // display.
        favorLayout!!.isSelected = likeState
        collectIcon!!.isSelected = collected
        favorText!!.text = CommonUtils.formatCountShort(likeNum)
        commentText!!.text = CommonUtils.formatCountShort(commentCount)
    }

    /**
     * 切换屏幕显示方向
     */
    private fun switchOrientation() {
        // Picks the opposite of the current orientation. Because it is called both when a
        // fullscreen video opens and when it closes, the second call restores the first
        // orientation.
        requestedOrientation =
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * 绑定视图
     */
    private fun bindViews() {
        // Must run before initView and refresh. Every later access to these fields uses !! and
        // relies on the ids existing in activity_tourist_title_detail.
        webView = findViewById(R.id.wv_container)
        backButton = findViewById(R.id.iv_back)
        progressBar = findViewById(R.id.progressBar)
        divider = findViewById(R.id.line)

        titleView = findViewById(R.id.tv_title)
        rightText = findViewById(R.id.tv_right)

        collectIcon = findViewById(R.id.iv_collect)
        favorText = findViewById(R.id.tv_favor)
        commentText = findViewById(R.id.tv_comment)
        favorLayout = findViewById(R.id.ll_favor)
        commentLayout = findViewById(R.id.ll_comment)

        shareButton = findViewById(R.id.nav_share)
        bottomBar = findViewById(R.id.rl_bottom)
        rightContainer = findViewById(R.id.right_container)

        rootLayout = findViewById(R.id.root)
        contentLayout = findViewById(R.id.content)
        appBar = findViewById(R.id.app_bar)
    }

    /**
     * Uses only the article summary in the response and ignores the comment list. On an error, a
     * non-zero retcode or a missing article, the fields keep their intent values. The request runs
     * in lifecycleScope, so it is cancelled when the activity is destroyed.
     */
    private fun loadData(titleId: String) {
        lifecycleScope.launch {
            NetworkProvider.productContentService.fetchArticleComments(1, 1, titleId, true).catch {
                // 请求异常时忽略
            }.collect {
                if (it.retcode == 0) {
                    val mArticle = it.mArticle
                    if (mArticle != null) {
                        likeNum = mArticle.likeCount
                        commentCount = mArticle.commentCount
                        likeState = mArticle.hasLike
                        collected = mArticle.hasFavorite
                        titleSubject = mArticle.title

                        // Applies the server values to the views in one step after all four fields
                        // are updated.
                        refresh()
                    }
                }
            }
        }
    }

    /**
     * Sets up the header and bottom bar according to titleMid and entrance, then configures the
     * WebView and starts both the page load and the data load.
     */
    private fun initView() {
        if (TextUtils.isEmpty(titleMid)) {
            titleView!!.visibility = View.GONE
        } else {
            titleView!!.visibility = View.VISIBLE
            titleView!!.text = titleMid
        }
        // Only these two entrances change the bars. Any other entrance keeps the layout defaults.
        if (TextUtils.equals(entrance, "common_question")) {
            rightText!!.visibility = View.VISIBLE
            shareButton!!.visibility = View.GONE
            rightText!!.text = titleRight
            bottomBar!!.visibility = View.GONE
        } else if (TextUtils.equals(entrance, "tutor")) {
            bottomBar!!.visibility = View.GONE
            rightText!!.visibility = View.GONE
            shareButton!!.visibility = View.GONE
        }
        // Created here, not in onCreate. toggleCollect and toggleFavor dereference them with !!,
        // so they depend on initView having run.
        articleDataSource = ArticleInteractionDataSource()
        loginInterceptor = LoginInterceptor()
        backButton!!.setOnClickListener(this)

        // JavaScript is required by the bridge registered below and by the injected header-image
        // script. DOM storage is enabled for the page's own scripts.
        webSettings = webView!!.settings
        webSettings!!.javaScriptEnabled = true
        webSettings!!.savePassword = false
        webSettings!!.domStorageEnabled = true
        // Compatibility mode lets an HTTPS page load some HTTP sub-resources, such as images,
        // instead of blocking them all.
        webSettings!!.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webView!!.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Reports the page view only when loading is complete and analysisPending is set,
                // and clears the flag so the report is not repeated.
                if (view.progress == 100 && analysisPending) {
                    analysisPending = false
                    Allegro.onPageShow(view)
                }
                // The isPageFinished guard injects the script only once per activity. The script
                // navigates to "save111" followed by the header image src, and
                // shouldOverrideUrlLoading intercepts that navigation instead of loading it.
                if (!isPageFinished) {
                    webView!!.loadUrl("javascript:window.location.assign('save111'+document.querySelector('.article-div__header img').src)")
                    isPageFinished = true
                }
            }

            // Returns true in every branch, so the WebView never follows a link by itself. Links
            // are either captured, reloaded here after host replacement, or handed to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.contains("save111")) {
                    imageUrl = url.substring(7)
                } else if (HostSwitch.isAppUrl(url)) {
                    // URLs HostSwitch recognises as the app's own stay in this WebView, with their
                    // host rewritten.
                    webView!!.loadUrl(HostSwitch.replaceHostInUrl(url))
                } else {
                    // Any other link opens through an ACTION_VIEW intent. runCatching swallows the
                    // failure when no app can handle it.
                    runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                }
                return true
            }
        }
        // Handles fullscreen video and drives the progress bar. Its onProgressChanged also
        // schedules the delayed like-task check.
        webView!!.webChromeClient = FullscreenChromeClient(rootLayout!!, contentLayout!!)
        // Page scripts reach the bridge methods through the JavaScript name "control".
        webView!!.addJavascriptInterface(jsControl.bindWebView(webView!!), "control")
        loadPageUrl(HostSwitch.replaceHostInUrl(shareUrl!!))
        // titleId must be non-null here, or the !! throws during onCreate.
        loadData(titleId!!)
    }

    private fun loadPageUrl(url: String) {
        webView!!.loadUrl(HostSwitch.replaceHostInUrl(url))
    }

    /**
     * Becomes true 10 seconds after the page has loaded. After that, a successful like reports
     * daily task 105 immediately, instead of waiting for onDelayElapsed.
     */
    var delayElapsed = false
        private set

    private var gestureDetector: GestureDetector? = null

    /**
     * The detector is created lazily on the first touch, after bindViews has set appBar and
     * webView. Its result is ignored, so scroll detection only toggles the header and never
     * consumes events meant for the WebView.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (gestureDetector == null) {
            gestureDetector = GestureDetector(this, ScrollGestureListener(appBar, webView))
        }
        gestureDetector!!.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     *  延时任务，10秒后若已点赞则上报点赞任务
     */
    fun scheduleDelayedCallback() {
        // Called each time progress reaches 100, so a reload starts another 10000 ms timer.
        with(CoroutinesUtils) { runDelay({ onDelayElapsed() }, 10000L) }
    }

    /**
     * Example: liking at 3 s does not report in the like callback because delayElapsed is false,
     * so this method reports it at 10 s. Liking at 15 s reports in the like callback. Both paths
     * need the like to be in place when they report.
     */
    private fun onDelayElapsed() {
        if (isFinishing) {
            return
        }
        if (favorLayout!!.isSelected) {
            DailyTaskUtils.reportFinished(105)
        }
        delayElapsed = true
    }

    inner class JsControl : SimpleJsCallBack() {
        @JavascriptInterface
        override fun updateSignature() {
            // Fetches a fresh secret key and stores it in AppConfig.secretKey for later signing.
            // Errors other than thrown exceptions are ignored.
            SystemApi.checkVersion(object : ErrorCallback<CheckModel> {
                override fun onSuccess(checkModel: CheckModel) {
                    AppConfig.secretKey = checkModel.secretKey
                }

                override fun onFinish() {}

                override fun onError(model: CheckModel?) {}

                override fun onError() {}

                override fun handleThrowable(throwable: Throwable) {
                    CallbackUtils.notifyError(this, throwable)
                }
            })
        }

        /**
         * 计算hmac签名
         */
        @JavascriptInterface
        override fun calHmac(data: String?): String {
            // Returns a signed query string to the page synchronously, built from the JSON the
            // page passed in.
            return CommonUtils.buildSignedQuery(JsonUtils.parseObject(data, HostConfigModel::class.java))
        }

        /**
         * 广告跳转
         */
        @JavascriptInterface
        fun ads(data: String?) {
            AdsConstant.arrival(JsonUtils.parseObject(data, Ads::class.java))
        }

        /**
         * 文章跳转
         */
        @JavascriptInterface
        fun articleToArticle(data: String?) {
            // Opens another instance of this activity with only title_id. Its like and comment
            // counts start at 0 until its own loadData returns.
            val model = JsonUtils.parseObject(data, UidLink::class.java)
            val bundle = Bundle()
            bundle.putString("title_id", model.uid.toString() + "")
            AnalyticsTracker.trackEvent(baseContext, "首页-文章内页-跳转文章")
            runOnUiThread { ActivityNavigator.startActivityNewTaskSlideLeft(this@ArticleDetailAnotherActivity, ArticleDetailAnotherActivity::class.java, bundle) }
        }

        /**
         * 文章跳转APP外部
         */
        @JavascriptInterface
        fun articleToOutside(data: String?) {
            // Opens the link from the JSON in the youzan web view route.
            val model = JsonUtils.parseObject(data, LinkModel::class.java)
            runOnUiThread {
                ARouter.getInstance()
                    .build("/common/youzan/webview")
                    .withString("url", model.link).navigation()
            }
        }

        /**
         * 文章跳转产品列表
         */
        @JavascriptInterface
        fun articleToProduct(data: String?) {
            // Opens the product detail route for the uid, with type fixed to 1.
            AnalyticsTracker.trackEvent(baseContext, "首页-文章内页-跳转产品")
            val model = JsonUtils.parseObject(data, UidLink::class.java)
            val bundle = Bundle()
            bundle.putInt("uid", model.uid)
            bundle.putInt("type", 1)
            runOnUiThread {
                ARouter.getInstance().build("/pdt/detail").with(bundle).navigation()
            }
        }

        /**
         * 文章跳转商品外链
         */
        @JavascriptInterface
        fun articleToTaobao(data: String) {
            // The page's link opens as a native trade page with empty taoke parameters. The trade
            // callback ignores both success and failure.
            launchTaobao {
                val model: LinkModel = JsonUtils.parseObject(data, LinkModel::class.java)
                runOnUiThread {
                    val alibcShowParams =
                        AlibcShowParams(OpenType.Native)
                    val alibcTaokeParams =
                        AlibcTaokeParams("", "", "")
                    val exParams = HashMap<String, String>()
                    openAlibcTradeByUrl(
                        this@ArticleDetailAnotherActivity,
                        null,
                        model.link,
                        null,
                        WebViewClient(),
                        WebChromeClient(),
                        alibcShowParams,
                        alibcTaokeParams,
                        exParams,
                        object : AlibcTradeCallback {
                            override fun onTradeSuccess(alibcTradeResult: AlibcTradeResult) {}
                            override fun onFailure(i: Int, s: String) {}
                        })
                }
            }
        }

        /**
         * 获取Image
         */
        @JavascriptInterface
        override fun getBrandImage(data: String?) {
            // Runs only after the permission request succeeds. It opens the camera, taking the
            // image URL from the model's title and the page URL from its subtitle, and then closes
            // this article.
            PermissionRequester.requestThen(this@ArticleDetailAnotherActivity) {
                ImageFileUtils.getExternalCacheDir()
                val model = JsonUtils.parseObject(data, TextBundle::class.java)
                val bundle = Bundle()
                bundle.putString("imageurl", model.title)
                bundle.putInt("from_active", 1)
                bundle.putString("h5_url", model.subtitle)
                ActivityNavigator.startActivityNewTaskSlideUp(
                    this@ArticleDetailAnotherActivity,
                    CameraActivity::class.java,
                    bundle
                )
                finish()
            }
        }

        @JavascriptInterface
        override fun login() {
            // Opens the login route only when the user is not logged in. Otherwise the call does
            // nothing.
            if (!LoginInterceptor().isLoggedIn) {
                ARouter.getInstance().build("/account/mine/login").navigation()
            }
        }

        @JavascriptInterface
        override fun bindTelephone() {
            ARouter.getInstance().build("/setting/account/bind")
                .withBoolean("show_sub_title", false)
                .navigation()
        }

        @JavascriptInterface
        override fun closeWeb() { //关闭
            finish()
        }

        /**
         * H5通用跳转
         */
        @JavascriptInterface
        override fun utilGoTo(data: String?) {
            // Generic navigation from the page. A null parse result returns at once, and any type
            // not listed shows a toast.
            val model = JsonUtils.parseObject(data, TargetLinkModel::class.java) ?: return
            val bundle = Bundle()
            when(model.type) {
                "activity" -> ARouter.getInstance()
                        .build("/used/product/webview")
                        .withString("url", model.link).navigation()
                "youzan" -> ARouter.getInstance()
                        .build("/common/youzan/webview")
                        .withString("url", model.link).navigation()
                "okay" -> {
                    // Does nothing once the user has set push tips off through "noMore". Otherwise
                    // it opens notification settings only when notifications are disabled.
                    if (AppPreferences.isPushTipOn()) return
                    if (!NotificationPermissionUtils.isNotificationEnabled(applicationContext))
                        openSettings()
                }
                "person" -> {
                    bundle.putInt(PersonalMainPageActivity.UID_KEY, model.uid)
                    ActivityNavigator.startActivityNewTaskSlideLeft(this@ArticleDetailAnotherActivity, PersonalMainPageActivity::class.java, bundle)
                }
                "comments" -> {
                    // Integer.valueOf throws NumberFormatException when titleId is not a decimal
                    // number.
                    val postcard = ARouter.getInstance().build("/article/comment/detail")
                    postcard.withInt("uid", Integer.valueOf(titleId)).navigation()
                }
                "category" -> {
                    bundle.putString("title", model.alias)
                    bundle.putString("tag", model.uid.toString() + "")
                    ActivityNavigator.startActivityNewTaskSlideLeft(this@ArticleDetailAnotherActivity, ClassifyResultActivity::class.java, bundle)
                }
                "follow" -> {
                    // Following needs a login. Without one, the user is sent to login and the
                    // follow request is not sent.
                    if (!LoginInterceptor().isLoggedIn) {
                        RouteNavigator.navigate("/account/mine/login")
                        return
                    }
                    // The "permission_dialog" flag is written before the dialog shows, so it
                    // appears at most once even if it is dismissed. The follow request below is
                    // sent whether or not the dialog appears.
                    if (!MMKV.defaultMMKV().getBoolean("permission_dialog", false) && !NotificationUtils.isNotificationEnabled(this@ArticleDetailAnotherActivity)) {
                        //只提示一次
                        MMKV.defaultMMKV().putBoolean("permission_dialog", true)
                        runOnUiThread {
                            val dialog = PermissionNotifyDialog(
                                this@ArticleDetailAnotherActivity,
                                this@ArticleDetailAnotherActivity.getString(R.string.notification_article)
                            )
                            dialog.setListener(object : PermissionNotifyDialog.OnPermissionListener {
                                override fun onCommit() {
                                    AnalyticsTracker.trackEvent(this@ArticleDetailAnotherActivity.baseContext, "首页-文章内页-通知权限申请-去设置")
                                    NotificationUtils.NotificationSettings.openSettings()
                                }

                                override fun onClose() {
                                    AnalyticsTracker.trackEvent(this@ArticleDetailAnotherActivity.baseContext, "首页-文章内页-通知权限申请-关闭")
                                }
                            })
                            dialog.show()
                        }
                    }
                    // On success the page is told the follow worked. Then, unless push tips are
                    // off, pop(false) or pop(true) reports whether notifications are enabled. The
                    // webView null check skips all of this once onDestroy has run.
                    FollowDataSource().followUser(model.uid, object : ResultCallback<BaseResponse> {
                        override fun onSuccess(baseResponse: BaseResponse) {
                            if (webView == null) return
                            webView!!.loadUrl("javascript:handleFollow(true)")
                            if (AppPreferences.isPushTipOn()) return
                            if (!NotificationPermissionUtils.isNotificationEnabled(applicationContext)) {
                                webView!!.loadUrl("javascript:pop(false)")
                            } else {
                                webView!!.loadUrl("javascript:pop(true)")
                            }
                        }

                        override fun onFinish() {}

                        override fun onError() {}
                    })
                }
                "unFollow" -> {
                    if (!LoginInterceptor().isLoggedIn) {
                        RouteNavigator.navigate("/account/mine/login")
                        return
                    }
                    // Same login rule as "follow". On success the page gets handleFollow(false),
                    // and the safe call skips it after destruction.
                    FollowDataSource().unfollowUser(model.uid, object : ResultCallback<BaseResponse> {
                        override fun onSuccess(baseResponse: BaseResponse) {
                            webView?.loadUrl("javascript:handleFollow(false)")
                        }

                        override fun onFinish() {}

                        override fun onError() {

                        }
                    })
                }
                "noMore" -> {
                    // Turns push tips off. From then on "okay" and the follow success callback
                    // return early.
                    AppPreferences.setPushTip(true)
                }
                "topic" -> {
                    ARouter.getInstance().build("/topic/post/list")
                        .withInt("topic_uid", model.uid).navigation()
                }
                else -> CommonUtils.runOnMainThread { MessageUtils.showToast("改功能目前支持新版") }
            }
        }
    }

    /**
     * 收藏
     */
    fun toggleCollect() {
        // A user who is not logged in goes to login. Otherwise the current collected flag chooses
        // favorite or unfavorite. The flag and icon change only in onSuccess, and only if the
        // activity is not finishing.
        if (!loginInterceptor!!.isLoggedIn) {
            RouteNavigator.navigate("/account/mine/login")
        } else {
            if (!collected) {
                articleDataSource!!.favorite(titleId, object : ArticleInteractionDataSource.ActionCallback {
                    override fun onSuccess(baseResponse: BaseResponse) {
                        if (isFinishing) {
                            return
                        }
                        collected = true
                        collectIcon!!.isSelected = true
                        // For "classify", the state is updated but no event is posted.
                        if (TextUtils.equals(entrance, "classify")) {
                            return
                        } else if (TextUtils.equals(entrance, "mine_collect")) {
                            // Collecting again after un-collecting from "mine_collect" cancels the
                            // pending CollectAddedEvent.
                            backCallback = null
                        } else {
                            EventBus.getDefault().post(CollectChangedEvent(collected, position, titleId))
                        }
                    }

                    override fun fail() {

                    }
                })
            } else {
                articleDataSource!!.unfavorite(titleId, object : ArticleInteractionDataSource.ActionCallback {
                    override fun onSuccess(baseResponse: BaseResponse) {
                        if (isFinishing) {
                            return
                        }
                        collected = false
                        collectIcon!!.isSelected = false
                        if (TextUtils.equals(entrance, "classify")) {
                            return
                        } else if (TextUtils.equals(entrance, "mine_collect")) {
                            // Un-collecting from "mine_collect" posts nothing now. The event waits
                            // until the user leaves through back or runBackCallback.
                            backCallback = Runnable { EventBus.getDefault().post(CollectAddedEvent(position)) }
                        } else {
                            EventBus.getDefault().post(CollectChangedEvent(collected, position, titleId))
                        }
                    }

                    override fun fail() {

                    }
                })
            }
        }
    }

    /**
     * 喜欢
     */
    fun toggleFavor() {
        // Same login rule and success-only update as toggleCollect. Unlike collect, a like also
        // updates the count, and "mine_collect" posts ArticleLikeEvent immediately instead of
        // deferring it.
        if (!loginInterceptor!!.isLoggedIn) {
            RouteNavigator.navigate("/account/mine/login")
        } else {
            if (!likeState) {
                articleDataSource!!.like(titleId, object : ArticleInteractionDataSource.ActionCallback {
                    override fun onSuccess(baseResponse: BaseResponse) {
                        if (isFinishing) {
                            return
                        }
                        // Reports here only when the 10-second delay has already passed. Before
                        // that, onDelayElapsed does the reporting.
                        if (delayElapsed) {
                            DailyTaskUtils.reportFinished(105)
                        }
                        likeState = true
                        favorLayout!!.isSelected = true
                        // Example: 9 likes become 10. The text is reformatted from the new value
                        // rather than read back from the server.
                        likeNum += 1
                        favorText!!.text = CommonUtils.formatCountShort(likeNum)
                        if (TextUtils.equals(entrance, "classify")) {
                            return
                        } else if (TextUtils.equals(entrance, "mine_collect")) {
                            EventBus.getDefault().post(ArticleLikeEvent(likeState, position, titleId!!))
                        } else {
                            EventBus.getDefault().post(FavorEvent(likeState, position, titleId!!))
                        }
                    }

                    // Sets the flag back to false, its value before the failed request.
                    override fun fail() {
                        likeState = false
                    }
                })
            } else {
                articleDataSource!!.unlike(titleId, object : ArticleInteractionDataSource.ActionCallback {
                    override fun onSuccess(baseResponse: BaseResponse) {
                        if (isFinishing) {
                            return
                        }
                        likeState = false
                        favorLayout!!.isSelected = false
                        likeNum -= 1
                        favorText!!.text = CommonUtils.formatCountShort(likeNum)
                        if (TextUtils.equals(entrance, "classify")) {
                            return
                        } else if (TextUtils.equals(entrance, "mine_collect")) {
                            EventBus.getDefault().post(ArticleLikeEvent(likeState, position, titleId!!))
                        } else {
                            EventBus.getDefault().post(FavorEvent(likeState, position, titleId!!))
                        }
                    }

                    override fun fail() {
                        likeState = true
                    }
                })
            }
        }
    }

    /**
     * 评论
     */
    fun openCommentDetail() {
        // Integer.valueOf throws NumberFormatException when titleId is not a decimal number.
        val postcard = ARouter.getInstance().build("/article/comment/detail")
        postcard.withInt("uid", Integer.valueOf(titleId)).navigation()
    }

    /**
     * 我要纠错
     */
    fun openFeedback() {
        ActivityNavigator.startActivitySlideLeft(this, FeedBackActivity::class.java)
    }

    fun openShareDialog() {
        showDialog()
    }

    private var loginInterceptor: LoginInterceptor? = null
    private val jsControl = JsControl()
    private var articleDataSource: ArticleInteractionDataSource? = null
    private var webSettings: WebSettings? = null

    var isPageFinished = false
    private var analysisPending = false

    /**
     * Order matters here. The content view must exist before bindViews. inject runs before the
     * extras are read so they override it. bindViews must run before bindClickListeners and
     * initView. shareUrl must be set before initView loads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hardware acceleration is needed for video playback in the WebView.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        setContentView(R.layout.activity_tourist_title_detail)
        ARouter.getInstance().inject(this)
        bindViews()
        bindClickListeners()
        EventBus.getDefault().register(this)
        setShareContent(this)
        rightContainer!!.visibility = View.GONE
        // A saved state wins over the intent. Its keys match those written in onSaveInstanceState,
        // so counts changed on this page survive recreation.
        if (savedInstanceState != null) {
            titleId = savedInstanceState.getString("title_id")
            titleMid = savedInstanceState.getString("title_mid")
            titleRight = savedInstanceState.getString("title_right")
            likeNum = savedInstanceState.getInt("like_num")
            likeState = savedInstanceState.getBoolean("like_state")
            collected = savedInstanceState.getBoolean("collect")
            commentCount = savedInstanceState.getInt("comment")
            position = savedInstanceState.getInt("pos")
            entrance = savedInstanceState.getString("entrance")
            titleSubject = savedInstanceState.getString("title_subject")
        } else {
            titleId = intent.getStringExtra("title_id")
            titleMid = intent.getStringExtra("title_mid")
            titleRight = intent.getStringExtra("title_right")
            likeNum = intent.getIntExtra("like_num", 0)
            likeState = intent.getBooleanExtra("like_state", false)
            collected = intent.getBooleanExtra("collect", false)
            commentCount = intent.getIntExtra("comment", 0)
            position = intent.getIntExtra("pos", 0)
            entrance = intent.getStringExtra("entrance")
            titleSubject = intent.getStringExtra("title_subject")
        }

        // Example: with titleId "123", this is articleDetailUrl followed directly by "123", so the
        // base must end where the id begins.
        shareUrl = AppConfig.articleDetailUrl + titleId
        // Cookies are synced before the first load so the page sees the current login.
        CommonUtils.syncCookies()
        initView()
    }

    /**
     * Looks the views up by id again instead of using the bound fields. These are the same views
     * bindViews stored.
     */
    private fun bindClickListeners() {
        findViewById<LinearLayout>(R.id.ll_favor).setOnClickListener { toggleFavor() }
        findViewById<ImageView>(R.id.iv_collect).setOnClickListener { toggleCollect() }
        findViewById<TextView>(R.id.tv_right).setOnClickListener { openFeedback() }
        findViewById<LinearLayout>(R.id.ll_comment).setOnClickListener { openCommentDetail() }
        findViewById<RelativeLayout>(R.id.right_container).setOnClickListener { openShareDialog() }
    }

    /**
     * Shows a video's custom view fullscreen by adding it to parentView and hiding contentView. It
     * also reflects page load progress in the activity's progress bar.
     */
    inner class FullscreenChromeClient(
        private val parentView: ViewGroup,
        private val contentView: ViewGroup
    ) : WebChromeClient() {
        private var customView: View? = null
        private val fullscreenParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        /**
         * Rotates the screen, adds the video view at full size to the root layout, hides the
         * normal content and hides the system UI.
         */
        override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
            switchOrientation()
            customView = view
            view.layoutParams = fullscreenParams
            parentView.addView(view)
            contentView.visibility = View.GONE
            setSystemUiVisible(false)
            super.onShowCustomView(view, callback)
        }

        /**
         * Reverses onShowCustomView: rotates back, shows the content, removes and forgets the
         * video view, and restores the system UI.
         */
        override fun onHideCustomView() {
            switchOrientation()
            super.onHideCustomView()
            contentView.visibility = View.VISIBLE
            parentView.removeView(customView)
            customView = null
            setSystemUiVisible(true)
            super.onHideCustomView()
        }

        /**
         * At 100 the bar is hidden, the divider appears and the 10-second like-task timer starts.
         * Any lower value shows the bar at that value.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (newProgress == 100) {
                progressBar!!.visibility = View.GONE
                divider!!.visibility = View.VISIBLE
                scheduleDelayedCallback()
            } else {
                progressBar!!.visibility = View.VISIBLE
                progressBar!!.progress = newProgress
            }
        }
    }

    /**
     * Unregisters from EventBus and cancels main-thread callbacks tied to this activity. It then
     * detaches and destroys the WebView and nulls the field, so later bridge callbacks that check
     * webView do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        ThreadPoolUtils.cancelMainCallbacks(this)
        webView?.let {
            it.stopLoading()
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        webView = null
    }

    /**
     * After a login-state event reports a login, cookies are synced and the page reloads, so it
     * renders as the logged-in user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(stateEvent: StateEvent) {
        if (stateEvent.isLoggedIn()) {
            CommonUtils.syncCookies()
            webView!!.reload()
        }
    }

    /**
     * Reports the page view to Allegro on every resume. webView is non-null between onCreate and
     * onDestroy.
     */
    override fun onResume() {
        super.onResume()
        Allegro.onPageShow(webView!!)
    }

    /**
     * Ends the Allegro page and the tracker page on every pause. The tracker page begins in
     * onStart.
     */
    override fun onPause() {
        super.onPause()
        Allegro.onPageHide(webView!!)
        AnalyticsTracker.endPage(baseContext, "首页-文章内页")
    }

    /**
     * Only the back button is registered with this listener, so any click here means go back.
     */
    override fun onClick(v: View) {
        onBackPressed()
    }

    /**
     * Pages inside the WebView history are popped first. Only when no history is left does
     * backCallback run, just before the activity finishes.
     */
    override fun onBackPressed() {
        if (webView!!.canGoBack()) {
            webView!!.goBack()
        } else {
            if (backCallback != null) {
                backCallback!!.run()
            }
            super.onBackPressed()
        }
    }

    /**
     * Saves the same keys that onCreate reads back when a saved state exists.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title_id", titleId)
        outState.putString("title_mid", titleMid)
        outState.putString("title_right", titleRight)
        outState.putInt("like_num", likeNum)
        outState.putBoolean("like_state", likeState)
        outState.putBoolean("collect", collected)
        outState.putInt("comment", commentCount)
        outState.putInt("pos", position)
        outState.putString("entrance", entrance)
        outState.putString("title_subject", titleSubject)
    }

    /**
     * Lets other code send the deferred collect event without finishing the activity.
     */
    fun runBackCallback() {
        if (backCallback != null) {
            backCallback!!.run()
        }
    }

    override fun onStart() {
        super.onStart()
        AnalyticsTracker.beginPage(baseContext, "首页-文章内页")
    }

    /**
     * Maps the share platform to an id string. Platforms not listed send an empty id, and a null
     * titleId is sent as "".
     */
    override fun onShared(platform: SHARE_MEDIA) {
        var platformId = ""
        when (platform) {
            SHARE_MEDIA.WEIXIN -> platformId = "100"
            SHARE_MEDIA.WEIXIN_CIRCLE -> platformId = "101"
            SHARE_MEDIA.QQ -> platformId = "200"
            SHARE_MEDIA.QZONE -> platformId = "201"
            SHARE_MEDIA.SINA -> platformId = "300"
            else -> {}
        }
        AnalyticsTracker.uploadAction(201, titleId ?: "", 501, platformId)
    }

    /**
     * Landscape switches the window to fullscreen and portrait switches it back. This pairs with
     * switchOrientation during video playback.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            }
        }
    }

    /**
     * Hides the top bar after the content has scrolled down farther than the bar's height. It
     * shows the bar again on an upward fling or when the WebView is back at the top.
     */
    class ScrollGestureListener(private val topView: View?, private val bottomView: View?) :
        GestureDetector.SimpleOnGestureListener() {
        private var scrollDistance = 0f
        private var headerVisible = true
        override fun onScroll(
            event: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // distanceY is positive when the content scrolls down. Example: with a bar height of
            // 120 and steps of 15 each, the total passes 120 on the ninth step, and since 15 > 10
            // the bar is hidden.
            scrollDistance += distanceY
            val distance = scrollDistance
            if (headerVisible && distanceY > 10 && distance > topView!!.height) {
                headerVisible = false
                topView.visibility = View.GONE
                return super.onScroll(event, e2, distanceX, distanceY)
            }
            // Any upward step larger than 10, or a WebView that cannot scroll further up, shows
            // the bar and resets the accumulated distance to 0.
            if (distanceY < -10 || !bottomView!!.canScrollVertically(-1)) {
                headerVisible = true
                scrollDistance = 0f
                topView!!.visibility = View.VISIBLE
                return super.onScroll(event, e2, distanceX, distanceY)
            }
            return super.onScroll(event, e2, distanceX, distanceY)
        }
    }

    companion object

    /**
     * The public view fields are null until bindViews sets them. webView is set back to null in
     * onDestroy.
     */
    @JvmField
    var webView: WebView? = null
    @JvmField
    var backButton: ImageView? = null
    @JvmField
    var progressBar: ProgressBar? = null
    @JvmField
    var divider: View? = null
    @JvmField
    var titleView: TextView? = null

    @JvmField
    var rightText: TextView? = null
    @JvmField
    var collectIcon: ImageView? = null
    @JvmField
    var favorText: TextView? = null
    @JvmField
    var commentText: TextView? = null
    @JvmField
    var favorLayout: LinearLayout? = null
    @JvmField
    var commentLayout: LinearLayout? = null
    @JvmField
    var shareButton: ImageView? = null
    @JvmField
    var bottomBar: RelativeLayout? = null
    @JvmField
    var rightContainer: RelativeLayout? = null
    @JvmField
    var rootLayout: FrameLayout? = null
    @JvmField
    var contentLayout: LinearLayout? = null
    @JvmField
    var appBar: View? = null
}
