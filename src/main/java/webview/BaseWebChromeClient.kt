package webview

import android.webkit.WebChromeClient

/**
 * The chrome client of the app's web screens; it keeps the page's bridge to its activity.
 */
open class BaseWebChromeClient(protected val jsBridge: JsBridge) : WebChromeClient()
