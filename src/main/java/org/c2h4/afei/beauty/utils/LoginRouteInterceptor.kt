/*
 * Lets through routes whose extra flag has bit 0 clear. For the others it asks LoginInterceptor to
 * check login, then continues the route on success and interrupts it otherwise.
 */
package org.c2h4.afei.beauty.utils

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.blankj.utilcode.util.LogUtils
import org.c2h4.afei.beauty.interactor.LoginInterceptor

/**
 *
 * 判断用户是否登录
 *
 */
@Interceptor(name = "判断登陆", priority = 2)
class LoginRouteInterceptor : IInterceptor {
  override fun init(context: Context?) {
    LogUtils.dTag("ARouter", "登陆拦截器初始化")
  }

  override fun process(
    postcard: Postcard?,
    callback: InterceptorCallback?
  ) {
    val loginInterceptor by lazy { LoginInterceptor() }
    // Only bit 0 of extra is tested: extra 2 passes straight through, while extra 3 needs login. A
    // null postcard skips this branch and goes on to the login check.
    if (postcard != null && (postcard.getExtra() and 1) == 0) { // 不需要检查登陆的，直接放行
      callback?.onContinue(postcard)
      return
    }
    val context = postcard?.context
    if (context is LifecycleOwner) {
      loginInterceptor.attachLifecycle(context)
    }
    // 已登陆则放行，否则中断路由
    loginInterceptor.checkLogin {
      if (it!!) {
        callback?.onContinue(postcard)
      } else {
        callback?.onInterrupt(null)
      }
    }
  }
}
