/*
 * Sends the two splash requests, prefetch and splash ads, as POSTs to paths prefixed with
 * AppConfig.channelCode and passes the results to a ResultCallback. Both requests send the same
 * platform code and the long-screen flag. Each OkGo callback is relayed to the caller after the
 * JsonCallback base method has run. On error the caller learns only that the request failed, and
 * onFinish is relayed in addition to either outcome.
 */
package org.c2h4.afei.beauty.splash;

import com.lzy.okgo.request.PostRequest;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;

public class SplashRepository {

    /**
     * The prefix is read once, when the class is loaded, so a later change to
     * AppConfig.channelCode does not reach this URL.
     */
    private static final String prefetchUrl  = AppConfig.channelCode + "/promo/splash/prefetch/v2";

    public static void loadPrefetch(ResultCallback<PreFetchModel> callback, boolean isLongScreen) {
        PostRequest httpRequest = com.lzy.okgo.OkGo.post(prefetchUrl)
                .params("platform", 102)
                .params("is_long_screen", isLongScreen);
        httpRequest.execute(new JsonCallback<PreFetchModel>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<PreFetchModel> response) {
                super.onSuccess(response);
                callback.onSuccess(response.body());
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<PreFetchModel> response) {
                super.onError(response);
                // The error response is dropped, so the caller gets no status or body.
                callback.onError();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                callback.onFinish();
            }
        });

    }

    private static final String splashAdsUrl = AppConfig.channelCode + "/promo/splash/v2";
    public static void loadSplashAds(ResultCallback<SplashAdsModel> callback, boolean isLongScreen) {
        PostRequest httpRequest = com.lzy.okgo.OkGo.post(splashAdsUrl)
                .params("platform", 102)
                .params("is_long_screen", isLongScreen);
        httpRequest.execute(new JsonCallback<SplashAdsModel>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<SplashAdsModel> response) {
                super.onSuccess(response);
                callback.onSuccess(response.body());
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<SplashAdsModel> response) {
                super.onError(response);
                callback.onError();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                callback.onFinish();
            }
        });
    }

}
