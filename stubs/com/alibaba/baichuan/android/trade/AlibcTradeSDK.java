// Stand-in for Alibaba Baichuan's SDK start (Taobao trade SDK, not served). The shop SDK cannot
// run here: starting it reports failure to the callback.
package com.alibaba.baichuan.android.trade;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

public final class AlibcTradeSDK {
    static final int UNAVAILABLE = -1;
    static final String UNAVAILABLE_MSG = "Taobao trade (Alibaba Baichuan) is not available in this build";

    private static AlibcTaokeParams taokeParams;

    private AlibcTradeSDK() {
    }

    /**
     * Keeps the affiliate (taoke) parameters that later trade pages would carry.
     */
    public static boolean setTaokeParams(AlibcTaokeParams params) {
        taokeParams = params;
        return true;
    }

    public static void asyncInit(Application application, final AlibcTradeInitCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(UNAVAILABLE, UNAVAILABLE_MSG));
        }
    }
}
