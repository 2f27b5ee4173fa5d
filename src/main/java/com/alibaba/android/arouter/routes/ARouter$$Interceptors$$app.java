/*
 * Registers four interceptor classes with ARouter under priorities 1 to 4; ARouter runs them in
 * ascending priority on each navigation that is not a green channel, so TouristModeInterceptor
 * runs first and ArticleRedirectInterceptor last.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;

import java.util.Map;

import org.c2h4.afei.beauty.utils.ArticleRedirectInterceptor;
import org.c2h4.afei.beauty.utils.LoginBindInterceptor;
import org.c2h4.afei.beauty.utils.LoginRouteInterceptor;
import org.c2h4.afei.beauty.utils.TouristModeInterceptor;

public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // Each priority may hold only one class; reusing one makes ARouter fail at load.
    interceptors.put(1, TouristModeInterceptor.class);
    interceptors.put(2, LoginRouteInterceptor.class);
    interceptors.put(3, LoginBindInterceptor.class);
    interceptors.put(4, ArticleRedirectInterceptor.class);
  }
}
