/*
 * Sends a diagnosis request through a lazily obtained service and reports the outcome to an
 * ErrorCallback. diagnosisMake launches a coroutine in the owner's lifecycle scope, passes its
 * arguments in order to makeModularityDiagnosis, and routes each emitted model by retcode: 0 to
 * onSuccess, anything else to onError. An exception raised by the flow goes to handleThrowable
 * instead.
 */
package org.c2h4.afei.beauty.checkmodule.datasource

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.api.DiagnosisService
import app.logx.LogX
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.callback.ErrorCallback
import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel
import org.c2h4.afei.beauty.net.NetworkProvider

class DiagnosisDataSource {
    /**
     * The provider object is the lazy initializer, so NetworkProvider.diagnosisService is read on
     * the first getApiService call and then cached for this instance.
     */
    private val apiServiceLazy = lazy(ApiServiceProvider)
    private fun getApiService() = apiServiceLazy.value

    /**
     * 发起诊断请求
     * @param lifecycleOwner 用于协程绑定
     * @param machineId 设备ID
     * @param machineType 设备类型
     * @param platform_type 平台类型
     * @param photoName 照片名称
     * @param checkLock 是否检查锁
     * @param splashMode 闪屏模式
     * @param configCameraParam 相机参数
     * @param adoptCameraParam 采用相机参数
     * @param callBack 回调接口
     */
    fun diagnosisMake(
        lifecycleOwner: LifecycleOwner,
        own: String,
        machineId: String,
        machineType: String,
        platform_type: String,
        hasManual: String,
        photoName: String,
        checkLock: Boolean,
        splashMode: String,
        configCameraParam: String,
        adoptCameraParam: String?,
        callBack: ErrorCallback<ReportResultModel>
    ) {
        LogX.debug("Diagnosis", "diagnosisMake: photoName=$photoName, machineId=$machineId, machineType=$machineType, hasManual=$hasManual, splashMode=$splashMode")
        
        // The coroutine runs in lifecycleScope, so it is cancelled when the owner is destroyed,
        // and then no callback fires.
        lifecycleOwner.lifecycleScope.launch {
            
            getApiService()
                .makeModularityDiagnosis(
                    own,
                    machineId,
                    machineType,
                    platform_type,
                    hasManual,
                    photoName,
                    checkLock,
                    splashMode,
                    configCameraParam,
                    adoptCameraParam
                )
                .catch { e ->
                    LogX.error("Diagnosis", "diagnosisMake 异常: photoName=$photoName, error=${e.message}", e)
                    // Flow.catch only sees exceptions from upstream of it, so an exception thrown
                    // inside the collect block below is not routed here.
                    callBack.handleThrowable(e)
                }
                .collect { reportResultModel ->
                    if (reportResultModel.retcode == 0) {
                        LogX.debug("Diagnosis", "diagnosisMake 成功: photoName=$photoName")
                        callBack.onSuccess(reportResultModel)
                    } else {
                        // Any nonzero retcode, for example 1, still delivers the whole model to
                        // onError rather than throwing.
                        LogX.warn("Diagnosis", "diagnosisMake 业务错误: retcode=${reportResultModel.retcode}, photoName=$photoName")
                        callBack.onError(reportResultModel)
                    }
                }
        }
    }

    /**
     * Implementing Function0 lets this object be passed straight to lazy as its initializer.
     */
    private object ApiServiceProvider : Function0<DiagnosisService> {
        override fun invoke(): DiagnosisService = NetworkProvider.diagnosisService
    }
}
