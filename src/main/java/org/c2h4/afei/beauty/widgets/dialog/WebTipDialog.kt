/*
 * Hosts a web page in a full-screen, transparent DialogFragment and covers the wait until the page
 * is ready with a progress bar and a timeout. The caller sets the address with setUrl before
 * showing. Each onResume hides the WebView, loads the address after HostSwitch rewrites its host,
 * and starts the loading timer. The timer stops when onPageFinished calls the page's onLoadEnd()
 * and gets "success" back, or when the page calls the bridge's onLoadEnd itself; any load error
 * closes the dialog instead. The inflated root is kept in a field and reused if the view is
 * created again.
 */
package org.c2h4.afei.beauty.widgets.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.imid.swipebacklayout.lib.app.BaseActivity
import org.c2h4.afei.base.common.utils.HostSwitch
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.utils.ColorUtil

/**
 * Full-screen dialog showing a web page. The loading indicator hides once the page reports it has
 * loaded; the dialog closes on load errors or after a 10 second timeout.
 */
class WebTipDialog : DialogFragment() {

    /**
     * While this is null the WebView stays hidden and nothing is loaded, because onResume loads a
     * page and starts the timer only when it is set.
     */
    private var url: String? = null
    private lateinit var root: View
    /**
     * Holds the 10 second timeout from showLoading; hideLoading cancels it, so a page that reports
     * its load in time keeps the dialog open.
     */
    private var loadingJob: Job? = null

    /**
     * Stops the timeout first, then hides the bar; visibility is also set to GONE directly instead
     * of relying on hide alone.
     */
    private fun hideLoading() {
        loadingJob?.cancel()
        view?.let {
            it.findViewById<ContentLoadingProgressBar>(R.id.cpb_loading)?.let {
                it.hide()
                it.visibility = View.GONE
            }
        }
    }

    private fun showToast(string: String) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show()
    }

    /**
     * Exposed to the page as control by addJavascriptInterface. WebView invokes these methods on
     * its own background thread, not on the main thread.
     */
    private inner class JsBridge {
        @JavascriptInterface
        fun updateSignature() {
            showToast("updateSignature")
        }

        @JavascriptInterface
        fun getFileNameAndroid(): String {
            showToast("getFileNameAndroid")
            return ""
        }

        @JavascriptInterface
        fun getVersionCodeAndroid(): String {
            showToast("getVersionCodeAndroid")
            return "Debug"
        }

        @JavascriptInterface
        fun handleCloseDialog() {
            dismiss()
        }

        @JavascriptInterface
        fun login() {
            showToast("login")
        }

        @JavascriptInterface
        fun shareFromH5(shareData: String?) {
            showToast(shareData ?: "")
        }

        @JavascriptInterface
        fun savePicture(url: String?) {
            showToast(url ?: "")
        }

        @JavascriptInterface
        fun calHmac(body: String?): String {
            showToast(body ?: "")
            return body ?: ""
        }

        @JavascriptInterface
        fun getBrandImage(url: String?) {
            showToast(url ?: "")
        }

        @JavascriptInterface
        fun bindTelephone() {
            showToast("bindTelephone")
        }

        @JavascriptInterface
        fun onLoadEnd() {
            // The bridge thread is not the main thread, so the bar is hidden from a coroutine on
            // Main; lifecycleScope also drops the call once the dialog is destroyed.
            lifecycleScope.launch(Dispatchers.Main) {
                hideLoading()
            }
        }

        @JavascriptInterface
        fun utilGoTo(content: String?) {
            showToast(content ?: "")
        }

        @JavascriptInterface
        fun TriggerTask(type: Int) {
            showToast(type.toString())
        }

        @JavascriptInterface
        fun clipToBoard(content: String?) {
            showToast(content ?: "")
        }
    }

    /**
     * Takes effect on the next resume, since onResume reads this field on every resume and reloads
     * the page.
     */
    fun setUrl(url: String) {
        this.url = url
    }

    /**
     * Acts only after onCreateView has stored the root; it passes the WebView to
     * BaseActivity.releaseWebView and sets nothing up.
     */
    fun configureWebView() {
        if (::root.isInitialized) {
            val webView = root.findViewById<WebView>(R.id.web_view)
            webView?.let {
                BaseActivity.releaseWebView(it)
            }
        }
    }

    /**
     * Shows the bar and restarts the timer. The previous job is cancelled first, so only one
     * timeout is pending at a time. If the bar is not found in the view, no timer starts.
     */
    private fun showLoading() {
        view?.let {
            it.findViewById<ContentLoadingProgressBar>(R.id.cpb_loading)?.let {
                it.visibility = View.VISIBLE
                loadingJob?.cancel()
                loadingJob = lifecycleScope.launch(Dispatchers.Main) {
                    // If hideLoading has not cancelled this job within 10000 ms, the bar is hidden
                    // and the dialog is dismissed, but only while the fragment is still added.
                    delay(10000)
                    it.hide()
                    if (this@WebTipDialog.isAdded) {
                        dismiss()
                    }
                }
                it.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full-screen dialog theme; onResume additionally clears the dim and the window
        // background.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A View can have only one parent, so a root kept from an earlier creation is detached
        // from its old container before it is returned; adding it again while attached would
        // throw.
        if (::root.isInitialized) {
            (root.parent as? ViewGroup)?.apply {
                removeView(root)
            }
            return root
        }
        // This local root shadows the field until it is stored further down, after the WebView is
        // configured.
        val root = inflater.inflate(R.layout.dialog_web_tip, container, false)!!
        var webView: WebView
        webView = root.findViewById<WebView>(R.id.web_view)!!
        webView.settings.javaScriptEnabled = true
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true

        // Makes the WebView visible and calls the page's global onLoadEnd(). evaluateJavascript
        // returns the result JSON-encoded, so a JavaScript string success arrives wrapped in
        // quotes, which is why the comparison uses escaped quotes. Any other result leaves the bar
        // and its timeout running.
        fun showPageAfterLoad(view: WebView, dialog: WebTipDialog) {
            view.visibility = View.VISIBLE
            view.evaluateJavascript("onLoadEnd()") {
                fun onLoadEndResult(dialog: WebTipDialog, result: String?) {
                    if ("\"success\"" == result) {
                        dialog.hideLoading()
                    }
                }
                onLoadEndResult(dialog, it)
            }
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // A delay of 0 defers the work until after onPageFinished has returned.
                view?.postDelayed({
                    view?.let{
                        showPageAfterLoad(view, this@WebTipDialog)
                    }
                }, 0)

            }

            // The legacy overload used on older API levels; like the other error callbacks, it
            // shows a toast, hides the bar and closes the dialog.
            @Suppress("Deprecation", "DeprecatedCallableAddReplaceWith")
            override fun onReceivedError(p0: WebView?, p1: Int, p2: String?, p3: String?) {
                super.onReceivedError(p0, p1, p2, p3)
                ToastUtils.showShort(R.string.server_err)
                hideLoading()
                dismiss()
                LogUtils.dTag("webtip", "p0:$p0, p1:$p1, p2$p2, p3:$p3")
            }

            // Called for HTTP error responses of any resource the page requests, not only the main
            // document, so a single failing image also closes the dialog.
            override fun onReceivedHttpError(
                p0: WebView?,
                p1: WebResourceRequest?,
                p2: WebResourceResponse?
            ) {
                super.onReceivedHttpError(p0, p1, p2)
                ToastUtils.showShort(R.string.server_err)
                hideLoading()
                dismiss()
                LogUtils.dTag("webtip", "p0:$p0, p1:$p1, p2$p2")
            }

            // The default implementation cancels the handler, so loading does not continue past
            // the certificate error.
            override fun onReceivedSslError(p0: WebView?, p1: SslErrorHandler?, p2: SslError?) {
                super.onReceivedSslError(p0, p1, p2)
                ToastUtils.showShort(R.string.server_err)
                hideLoading()
                dismiss()
                LogUtils.dTag("webtip", "p0:$p0, p1:$p1, p2$p2")
            }

            // Also reported for failing subresources, so these close the dialog as well.
            override fun onReceivedError(p0: WebView?, p1: WebResourceRequest?, p2: WebResourceError?) {
                super.onReceivedError(p0, p1, p2)
                ToastUtils.showShort(R.string.server_err)
                hideLoading()
                dismiss()
                LogUtils.dTag("webtip", "p0:$p0, p1:$p1, p2$p2")
            }
        }

        webView?.isHorizontalScrollBarEnabled = false
        webView?.isVerticalScrollBarEnabled = false
        // Pages reach JsBridge through the global name control, for example control.onLoadEnd().
        webView?.addJavascriptInterface(JsBridge(), "control")
        webView?.setBackgroundColor(Color.TRANSPARENT)
        // Stored only now, so configureWebView and later onCreateView calls see the fully
        // configured view.
        this@WebTipDialog.root = root

        // Taps that reach the root itself, rather than being consumed by the WebView, close the
        // dialog.
        root.setOnClickListener {
            dismiss()
        }
        return root
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            // No dimming, plus a transparent window and status bar, so only the page's own content
            // is drawn over the activity.
            attributes.dimAmount = 0.0f
            setBackgroundDrawable(ColorDrawable(ColorUtil.parseColor("#00000000")))
            BarUtils.setStatusBarColor(this, ColorUtil.getColor(R.color.color_00000000))
        }
        dialog?.setCanceledOnTouchOutside(true)

        // Resizes the root to the screen size; if the root has no layout params yet, null is
        // assigned back and nothing changes.
        root.layoutParams?.apply {
            width = ScreenUtils.getScreenWidth()
            height = ScreenUtils.getScreenHeight()
        }.also {
            root.layoutParams = it
        }
        view?.let {
            it.findViewById<WebView>(R.id.web_view)?.let {
                // Kept INVISIBLE until showPageAfterLoad reveals it after onPageFinished. Every
                // resume reloads the page and restarts the timer, so returning from the background
                // shows a fresh load.
                it.visibility = View.INVISIBLE
                url?.let { url ->
                    it.loadUrl(HostSwitch.replaceHostInUrl(url))
                    showLoading()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
