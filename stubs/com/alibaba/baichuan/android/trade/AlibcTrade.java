// Stand-in for Alibaba Baichuan's trade pages (Taobao trade SDK, not served). No Taobao page can
// be opened here: each open reports failure to the callback.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

public final class AlibcTrade {
    private AlibcTrade() {
    }

    public static void openByUrl(Activity activity, String url, String openType, WebView webView,
            WebViewClient webViewClient, WebChromeClient webChromeClient, AlibcShowParams showParams,
            AlibcTaokeParams taokeParams, Map<String, String> trackParams, AlibcTradeCallback callback) {
        fail(callback);
    }

    public static void openByBizCode(Activity activity, AlibcDetailPage page, WebView webView,
            WebViewClient webViewClient, WebChromeClient webChromeClient, String bizCode,
            AlibcShowParams showParams, AlibcTaokeParams taokeParams, Map<String, String> trackParams,
            AlibcTradeCallback callback) {
        fail(callback);
    }

    /**
     * Both opens end here and show nothing, unlike Baichuan's SDK, which opens the trade page;
     * onFailure is posted to the main looper, so it runs after the open call returns.
     */
    private static void fail(final AlibcTradeCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    callback.onFailure(AlibcTradeSDK.UNAVAILABLE, AlibcTradeSDK.UNAVAILABLE_MSG));
        }
    }
}
