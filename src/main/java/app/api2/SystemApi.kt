/*
 * Sends POST requests through OkGo to server endpoints, relays the results to caller callbacks,
 * and pushes server-supplied camera settings into CameraConfig. checkVersion and the two fetch
 * methods forward each response to the caller's callback, onFinish included. reportMachineType
 * posts the device model, applies the returned SystemConfigModel and caches it under the
 * machine-type URL. loadSystemConfig replays that cache with no network call, so it has nothing to
 * apply until a report has succeeded once.
 */
package app.api2

import android.text.TextUtils
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.CameraConfig
import org.c2h4.afei.beauty.base.model.CheckModel
import org.c2h4.afei.beauty.base.model.InitUserModel
import org.c2h4.afei.beauty.base.model.NoticeModel
import org.c2h4.afei.beauty.base.model.SystemConfigModel
import org.c2h4.afei.beauty.callback.ErrorCallback
import org.c2h4.afei.beauty.callback.JsonCallback
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.MessageUtils

object SystemApi {
    /**
     * Each URL is the channel code plus a path, built once when the object is first used, so a
     * later change to AppConfig.channelCode does not reach them.
     */
    private val noticeUrl =
        AppConfig.channelCode.toString() + "/system/app/notice/v2"
    private val checkUrl =
        AppConfig.channelCode.toString() + "/system/init/check_cn/v3"
    private val machineTypeUrl =
        AppConfig.channelCode.toString() + "/system/machine_type/adapter/v3"
    private val userInfoUrl =
        AppConfig.channelCode.toString() + "/user/info/v2"

    @JvmStatic
    fun checkVersion(callback: ErrorCallback<CheckModel>) {
        val params = com.lzy.okgo.model.HttpParams()
        params.put("platform", "android")
        params.put("app_version", "2.7.135")
        // A stored value of -1 leaves product_timestamp out of the request; any other value is
        // sent.
        if (AppPreferences.getCustomMiddleDataTimes() != -1L) {
            params.put("product_timestamp", AppPreferences.getCustomMiddleDataTimes())
        }
        com.lzy.okgo.OkGo.post<CheckModel>(checkUrl)
            .params(params)
            .execute(object : JsonCallback<CheckModel>() {
                public override fun onSuccess(response: com.lzy.okgo.model.Response<CheckModel>) {
                    super.onSuccess(response)
                    // Only retcode >= 0 reaches onSuccess and only -1000 reaches onError(); any
                    // other negative code, say -5, gets neither, and the caller sees just
                    // onFinish.
                    if (response.body().retcode >= 0) {
                        callback.onSuccess(response.body())
                    } else if (response.body().retcode == -1000) {
                        callback.onError()
                    }
                    // The popup is shown whenever pointHint is set, whatever the retcode.
                    if (response.body().pointHint != null) {
                        MessageUtils.showOverlayPopup(response.body().pointHint)
                    }
                }

                public override fun onError(response: com.lzy.okgo.model.Response<CheckModel>) {
                    // With no body the superclass handler is skipped and the callback gets null.
                    if (response.body() == null) {
                        callback.onError(null)
                        return
                    }
                    super.onError(response)
                    callback.onError(response.body())
                }

                public override fun onFinish() {
                    super.onFinish()
                    callback.onFinish()
                }
            })
    }

    /**
     * Copies autoExposureMode into flashEnabled and exposure into zoomLevel as they are; focusMode
     * is replaced only by a non-empty value.
     */
    private fun applyConfig(systemConfigModel: SystemConfigModel) {
        CameraConfig.flashEnabled = systemConfigModel.autoExposureMode
        if (!TextUtils.isEmpty(systemConfigModel.focusMode)) CameraConfig.focusMode =
            systemConfigModel.focusMode
        // flashMode takes a non-empty splashMode; with an empty one it becomes flash_torch on
        // internal builds and stays unchanged otherwise, while defaultFlashMode below takes
        // splashMode even when it is empty.
        if (!TextUtils.isEmpty(systemConfigModel.splashMode)) CameraConfig.flashMode =
            systemConfigModel.splashMode
        else if (CommonUtils.isInternalBuild()) CameraConfig.flashMode =
            "flash_torch"
        CameraConfig.defaultFlashMode = systemConfigModel.splashMode
        CameraConfig.zoomLevel = systemConfigModel.exposure
    }

    /**
     * The body is handed on unchecked, so the callback may get null; any failure calls the
     * no-argument onError.
     */
    fun fetchNotice(callBack: ResultCallback<NoticeModel>) {
        com.lzy.okgo.OkGo.post<NoticeModel>(noticeUrl)
            .execute(object : JsonCallback<NoticeModel>() {
                public override fun onSuccess(response: com.lzy.okgo.model.Response<NoticeModel>) {
                    super.onSuccess(response)
                    callBack.onSuccess(response.body())
                }

                public override fun onError(response: com.lzy.okgo.model.Response<NoticeModel>) {
                    super.onError(response)
                    callBack.onError()
                }

                public override fun onFinish() {
                    super.onFinish()
                    callBack.onFinish()
                }
            })
    }

    /**
     * Same flow as fetchNotice, for the user info endpoint.
     */
    fun fetchUserInfo(callBack: ResultCallback<InitUserModel>) {
        com.lzy.okgo.OkGo.post<InitUserModel>(userInfoUrl)
            .execute(object : JsonCallback<InitUserModel>() {
                public override fun onSuccess(response: com.lzy.okgo.model.Response<InitUserModel>) {
                    super.onSuccess(response)
                    callBack.onSuccess(response.body())
                }

                public override fun onError(response: com.lzy.okgo.model.Response<InitUserModel>) {
                    super.onError(response)
                    callBack.onError()
                }

                public override fun onFinish() {
                    super.onFinish()
                    callBack.onFinish()
                }
            })
    }

    /**
     * Changes nothing when no config is cached for the machine-type URL.
     */
    fun loadSystemConfig() {
        val systemConfigModel =
            AppPreferences.getNetCache(machineTypeUrl, SystemConfigModel::class.java)
        systemConfigModel?.let { applyConfig(it) }
    }

    /**
     * Has no caller callback: a failed request goes only through JsonCallback's own handling, and
     * the earlier cache stays in place.
     */
    fun reportMachineType() {
        com.lzy.okgo.OkGo.post<SystemConfigModel>(machineTypeUrl)
            .params("machine_type", CommonUtils.getModelName())
            .params("version", CommonUtils.getPlatformId())
            .execute(object : JsonCallback<SystemConfigModel>() {
                public override fun onSuccess(response: com.lzy.okgo.model.Response<SystemConfigModel>) {
                    super.onSuccess(response)
                    if (response.body() != null) {
                        val data = response.body()
                        // Applied before saving, so the settings take effect now and the next
                        // loadSystemConfig replays them.
                        applyConfig(data)
                        AppPreferences.saveNetCache(machineTypeUrl, data)
                    }
                }
            })
    }
}
