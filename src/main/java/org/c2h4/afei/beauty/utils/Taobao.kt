/*
 * Runs work only after the Alibc trade SDK is initialized, and opens trade URLs with one automatic
 * retry. launchTaobao runs the callback at once when the flag is set. Otherwise it starts an async
 * init, sets the flag on success, and runs the callback 1 second later on an IO coroutine.
 * openAlibcTradeByUrl passes success straight to the caller, retries the first failure once after
 * 2 seconds, and reports only the second failure.
 */
package org.c2h4.afei.beauty.utils

import android.app.Activity
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.baichuan.android.trade.AlibcTrade
import com.alibaba.baichuan.android.trade.AlibcTradeSDK
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback
import com.alibaba.baichuan.android.trade.model.AlibcShowParams
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.App

/**
 * File-private flag, assigned only through setSdkInitialized; launchTaobao reads it to skip a
 * repeat init.
 */
private var sdkInitialized = false


fun setSdkInitialized(isInit: Boolean) {
    sdkInitialized = isInit
}


/**
 * Same as the two-argument form, but failure does nothing.
 */
fun launchTaobao(onNext: () -> Unit) {
    launchTaobao(onNext, {})
}


/**
 * Calls made while an init is still pending each start their own asyncInit, because the flag is
 * set only in onSuccess.
 */
fun launchTaobao(onNext: () -> Unit, onFailure: () -> Unit) {
    if (sdkInitialized) {
        onNext()
        return
    }

    AlibcTradeSDK.asyncInit(App.getApp(), object : AlibcTradeInitCallback {
        override fun onSuccess() {
                LogUtils.dTag("InitAlibcTradeSDK", "阿里百川初始化成功")
            setSdkInitialized(true)
            // onNext runs on an IO thread after 1000 ms, not on the caller's thread, so UI work
            // inside it must switch back to main itself.
            CoroutineScope(Dispatchers.IO).launch {
                delay(1000)
                onNext()
            }
        }
        override fun onFailure(code: Int, msg: String) {
                LogUtils.dTag("InitAlibcTradeSDK", "阿里百川初始化失败错误码code:${code}错误信息msg:${msg}")
            // The flag stays false, so the next launchTaobao call tries to initialize again.
            onFailure.invoke()
        }
    })
}

fun openAlibcTradeByUrl(
    activity: Activity?,
    url: String?,
    openType: String?,
    webView: WebView?,
    webViewClient: WebViewClient?,
    webChromeClient: WebChromeClient?,
    showParams: AlibcShowParams?,
    trackParams: AlibcTaokeParams?,
    extSystemParams: Map<String, String>,
    callback: AlibcTradeCallback?,
    isRetry: Boolean = true
) {
    AlibcTrade.openByUrl(
        activity,
        url,
        openType,
        webView,
        webViewClient,
        webChromeClient,
        showParams,
        trackParams,
        extSystemParams,
        object : AlibcTradeCallback {
            override fun onTradeSuccess(tradeResult: AlibcTradeResult?) {
                callback?.onTradeSuccess(tradeResult)
            }

            override fun onFailure(code: Int, msg: String?) {
                // isRetry defaults to true, so a first failure repeats the call with the same
                // arguments after 2000 ms. The repeat passes false, so its failure goes to
                // callback.onFailure, for at most two attempts in total.
                if (isRetry) {
                    // 如果是第一次失败，等待 2 秒后再次尝试调用
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(2000)
                        openAlibcTradeByUrl(
                            activity,
                            url,
                            openType,
                            webView,
                            webViewClient,
                            webChromeClient,
                            showParams,
                            trackParams,
                            extSystemParams,
                            callback,
                            isRetry = false // 标记为重试后不再执行重试
                        )
                    }
                } else {
                    callback?.onFailure(code, msg)
                }
            }
        }
    )
}
