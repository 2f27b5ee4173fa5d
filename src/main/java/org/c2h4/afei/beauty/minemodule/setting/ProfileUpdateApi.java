package org.c2h4.afei.beauty.minemodule.setting;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;

public class ProfileUpdateApi {

    private final static String profileUpdateUrl = AppConfig.channelCode + "/user/info/update/v2";

    public void updateProfile(String profile, final ResultCallback<BaseResponse> callback) {
        e8.a_2.l(profileUpdateUrl).w("profile", profile)
            .e(new JsonCallback<BaseResponse>() {
                @Override
                public void a(m8.e_2<BaseResponse> response) {
                    super.a(response);
                    callback.onSuccess(response.a());
                }

                @Override
                public void c(m8.e_2<BaseResponse> response) {
                    super.c(response);
                    callback.onError();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }
            });
    }
}
