package webview

import android.app.Activity
import android.webkit.WebView

/**
 * Ties a web page to the screen that shows it: the activity and its WebView.
 */
class JsBridge(val activity: Activity, val webView: WebView)
