/*
 * Posts one feedback form to the server and reports the outcome through FeedbackCallback: success
 * when the JSON callback succeeds, and fail on error, each after the base class has handled the
 * response.
 */
package org.c2h4.afei.beauty.minemodule.setting;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;

public class FeedbackApi {

    /**
     * Built once from AppConfig.channelCode when the class loads.
     */
    private static String feedbackUrl = AppConfig.channelCode + "/system/feedback/v2";

    public void submit(FeedbackCallback callback, String machineType, String appVersion,String content, String systemVersion, String contactWay ) {

        // A null contact becomes an empty string, so the form always carries a contact_way field.
        if (contactWay == null) {
            contactWay = "";
        }

        // The request is tagged with this instance, so OkGo can cancel it by that tag.
        com.lzy.okgo.OkGo.<BaseResponse>post(feedbackUrl).tag(this).params("machine_type", machineType)
            .params("app_version", appVersion).params("content", content).params("system_version", systemVersion).params("contact_way", contactWay)
            .execute(new JsonCallback<BaseResponse>() {
                @Override
                public void onSuccess(com.lzy.okgo.model.Response<BaseResponse> response) {
                    super.onSuccess(response);
                    callback.success();
                }

                @Override
                public void onError(com.lzy.okgo.model.Response<BaseResponse> response) {
                    super.onError(response);
                    callback.fail();
                }
            });
    }


    public interface FeedbackCallback {

        void success();

        void fail();
    }
}
