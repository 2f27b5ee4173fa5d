/*
 * Shows one article in a WebView, with a header and bottom bar that let a logged-in user like,
 * collect, comment on and share it. onCreate reads the article's state from the saved bundle or
 * the launch intent and builds the article URL. initView then sets up the WebView's clients and
 * the "control" JavaScript bridge before starting the load. Like and collect taps go through
 * ArticleInteractionDataSource, and only their success callbacks change the shared flags and
 * counters and post EventBus events, chosen by the entrance value. The chrome client drives the
 * progress bar, restarts a delay timer whenever loading completes and shows full-screen content,
 * while the gesture listener hides the app bar as the content scrolls down.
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
import org.c2h4.afei.beauty.homemodule.activity.ClassifyResultActivity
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
import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import app.api2.SystemApi
import notification.NotificationUtils

@Route(
    extras = 16,
    path = "/article/tourist/detail"
)
/**
 * Passing itself to setShareContent in onCreate makes the getShare* methods, getWebMedia and
 * onShared the source of share data; shouldTrace and getTraceParams hand off to jsControl.
 */
class ArticleDetailActivity : ShareActivity(), View.OnClickListener, ShareActivity.ShareContent, JsCallBackHost {
    companion object

    /**
     * The injected values are only a first pass: onCreate overwrites every one of them from the
     * saved bundle or the intent under the same key, so route extras, intent extras and
     * onSaveInstanceState must keep these names in step.
     */
    @Autowired(name = "title_id")
    @JvmField
    var articleId: String? = null

    @Autowired(name = "title_mid")
    @JvmField
    var subtitle: String? = null

    @Autowired(name = "title_right")
    @JvmField
    var rightTitle: String? = null

    /**
     * After onCreate, likeNum and likeState change only in toggleFavor's callbacks, so the count
     * and selection shown follow results the server has confirmed.
     */
    @Autowired(name = "like_num")
    @JvmField
    var likeNum: Int = 0

    @Autowired(name = "like_state")
    @JvmField
    var likeState: Boolean = false

    /**
     * Mirrors collectIcon's selection; toggleCollect reads it to choose between unfavorite and
     * favorite, and flips it only after the request succeeds.
     */
    @Autowired(name = "collect")
    @JvmField
    var collected: Boolean = false

    @Autowired(name = "comment")
    @JvmField
    var commentNum: Int = 0

    /**
     * Passed unchanged, together with articleId, into each like and collect event this screen
     * posts.
     */
    @Autowired(name = "pos")
    @JvmField
    var position: Int = 0

    /**
     * Chooses both the layout set up in initView ("common_question", "tutor") and which event a
     * like or collect posts: "classify" posts none, and "mine_collect" posts ArticleLikeEvent or a
     * CollectAddedEvent deferred until the user leaves.
     */
    @Autowired(name = "entrance")
    @JvmField
    var entrance: String? = null
    /**
     * Built in onCreate as AppConfig.articleDetailUrl followed by articleId; with id "42" it is
     * the base URL ending in 42, and it is both the page loaded and the link shared.
     */
    private var articleUrl: String? = null
    private var webSettings: WebSettings? = null
    /**
     * Stays null until shouldOverrideUrlLoading receives the "save111" report; getShareImage and
     * getWebMedia read it when a share is made, not when the page loads.
     */
    private var imageUrl: String? = null
    /**
     * Deferred work run by onBackPressed when the activity closes, or by runBackAction;
     * toggleCollect sets it when an article opened from "mine_collect" is uncollected and clears
     * it when the article is collected again, so only the final state is reported.
     */
    private var backAction: Runnable? = null

    /**
     * Guards the header-image script in onPageFinished, so it is injected after the first finished
     * page only and not again after reloads or in-page navigation.
     */
    var pageLoaded = false
    private var loadFinished = false

    /**
     * Created in initView; toggleFavor and toggleCollect dereference it and loginInterceptor with
     * !!, so they must not run before initView.
     */
    private var dataSource: ArticleInteractionDataSource? = null
    private var loginInterceptor: LoginInterceptor? = null
    /**
     * Kept so each call to startDelayTimer can cancel the timer still pending from the last call.
     */
    private var delayJob: Job? = null
    /**
     * Created lazily on the first touch in dispatchTouchEvent, by which time bindViews has set
     * appBar and webView.
     */
    private var gestureDetector: GestureDetector? = null

    /**
     * These view fields are filled by bindViews after setContentView; the rest of the class reads
     * most of them with !!, which assumes the layout contains every id looked up.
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
    var rightTextView: TextView? = null

    @JvmField
    var collectIcon: ImageView? = null

    @JvmField
    var favorCountView: TextView? = null

    @JvmField
    var commentCountView: TextView? = null

    @JvmField
    var favorLayout: LinearLayout? = null

    @JvmField
    var commentLayout: LinearLayout? = null

    @JvmField
    var shareIcon: ImageView? = null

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

    /**
     * Must run after setContentView; findViewById returns null for any id the layout lacks, and
     * the later !! uses would then throw.
     */
    private fun bindViews() {
        webView = findViewById(R.id.wv_container)
        backButton = findViewById(R.id.iv_back)
        progressBar = findViewById(R.id.progressBar)
        divider = findViewById(R.id.line)
        titleView = findViewById(R.id.tv_title)
        rightTextView = findViewById(R.id.tv_right)
        collectIcon = findViewById(R.id.iv_collect)
        favorCountView = findViewById(R.id.tv_favor)
        commentCountView = findViewById(R.id.tv_comment)
        favorLayout = findViewById(R.id.ll_favor)
        commentLayout = findViewById(R.id.ll_comment)
        shareIcon = findViewById(R.id.nav_share)
        bottomBar = findViewById(R.id.rl_bottom)
        rightContainer = findViewById(R.id.right_container)
        rootLayout = findViewById(R.id.root)
        contentLayout = findViewById(R.id.content)
        appBar = findViewById(R.id.app_bar)
    }

    override fun getType(): Int = 4
    override fun getEventName(): String? = null
    override fun getShareImage(): UMImage? = UMImage(this, imageUrl)
    /**
     * Both trace hooks hand off to jsControl, whose isExternalUrl and buildExtra come from
     * SimpleJsCallBack.
     */
    override fun shouldTrace(): Boolean = jsControl.isExternalUrl()
    override fun getTraceParams(): JsonObject = jsControl.buildExtra()
    /**
     * The listeners are attached by looking the views up by id again rather than through the bound
     * fields; the back button is wired separately in initView, with onClick as its handler.
     */
    private fun bindClickListeners() {
        findViewById<View>(R.id.ll_favor).setOnClickListener { toggleFavor() }
        findViewById<View>(R.id.iv_collect).setOnClickListener { toggleCollect() }
        findViewById<View>(R.id.tv_right).setOnClickListener { openFeedback() }
        findViewById<View>(R.id.ll_comment).setOnClickListener { openComments() }
        findViewById<View>(R.id.right_container).setOnClickListener { onShareClick() }
    }

    override fun getShareTitle(): String? = title

    /**
     * The title, then the fixed suffix, then articleUrl with no separator before it; a title
     * "Tips" gives "Tips - 来自「你今天真好看」" followed directly by the URL.
     */
    override fun getShareText(): String =
        "$title - 来自「你今天真好看」$articleUrl"

    /**
     * The shared link is articleUrl with "#type=share" appended as a fragment; thumbnail and title
     * are read from imageUrl and title at the moment of sharing.
     */
    override fun getWebMedia(): UMWeb = UMWeb("$articleUrl#type=share").apply {
        setThumb(UMImage(this@ArticleDetailActivity, imageUrl))
        setTitle(this@ArticleDetailActivity.title)
        setDescription("来自「你今天真好看」")
    }

    /**
     * Default share title; onCreate's `?: title` keeps it, or the injected value, when neither the
     * bundle nor the intent has "title_subject".
     */
    @JvmField
    @Autowired(name = "title_subject")
    var title: String = "分享一篇护肤干货文章给你~"

    /**
     * Set when the timer from startDelayTimer fires; the like callback in toggleFavor reads it, so
     * a like made after that point still reports the task.
     */
    var delayElapsed = false
        private set
    /**
     * A single instance serves both as the page's JavaScript bridge and as the source of the trace
     * hooks.
     */
    private val jsControl = JsControl()

    /**
     * Guests are sent to the login route and no request is made; for a logged-in user the current
     * value of collected picks unfavorite or favorite, the UI changes only in onSuccess, and fail
     * does nothing.
     */
    fun toggleCollect() {
        if (!loginInterceptor!!.isLoggedIn()) {
            RouteNavigator.navigate("/account/mine/login")
            return
        }
        if (collected) {
            dataSource!!.unfavorite(articleId, object : ArticleInteractionDataSource.ActionCallback {
                override fun onSuccess(result: BaseResponse) {
                    // Returning when the activity is finishing avoids touching views or posting
                    // events after the user has left.
                    if (isFinishing) return
                    collected = false
                    collectIcon!!.setSelected(false)
                    when {
                        // "classify" posts nothing, "mine_collect" defers a CollectAddedEvent to
                        // backAction, and any other entrance gets a CollectChangedEvent carrying
                        // the new state false at once.
                        TextUtils.equals(entrance, "classify") -> Unit
                        TextUtils.equals(entrance, "mine_collect") -> backAction = Runnable {
                            EventBus.getDefault().post(
                                CollectAddedEvent(
                                    position
                                )
                            )
                        }
                        else -> EventBus.getDefault().post(
                            CollectChangedEvent(
                                collected,
                                position,
                                articleId
                            )
                        )
                    }
                }

                override fun fail() = Unit
            })
            return
        }
        dataSource!!.favorite(articleId, object : ArticleInteractionDataSource.ActionCallback {
            override fun onSuccess(result: BaseResponse) {
                if (isFinishing) return
                collected = true
                collectIcon!!.setSelected(true)
                when {
                    TextUtils.equals(entrance, "classify") -> Unit
                    // Collecting again clears the CollectAddedEvent queued by an earlier
                    // uncollect, so uncollect followed by collect leaves nothing to run on back.
                    TextUtils.equals(entrance, "mine_collect") -> backAction = null
                    else -> EventBus.getDefault().post(
                        CollectChangedEvent(
                            collected,
                            position,
                            articleId
                        )
                    )
                }
            }

            override fun fail() = Unit
        })
    }

    /**
     * initView registers only the back button with this listener, so any click that reaches it is
     * handled as back.
     */
    override fun onClick(v: View) {
        onBackPressed()
    }

    /**
     * Swaps which of the two window flags is set, depending on the new orientation; any other
     * orientation value leaves the flags unchanged.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            1 -> {
                window.clearFlags(1024)
                window.addFlags(2048)
            }
            2 -> {
                window.clearFlags(2048)
                window.addFlags(1024)
            }
        }
    }

    /**
     * Order matters here: the layout is set before bindViews, ARouter injects before the bundle or
     * intent reads overwrite its fields, and articleUrl is built before initView starts loading
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(16777216, 16777216)
        setContentView(R.layout.activity_tourist_title_detail)
        ARouter.getInstance().inject(this)
        bindViews()
        bindClickListeners()
        EventBus.getDefault().register(this)
        setShareContent(this)
        // The share container starts hidden, so the onShareClick listener set on it can only fire
        // if it is shown later.
        rightContainer!!.visibility = View.GONE
        // A saved bundle takes priority over the intent, so a recreated activity shows the like
        // and collect state the user reached rather than the launch state.
        if (savedInstanceState != null) {
            articleId = savedInstanceState.getString("title_id")
            subtitle = savedInstanceState.getString("title_mid")
            rightTitle = savedInstanceState.getString("title_right")
            likeNum = savedInstanceState.getInt("like_num")
            likeState = savedInstanceState.getBoolean("like_state")
            collected = savedInstanceState.getBoolean("collect")
            commentNum = savedInstanceState.getInt("comment")
            position = savedInstanceState.getInt("pos")
            entrance = savedInstanceState.getString("entrance")
            title = savedInstanceState.getString("title_subject") ?: title
        } else {
            // Missing extras become null, 0 or false; a missing "title_subject" keeps the current
            // title.
            articleId = intent.getStringExtra("title_id")
            subtitle = intent.getStringExtra("title_mid")
            rightTitle = intent.getStringExtra("title_right")
            likeNum = intent.getIntExtra("like_num", 0)
            likeState = intent.getBooleanExtra("like_state", false)
            collected = intent.getBooleanExtra("collect", false)
            commentNum = intent.getIntExtra("comment", 0)
            position = intent.getIntExtra("pos", 0)
            entrance = intent.getStringExtra("entrance")
            title = intent.getStringExtra("title_subject") ?: title
        }
        // With a null articleId the string template appends the text "null" to the base URL.
        articleUrl = AppConfig.articleDetailUrl + articleId
        // Cookies are synced before the first load so the article request carries the current
        // session; onEventMainThread repeats this after login.
        CommonUtils.syncCookies()
        initView()
    }

    /**
     * Runs once from onCreate after bindViews; it lays out the header and bottom bar from the
     * launch state, creates the data source and login check, then configures the WebView and
     * starts the load.
     */
    private fun initView() {
        if (TextUtils.isEmpty(subtitle)) {
            titleView!!.visibility = View.GONE
        } else {
            titleView!!.visibility = View.VISIBLE
            titleView!!.text = subtitle
        }
        when {
            TextUtils.equals(entrance, "common_question") -> {
                rightTextView!!.visibility = View.VISIBLE
                shareIcon!!.visibility = View.GONE
                rightTextView!!.text = rightTitle
                bottomBar!!.visibility = View.GONE
            }
            TextUtils.equals(entrance, "tutor") -> {
                bottomBar!!.visibility = View.GONE
                rightTextView!!.visibility = View.GONE
                shareIcon!!.visibility = View.GONE
            }
        }
        favorLayout!!.isSelected = likeState
        collectIcon!!.isSelected = collected
        dataSource = ArticleInteractionDataSource()
        loginInterceptor = LoginInterceptor()
        // formatCountShort turns the raw counts into their short display form; toInt has no effect
        // on these Int fields.
        favorCountView!!.text = CommonUtils.formatCountShort(likeNum.toInt())
        commentCountView!!.text = CommonUtils.formatCountShort(commentNum.toInt())
        backButton!!.setOnClickListener(this)
        webSettings = webView!!.settings
        // JavaScript must be on for the "control" bridge and for the header-image script injected
        // in onPageFinished.
        webSettings!!.javaScriptEnabled = true
        webSettings!!.savePassword = false
        webSettings!!.domStorageEnabled = true
        webSettings!!.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webView!!.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if (view.progress == 100 && loadFinished) {
                    loadFinished = false
                    Allegro.onPageShow(view)
                }
                if (!pageLoaded) {
                    // The page reports its header image URL back as a "save111"-prefixed navigation
                    webView!!.loadUrl("javascript:window.location.assign('save111'+document.querySelector('.article-div__header img').src)")
                    pageLoaded = true
                }
            }

            // Always returns true, so the WebView never follows a link by itself: the header-image
            // report is captured, app URLs are loaded again in this WebView with the host
            // replaced, and any other URL goes to an external ACTION_VIEW intent.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("save111")) {
                    // "save111" is seven characters long, so substring(7) leaves only the reported
                    // src; "save111" followed by "a.jpg" gives "a.jpg".
                    imageUrl = url.substring(7)
                } else if (HostSwitch.isAppUrl(url)) {
                    webView!!.loadUrl(HostSwitch.replaceHostInUrl(url))
                } else {
                    // runCatching drops any failure, such as no app being able to handle the URL,
                    // and the page stays where it is.
                    runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                }
                return true
            }
        }
        // Gets the root and content layouts so full-screen content can be placed on the root while
        // the content layout is hidden.
        webView!!.webChromeClient = FullscreenChromeClient(rootLayout!!, contentLayout!!)
        // Page scripts reach jsControl as window.control; it is added before loadArticle so the
        // first page already has it.
        webView!!.addJavascriptInterface(jsControl.bindWebView(webView!!), "control")
        loadArticle(HostSwitch.replaceHostInUrl(articleUrl))
    }

    private fun loadArticle(url: String) {
        webView!!.loadUrl(HostSwitch.replaceHostInUrl(url))
    }

    /**
     * Public entry point for the deferred collect event that does not go through onBackPressed.
     */
    fun runBackAction() {
        backAction?.run()
    }

    /**
     * Requests the other orientation from the one the configuration now reports, so calling it on
     * both show and hide of full-screen content rotates into it and back out.
     */
    private fun toggleOrientation() {
        requestedOrientation = if (resources.configuration.orientation == 1) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private fun openSettings() {
        NotificationUtils.NotificationSettings.openSettings()
    }

    /**
     * Works like toggleCollect but also keeps likeNum; with likeNum 5 a successful like shows 6,
     * and a later successful unlike shows 5 again.
     */
    fun toggleFavor() {
        if (!loginInterceptor!!.isLoggedIn()) {
            RouteNavigator.navigate("/account/mine/login")
            return
        }
        if (likeState) {
            dataSource!!.unlike(articleId, object : ArticleInteractionDataSource.ActionCallback {
                override fun onSuccess(result: BaseResponse) {
                    if (isFinishing) return
                    likeState = false
                    favorLayout!!.isSelected = false
                    likeNum--
                    favorCountView!!.text = CommonUtils.formatCountShort(likeNum.toInt())
                    when {
                        TextUtils.equals(entrance, "classify") -> Unit
                        TextUtils.equals(entrance, "mine_collect") -> EventBus.getDefault().post(
                            ArticleLikeEvent(
                                likeState,
                                position,
                                articleId
                            )
                        )
                        else -> EventBus.getDefault().post(
                            FavorEvent(
                                likeState,
                                position,
                                articleId
                            )
                        )
                    }
                }

                // Sets the flag back to its value before the request; the view and count were
                // never changed.
                override fun fail() {
                    likeState = true
                }
            })
            return
        }
        dataSource!!.like(articleId, object : ArticleInteractionDataSource.ActionCallback {
            override fun onSuccess(result: BaseResponse) {
                if (isFinishing) return
                // If the timer fired while the article was not yet liked, this like reports the
                // task; if it was liked when the timer fired, the timer reported it instead.
                if (delayElapsed) {
                    DailyTaskUtils.reportFinished(105)
                }
                likeState = true
                favorLayout!!.isSelected = true
                likeNum++
                favorCountView!!.text = CommonUtils.formatCountShort(likeNum.toInt())
                when {
                    TextUtils.equals(entrance, "classify") -> Unit
                    TextUtils.equals(entrance, "mine_collect") -> EventBus.getDefault().post(
                        ArticleLikeEvent(likeState, position, articleId)
                    )
                    else -> EventBus.getDefault().post(FavorEvent(likeState, position, articleId))
                }
            }

            override fun fail() {
                likeState = false
            }
        })
    }

    /**
     * Integer.valueOf needs articleId to be a decimal number string; a null or non-numeric id
     * throws NumberFormatException.
     */
    fun openComments() {
        ARouter.getInstance()
            .build("/article/comment/detail")
            .withInt("uid", Integer.valueOf(articleId))
            .navigation()
    }

    fun openFeedback() {
        ActivityNavigator.startActivitySlideLeft(this, FeedBackActivity::class.java)
    }

    /**
     * Opens the share dialog from ShareActivity, whose content comes from the ShareContent methods
     * of this class.
     */
    fun onShareClick() {
        showDialog()
    }

    /**
     * Each touch is first offered to the gesture detector and then dispatched as usual, so hiding
     * the app bar never consumes touches meant for the WebView.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (gestureDetector == null) {
            gestureDetector = GestureDetector(this, ScrollGestureListener(appBar, webView))
        }
        gestureDetector!!.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Back first walks the WebView's history; only when no history is left does the deferred
     * collect event run and the activity close.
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
     * Called each time progress reaches 100, so a reload restarts the countdown; when the 10000L
     * delay ends, a selected favor layout reports the same task as toggleFavor, and delayElapsed
     * is set.
     */
    fun startDelayTimer() {
        if (delayJob != null) {
            delayJob?.cancel(null)
        }
        delayJob = with(CoroutinesUtils) { runDelay({
            // Nothing is done if the activity is finishing, and delayElapsed then stays false.
            if (isFinishing) return@runDelay
            if (favorLayout!!.isSelected) {
                DailyTaskUtils.reportFinished(105)
            }
            delayElapsed = true
        }, 10000L) }
    }

    /**
     * Uses the same keys onCreate reads, so likeNum, likeState and collected keep the user's
     * changes when the activity is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title_id", articleId)
        outState.putString("title_mid", subtitle)
        outState.putString("title_right", rightTitle)
        outState.putInt("like_num", likeNum)
        outState.putBoolean("like_state", likeState)
        outState.putBoolean("collect", collected)
        outState.putInt("comment", commentNum)
        outState.putInt("pos", position)
        outState.putString("entrance", entrance)
        outState.putString("title_subject", title)
    }

    override fun onStart() {
        super.onStart()
        // Paired with endPage under the same page name in onPause.
        AnalyticsTracker.beginPage(baseContext, "首页-文章内页")
    }

    /**
     * Each listed platform maps to a fixed channel code and any other sends an empty string;
     * articleId!! throws if the id is missing.
     */
    override fun onShared(channel: SHARE_MEDIA) {
        val channelId = when (channel) {
            SHARE_MEDIA.QQ -> "200"
            SHARE_MEDIA.QZONE -> "201"
            SHARE_MEDIA.WEIXIN -> "100"
            SHARE_MEDIA.WEIXIN_CIRCLE -> "101"
            SHARE_MEDIA.SINA -> "300"
            else -> ""
        }
        AnalyticsTracker.uploadAction(201, articleId!!, 501, channelId)
    }

    /**
     * Allegro.onPageShow here and onPageHide in onPause bracket the time the WebView is visible.
     */
    override fun onResume() {
        super.onResume()
        Allegro.onPageShow(webView!!)
    }

    /**
     * The EventBus registration is removed first, so no login event reaches a WebView being torn
     * down; the WebView is stopped and detached from its parent before destroy().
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
     * Acts only when the event reports a logged-in state; cookies are synced before the reload so
     * the page sees the new session.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: StateEvent) {
        if (event.isLoggedIn()) {
            CommonUtils.syncCookies()
            webView!!.reload()
        }
    }

    override fun onPause() {
        super.onPause()
        Allegro.onPageHide(webView!!)
        AnalyticsTracker.endPage(baseContext, "首页-文章内页")
    }

    /**
     * Drives the progress bar and shows full-screen content by adding it to parentLayout and
     * hiding contentLayout; customView keeps the added view so onHideCustomView can remove it.
     */
    inner class FullscreenChromeClient(
        private val parentLayout: ViewGroup,
        private val contentLayout: ViewGroup
    ) : WebChromeClient() {
        private val layoutParams = FrameLayout.LayoutParams(-1, -1)
        private var customView: View? = null

        /**
         * Below 100 the bar shows the percentage; at 100 it is hidden, the divider appears and the
         * delay timer restarts.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (newProgress == 100) {
                progressBar!!.visibility = View.GONE
                divider!!.visibility = View.VISIBLE
                startDelayTimer()
                return
            }
            progressBar!!.visibility = View.VISIBLE
            progressBar!!.progress = newProgress
        }

        /**
         * Rotates first, then adds the view to the parent using the shared layoutParams, hides the
         * content and hides the system UI.
         */
        override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
            this@ArticleDetailActivity.toggleOrientation()
            customView = view
            view.layoutParams = layoutParams
            parentLayout.addView(view)
            contentLayout.visibility = View.GONE
            setSystemUiVisible(false)
            super.onShowCustomView(view, callback)
        }

        /**
         * Undoes onShowCustomView: rotates back, shows the content again, removes the added view
         * and restores the system UI.
         */
        override fun onHideCustomView() {
            this@ArticleDetailActivity.toggleOrientation()
            super.onHideCustomView()
            contentLayout.visibility = View.VISIBLE
            parentLayout.removeView(customView)
            customView = null
            setSystemUiVisible(true)
            super.onHideCustomView()
        }
    }

    // Hides the app bar while scrolling down and shows it again when scrolling up or back at the top
    class ScrollGestureListener(private val topView: View?, private val bottomView: View?) :
        GestureDetector.SimpleOnGestureListener() {
        /**
         * scrollAllowed stops the bar from being hidden again until it has been shown;
         * totalScrollY sums distanceY since the last reset.
         */
        private var scrollAllowed = true
        private var totalScrollY = 0.0f

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // distanceY is positive while the finger moves up; with a 150-pixel bar and moves of
            // 20, the eighth move brings the sum to 160 and hides the bar.
            totalScrollY += distanceY
            if (scrollAllowed && distanceY > 10.0f && totalScrollY > topView!!.height) {
                scrollAllowed = false
                topView.visibility = View.GONE
            } else if (distanceY < -10.0f || !bottomView!!.canScrollVertically(-1)) {
                scrollAllowed = true
                totalScrollY = 0.0f
                topView!!.visibility = View.VISIBLE
            }
            return super.onScroll(e1, e2, distanceX, distanceY)
        }
    }

    inner class JsControl : SimpleJsCallBack() {
        @JavascriptInterface
        override fun bindTelephone() {
            ARouter.getInstance()
                .build("/setting/account/bind")
                .withBoolean("show_sub_title", false)
                .navigation()
        }

        @JavascriptInterface
        override fun calHmac(host: String?): String =
            CommonUtils.buildSignedQuery(JsonUtils.parseObject(host, HostConfigModel::class.java))

        @JavascriptInterface
        override fun closeWeb() {
            finish()
        }

        @JavascriptInterface
        override fun getBrandImage(json: String?) {
            // The block is passed to PermissionRequester.requestThen; it opens the camera screen
            // in a new task with the JSON's title as the image URL and its subtitle as the H5 URL,
            // then finishes this article.
            PermissionRequester.requestThen(
                this@ArticleDetailActivity,
                {
                    ImageFileUtils.getExternalCacheDir()
                    val textBundle = JsonUtils.parseObject(json, TextBundle::class.java)
                    val bundle = Bundle().apply {
                        putString("imageurl", textBundle.title)
                        putInt("from_active", 1)
                        putString("h5_url", textBundle.subtitle)
                    }
                    ActivityNavigator.startActivityNewTaskSlideUp(
                        this@ArticleDetailActivity,
                        CameraActivity::class.java,
                        bundle
                    )
                    finish()
                }
            )
        }

        @JavascriptInterface
        override fun login() {
            // Opens login only for guests; a logged-in user gets no response.
            if (!LoginInterceptor().isLoggedIn()) {
                ARouter.getInstance().build("/account/mine/login").navigation()
            }
        }

        @JavascriptInterface
        override fun updateSignature() {
            // Refreshes AppConfig.secretKey from the version check; the error paths do nothing
            // except pass throwables to CallbackUtils.
            SystemApi.checkVersion(object : ErrorCallback<CheckModel> {
                override fun onSuccess(result: CheckModel) {
                    AppConfig.secretKey = result.secretKey
                }

                override fun onError(error: CheckModel?) = Unit
                override fun onError() = Unit
                override fun onFinish() = Unit
                override fun handleThrowable(throwable: Throwable) = CallbackUtils.notifyError(this, throwable)
            })
        }

        @JavascriptInterface
        override fun utilGoTo(json: String?) {
            // A null or unparseable payload ends the call quietly, and each handled type returns
            // after acting, so only an unknown type reaches the toast at the end.
            val model = JsonUtils.parseObject(json, TargetLinkModel::class.java) ?: return
            val bundle = Bundle()
            when (model.type) {
                "activity" -> {
                    ARouter.getInstance()
                        .build("/used/product/webview")
                        .withString("url", model.link)
                        .navigation()
                    return
                }

                "comments" -> {
                    ARouter.getInstance()
                        .build("/article/comment/detail")
                        .withInt("uid", Integer.valueOf(articleId))
                        .navigation()
                    return
                }

                "person" -> {
                    bundle.putInt(PersonalMainPageActivity.UID_KEY, model.uid)
                    ActivityNavigator.startActivityNewTaskSlideLeft(
                        this@ArticleDetailActivity,
                        PersonalMainPageActivity::class.java,
                        bundle
                    )
                    return
                }

                "youzan" -> {
                    ARouter.getInstance()
                        .build("/common/youzan/webview")
                        .withString("url", model.link)
                        .navigation()
                    return
                }

                "category" -> {
                    bundle.putString("title", model.alias)
                    // The category screen gets the uid as a string tag along with the alias as its
                    // title.
                    bundle.putString("tag", model.uid.toString())
                    ActivityNavigator.startActivityNewTaskSlideLeft(
                        this@ArticleDetailActivity,
                        ClassifyResultActivity::class.java,
                        bundle
                    )
                    return
                }

                "topic" -> {
                    ARouter.getInstance()
                        .build("/topic/post/list")
                        .withInt("topic_uid", model.uid)
                        .navigation()
                    return
                }

                "follow" -> {
                    // Following needs a login, so guests are sent to the login route and nothing
                    // is requested.
                    if (!LoginInterceptor().isLoggedIn()) {
                        RouteNavigator.navigate("/account/mine/login")
                        return
                    }
                    // The notification prompt appears at most once for this MMKV flag, and only
                    // while notifications are off; the flag is written before the dialog is
                    // posted.
                    if (!MMKV.defaultMMKV().getBoolean("permission_dialog", false) &&
                        !NotificationUtils.isNotificationEnabled(this@ArticleDetailActivity)
                    ) {
                        MMKV.defaultMMKV().putBoolean("permission_dialog", true)
                        runOnUiThread {
                            val dialog = PermissionNotifyDialog(
                                this@ArticleDetailActivity,
                                getString(R.string.notification_article)
                            )
                            dialog.setListener(object : PermissionNotifyDialog.OnPermissionListener {
                                override fun onCommit() {
                                    AnalyticsTracker.trackEvent(
                                        baseContext,
                                        "首页-文章内页-通知权限申请-去设置"
                                    )
                                    NotificationUtils.NotificationSettings.openSettings()
                                }

                                override fun onClose() {
                                    AnalyticsTracker.trackEvent(
                                        baseContext,
                                        "首页-文章内页-通知权限申请-关闭"
                                    )
                                }
                            })
                            dialog.show()
                        }
                    }
                    // The follow request is sent whether or not the prompt appeared; on success
                    // the page's handleFollow(true) runs and, unless the push tip is on, pop
                    // receives whether notifications are enabled.
                    FollowDataSource().followUser(
                        model.uid,
                        object : ResultCallback<BaseResponse> {
                            override fun onSuccess(result: BaseResponse) {
                                if (webView == null) return
                                webView!!.loadUrl("javascript:handleFollow(true)")
                                if (AppPreferences.isPushTipOn()) return
                                if (!NotificationPermissionUtils.isNotificationEnabled(
                                        applicationContext
                                    )
                                ) {
                                    webView!!.loadUrl("javascript:pop(false)")
                                } else {
                                    webView!!.loadUrl("javascript:pop(true)")
                                }
                            }

                            override fun onError() = Unit
                            override fun onFinish() = Unit
                        })
                    return
                }

                "okay" -> {
                    // Opens notification settings only when the push tip is off and notifications
                    // are disabled.
                    if (AppPreferences.isPushTipOn()) return
                    if (!NotificationPermissionUtils.isNotificationEnabled(applicationContext)) {
                        openSettings()
                    }
                    return
                }

                "noMore" -> {
                    // Once this is set, the follow and "okay" branches skip their notification
                    // handling.
                    AppPreferences.setPushTip(true)
                    return
                }

                "unFollow" -> {
                    // Unfollow follows the same login gate as follow, and on success the page's
                    // handleFollow(false) runs.
                    if (!LoginInterceptor().isLoggedIn()) {
                        RouteNavigator.navigate("/account/mine/login")
                        return
                    }
                    FollowDataSource().unfollowUser(
                        model.uid,
                        object : ResultCallback<BaseResponse> {
                            override fun onSuccess(result: BaseResponse) {
                                if (webView == null) return
                                webView!!.loadUrl("javascript:handleFollow(false)")
                            }

                            override fun onError() = Unit
                            override fun onFinish() = Unit
                        })
                    return
                }
            }
            // Reached only for a type that no branch handled; the toast is posted to the main
            // thread because this method runs on the bridge thread.
            CommonUtils.runOnMainThread(Runnable {
                MessageUtils.showToast("改功能目前支持新版")
            })
        }

        /**
         * Records the jump, parses the uid from the JSON and opens the product route on the UI
         * thread with that uid and type 1.
         */
        @JavascriptInterface
        fun articleToProduct(host: String?) {
            AnalyticsTracker.trackEvent(baseContext, "首页-文章内页-跳转产品")
            val uidLink = JsonUtils.parseObject(host, UidLink::class.java)
            val bundle = Bundle()
            bundle.putInt("uid", uidLink.uid)
            bundle.putInt("type", 1)
            runOnUiThread {
                ARouter.getInstance()
                    .build("/pdt/detail")
                    .with(bundle)
                    .navigation()
            }
        }

        /**
         * Opens ArticleDetailAnotherActivity in a new task, passing the uid as a string under
         * "title_id", the same key this screen reads.
         */
        @JavascriptInterface
        fun articleToArticle(host: String?) {
            val uidLink = JsonUtils.parseObject(host, UidLink::class.java)
            val bundle = Bundle()
            bundle.putString("title_id", "" + uidLink.uid)
            AnalyticsTracker.trackEvent(baseContext, "首页-文章内页-跳转文章")
            runOnUiThread {
                ActivityNavigator.startActivityNewTaskSlideLeft(
                    this@ArticleDetailActivity,
                    ArticleDetailAnotherActivity::class.java,
                    bundle
                )
            }
        }

        /**
         * Opens the JSON's link through the same web view route that utilGoTo uses for "youzan".
         */
        @JavascriptInterface
        fun articleToOutside(host: String?) {
            val model = JsonUtils.parseObject(host, LinkModel::class.java)
            runOnUiThread {
                ARouter.getInstance()
                    .build("/common/youzan/webview")
                    .withString("url", model.link)
                    .navigation()
            }
        }

        /**
         * The JSON is parsed inside the block given to launchTaobao; the trade page opens natively
         * with empty taoke values and an empty extra map, and both result callbacks do nothing.
         */
        @JavascriptInterface
        fun articleToTaobao(host: String?) {
            launchTaobao({
                val model = JsonUtils.parseObject(host, LinkModel::class.java)
                runOnUiThread {
                    val showParams = AlibcShowParams(OpenType.Native)
                    val taokeParams = AlibcTaokeParams("", "", "")
                    val exParams = HashMap<String, String>()
                    openAlibcTradeByUrl(
                        this@ArticleDetailActivity,
                        null,
                        model.link,
                        null,
                        WebViewClient(),
                        WebChromeClient(),
                        showParams,
                        taokeParams,
                        exParams,
                        object : AlibcTradeCallback {
                            override fun onFailure(code: Int, msg: String) = Unit
                            override fun onTradeSuccess(result: AlibcTradeResult) = Unit
                        }
                    )
                }
            })
        }

        /**
         * Hands the parsed Ads payload to AdsConstant.arrival.
         */
        @JavascriptInterface
        fun ads(host: String?) {
            AdsConstant.arrival(JsonUtils.parseObject(host, Ads::class.java))
        }
    }
}
