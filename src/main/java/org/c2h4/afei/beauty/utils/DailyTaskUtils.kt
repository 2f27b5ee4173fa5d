/*
 * Reports a finished daily task to the server at most once per task, user and day.
 * shouldSkipReport checks login and the day stored in MMKV; reportFinished posts the task id,
 * shows the returned point hint and stores the current time under the task id joined with the user
 * id.
 */
package org.c2h4.afei.beauty.utils

import com.lzy.okgo.model.BaseResponse
import com.tencent.mmkv.MMKV
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.callback.JsonCallback
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.login.model.User

class DailyTaskUtils {
  companion object {
    private val taskUrl = AppConfig.channelCode + "/cat/daily_task/finished/v3"

    fun reportFinished(id: Int) {
      if (shouldSkipReport(id)) {
        return
      }
      OkGo
        .post<BaseResponse?>(taskUrl)
        .params("task_id", id)
        .execute(object : JsonCallback<BaseResponse?>() {
          override fun onSuccess(response: Response<BaseResponse?>) {
            super.onSuccess(response)
            val res = response.body()
            if (res?.pointHint != null) {
              MessageUtils.showOverlayPopup(res.pointHint)
              // The time is saved only when a pointHint comes back, so a success without one
              // leaves the task reportable again today.
              MMKV.defaultMMKV().putLong("$id${LoginInterceptor().getUser()?.mCurrentUid}", System.currentTimeMillis())
            }
          }
        })
    }

    private fun shouldSkipReport(id: Int): Boolean {
      if (!LoginInterceptor().isLoggedIn()) {
        return true
      }
      val lastFinishedTime = MMKV.defaultMMKV().getLong("$id${LoginInterceptor().getUser()?.mCurrentUid}", 0)
      // A missing key reads as 0, so any stored time counts, and a report is skipped only if that
      // time falls on today's date.
      if (lastFinishedTime >= 1) {
        return DateUtils.formatDate(lastFinishedTime) == DateUtils.todayDate()
      }
      return false
    }
  }
}
