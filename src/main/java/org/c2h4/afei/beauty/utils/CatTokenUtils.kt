/*
 * Checks whether text has the token shape, looks the token up through the repository and shows its
 * data in a dialog. It also adds a CatTokenTask to TaskDispatch and starts it each time the app
 * comes to the foreground. warmUp registers this object as the app-status listener, and
 * onForeground then runs initNotifyModule unless the activity is the splash screen.
 * showCatTokenDialog looks the token up on the Default dispatcher and does all dialog work on
 * Main.
 */
package org.c2h4.afei.beauty.utils

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import gfx.error.CodedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.singleOrNull
import kotlinx.coroutines.withContext
import org.c2h4.afei.beauty.TaskDispatch
import org.c2h4.afei.beauty.communitymodule.datasource.CatTokenDataRepository
import org.c2h4.afei.beauty.communitymodule.dialog.CatTokenDialog
import org.c2h4.afei.beauty.mainmodule.notify.CatTokenTask
import org.c2h4.afei.beauty.splash.SplashActivity

object CatTokenUtils : Utils.OnAppStatusChangedListener {
  /**
   * Exactly ten characters: one from the first class, one from the second, then eight from the
   * third.
   */
  private val catTokenPattern =
    "[\u55b5][\u5440\u54c7\u5471\u54a7\u545c\u54e9\u5594][\u55b5\u5440\u54c7\u5471\u54a7\u545c\u54e9\u5594\u5427\u563b\u5462\u53e8\u5457\u5566\u554a\u5583\u53fd\u54c8\u54e6\u54a6\u5406\u55bd\u53ed\u54a9\u5450\u54df\u54af\u549a\u552c\u54d2\u5514\u5662]{8}"
  private val serviceLazy: Lazy<CatTokenDataRepository> = lazy { CatTokenDataRepository }

  var enabled = true
    private set

  private val serviceInstance: CatTokenDataRepository
    get() = serviceLazy.value

  /**
   * Listens for the app's returns to the foreground (onForeground), once however often it is called.
   */
  fun warmUp() {
    AppUtils.unregisterAppStatusChangedListener(this)
    AppUtils.registerAppStatusChangedListener(this)
  }

  fun matchesCatToken(
    content: String
  ): Boolean {
    // The pattern is compiled on each call, and matches needs the whole content to fit, so a token
    // inside longer text gives false.
    val regex = catTokenPattern.toRegex()
    return regex.matches(content)
  }

  /**
   * 显示猫粮弹窗
   *
   * @param catTokenStr 猫粮字符串
   * @return 解析到猫粮则返回true，否则false
   */
  suspend fun showCatTokenDialog(
    catTokenStr: String,
    onError: (msg: String?) -> Unit
  ): Boolean {
    // catch ends the flow without emitting, so any error leaves null; only a CodedException
    // reaches onError, which runs on the Default dispatcher. singleOrNull also gives null for an
    // empty flow or for a flow with more than one item.
    val catToken =
      withContext(Dispatchers.Default) {
        serviceInstance.getCatToken(catTokenStr)
          .catch {
            if (it is CodedException) {
              onError(it.message)
            }
          }
          .singleOrNull()
      }
    return withContext(Dispatchers.Main) {
      if (catToken == null) {
        false
      } else {
        CatTokenDialog.dismissAll()
        val dialog = CatTokenDialog()
        val top = ActivityUtils.getTopActivity()
        // If the top activity is not a FragmentActivity, no dialog is shown, yet the method still
        // returns true.
        if (top is FragmentActivity) {
          dialog.arguments =
            Bundle().also {
              it.putParcelable("catToken", catToken)
              it.putString("copySource", catTokenStr)
            }
          // 显示弹窗
          dialog.show(top.supportFragmentManager, "CatToken")
        }
        true
      }
    }
  }

  fun initNotifyModule() {
    val taskDispatch = TaskDispatch
    taskDispatch.addTasks(CatTokenTask())
    taskDispatch.start()
  }

  override fun onBackground(activity: Activity) {
    LogUtils.dTag("kirishima", "APP进入后台")
  }

  override fun onForeground(activity: Activity) {
    LogUtils.dTag("kirishima", "APP进入前台")
    if (activity is SplashActivity) {
      return
    }
    initNotifyModule()
  }
}
