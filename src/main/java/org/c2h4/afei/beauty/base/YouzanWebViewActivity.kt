/*
 * Hosts a Youzan storefront in a YouzanBrowser opened by route with an injected url, and bridges
 * its events to the app's login, account binding, sharing and native jumps. onCreate injects the
 * route argument and binds views. If the SDK is not ready, it starts initialization and recreates
 * the activity once that reports back; otherwise init wires the WebView client and four SDK event
 * subscriptions, then loads the page. The share event fills shareLink and shareTitle, which the
 * ShareContent overrides read, and the auth event fetches a token whose callback syncs it into the
 * SDK and the browser.
 */
package org.c2h4.afei.beauty.base

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.youzan.androidsdk.YouzanSDK
import com.youzan.androidsdk.YouzanToken
import com.youzan.androidsdk.basic.YouzanBrowser
import com.youzan.androidsdk.event.AbsAuthEvent
import com.youzan.androidsdk.event.AbsChooserEvent
import com.youzan.androidsdk.event.AbsShareEvent
import com.youzan.androidsdk.event.AbsStateEvent
import com.youzan.androidsdk.model.goods.GoodsShareModel
import exposure.TraceSource
import kotlinx.coroutines.launch
import org.c2h4.afei.base.common.utils.HostSwitch
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.ShareActivity
import org.c2h4.afei.beauty.appinit.YouzanInitializer
import org.c2h4.afei.beauty.communitymodule.model.Ads
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.minemodule.datasource.YouzanDataSource
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.analysys.allegro.Allegro

@Route(
    path = "/common/youzan/webview",
    extras = 1
)
class YouzanWebViewActivity : ShareActivity(), ShareActivity.ShareContent, TraceSource {
    /**
     * These views are found in bindViews and stay null until onCreate runs it; later code
     * dereferences them with !! on that assumption.
     */
    @JvmField
    var browser: YouzanBrowser? = null
    @JvmField
    var backButton: RelativeLayout? = null
    @JvmField
    var titleView: TextView? = null

    /**
     * Filled by ARouter.inject in onCreate from the route extras; init loads it after host
     * replacement.
     */
    @Autowired
    @JvmField
    var url: String? = null

    /**
     * Both are set by the Youzan share event and stay null until a page raises one.
     */
    private var shareLink: String? = null
    private var shareTitle: String? = null

    override fun getShareText(): String? =
        "$shareTitle - 来自「你今天真好看」$shareLink"

    override fun getShareImage(): UMImage? =
        UMImage(this, R.drawable.ic_launcher_app)

    override fun getWebMedia(): UMWeb? {
            val web = UMWeb("$shareLink${if (shareLink?.contains("?") == true) "&" else "?"}type=share")
            //缩略图
            web.thumb = UMImage(this, R.drawable.ic_launcher_app)
            //标题
            web.title = shareTitle
            //描述
            web.description = "来自「你今天真好看」"
            return web
        }

    val shareImageUrl: String?
        get() = null

    override fun onShared(platform: SHARE_MEDIA) {}
    override fun getEventName(): String {
        // sdkReady is fixed when the instance is constructed, so on a cold SDK the first instance
        // reports the initialization page name and the recreated instance reports the store name.
        return if (sdkReady) "有赞" else "有赞sdk初始化页"
    }

    override fun getType(): Int {
        return 4
    }

    override fun getShareTitle(): String {
        return shareTitle!!
    }

    override fun getTraceParams(): JsonObject {
        // Reports whatever page the browser is showing at the moment tracing asks.
        return Allegro.buildParams("url" to browser!!.url, "title" to browser!!.title)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to the browser, whatever its request code.
        browser!!.receiveFile(requestCode, data)
    }

    override fun onBackPressed() {
        try {
            // While the SDK is ready and the web history has an earlier page, back moves within
            // the page instead of closing the activity.
            if (YouzanSDK.isReady() && browser!!.pageCanGoBack()) {
                browser!!.pageGoBack()
                return
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        super.onBackPressed()
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.youzan_webview)
        // Injection must come before init, which reads url.
        ARouter.getInstance().inject(this)
        // Views are bound before init, whose listeners reach them through !!.
        bindViews()
        bindToolbarClicks()
        if (!YouzanSDK.isReady()) {
            YouzanInitializer.initSdk(applicationContext) {
                // lifecycleScope runs recreate on the main thread and drops it if the activity is
                // destroyed first; the new instance sees a ready SDK and goes through init.
                lifecycleScope.launch {
                    recreate()
                }
            }
        } else {
            init()
        }
    }

    // SDK 是否在页面创建时已就绪
    private val sdkReady: Boolean = YouzanSDK.isReady()

    private fun init() {
        browser!!.needLoading(false)
        browser!!.setWebViewClient(object : WebViewClient() {
            // Holds every finished URL, host-replaced, for the debug log; the list grows for as
            // long as this client lives.
            private val urls: MutableList<String> = ArrayList()

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                titleView!!.text = browser!!.title
                if (browser!!.pageCanGoBack()) {
                    backButton!!.visibility = View.VISIBLE
                } else {
                    backButton!!.visibility = View.GONE
                }
                urls.add(HostSwitch.replaceHostInUrl(view.url))
                LogUtils.dTag("devlog", GsonUtils.toJson(urls))
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // The native jump reads the query by position, not by name. The first value is an
                // Int and the second a string, so "?a=12&b=x" gives jumpUid 12 and jumpValue "x".
                // With fewer than two params or a non-numeric first value, the jump is skipped.
                if (url.contains("youzan/to/native/index.html")) {
                    // Without a "?", indexOf returns -1 and the whole URL is split, so the first
                    // piece has no "=" value and the jump is skipped.
                    val jumpUrl = url.substring(url.indexOf("?") + 1)
                    val split = jumpUrl.split("&")
                    val uid = split[0].split("=").getOrNull(1)?.toIntOrNull()
                    val jumpValue = split.getOrNull(1)?.split("=")?.getOrNull(1)
                    if (uid == null || jumpValue == null) return true
                    val ads = Ads()
                    ads.jumpUid = uid
                    ads.jumpValue = jumpValue
                    // The parsed pair goes to AdsConstant.arrival as an Ads, and returning true
                    // keeps the WebView from loading the bridge URL itself.
                    AdsConstant.arrival(ads)
                    return true
                }
                // Any other URL is reloaded with its host passed through HostSwitch, and returning
                // true stops the WebView from loading the unmodified URL.
                browser!!.loadUrl(HostSwitch.replaceHostInUrl(url))
                return true
            }
        })
        browser!!.subscribe(object : AbsAuthEvent() {
            override fun call(context: Context, forceLogin: Boolean) {
                // Only forced logins are handled; any other auth event is ignored.
                if (!forceLogin) return
                if (!LoginInterceptor().isLoggedIn()) {
                    // A logged-out user is sent to login while the store steps back one page, or
                    // leaves the activity when it has no history.
                    ARouter.getInstance().build("/account/mine/login").navigation()
                    if (browser!!.pageCanGoBack()) {
                        browser!!.pageGoBack()
                    } else {
                        onBackPressed()
                    }
                    return
                }
                // For a logged-in user the token arrives asynchronously in AccessTokenCallback.
                YouzanDataSource.fetchAccessToken(AccessTokenCallback(this@YouzanWebViewActivity))
            }
        })
        browser!!.subscribe(object : AbsStateEvent() {
            override fun call(context: Context) {
                //更新页面标题
                titleView!!.text = browser!!.title
                //页面可以返回时，点击关闭按钮，回到上一页
                if (browser!!.pageCanGoBack()) {
                    backButton!!.visibility = View.VISIBLE
                } else {
                    backButton!!.visibility = View.GONE
                }
            }
        })
        browser!!.subscribe(object : AbsShareEvent() {
            override fun call(context: Context, goodsShareModel: GoodsShareModel) {
                shareLink = goodsShareModel.link
                shareTitle = goodsShareModel.title
                // The share dialog opens only when both values are non-empty, so getShareTitle's
                // !! holds for dialogs opened here.
                if (!TextUtils.isEmpty(shareLink) && !TextUtils.isEmpty(shareTitle)) {
                    setShareContent(this@YouzanWebViewActivity)
                    showDialog()
                }
            }
        })
        browser!!.subscribe(object : AbsChooserEvent() {
            @Throws(ActivityNotFoundException::class)
            override fun call(context: Context, intent: Intent, requestCode: Int) {
                // Started with the SDK's own request code, so onActivityResult can return the
                // chosen file through receiveFile.
                startActivityForResult(intent, requestCode)
            }
        })
        CommonUtils.syncCookies()
        // url comes from route injection, and HostSwitch swaps its host before this first load.
        browser!!.loadUrl(HostSwitch.replaceHostInUrl(url))
    }

    private fun bindViews() {
        browser = findViewById<View>(R.id.wv_container) as YouzanBrowser
        titleView = findViewById<View>(R.id.tool_title) as TextView
        backButton = findViewById<View>(R.id.page_back) as RelativeLayout
    }


    private fun bindToolbarClicks() {
        // Toolbar back goes through onBackPressed and so walks web history first, while the
        // page-back button skips history and closes the activity.
        findViewById<View>(R.id.tool_back).setOnClickListener { v -> goBack() }
        findViewById<View>(R.id.page_back).setOnClickListener { v -> exitPage() }
    }

    fun goBack() {
        onBackPressed()
    }

    fun exitPage() {
        // Calls the superclass directly to bypass this class's web-history check.
        super.onBackPressed()
    }

    /**
     * Keeps a strong reference to the activity while the token request runs.
     */
    private class AccessTokenCallback(private val mWebViewActivity: YouzanWebViewActivity) :
        YouzanDataSource.TokenCallback<YouzanDataSource.AccessToken> {
        override fun onSuccess(data: YouzanDataSource.AccessToken) {
            val myToken = YouzanToken()
            myToken.accessToken = data.mData.accessToken
            myToken.setCookieKey(data.mData.cookieKey)
            myToken.setCookieValue(data.mData.cookieValue)
            // The token is pushed both to the SDK, using the application context, and to this
            // activity's browser.
            YouzanSDK.sync(mWebViewActivity.applicationContext, myToken)
            mWebViewActivity.browser!!.sync(myToken)
        }

        override fun error(data: YouzanDataSource.AccessToken) {
            // Only retcodes -3000 and -3401 are handled, each by routing to another screen and
            // stepping the page back; any other error leaves the page as is.
            if (data.retcode == -3000) {
                //没有登录
                ARouter.getInstance().build("/account/mine/login").navigation()
                if (mWebViewActivity.browser!!.pageCanGoBack()) {
                    mWebViewActivity.browser!!.pageGoBack()
                } else {
                    mWebViewActivity.onBackPressed()
                }
            } else if (data.retcode == -3401) {
                //没有绑定
                ARouter.getInstance().build("/setting/account/bind")
                    .withBoolean("show_sub_title", false)
                    .navigation()
                if (mWebViewActivity.browser!!.pageCanGoBack()) {
                    mWebViewActivity.browser!!.pageGoBack()
                } else {
                    mWebViewActivity.onBackPressed()
                }
            }
        }

    }

    companion object
}
