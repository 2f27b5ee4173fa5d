/*
 * Sends two fire-and-forget diagnostic reports to the server as form posts. One is a timeout
 * report with the device model, AppConfig.uuid, network type, signal level and app version. The
 * other is an error report with the error text. Both use an empty JsonCallback, so callers never
 * learn whether a report arrived.
 */
package org.c2h4.afei.beauty.checkmodule.datasource;

import com.lzy.okgo.model.BaseResponse;

import com.lzy.okgo.OkGo;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.NetworkHelper;

public class DiagnosisReportDataSource {
    private static String timeoutUrl = AppConfig.channelCode + "/system/diag/timeout/v2";
    private static String uploadErrorUrl = AppConfig.channelCode + "/system/diag/upload/error/v2";

    /**
     * The params are evaluated while the request is built, so the signal level is read before
     * stopSignalListening runs. That call comes right after execute returns, not after the post
     * completes.
     */
    public void reportTimeout() {
        OkGo.<BaseResponse>post(timeoutUrl)
            .params("platform_uid", 102)
            .params("machine_type", CommonUtils.getModelName())
            .params("location", AppConfig.uuid)
            .params("net_type", NetworkHelper.getNetworkType())
            .params("signal_intensity", NetworkHelper.getSignalLevel())
            .params("app_version", CommonUtils.getVersionName())
            .execute(new JsonCallback<BaseResponse>() {});
        NetworkHelper.stopSignalListening();

    }

    /**
     * platformId is sent under the key type, while platform_uid stays fixed at 102 as in
     * reportTimeout.
     */
    public void uploadError(String error, int platformId) {
        OkGo.<BaseResponse>post(uploadErrorUrl)
            .params("platform_uid", 102)
            .params("machine_type", CommonUtils.getModelName())
            .params("app_version", CommonUtils.getVersionName())
            .params("content", error)
            .params("type", platformId)
            .execute(new JsonCallback<BaseResponse>() {});
    }
}
