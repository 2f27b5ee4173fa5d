/*
 * Shows an article in a WebView and wraps it with native like, collect, comment, share and
 * feedback controls. onCreate injects routed fields, overwrites them from saved state or intent
 * extras, builds articleUrl from titleId, then initView configures the WebView, its clients and
 * the "control" JavaScript bridge before loading the page. After the first finished page, an
 * injected script reports the header image address through a fake navigation, and that address
 * enables sharing. JsControl turns page calls into navigation, follow actions and request signing.
 * Like and collect toggles call ArticleInteractionDataSource, then post EventBus events chosen by
 * entrance, and a 10-second timer after full load gates the daily like report.
 */
package org.c2h4.afei.beauty.homemodule.activity

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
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

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.baichuan.android.trade.model.AlibcShowParams
import com.alibaba.baichuan.android.trade.model.OpenType
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams
import com.google.gson.JsonObject
import com.lzy.okgo.model.BaseResponse
import com.tencent.mmkv.MMKV
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import app.api2.SystemApi

import download.CollectChangedEvent
import download.FavorEvent
import download.StateEvent

import events.ArticleLikeEvent
import events.CollectAddedEvent

import exposure.JsCallBackHost

import kotlinx.coroutines.Job

import models.LinkModel
import models.TextBundle
import models.UidLink

import notification.NotificationUtils

import org.c2h4.afei.base.common.utils.HostSwitch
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
import org.c2h4.afei.beauty.touristmodule.feature.article.ArticleDetailAnotherActivity
import org.c2h4.afei.beauty.homemodule.datasource.ArticleInteractionDataSource
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.minemodule.setting.FeedBackActivity
import org.c2h4.afei.beauty.utils.ActivityNavigator
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.CoroutinesUtils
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
import org.c2h4.analysys.allegro.Allegro
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/article/detail", extras = 16)
class ArticleDetailActivity : ShareActivity(), View.OnClickListener,
    ShareActivity.ShareContent, JsCallBackHost {

    /**
     * Article id, appended to AppConfig.articleDetailUrl to form articleUrl and sent with every
     * like, collect, comment and share call.
     */
    @JvmField
    @Autowired
    var titleId: String? = null

    /**
     * Middle title text; an empty or null value hides the title view.
     */
    @JvmField
    @Autowired
    var titleMid: String? = null

    /**
     * Text for the right header button, shown only when entrance is common_question.
     */
    @JvmField
    @Autowired
    var titleRight: String? = null

    /**
     * Like count under the favor button; it changes by one on each successful like or unlike and
     * is never re-read from the server.
     */
    @JvmField
    @Autowired
    var likeNum = 0

    /**
     * Chooses between like and unlike in toggleFavor and mirrors the selected state of
     * favorLayout.
     */
    @JvmField
    @Autowired
    var likeState = false

    /**
     * Chooses between favorite and unfavorite in toggleCollect and mirrors the selected state of
     * collectIcon.
     */
    @JvmField
    @Autowired
    var collected = false

    /**
     * Display-only comment count; nothing here changes it.
     */
    @JvmField
    @Autowired
    var commentCount = 0

    /**
     * Passed unchanged in every posted event so listeners can match the item.
     */
    @JvmField
    @Autowired
    var pos = 0

    /**
     * Source tag that selects behaviour: common_question and tutor hide the bottom bar, classify
     * posts no events, and mine_collect uses ArticleLikeEvent and a deferred collect event.
     */
    @JvmField
    @Autowired
    var entrance: String? = null

    /**
     * Share title and prefix of the share text; the default stays only when no extra or saved
     * value is present.
     */
    @JvmField
    @Autowired
    var titleSubject = "分享一篇护肤干货文章给你~"

    @JvmField
    var webView: WebView? = null

    @JvmField
    var backButton: ImageView? = null

    @JvmField
    var progressBar: ProgressBar? = null

    @JvmField
    var titleLine: View? = null

    @JvmField
    var titleText: TextView? = null

    @JvmField
    var rightText: TextView? = null

    @JvmField
    var collectIcon: ImageView? = null

    @JvmField
    var favorCountText: TextView? = null

    @JvmField
    var commentCountText: TextView? = null

    @JvmField
    var favorLayout: LinearLayout? = null

    @JvmField
    var commentLayout: LinearLayout? = null

    @JvmField
    var shareIcon: ImageView? = null

    @JvmField
    var bottomBar: RelativeLayout? = null

    /**
     * Share button container, hidden in onCreate and shown only once a non-empty header image
     * address arrives.
     */
    @JvmField
    var rightContainer: RelativeLayout? = null

    /**
     * 全屏播放时添加自定义视图的容器
     */
    @JvmField
    var rootLayout: FrameLayout? = null

    /**
     * 全屏播放时隐藏的内容容器
     */
    @JvmField
    var videoContainer: ViewGroup? = null

    @JvmField
    var appBar: View? = null
    /**
     * Single bridge instance, registered as window.control in initView and also queried by
     * shouldTrace and getTraceParams.
     */
    private val jsControl = JsControl()
    private var webSettings: WebSettings? = null
    private var articleDataSource: ArticleInteractionDataSource? = null
    private var loginInterceptor: LoginInterceptor? = null
    /**
     * Becomes true 10 seconds after a full page load; only after that does a successful like
     * report task 105 directly.
     */
    var isDelayDone = false
        private set
    /**
     * Pending timer from startCommentTimer, cancelled before each restart so only the latest full
     * load counts.
     */
    private var delayJob: Job? = null
    /**
     * Header image address from the injected script; null until then and used as the share
     * thumbnail.
     */
    private var shareImageUrl: String? = null
    /**
     * Set in onCreate before initView; the share getters read it, so they must not run earlier.
     */
    private lateinit var articleUrl: String
    /**
     * Limits the header-image script to the first finished page, not later in-page loads or
     * reloads.
     */
    var isScriptInjected = false
    /**
     * Run on back press when leaving; unfavorite under mine_collect sets it, and favorite clears
     * it again.
     */
    private var backAction: Runnable? = null
    /**
     * Lets Allegro.onPageShow fire once per activity, not on every page finish.
     */
    private var pageTrackPending = true

    /**
     * Binds clicks by view id, separately from the fields that findViews fills.
     */
    private fun bindClickListeners() {
        findViewById<View>(R.id.ll_favor).setOnClickListener {
            toggleFavor()
        }
        findViewById<View>(R.id.iv_collect).setOnClickListener {
            toggleCollect()
        }
        findViewById<View>(R.id.tv_right).setOnClickListener {
            openFeedback()
        }
        findViewById<View>(R.id.ll_comment).setOnClickListener {
            openCommentDetail()
        }
        findViewById<View>(R.id.right_container).setOnClickListener {
            openShare()
        }
    }

    /**
     * Runs any deferred back action without leaving; it is not cleared, so a later back press runs
     * it again.
     */
    fun runBackAction() {
        backAction?.run()
    }

    /**
     * Share text is the subject, a fixed source label and the article address.
     */
    override fun getShareText(): String =
        "$titleSubject - 来自「你今天真好看」$articleUrl"
    override fun getShareTitle(): String =
        titleSubject

    /**
     * Must run before initView, which dereferences these fields with !!.
     */
    private fun findViews() {
        webView = findViewById(R.id.wv_container)
        backButton = findViewById(R.id.iv_back)
        progressBar = findViewById(R.id.progressBar)
        titleLine = findViewById(R.id.line)
        titleText = findViewById(R.id.tv_title)
        rightText = findViewById(R.id.tv_right)
        collectIcon = findViewById(R.id.iv_collect)
        favorCountText = findViewById(R.id.tv_favor)
        commentCountText = findViewById(R.id.tv_comment)
        favorLayout = findViewById(R.id.ll_favor)
        commentLayout = findViewById(R.id.ll_comment)
        shareIcon = findViewById(R.id.nav_share)
        bottomBar = findViewById(R.id.rl_bottom)
        rightContainer = findViewById(R.id.right_container)
        rootLayout = findViewById(R.id.root)
        appBar = findViewById(R.id.app_bar)
    }

    /**
     * Applies entrance-specific visibility, seeds the toggles and counters, then sets up and loads
     * the WebView; it needs findViews and articleUrl done first.
     */
    private fun initView() {
        if (TextUtils.isEmpty(titleMid)) {
            titleText!!.visibility = View.GONE
        } else {
            titleText!!.visibility = View.VISIBLE
            titleText!!.text = titleMid
        }
        // common_question swaps the share icon for the right text button, and tutor hides all
        // three; both hide the bottom bar.
        if (TextUtils.equals(entrance, "common_question")) {
            rightText!!.visibility = View.VISIBLE
            shareIcon!!.visibility = View.GONE
            rightText!!.text = titleRight
            bottomBar!!.visibility = View.GONE
        } else if (TextUtils.equals(entrance, "tutor")) {
            bottomBar!!.visibility = View.GONE
            rightText!!.visibility = View.GONE
            shareIcon!!.visibility = View.GONE
        }
        favorLayout!!.isSelected = likeState
        collectIcon!!.isSelected = collected
        articleDataSource = ArticleInteractionDataSource()
        loginInterceptor = LoginInterceptor()
        favorCountText!!.text = CommonUtils.formatCountShort(likeNum)
        commentCountText!!.text = CommonUtils.formatCountShort(commentCount)
        backButton!!.setOnClickListener(this)
        webSettings = webView!!.settings
        // JavaScript is needed both for the injected header-image script and for the control
        // bridge.
        webSettings!!.javaScriptEnabled = true
        webSettings!!.savePassword = false
        webSettings!!.domStorageEnabled = true
        // Compatibility mode lets a secure page load some insecure subresources.
        webSettings!!.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webView!!.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // onPageFinished can fire several times; together with the flag, the progress
                // check reports the page show once, on the first fully loaded finish.
                if (view.progress == 100 && pageTrackPending) {
                    pageTrackPending = false
                    Allegro.onPageShow(view)
                }
                // The script reads the src of the first img under .article-div__header and
                // navigates to it with the save111 prefix, which shouldOverrideUrlLoading
                // intercepts. If there is no such image, the script throws, nothing comes back and
                // sharing stays hidden.
                if (!isScriptInjected) {
                    webView!!.loadUrl(
                        "javascript:window.location.assign('save111'+document.querySelector('.article-div__header img').src)"
                    )
                    isScriptInjected = true
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // 注入的脚本以 save111 前缀回传文章头图地址
                if (url.startsWith("save111")) {
                    // Strips the 7-character prefix: save111 followed by x.jpg gives x.jpg.
                    shareImageUrl = url.substring(7)
                    if (!TextUtils.isEmpty(shareImageUrl)) {
                        rightContainer!!.visibility = View.VISIBLE
                    }
                    return true
                } else if (Uri.parse(HostSwitch.replaceHostInUrl(url)).host ==
                    Uri.parse(HostSwitch.replaceHostInUrl(articleUrl)).host
                ) {
                    webView!!.loadUrl(HostSwitch.replaceHostInUrl(url))
                } else {
                    ARouter.getInstance().build("/common/youzan/webview").withString("url", url).navigation()
                }
                return true
            }
        }
        // Handles fullscreen video and drives the progress bar and comment timer.
        webView!!.webChromeClient = FullscreenChromeClient(rootLayout, videoContainer)
        // Page scripts reach the bridge as window.control.
        webView!!.addJavascriptInterface(jsControl.bindWebView(webView!!), "control")
        loadArticleUrl(HostSwitch.replaceHostInUrl(articleUrl))
    }

    private fun loadArticleUrl(url: String) {
        webView!!.loadUrl(HostSwitch.replaceHostInUrl(url))
    }

    fun openShare() {
        showDialog()
    }

    /**
     * Logged-out users go to login and nothing is sent. Otherwise the request is the opposite of
     * likeState, and the UI and count change only in onSuccess, so a failed call leaves them as
     * they were.
     */
    fun toggleFavor() {
        if (!loginInterceptor!!.isLoggedIn) {
            RouteNavigator.navigate("/account/mine/login")
            return
        }
        if (likeState) {
            articleDataSource!!.unlike(titleId, object : ArticleInteractionDataSource.ActionCallback {
                override fun onSuccess(baseResponse: BaseResponse) {
                    // The response may arrive after the user has left; the finishing check skips
                    // view updates on a closing activity.
                    if (isFinishing) return
                    likeState = false
                    favorLayout!!.setSelected(false)
                    likeNum--
                    favorCountText!!.text = CommonUtils.formatCountShort(likeNum)
                    // Event choice: classify posts nothing, mine_collect posts ArticleLikeEvent,
                    // and any other entrance, including null, posts FavorEvent, each with the new
                    // state, pos and titleId.
                    if (TextUtils.equals(entrance, "classify")) return else if (TextUtils.equals(
                            entrance,
                            "mine_collect"
                        )
                    ) {
                        EventBus.getDefault().post(ArticleLikeEvent(likeState, pos, titleId))
                    } else {
                        EventBus.getDefault().post(FavorEvent(likeState, pos, titleId))
                    }
                }

                override fun fail() {
                    // Restores the value held before the unlike call.
                    likeState = true
                }
            })
        } else {
            articleDataSource!!.like(titleId, object : ArticleInteractionDataSource.ActionCallback {
                override fun onSuccess(baseResponse: BaseResponse) {
                    if (isFinishing) return
                    // Example: liking at second 3 reports nothing here, but the timer at second 10
                    // sees favorLayout selected and reports; liking at second 12 reports at once.
                    if (isDelayDone) {
                        DailyTaskUtils.reportFinished(105)
                    }
                    likeState = true
                    favorLayout!!.setSelected(true)
                    likeNum++
                    favorCountText!!.text = CommonUtils.formatCountShort(likeNum)
                    if (TextUtils.equals(entrance, "classify")) return else if (TextUtils.equals(
                            entrance,
                            "mine_collect"
                        )
                    ) {
                        EventBus.getDefault().post(ArticleLikeEvent(likeState, pos, titleId))
                    } else {
                        EventBus.getDefault().post(FavorEvent(likeState, pos, titleId))
                    }
                }

                override fun fail() {
                    likeState = false
                }
            })
        }
    }

    /**
     * Same login gate and success-only updates as toggleFavor, but without a count, and failures
     * change nothing.
     */
    fun toggleCollect() {
        if (!loginInterceptor!!.isLoggedIn) {
            RouteNavigator.navigate("/account/mine/login")
            return
        }
        if (collected) {
            articleDataSource!!.unfavorite(titleId, object : ArticleInteractionDataSource.ActionCallback {
                override fun onSuccess(baseResponse: BaseResponse) {
                    if (isFinishing) return
                    collected = false
                    collectIcon!!.setSelected(false)
                    if (TextUtils.equals(entrance, "classify")) return else if (TextUtils.equals(
                            entrance,
                            "mine_collect"
                        )
                    ) {
                        // Under mine_collect, listeners hear of the removal only when the user
                        // leaves by back press, not while the page is open.
                        backAction = Runnable { EventBus.getDefault().post(CollectAddedEvent(pos)) }
                    } else {
                        EventBus.getDefault().post(CollectChangedEvent(collected, pos, titleId))
                    }
                }

                override fun fail() {}
            })
        } else {
            articleDataSource!!.favorite(titleId, object : ArticleInteractionDataSource.ActionCallback {
                override fun onSuccess(baseResponse: BaseResponse) {
                    if (isFinishing) return
                    collected = true
                    collectIcon!!.setSelected(true)
                    if (TextUtils.equals(entrance, "classify")) return else if (TextUtils.equals(
                            entrance,
                            "mine_collect"
                        )
                    ) {
                        // Re-collecting under mine_collect drops the pending removal event, so
                        // leaving posts nothing.
                        backAction = null
                    } else {
                        EventBus.getDefault().post(CollectChangedEvent(collected, pos, titleId))
                    }
                }

                override fun fail() {}
            })
        }
    }

    /**
     * Share link is the article address with a #type=share fragment; the thumbnail may be null if
     * the script has not reported an image yet.
     */
    override fun getWebMedia(): UMWeb? {
        val web = UMWeb("$articleUrl#type=share")
        web.setThumb(UMImage(this, shareImageUrl))
        web.setTitle(titleSubject)
        web.setDescription("来自「你今天真好看」")
        return web
    }

    /**
     * Back first walks WebView history; only at its start does it run backAction and close.
     */
    override fun onBackPressed() {
        if (webView!!.canGoBack()) {
            webView!!.goBack()
        } else {
            backAction?.run()
            super.onBackPressed()
        }
    }

    /**
     * Only the back button is registered with this listener.
     */
    override fun onClick(v: View) {
        onBackPressed()
    }

    /**
     * Landscape, which FullscreenChromeClient requests for video, switches to fullscreen flags;
     * portrait restores the normal ones.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                // 设置全屏
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                // 取消全屏
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hardware acceleration for the window hosting the WebView and its video.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        setContentView(R.layout.activity_title_detail)
        // Routed values are injected first, then replaced from saved state or extras below.
        ARouter.getInstance().inject(this)
        findViews()
        bindClickListeners()
        EventBus.getDefault().register(this)
        setShareContent(this)
        rightContainer!!.visibility = View.GONE
        // Saved state wins over intent extras. Missing values fall back to 0, false or null, while
        // titleSubject keeps its default when the stored value is null.
        if (savedInstanceState != null) {
            titleId = savedInstanceState.getString(STORE_TITLE_ID_KEY)
            titleMid = savedInstanceState.getString(STORE_TITLE_MID_KEY)
            titleRight = savedInstanceState.getString(STORE_TITLE_RIGHT_KEY)
            likeNum = savedInstanceState.getInt(STORE_LIKE_NUM_KEY)
            likeState = savedInstanceState.getBoolean(STORE_LIKE_STATE_KEY)
            collected = savedInstanceState.getBoolean(STORE_COLLECT_KEY)
            commentCount = savedInstanceState.getInt(STORE_COMMENT_KEY)
            pos = savedInstanceState.getInt(STORE_POS_KEY)
            entrance = savedInstanceState.getString(STORE_ENTRANCE_KEY)
            titleSubject =
                savedInstanceState.getString(STORE_TITLE_SUBJECT) ?: titleSubject
        } else {
            titleId = intent.getStringExtra(STORE_TITLE_ID_KEY)
            titleMid = intent.getStringExtra(STORE_TITLE_MID_KEY)
            titleRight = intent.getStringExtra(STORE_TITLE_RIGHT_KEY)
            likeNum = intent.getIntExtra(STORE_LIKE_NUM_KEY, 0)
            likeState = intent.getBooleanExtra(STORE_LIKE_STATE_KEY, false)
            collected = intent.getBooleanExtra(STORE_COLLECT_KEY, false)
            commentCount = intent.getIntExtra(STORE_COMMENT_KEY, 0)
            pos = intent.getIntExtra(STORE_POS_KEY, 0)
            entrance = intent.getStringExtra(STORE_ENTRANCE_KEY)
            titleSubject = intent.getStringExtra(STORE_TITLE_SUBJECT) ?: titleSubject
        }
        // A null titleId makes the address end in the text null, because Kotlin string
        // concatenation renders null that way.
        articleUrl = AppConfig.articleDetailUrl + titleId
        // Cookies are synced before the first load so the page request carries the session.
        CommonUtils.syncCookies()
        initView()
    }

    /**
     * Unregisters from EventBus, cancels main-thread callbacks posted for this activity, then
     * detaches the WebView from its parent before destroying it.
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
    }

    /**
     * After login, cookies are re-synced and the page reloaded; the header-image script is not
     * injected again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: StateEvent) {
        if (event.isLoggedIn) {
            CommonUtils.syncCookies()
            webView!!.reload()
        }
    }

    /**
     * Closes the analytics page span opened in onStart.
     */
    override fun onPause() {
        super.onPause()
        AnalyticsTracker.endPage(baseContext, NAME)
    }

    /**
     * Saves the live toggle and counter values under the same keys onCreate reads, so changes made
     * on this page survive recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STORE_TITLE_ID_KEY, titleId)
        outState.putString(STORE_TITLE_MID_KEY, titleMid)
        outState.putString(STORE_TITLE_RIGHT_KEY, titleRight)
        outState.putInt(STORE_LIKE_NUM_KEY, likeNum)
        outState.putBoolean(STORE_LIKE_STATE_KEY, likeState)
        outState.putBoolean(STORE_COLLECT_KEY, collected)
        outState.putInt(STORE_COMMENT_KEY, commentCount)
        outState.putInt(STORE_POS_KEY, pos)
        outState.putString(STORE_ENTRANCE_KEY, entrance)
        outState.putString(STORE_TITLE_SUBJECT, titleSubject)
    }

    override fun onStart() {
        super.onStart()
        AnalyticsTracker.beginPage(baseContext, NAME)
    }

    /**
     * titleId is parsed as Int, and null gives 0.
     */
    fun openCommentDetail() {
        ARouter.getInstance().build("/article/comment/detail")
            .withInt("uid", titleId?.toInt() ?: 0)
            .navigation()
    }

    fun openFeedback() {
        ActivityNavigator.startActivitySlideLeft(this, FeedBackActivity::class.java)
    }

    inner class JsControl : SimpleJsCallBack() {
        /**
         * Offers to open notification settings and tracks whether the user commits or closes.
         */
        private fun showNotificationDialog() {
            val activity = this@ArticleDetailActivity
            PermissionNotifyDialog(activity, activity.getString(R.string.notification_article))
                .setListener(object : PermissionNotifyDialog.OnPermissionListener {
                    override fun onCommit() {
                        AnalyticsTracker.trackEvent(activity.baseContext, "首页-文章内页-通知权限申请-去设置")
                        NotificationUtils.NotificationSettings.openSettings()
                    }

                    override fun onClose() {
                        AnalyticsTracker.trackEvent(activity.baseContext, "首页-文章内页-通知权限申请-关闭")
                    }
                }).show()
        }

        /**
         * Refreshes AppConfig.secretKey from the version check; a throwable goes to
         * CallbackUtils.notifyError, and other errors are ignored.
         */
        @JavascriptInterface
        override fun updateSignature() {
            SystemApi.checkVersion(object : ErrorCallback<CheckModel> {
                override fun onFinish() {}

                override fun onSuccess(obj: CheckModel) {
                    AppConfig.secretKey = obj.secretKey
                }

                override fun onError() {}
                override fun onError(obj: CheckModel?) {}
                override fun handleThrowable(throwable: Throwable) = CallbackUtils.notifyError(this, throwable)
            })
        }

        /**
         * Returns the signed query synchronously, so the page receives it as the call's return
         * value.
         */
        @JavascriptInterface
        override fun calHmac(args: String?): String {
            return CommonUtils.buildSignedQuery(JsonUtils.parseObject(args, HostConfigModel::class.java))
        }

        /**
         * After permission is granted, opens the camera screen in a new task with the JSON title
         * as imageurl and subtitle as h5_url, then finishes this article.
         */
        @JavascriptInterface
        override fun getBrandImage(args: String?) {
            val activity = this@ArticleDetailActivity
            PermissionRequester.requestThen(activity) {
                ImageFileUtils.getExternalCacheDir()
                val textBundle = JsonUtils.parseObject(args, TextBundle::class.java)
                val bundle = Bundle()
                bundle.putString("imageurl", textBundle.title)
                bundle.putInt("from_active", 1)
                bundle.putString("h5_url", textBundle.subtitle)
                ActivityNavigator.startActivityNewTaskSlideUp(
                    activity,
                    CameraActivity::class.java,
                    bundle
                )
                activity.finish()
            }
        }

        @JavascriptInterface
        override fun closeWeb() {
            finish()
        }

        /**
         * Routes to login only when logged out; a later StateEvent reloads the page.
         */
        @JavascriptInterface
        override fun login() {
            if (!LoginInterceptor().isLoggedIn) {
                ARouter.getInstance().build("/account/mine/login").navigation()
            }
        }

        @JavascriptInterface
        override fun bindTelephone() {
            ARouter.getInstance().build("/setting/account/bind").withBoolean(
                "show_sub_title",
                false
            ).navigation()
        }

        /**
         * Opens the linked article in ArticleDetailAnotherActivity, passing its uid as the string
         * title_id.
         */
        @JavascriptInterface
        fun articleToArticle(arg: String) {
            val uidLink = JsonUtils.parseObject(arg, UidLink::class.java)
            val bundle = Bundle()
            bundle.putString("title_id", "" + uidLink.uid)
            val pagePath = "首页-文章内页-跳转文章"
            AnalyticsTracker.trackEvent(this@ArticleDetailActivity.baseContext, pagePath)
            runOnUiThread {
                ActivityNavigator.startActivityNewTaskSlideLeft(
                    this@ArticleDetailActivity,
                    ArticleDetailAnotherActivity::class.java,
                    bundle
                )
            }
        }

        /**
         * Inside launchTaobao, parses the link and opens it on the UI thread with
         * openAlibcTradeByUrl in Native mode, with empty taoke params and callbacks that ignore
         * the result.
         */
        @JavascriptInterface
        fun articleToTaobao(arg: String) {
            launchTaobao {
                val linkModel = JsonUtils.parseObject(arg, LinkModel::class.java)
                runOnUiThread {
                    openAlibcTradeByUrl(this@ArticleDetailActivity, null, linkModel.link, null, WebViewClient(), WebChromeClient(),
                        AlibcShowParams(OpenType.Native),
                        AlibcTaokeParams("", "", ""),
                        HashMap<String, String>(),
                        object : AlibcTradeCallback {
                            override fun onTradeSuccess(tradeResult: AlibcTradeResult) {}
                            override fun onFailure(i: Int, msg: String) {}
                        })
                }
            }
        }

        @JavascriptInterface
        fun ads(arg: String) {
            AdsConstant.arrival(JsonUtils.parseObject(arg, Ads::class.java))
        }

        @JavascriptInterface
        fun articalOpenNotificationPermissions() {
            runOnUiThread { showNotificationDialog() }
        }

        /**
         * Opens /pdt/detail with the parsed uid and type 1 after tracking the jump.
         */
        @JavascriptInterface
        fun articleToProduct(arg: String) {
            val trackPath = "首页-文章内页-跳转产品"
            AnalyticsTracker.trackEvent(this@ArticleDetailActivity.baseContext, trackPath)
            val uidLink = JsonUtils.parseObject(arg, UidLink::class.java)
            val bundle = Bundle()
            bundle.putInt("uid", uidLink.uid)
            bundle.putInt("type", 1)
            runOnUiThread {
                ARouter.getInstance().build("/pdt/detail").with(bundle).navigation()
            }
        }

        @JavascriptInterface
        fun articleToOutside(arg: String) {
            val model = JsonUtils.parseObject(arg, LinkModel::class.java)
            runOnUiThread {
                ARouter.getInstance().build("/common/youzan/webview").withString("url", model.link).navigation()
            }
        }

        /**
         * Dispatches on the JSON type field. A null parse returns early, and unknown types show a
         * toast on the main thread.
         */
        @JavascriptInterface
        override fun utilGoTo(arg: String?) {
            val model = JsonUtils.parseObject(arg, TargetLinkModel::class.java) ?: return
            val data = Bundle()
            when (model.type) {
                "youzan" -> {
                    ARouter.getInstance().build("/common/youzan/webview").withString("url", model.link).navigation()
                }
                "topic" -> {
                    ARouter.getInstance().build("/topic/post/list").withInt("topic_uid", model.uid).navigation()
                }
                "category" -> {
                    data.putString("title", model.alias)
                    data.putString("tag", "" + model.uid)
                    ActivityNavigator.startActivityNewTaskSlideLeft(
                        this@ArticleDetailActivity,
                        ClassifyResultActivity::class.java,
                        data
                    )
                }
                "person" -> {
                    data.putInt(PersonalMainPageActivity.UID_KEY, model.uid)
                    ActivityNavigator.startActivityNewTaskSlideLeft(
                        this@ArticleDetailActivity,
                        PersonalMainPageActivity::class.java,
                        data
                    )
                }
                "follow" -> {
                    // The notification dialog is offered at most once overall, tracked by
                    // permission_dialog in MMKV, and only when notifications are off; the follow
                    // request is sent either way.
                    if (!LoginInterceptor().isLoggedIn) {
                        RouteNavigator.navigate("/account/mine/login")
                    } else {
                        val permissonDialog = MMKV.defaultMMKV().getBoolean("permission_dialog", false)
                        if (!permissonDialog && !NotificationUtils.isNotificationEnabled(this@ArticleDetailActivity)) {
                            MMKV.defaultMMKV().putBoolean("permission_dialog", true)
                            runOnUiThread { showNotificationDialog() }
                        }
                        // On success the page hears handleFollow(true). Then, unless noMore has
                        // set the push-tip flag, pop is called with whether notifications are
                        // enabled.
                        FollowDataSource().followUser(model.uid, object : ResultCallback<BaseResponse> {
                            override fun onSuccess(response: BaseResponse) {
                                // The response can arrive after onDestroy has run.
                                if (webView == null) return
                                webView!!.loadUrl("javascript:handleFollow(true)")
                                if (!AppPreferences.isPushTipOn()) {
                                    val isOpen = NotificationPermissionUtils.isNotificationEnabled(applicationContext)
                                    if (!isOpen) {
                                        webView!!.loadUrl("javascript:pop(false)")
                                    } else {
                                        webView!!.loadUrl("javascript:pop(true)")
                                    }
                                }
                            }

                            override fun onError() {}
                            override fun onFinish() {}
                        })
                    }
                }
                "unFollow" -> {
                    if (!LoginInterceptor().isLoggedIn) {
                        RouteNavigator.navigate("/account/mine/login")
                    } else {
                        FollowDataSource().unfollowUser(model.uid, object : ResultCallback<BaseResponse> {
                            override fun onSuccess(response: BaseResponse) {
                                webView?.loadUrl("javascript:handleFollow(false)")
                            }

                            override fun onError() {}
                            override fun onFinish() {}
                        })
                    }
                }
                "noMore" -> {
                    // Sets the push-tip flag, which stops the pop prompt in follow and the
                    // settings jump in okay.
                    AppPreferences.setPushTip(true)
                }
                "okay" -> {
                    // Opens system settings only when the push-tip flag is unset and notifications
                    // are off.
                    if (!AppPreferences.isPushTipOn()) {
                        val isOpen = NotificationPermissionUtils.isNotificationEnabled(applicationContext)
                        if (!isOpen) {
                            triggerPermissionSettings()
                        }
                    }
                }
                "activity" -> {
                    ARouter.getInstance().build("/used/product/webview").withString("url", model.link).navigation()
                }
                "comments" -> {
                    ARouter.getInstance().build("/article/comment/detail").withInt("uid", Integer.valueOf(titleId)).navigation()
                }
                else -> CommonUtils.runOnMainThread { MessageUtils.showToast("改功能目前支持新版") }
            }
        }
    }

    /**
     * 跳转到系统通知设置页面
     */
    private fun triggerPermissionSettings() {
        NotificationUtils.NotificationSettings.openSettings()
    }

    /**
     * Moves the page's fullscreen video view into container and hides contentView, flipping
     * orientation on entry and exit; it also drives the progress bar and starts the comment timer.
     */
    inner class FullscreenChromeClient(
        private val container: ViewGroup?,
        private val contentView: ViewGroup?
    ) : WebChromeClient() {
        /**
         * One full-size parameter set, reused for every fullscreen view.
         */
        private val fullscreenParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        /**
         * Kept so onHideCustomView can remove the same view it added.
         */
        private var customView: View? = null

        /**
         * 全屏表示
         */
        override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
            // Entry and exit each flip orientation, so they must stay paired for the screen to
            // return to its starting orientation.
            toggleScreenOrientation()
            customView = view
            view.setLayoutParams(fullscreenParams)
            container?.addView(view)
            contentView?.visibility = View.GONE
            setSystemUiVisible(false)
            super.onShowCustomView(view, callback)
        }

        /**
         * 取消全屏显示
         */
        override fun onHideCustomView() {
            toggleScreenOrientation()
            super.onHideCustomView()
            contentView?.visibility = View.VISIBLE
            container?.removeView(customView)
            customView = null
            setSystemUiVisible(true)
            super.onHideCustomView()
        }

        /**
         * 重写进度表示
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Each load that reaches 100 restarts the 10-second timer, and startCommentTimer
            // cancels any pending one.
            if (newProgress == 100) {
                progressBar!!.visibility = View.GONE
                titleLine!!.visibility = View.VISIBLE
                startCommentTimer()
            } else {
                progressBar!!.visibility = View.VISIBLE
                progressBar!!.progress = newProgress
            }
        }
    }

    /**
     * After 10000 ms, if the activity is not finishing, reports task 105 when the favor button is
     * already selected and sets isDelayDone, which then stays true for later likes.
     */
    fun startCommentTimer() {
        delayJob?.cancel()
        delayJob = with(CoroutinesUtils) { runDelay({
            if (!isFinishing) {
                if (favorLayout!!.isSelected) {
                    DailyTaskUtils.reportFinished(105)
                }
                isDelayDone = true
            }
        }, 10000) }
    }

    /**
     * Any value other than portrait becomes portrait, so starting from an unspecified orientation
     * the first flip goes to portrait.
     */
    private fun toggleScreenOrientation() {
        requestedOrientation =
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Maps the platform to a fixed media code, empty for unlisted platforms, and uploads it with
     * titleId, which must be non-null here.
     */
    override fun onShared(platform: SHARE_MEDIA) {
        val media: String = when (platform) {
            SHARE_MEDIA.WEIXIN -> "100"
            SHARE_MEDIA.WEIXIN_CIRCLE -> "101"
            SHARE_MEDIA.QZONE -> "201"
            SHARE_MEDIA.QQ -> "200"
            SHARE_MEDIA.SINA -> "300"
            else -> ""
        }
        AnalyticsTracker.uploadAction(
            201,
            titleId!!, 501, media
        )
    }

    /**
     * Same thumbnail source as getWebMedia, possibly null before the script reports.
     */
    override fun getShareImage(): UMImage? {
        return UMImage(this, shareImageUrl)
    }

    override fun getType(): Int {
        return 4
    }

    /**
     * Non-null once findViews has run.
     */
    override fun getWebView(): WebView {
        return webView!!
    }

    /**
     * Tracing decisions and parameters both come from the bridge instance.
     */
    override fun shouldTrace(): Boolean {
        return jsControl.isExternalUrl()
    }

    override fun getTraceParams(): JsonObject {
        return jsControl.buildExtra()
    }

    override fun getEventName(): String? {
        return null
    }

    /**
     * Keys shared by intent extras and saved state, so either source restores the same fields;
     * NAME is the analytics page name.
     */
    companion object {
        private const val NAME = "首页-文章内页"
        private const val STORE_TITLE_ID_KEY = "title_id"
        private const val STORE_TITLE_MID_KEY = "title_mid"
        private const val STORE_TITLE_RIGHT_KEY = "title_right"
        private const val STORE_LIKE_NUM_KEY = "like_num"
        private const val STORE_TITLE_SUBJECT = "title_subject"
        private const val STORE_LIKE_STATE_KEY = "like_state"
        private const val STORE_COLLECT_KEY = "collect"
        private const val STORE_COMMENT_KEY = "comment"
        private const val STORE_POS_KEY = "pos"
        private const val STORE_ENTRANCE_KEY = "entrance"
    }
}
