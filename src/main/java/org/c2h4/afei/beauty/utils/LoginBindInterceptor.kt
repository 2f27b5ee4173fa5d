/*
 * Intercepts ARouter navigation to the "/setting/account/bind" route, and every other path
 * continues unchanged. On that route, navigation goes straight on if "update_num" or
 * "from_free_bind" is true or no one-click token is ready. Otherwise OneClickLoginUtils.easyBind
 * decides, using the route's extras.
 */
package org.c2h4.afei.beauty.utils

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils

@Interceptor(priority = 3, name = "检查能否使用一键登录的校验")
class LoginBindInterceptor : IInterceptor {
  override fun init(context: Context?) {
    LogUtils.dTag("ARouter","绑定手机号拦截器初始化")
  }

  override fun process(postcard: Postcard?, callback: InterceptorCallback?) {

    if (postcard?.path == "/setting/account/bind") {
      // The path check above only passes for a non-null postcard, so the !! cannot throw here, and
      // missing keys read as false.
      val updateNum = postcard!!.extras.getBoolean("update_num") //更新绑定用
      val fromFreeBind = postcard.extras.getBoolean("from_free_bind", false)
      if (updateNum) callback?.onContinue(
        postcard
      ) else {
        if (!fromFreeBind) {
          if (OneClickLoginUtils.isTokenReady()) {
            // The first callback interrupts navigation and the second continues it.
            OneClickLoginUtils.easyBind(
              Utils.getApp(),
              postcard.extras,
              { callback?.onInterrupt(null) }) { callback?.onContinue(postcard) }
          } else {
            callback?.onContinue(postcard)
          }
        } else {
          callback?.onContinue(postcard)
        }
      }
    } else
      callback?.onContinue(postcard)

  }

}
