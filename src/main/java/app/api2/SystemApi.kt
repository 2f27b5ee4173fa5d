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
     * Every endpoint path is prefixed with AppConfig.channelCode, read once when this object is
     * first initialised.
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
        val params = m8.c_2()
        params.k("platform", "android")
        params.k("app_version", "2.7.135")
        // -1L counts as no stored value, and then product_timestamp is not sent.
        if (AppPreferences.getCustomMiddleDataTimes() != -1L) {
            params.e("product_timestamp", AppPreferences.getCustomMiddleDataTimes())
        }
        e8.a_2.l(checkUrl)
            .y(params)
            .e(object : JsonCallback<CheckModel>() {
                public override fun onSuccess(response: m8.e_2<CheckModel>) {
                    super.onSuccess(response)
                    // Zero or above means success and -1000 goes to callback.onError(). Any other
                    // negative code reaches neither; only onFinish follows.
                    if (response.a().retcode >= 0) {
                        callback.onSuccess(response.a())
                    } else if (response.a().retcode == -1000) {
                        callback.onError()
                    }
                    // The popup is shown whatever the retcode was.
                    if (response.a().pointHint != null) {
                        MessageUtils.showOverlayPopup(response.a().pointHint)
                    }
                }

                public override fun onError(response: m8.e_2<CheckModel>) {
                    // When there is no body, the caller gets onError(null) and the superclass
                    // handler is skipped.
                    if (response.a() == null) {
                        callback.onError(null)
                        return
                    }
                    super.onError(response)
                    callback.onError(response.a())
                }

                public override fun onFinish() {
                    super.onFinish()
                    callback.onFinish()
                }
            })
    }

    /**
     * focusMode and flashMode are only replaced by non-empty values. Internal builds fall back to
     * "flash_torch" for flashMode. defaultFlashMode always takes splashMode as it is, even when
     * empty.
     */
    private fun applyConfig(systemConfigModel: SystemConfigModel) {
        CameraConfig.isFlashEnabled = systemConfigModel.autoExposureMode
        if (!TextUtils.isEmpty(systemConfigModel.focusMode)) CameraConfig.focusMode =
            systemConfigModel.focusMode
        if (!TextUtils.isEmpty(systemConfigModel.splashMode)) CameraConfig.flashMode =
            systemConfigModel.splashMode
        else if (CommonUtils.isInternalBuild()) CameraConfig.flashMode =
            "flash_torch"
        CameraConfig.defaultFlashMode = systemConfigModel.splashMode
        CameraConfig.zoomLevel = systemConfigModel.exposure
    }

    fun fetchNotice(callBack: ResultCallback<NoticeModel>) {
        e8.a_2.l(noticeUrl)
            .e(object : JsonCallback<NoticeModel>() {
                public override fun onSuccess(response: m8.e_2<NoticeModel>) {
                    super.onSuccess(response)
                    callBack.onSuccess(response.a())
                }

                public override fun onError(response: m8.e_2<NoticeModel>) {
                    super.onError(response)
                    callBack.onError()
                }

                public override fun onFinish() {
                    super.onFinish()
                    callBack.onFinish()
                }
            })
    }

    fun fetchUserInfo(callBack: ResultCallback<InitUserModel>) {
        e8.a_2.l(userInfoUrl)
            .e(object : JsonCallback<InitUserModel>() {
                public override fun onSuccess(response: m8.e_2<InitUserModel>) {
                    super.onSuccess(response)
                    callBack.onSuccess(response.a())
                }

                public override fun onError(response: m8.e_2<InitUserModel>) {
                    super.onError(response)
                    callBack.onError()
                }

                public override fun onFinish() {
                    super.onFinish()
                }
            })
    }

    /**
     * Reads the config that reportMachineType cached under machineTypeUrl. If nothing is cached,
     * nothing is applied.
     */
    fun loadSystemConfig() {
        val systemConfigModel =
            AppPreferences.getNetCache(machineTypeUrl, SystemConfigModel::class.java)
        systemConfigModel?.let { applyConfig(it) }
    }

    fun reportMachineType() {
        e8.a_2.l(machineTypeUrl)
            .w("machine_type", CommonUtils.getModelName())
            .u("version", CommonUtils.getPlatformId())
            .e(object : JsonCallback<SystemConfigModel>() {
                public override fun onSuccess(response: m8.e_2<SystemConfigModel>) {
                    super.onSuccess(response)
                    if (response.a() != null) {
                        val data = response.a()
                        // The config is applied first, then cached under the same key that
                        // loadSystemConfig reads back.
                        applyConfig(data)
                        AppPreferences.saveNetCache(machineTypeUrl, data)
                    }
                }
            })
    }
}
