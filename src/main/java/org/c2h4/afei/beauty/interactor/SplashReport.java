/*
 * Sends splash promo events to the server. Each of the three public methods POSTs the splash id
 * and a fixed platform value to its own endpoint, then hands the reply to a JsonCallback whose
 * overrides only delegate to the base class. The endpoint paths are built once, during static
 * initialisation, by prefixing AppConfig.channelCode. No state is shared between calls, so they
 * can be made in any order and from any caller.
 */
package org.c2h4.afei.beauty.interactor;

import com.lzy.okgo.model.BaseResponse;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.OkGo;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;

public class SplashReport {
    /**
     * These strings are concatenated once when the class initialises, so they hold whatever
     * AppConfig.channelCode contained at that moment.
     */
    private static final String splashUrl = AppConfig.channelCode + "/promo/splash/v1";
    private static final String skipAddUrl = AppConfig.channelCode + "/promo/splash/skip/add/v1";
    private static final String clickAddUrl = AppConfig.channelCode + "/promo/splash/click/add/v1";
    private static final String showAddUrl = AppConfig.channelCode + "/promo/splash/show/add/v1";

    /**
     * Records a click for the splash identified by splash_uid. The request runs asynchronously, so
     * the method returns before the server answers.
     */
    public static void reportClick(int splash_uid) {
        PostRequest<BaseResponse> httpRequest = OkGo.post(clickAddUrl);
        // Both values are sent as form parameters of the POST. The platform value 102 is the same
        // literal in all three report methods.
        httpRequest.params("splash_uid", splash_uid).params("platform", 102);
        // Each override only calls super, so success, error and finish handling is exactly what
        // JsonCallback provides, and nothing is reported back to the caller.
        httpRequest.execute(new JsonCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                super.onSuccess(response);
            }

            @Override
            public void onError(Response<BaseResponse> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * This has the same request shape as reportClick but is posted to the show path.
     */
    public static void reportShow(int splash_uid) {
        PostRequest<BaseResponse> httpRequest = OkGo.post(showAddUrl);
        httpRequest.params("splash_uid", splash_uid).params("platform", 102);
        httpRequest.execute(new JsonCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                super.onSuccess(response);
            }

            @Override
            public void onError(Response<BaseResponse> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * This has the same request shape again, posted to the skip path.
     */
    public static void reportSkip(int splash_uid) {
        PostRequest<BaseResponse> httpRequest = OkGo.post(skipAddUrl);
        httpRequest.params("splash_uid", splash_uid).params("platform", 102);
        httpRequest.execute(new JsonCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                super.onSuccess(response);
            }

            @Override
            public void onError(Response<BaseResponse> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
}
