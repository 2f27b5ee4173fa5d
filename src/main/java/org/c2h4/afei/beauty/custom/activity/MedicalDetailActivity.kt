/*
 * Shows a medical item's detail page in a WebView, loaded from AppConfig.medicalDetailUrl with the
 * routed uid. onCreate injects uid and then calls init, which configures the WebView and its
 * clients and exposes MedicalJsCallBack to page script as "control". A progress bar tracks
 * loading, and in-page links are either rewritten for the app host or handed to other apps. Back
 * steps through WebView history before leaving the activity.
 */
package org.c2h4.afei.beauty.custom.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.gyf.barlibrary.ImmersionBar
import exposure.JsCallBackHost
import org.c2h4.afei.base.common.utils.HostSwitch
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.base.BaseImmersionActivity
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.analysys.allegro.Allegro
import webview.BaseWebChromeClient
import webview.JsBridge

@Route(path = "/custom/medical/detail")
class MedicalDetailActivity : BaseImmersionActivity(), JsCallBackHost {

    @Autowired
    @JvmField
    var uid: String? = null

    lateinit var titleView: TextView
    lateinit var progressBar: ProgressBar
    lateinit var divider: View

    private lateinit var webView: WebView
    private lateinit var webSettings: WebSettings
    /**
     * Lazy, so init creates it on first use. shouldTrace and getTraceParams share the same
     * instance.
     */
    private val jsCallBack by lazy { MedicalJsCallBack(this) }
    /**
     * Ensures Allegro.onPageShow is reported only once per activity.
     */
    private var pageLoadPending = true

    /**
     * Reads webView and the other views, so initViews must have run before this.
     */
    private fun init() {
        webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.setSavePassword(false)
        webSettings.setDomStorageEnabled(true)
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        val jsBridge = JsBridge(this, webView)
        webView.webChromeClient = object : BaseWebChromeClient(jsBridge) {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100 the bar is hidden and the divider shown. Any lower value shows the bar
                // and sets its progress.
                if (newProgress == 100) {
                    progressBar.visibility = View.GONE
                    divider.visibility = View.VISIBLE
                } else {
                    progressBar.visibility = View.VISIBLE
                    progressBar.progress = newProgress
                }
            }
        }
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // onPageFinished can fire more than once, and before progress reaches 100. The
                // flag reports only the first finish that happens at full progress.
                if (view != null && view.progress == 100 && pageLoadPending) {
                    pageLoadPending = false
                    Allegro.onPageShow(view)
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // App URLs stay in this WebView with the host rewritten, and other URLs go to an
                // external viewer. runCatching absorbs the failure when no app can open the URL.
                // Returning true stops the WebView from loading the original URL itself.
                if (HostSwitch.isAppUrl(url)) {
                    view.loadUrl(HostSwitch.replaceHostInUrl(url))
                } else {
                    runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                }
                return true
            }
        }
        CommonUtils.syncCookies()
        jsCallBack.bindWebView(webView)
        // Page script reaches MedicalJsCallBack's annotated methods through the name "control".
        webView.addJavascriptInterface(jsCallBack, "control")

        // For example, uid 12 gives medicalDetailUrl?uid=12, which then gets the host rewrite.
        val url = AppConfig.medicalDetailUrl + "?uid=" + uid
        webView.loadUrl(HostSwitch.replaceHostInUrl(url))
    }

    override fun initViews() {
        titleView = findViewById(R.id.tool_title)
        webView = findViewById(R.id.wv_container)
        progressBar = findViewById(R.id.progressBar)
        divider = findViewById(R.id.line)
    }

    override fun setImmersionBar() {
        super.setImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    fun goBack() {
        onBackPressed()
    }

    override fun onBackPressed() {
        // Walks back through in-page history first, and leaves the activity only when there is
        // none.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        init()
    }

    override fun onPause() {
        super.onPause()
        // Paired with beginPage in onResume under the same page name, so each visible period is
        // timed.
        AnalyticsTracker.endPage(applicationContext, "定制-医美项目详情页")
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.beginPage(applicationContext, "定制-医美项目详情页")
    }

    override fun onStart() {
        super.onStart()
    }

    override fun getWebView(): WebView = webView

    /**
     * Tracing applies only when the callback reports an external URL.
     */
    override fun shouldTrace(): Boolean = jsCallBack.isExternalUrl()

    override fun getTraceParams(): JsonObject = jsCallBack.buildExtra()

    override fun initListeners() {
        findViewById<View>(R.id.tool_back).setOnClickListener { goBack() }
    }

    override fun getLayoutId(): Int = R.layout.activity_medical_detail
}
