/*
 * Hosts a questionnaire web page in a WebView inside a swipe-back activity reached through an
 * ARouter path. onCreate binds the views, reads the test type from the intent and then calls
 * initWebView, which sets up JavaScript, registers JsControl under the name "control" and loads
 * the questionnaire URL after host replacement. The page calls back through JsControl: closeWeb
 * finishes the activity, and refresh either posts flag events and navigates onward or opens this
 * activity again with the same test type. A new intent delivered to this activity goes to
 * onNewIntent, which posts a reopened event and then either backs out or returns to CheckActivity.
 */
package org.c2h4.afei.beauty.checkmodule.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject

import download.TestFlaggedEvent
import download.TestEntryReopenedEvent
import download.CheckTestFlaggedEvent

import exposure.JsCallBackHost

import me.imid.swipebacklayout.lib.app.SwipeBackActivity

import org.c2h4.afei.base.common.utils.HostSwitch
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.callback.SimpleJsCallBack
import org.c2h4.afei.beauty.checkmodule.model.ProblemFlagModel
import org.c2h4.afei.beauty.custom.activity.CheckActivity
import org.c2h4.afei.beauty.utils.ActivityNavigator
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.JsonUtils
import org.c2h4.analysys.allegro.Allegro

import org.greenrobot.eventbus.EventBus

@Route(path = "/test/entry/page", extras = 1)
class TestEntryActivity : SwipeBackActivity(), JsCallBackHost {

    @JvmField
    var webView: WebView? = null

    @JvmField
    var progressBar: ProgressBar? = null

    private var webSettings: WebSettings? = null

    private var checkType: String? = null

    /**
     * Set when a page starts and cleared on the first fully loaded finish, so Allegro.onPageShow
     * runs at most once for each onPageStarted, even if onPageFinished fires more than once.
     */
    private var tracking = false

    /**
     * Created on first use in initWebView; the same instance later answers shouldTrace and
     * getTraceParams.
     */
    private val jsControl by lazy { JsControl() }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebView() {
        // Runs before any URL is loaded into the WebView.
        CommonUtils.syncCookies()
        webSettings = webView!!.settings
        webSettings?.setJavaScriptEnabled(true)
        webSettings?.setSavePassword(false)
        webSettings?.setDomStorageEnabled(true)
        webSettings?.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        // The returned object is exposed to page scripts as "control", so they call
        // control.closeWeb() or control.refresh(json).
        val callBack = jsControl.bindWebView(webView!!)
        webView!!.addJavascriptInterface(callBack, "control")
        webView!!.webChromeClient = object : WebChromeClient() {
            override fun onHideCustomView() {
                progressBar!!.setVisibility(goneVisibility)
            }

            override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
                super.onShowCustomView(view, callback)
                progressBar!!.setVisibility(View.VISIBLE)
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // At 100 the bar is hidden, but the progress value is still written.
                if (newProgress == 100) progressBar!!.setVisibility(goneVisibility)
                progressBar!!.setProgress(newProgress)
            }
        }
        webView?.run {
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    tracking = true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Requires full progress, so a finish reported at, say, 80 is not counted and
                    // tracking stays set for a later finish.
                    if (view?.progress == 100 && tracking) {
                        tracking = false
                        Allegro.onPageShow(view)
                    }
                }
            }
        }
        // Needs webView to be non-null, which is why onCreate calls bindViews before initWebView.
        webView!!.loadUrl(HostSwitch.replaceHostInUrl(testUrl))
    }

    private fun bindViews() {
        webView = findViewById(R.id.question_test)
        progressBar = findViewById(R.id.progressBar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_entry)
        bindViews()
        // Injection runs after bindViews and before initWebView.
        ARouter.getInstance().inject(this)
        if (intent != null){
            // Read before initWebView so that refresh callbacks from the page already see the test
            // type; it stays null if the extra is absent.
            checkType = intent.getStringExtra(CheckActivity.testTypeKey)
        }
        initWebView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        EventBus.getDefault().post(TestEntryReopenedEvent())
        // A type other than the check or custom test just backs out; those two types return to
        // CheckActivity instead. TestEntryReopenedEvent is posted first in either case.
        if (!TextUtils.equals(
                intent.getStringExtra(CheckActivity.testTypeKey),
                CheckActivity.checkType
            )
            && !TextUtils.equals(
                intent.getStringExtra(CheckActivity.testTypeKey),
                CheckActivity.customTypeKey
            )
        ) {
            onBackPressed()
        } else {
            ActivityNavigator.backTo(this, CheckActivity::class.java)
        }
    }

    override fun getWebView(): WebView? {
        return webView
    }

    override fun shouldTrace(): Boolean {
        // Tracing decisions are delegated to the shared JsControl instance.
        return jsControl.isExternalUrl()
    }

    override fun getTraceParams(): JsonObject {
        return jsControl.buildExtra()
    }

    private inner class JsControl : SimpleJsCallBack() {
        @JavascriptInterface
        override fun closeWeb() {
            this@TestEntryActivity.finish()
        }

        @JavascriptInterface
        fun refresh(json: String?) {
            // If the JSON is null or cannot be parsed into a model, typeFlag is not true, so
            // control falls to the else branch.
            val model = JsonUtils.parseObject(json, ProblemFlagModel::class.java)
            if (model?.typeFlag == true) {
                // For a flagged result, the question position is reset and a bundle is prepared
                // carrying the current test type.
                EventBus.getDefault().post(TestFlaggedEvent())
                AppPreferences.resetQuestionPosition()
                val bundle = Bundle()
                bundle.putString(CheckActivity.testTypeKey, checkType)

                // CheckTestFlaggedEvent is posted only for the check test type, before navigating.
                if (TextUtils.equals(checkType, CheckActivity.checkType))
                    EventBus.getDefault().post(CheckTestFlaggedEvent())

                // The custom type goes to ResultReportActivity without the bundle; any other type
                // opens TestEntryActivity again with it. For example, the check type first posts
                // CheckTestFlaggedEvent and then takes this second path.
                if (TextUtils.equals(checkType, CheckActivity.customTypeKey))
                    ActivityNavigator.navigateTo(
                        this@TestEntryActivity,
                        ResultReportActivity::class.java
                    )
                else
                    ActivityNavigator.navigateTo(this@TestEntryActivity, TestEntryActivity::class.java, bundle)
            } else {
                val bundle = Bundle()
                bundle.putString(CheckActivity.testTypeKey, checkType)
                // An unflagged or unparsable result opens this activity again with the same test
                // type.
                ActivityNavigator.navigateTo(this@TestEntryActivity, TestEntryActivity::class.java, bundle)
            }
        }
    }

    companion object{

        /**
         * Read once, when the companion object is initialized; the host replacement is applied
         * each time initWebView loads it.
         */
        private val testUrl =  AppConfig.questionnaireUrl
        const val goneVisibility = View.GONE
    }
}
