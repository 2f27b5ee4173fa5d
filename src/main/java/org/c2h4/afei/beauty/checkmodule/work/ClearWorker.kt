/*
 * Background WorkManager job. When the user is logged in locally, it fetches the server's diag uid
 * list, passes it to MeasurePictureSaveMMKVUtil.removeObsoleteKeys and increases a run counter in
 * AppPreferences. The returned Result decides what happens next: retry when not logged in locally
 * or on any exception, failure when the server reports the user as logged out, and success
 * otherwise.
 */
package org.c2h4.afei.beauty.checkmodule.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.singleOrNull
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.net.NetworkProvider
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.MeasurePictureSaveMMKVUtil

class ClearWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            if (!LoginInterceptor().isLoggedIn()) {
                // 未登录时不请求接口，本次按成功结束
                Result.retry()
            } else {
                // 请求网络接口
                val data = NetworkProvider.visualSkinApi.fetchAllDiagUids().singleOrNull()
                data?.let {
                    if (!it.is_login) {
                        // 服务器判断未登录状态
                        return Result.failure()
                    }
                    val diagUids = it.diagUids ?: emptyList()
                    MeasurePictureSaveMMKVUtil.removeObsoleteKeys(*diagUids.toTypedArray())
                    AppPreferences.increaseClearWorkCount()
                }
            }
            // 执行成功
            Result.success()
        } catch (e: Exception) {
            Result.retry() // 出现异常，稍后重试
        }
    }

    init {
        LogUtils.dTag("tsubame", "清空任务累计执行次数：${AppPreferences.getClearWorkCount()}")
    }
}
