/*
 * Sends a new profile text to the user-info update endpoint. The parsed BaseResponse goes to a
 * ResultCallback, or its onError is called when the request fails.
 */
package org.c2h4.afei.beauty.minemodule.setting;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;

public class ProfileUpdateApi {

    private final static String profileUpdateUrl = AppConfig.channelCode + "/user/info/update/v2";

    public void updateProfile(String profile, final ResultCallback<BaseResponse> callback) {
        com.lzy.okgo.OkGo.<BaseResponse>post(profileUpdateUrl).params("profile", profile)
            .execute(new JsonCallback<BaseResponse>() {
                @Override
                public void onSuccess(com.lzy.okgo.model.Response<BaseResponse> response) {
                    super.onSuccess(response);
                    // Passes on the body exactly as JsonCallback parsed it; the caller decides
                    // what the response content means.
                    callback.onSuccess(response.body());
                }

                @Override
                public void onError(com.lzy.okgo.model.Response<BaseResponse> response) {
                    super.onError(response);
                    callback.onError();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }
            });
    }
}
