package org.c2h4.afei.beauty.minemodule.setting;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;

public class FeedbackApi {

    private static String feedbackUrl = AppConfig.channelCode + "/system/feedback/v2";

    public void submit(FeedbackCallback callback, String machineType, String appVersion,String content, String systemVersion, String contactWay ) {

        if (contactWay == null) {
            contactWay = "";
        }

        e8.a_2.l(feedbackUrl).z(this).w("machine_type", machineType)
            .w("app_version", appVersion).w("content", content).w("system_version", systemVersion).w("contact_way", contactWay)
            .e(new JsonCallback<BaseResponse>() {
                @Override
                public void a(m8.e_2<BaseResponse> response) {
                    super.a(response);
                    callback.success();
                }

                @Override
                public void c(m8.e_2<BaseResponse> response) {
                    super.c(response);
                    callback.fail();
                }
            });
    }


    public interface FeedbackCallback {

        void success();

        void fail();
    }
}
