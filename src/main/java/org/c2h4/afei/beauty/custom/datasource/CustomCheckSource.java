/*
 * Groups static POST requests for the customization feature: a diagnosis check detail, whether the
 * user can customize, and the medical-cosmetic data for one customized record. Each method builds
 * an OkGo request and lets JsonCallback parse the body into its typed model. It then forwards
 * success, error and finish to the caller's ResultCallback. The methods keep no state between
 * calls and can run in any order; the caller tells the results apart by the callback it passed.
 */
package org.c2h4.afei.beauty.custom.datasource;

import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.custom.model.CustomCheckDetailModel;
import org.c2h4.afei.beauty.custom.model.CustomCheckStateModel;
import org.c2h4.afei.beauty.custom.model.CustomMedicalModel;
import org.c2h4.afei.beauty.AppConfig;

public class CustomCheckSource {
    /**
     * Each URL is the channel prefix from AppConfig followed by a fixed path. The prefix is read
     * once, when the class is initialized.
     */
    private static final String checkUrl = AppConfig.channelCode + "/diagnosis/check/v2";
    private static final String reportUrl = AppConfig.channelCode + "/diagnosis/report/v2";
    private static final String customizedInfoUrl = AppConfig.channelCode + "/product/customized/info/v5";
    private static final String promoListUrl = AppConfig.channelCode + "/promo/product/list/v1";
    private static final String customizeIndexUrl = AppConfig.channelCode + "/user_customizeds/index/v2";
    private static final String canCustomizedUrl = AppConfig.channelCode + "/user_customizeds/check/can/customized/v1";
    private static final String medicalCosmeUrl = AppConfig.channelCode + "/user_customizeds/medical_cosme/show/v1";

    /**
     * Posts with no parameters and hands the parsed CustomCheckDetailModel to callback.onSuccess.
     * callback.onError takes no argument, so the failed Response is not passed on to the caller.
     */
    public static void loadCheckDetail(final ResultCallback<CustomCheckDetailModel> callback) {
        com.lzy.okgo.OkGo.<CustomCheckDetailModel>post(checkUrl)
                     .execute(new JsonCallback<CustomCheckDetailModel>() {
                         @Override
                         public void onSuccess(com.lzy.okgo.model.Response<CustomCheckDetailModel> response) {
                             super.onSuccess(response);
                             callback.onSuccess(response.body());
                         }

                         @Override
                         public void onError(com.lzy.okgo.model.Response<CustomCheckDetailModel> response) {
                             callback.onError();
                         }

                         @Override
                         public void onFinish() {
                             super.onFinish();
                             callback.onFinish();
                         }
                     });
    }

    /**
     * Uses canCustomizedUrl, not checkUrl. The parsed CustomCheckStateModel goes to the caller
     * unchanged.
     */
    public static void loadCheckState(final ResultCallback<CustomCheckStateModel> callback) {
        com.lzy.okgo.OkGo.<CustomCheckStateModel>post(canCustomizedUrl)
                     .execute(new JsonCallback<CustomCheckStateModel>() {
                         @Override
                         public void onSuccess(com.lzy.okgo.model.Response<CustomCheckStateModel> response) {
                             super.onSuccess(response);
                             callback.onSuccess(response.body());
                         }

                         @Override
                         public void onError(com.lzy.okgo.model.Response<CustomCheckStateModel> response) {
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

    /**
     * customizedUId is sent as the customized_uid form field; taking a long lets large ids pass
     * through without narrowing.
     */
    public static void loadMedicalCosme(final long customizedUId, final ResultCallback<CustomMedicalModel> callback) {
        com.lzy.okgo.OkGo.<CustomMedicalModel>post(medicalCosmeUrl)
                     .params("customized_uid", customizedUId)
                     .execute(new JsonCallback<CustomMedicalModel>() {
                         @Override
                         public void onSuccess(com.lzy.okgo.model.Response<CustomMedicalModel> response) {
                             super.onSuccess(response);
                             callback.onSuccess(response.body());
                         }

                         @Override
                         public void onError(com.lzy.okgo.model.Response<CustomMedicalModel> response) {
                             super.onError(response);
                             callback.onError();
                         }

                         @Override
                         public void onFinish() {
                             super.onFinish();
                             // Runs once per request whatever the outcome, after onSuccess or
                             // onError.
                             callback.onFinish();
                         }
                     });
    }
}
