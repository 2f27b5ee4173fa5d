package org.c2h4.afei.beauty.splash;

import n8.a_2;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;

public class SplashRepository {

    /**
     * channelCode is read once when the class loads, so later changes to it do not affect this
     * path.
     */
    private static final String prefetchUrl  = AppConfig.channelCode + "/promo/splash/prefetch/v2";

    public static void loadPrefetch(ResultCallback<PreFetchModel> callback, boolean isLongScreen) {
        // Both splash requests send platform 102 and the long-screen flag, so keep the two
        // builders matching.
        a_2 httpRequest = (a_2) ((a_2) e8.a_2.l(prefetchUrl)
                .u("platform", 102))
                .x("is_long_screen", isLongScreen);
        httpRequest.e(new JsonCallback<PreFetchModel>() {
            @Override
            public void a(m8.e_2<PreFetchModel> response) {
                // Each override calls super first, so JsonCallback's own handling runs before the
                // caller is told.
                super.a(response);
                callback.onSuccess(response.a());
            }

            @Override
            public void c(m8.e_2<PreFetchModel> response) {
                super.c(response);
                // onError passes no detail from the response to the caller.
                callback.onError();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish is forwarded apart from success and error, so cleanup belongs here.
                callback.onFinish();
            }
        });

    }

    private static final String splashAdsUrl = AppConfig.channelCode + "/promo/splash/v2";
    public static void loadSplashAds(ResultCallback<SplashAdsModel> callback, boolean isLongScreen) {
        a_2 httpRequest = (a_2) ((a_2) e8.a_2.l(splashAdsUrl)
                .u("platform", 102))
                .x("is_long_screen", isLongScreen);
        httpRequest.e(new JsonCallback<SplashAdsModel>() {
            @Override
            public void a(m8.e_2<SplashAdsModel> response) {
                super.a(response);
                callback.onSuccess(response.a());
            }

            @Override
            public void c(m8.e_2<SplashAdsModel> response) {
                super.c(response);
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
