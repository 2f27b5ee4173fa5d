// Stand-in for Alibaba Baichuan (Taobao trade SDK, not served): the SDK-start callback.
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
