package org.c2h4.afei.beauty.callback;

import com.lzy.okgo.model.BaseResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.utils.AppPreferences;
import org.c2h4.afei.beauty.utils.MessageUtils;

/**
 * f resolves T from clazz or from the subclass's type argument. a and c react to BaseResponse
 * results: login state and retmsg.
 */
public abstract class JsonCallback<T> extends i8.a_2<T> {

    private Class<T> clazz;

    private Type genericType;

    @Override
    public void a(m8.e_2<T> response) {
        // If the result reports is_login false while local preferences say logged in, the local
        // session is reset through LoginInterceptor.
        if (response != null && response.a() != null && response.a() instanceof BaseResponse){
            if (!((BaseResponse) response.a()).is_login && AppPreferences.isLoggedIn()){
                LoginInterceptor li = new LoginInterceptor();
                li.resetSession();
            }
        }
    }

    @Override
    public void c(m8.e_2<T> response) {
        // response itself must not be null here; only the value it holds is null-checked.
        if (response.a() != null && response.a() instanceof BaseResponse){
            BaseResponse baseResponse = (BaseResponse) response.a();
            MessageUtils.showToast(baseResponse.retmsg);
        }
    }

    @Override
    public void e(com.lzy.okgo.request.base.c_2<T, ? extends com.lzy.okgo.request.base.c_2> request) {
        super.e(request);
    }

    @Override
    public T f(Response response) throws Throwable {
        // Type lookup runs once. genericType is cached after the first call, and a non-null clazz
        // takes priority over reflection.
        if (genericType == null) {
            if (clazz != null) {
                return new i8.c_2<T>(clazz).f(response);
            }
            Type genType = getClass().getGenericSuperclass();
            if (genType != null) {
                // Requires a subclass with a concrete type argument. For example, new
                // JsonCallback<BrandHomePageModel>() {} gives params[0] ==
                // BrandHomePageModel.class.
                Type[] params = ((ParameterizedType)genType).getActualTypeArguments();
                genericType = params[0];
            }
        }
        return new i8.c_2<T>(genericType).f(response);
    }
}
