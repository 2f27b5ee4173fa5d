/*
 * Static helpers that route outcomes to an ErrorCallback: notifyError and handleError both call
 * its no-argument onError, dropping the throwable or data, while showUnknownError only shows a
 * short toast.
 */
package org.c2h4.afei.beauty.callback;

import com.blankj.utilcode.util.ToastUtils;

public final class CallbackUtils<T> {


    public static void showUnknownError(ErrorCallback errorCallback) {
        ToastUtils.showShort("未知错误");
    }

    public static void notifySuccess(ErrorCallback errorCallback, Object data) {
    }

    public static void notifyError(ErrorCallback errorCallback, Throwable throwable) {
        errorCallback.onError();
    }

    public static void handleError(ErrorCallback errorCallback, Object data) {
        errorCallback.onError();
    }

}
