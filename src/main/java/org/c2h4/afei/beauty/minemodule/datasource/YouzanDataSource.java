package org.c2h4.afei.beauty.minemodule.datasource;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

import e8.a_2;
import m8.e_2;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;

public class YouzanDataSource {

    private static final String loginUrl = AppConfig.channelCode + "/user/login/shop/v1";

    /**
     * Token response. mData holds the access token plus one cookie key and value pair.
     */
    public static class AccessToken extends BaseResponse {

        @c_2("data")
        public TokenData mData;

        public static class TokenData {
            @c_2("access_token")
            public String accessToken;
            @c_2("cookie_key")
            public String cookieKey;
            @c_2("cookie_value")
            public String cookieValue;
        }

    }


    public interface TokenCallback<T> {
        void onSuccess(T t);
         void error(T t);
    }

    /**
     * Requests a shop login token from loginUrl. Success runs the superclass handler first, then
     * forwards the parsed body. Failure forwards the body directly.
     */
    public static void fetchAccessToken(TokenCallback<AccessToken> callback) {
        a_2.l(loginUrl).e(new JsonCallback<AccessToken>() {
            @Override
            public void a(e_2<AccessToken> response) {
                super.a(response);
                callback.onSuccess(response.a());
            }

            @Override
            public void c(e_2<AccessToken> response) {
                callback.error(response.a());
            }
        });
    }


}
