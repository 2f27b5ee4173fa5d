/*
 * Posts to a shop login path built from AppConfig.channelCode and parses the JSON reply into
 * AccessToken, whose data holds an access token and a cookie key and value. fetchAccessToken hands
 * response.body() to the caller's TokenCallback, through onSuccess or error depending on which
 * OkGo callback fires.
 */
package org.c2h4.afei.beauty.minemodule.datasource;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;

public class YouzanDataSource {

    private static final String loginUrl = AppConfig.channelCode + "/user/login/shop/v1";

    public static class AccessToken extends BaseResponse {

        @SerializedName("data")
        public TokenData mData;

        public static class TokenData {
            @SerializedName("access_token")
            public String accessToken;
            @SerializedName("cookie_key")
            public String cookieKey;
            @SerializedName("cookie_value")
            public String cookieValue;
        }

    }


    public interface TokenCallback<T> {
        void onSuccess(T t);
         void error(T t);
    }

    public static void fetchAccessToken(TokenCallback<AccessToken> callback) {
        // OkGo runs the request and calls back into this JsonCallback. onSuccess calls super
        // first, so any handling in JsonCallback.onSuccess runs before the caller's onSuccess.
        OkGo.<AccessToken>post(loginUrl).execute(new JsonCallback<AccessToken>() {
            @Override
            public void onSuccess(Response<AccessToken> response) {
                super.onSuccess(response);
                callback.onSuccess(response.body());
            }

            @Override
            public void onError(Response<AccessToken> response) {
                // onError does not call super, so only the caller's error method runs, and it
                // receives whatever body the failed response holds.
                callback.error(response.body());
            }
        });
    }


}
