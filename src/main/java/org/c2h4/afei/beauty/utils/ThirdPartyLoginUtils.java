/*
 * Starts a third-party login through UMShareAPI by requesting the user's profile from the chosen
 * platform. Each callback is logged and then forwarded to the caller's listener when one was
 * given; a null listener means the callbacks are only logged. onStart and onComplete log before
 * forwarding, while onError and onCancel forward first and log afterwards.
 */
package org.c2h4.afei.beauty.utils;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.c2h4.afei.beauty.App;

public class ThirdPartyLoginUtils {

    public static void authorize(Activity context, SHARE_MEDIA platform, final UMAuthListener listener) {
        // UMShareAPI.get receives the application instance, while the caller's Activity is passed
        // separately to getPlatformInfo.
        UMShareAPI.get(App.getAppInstance()).getPlatformInfo(context, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                LogUtils2.logPlain("OtherLoginUtills授权开始的回调");
                if (listener != null) {
                    listener.onStart(share_media);
                }
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                LogUtils2.logPlain("OtherLoginUtills授权成功的回调");
                if (listener != null) {
                    // The platform's result code and string map are passed through unchanged.
                    listener.onComplete(share_media, i, map);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                if (listener != null) {
                    listener.onError(share_media, i, throwable);
                }
                LogUtils2.logPlain("OtherLoginUtills授权失败的回调");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                if (listener != null) {
                    listener.onCancel(share_media, i);
                }
                LogUtils2.logPlain("OtherLoginUtills授权取消的回调");
            }
        });
    }
}
