/*
 * Wraps BarUtils for status bar height, color and light mode, with @JvmStatic so that Java callers
 * use plain static calls.
 */
package org.c2h4.afei.beauty.utils

import android.app.Activity
import android.view.View
import androidx.annotation.ColorInt
import com.blankj.utilcode.util.BarUtils
import com.gyf.barlibrary.ImmersionBar

object StatusBarUtils  {


  @JvmStatic
  fun getStatusBarHeight(activity: Activity): Int {
    // On HUAWEI a reported height of 0 falls back to ImmersionBar.getStatusBarHeight; other brands use BarUtils as
    // is.
    return if ("HUAWEI" == CommonUtils.getBrand()) {
      // takeIf turns a height of 0 into null, which lets the elvis fall back.
      BarUtils.getStatusBarHeight().takeIf {
        it != 0
      } ?: ImmersionBar.getStatusBarHeight(activity)
    } else {
      BarUtils.getStatusBarHeight()
    }
  }

  @JvmStatic
  fun setStatusBarColor(activity: Activity, @ColorInt color: Int): View {
    return BarUtils.setStatusBarColor(activity, color, false)
  }

  /**
   * 设置亮色
   */
  @JvmStatic
  fun setStatusBarLightMode(activity: Activity, statusBarColor: Boolean) {
    // The statusBarColor flag is passed on as BarUtils' light-mode switch.
    BarUtils.setStatusBarLightMode(activity.window, statusBarColor)
  }
}
