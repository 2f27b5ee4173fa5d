/*
 * Base for OkGo request callbacks that parse JSON into the type argument and react to server login
 * state and error messages.
 */
package org.c2h4.afei.beauty.callback;

import com.lzy.okgo.model.BaseResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.utils.AppPreferences;
import org.c2h4.afei.beauty.utils.MessageUtils;

/**
 * convertResponse resolves T from clazz or from the subclass's type argument. onSuccess and
 * onError react to BaseResponse results: login state and retmsg.
 */
public abstract class JsonCallback<T> extends com.lzy.okgo.callback.AbsCallback<T> {

    /**
     * When non-null and no generic type is cached, convertResponse parses into this class
     * directly.
     */
    private Class<T> clazz;

    /**
     * Cached after the first reflective lookup, so later responses skip getGenericSuperclass.
     */
    private Type genericType;

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<T> response) {
        if (response != null && response.body() != null && response.body() instanceof BaseResponse){
            // The server reporting is_login false while local preferences still say logged in
            // means the two disagree, so the local session is reset.
            if (!((BaseResponse) response.body()).is_login && AppPreferences.isLoggedIn()){
                LoginInterceptor li = new LoginInterceptor();
                li.resetSession();
            }
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        if (response.body() != null && response.body() instanceof BaseResponse){
            BaseResponse baseResponse = (BaseResponse) response.body();
            // The toast appears only when the error body parsed as a BaseResponse.
            MessageUtils.showToast(baseResponse.retmsg);
        }
    }

    @Override
    public void onStart(com.lzy.okgo.request.base.Request<T, ? extends com.lzy.okgo.request.base.Request> request) {
        super.onStart(request);
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        if (genericType == null) {
            if (clazz != null) {
                return new JsonConvert<T>(clazz).convertResponse(response);
            }
            // For new JsonCallback<BrandHomePageModel>(){}, the generic superclass is
            // JsonCallback<BrandHomePageModel> and params[0] is BrandHomePageModel, so subclasses
            // must bind T to a concrete type.
            Type genType = getClass().getGenericSuperclass();
            if (genType != null) {
                Type[] params = ((ParameterizedType)genType).getActualTypeArguments();
                genericType = params[0];
            }
        }
        return new JsonConvert<T>(genericType).convertResponse(response);
    }
}
