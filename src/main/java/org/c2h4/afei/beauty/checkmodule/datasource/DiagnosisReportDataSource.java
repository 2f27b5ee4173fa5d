package org.c2h4.afei.beauty.checkmodule.datasource;

import com.lzy.okgo.model.BaseResponse;

import network.HttpClient;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.NetworkHelper;

public class DiagnosisReportDataSource {
    private static String timeoutUrl = AppConfig.channelCode + "/system/diag/timeout/v2";
    private static String uploadErrorUrl = AppConfig.channelCode + "/system/diag/upload/error/v2";

    /**
     * Fire-and-forget: the empty JsonCallback ignores whatever the server replies.
     */
    public void reportTimeout() {
        HttpClient.get(timeoutUrl)
            .paramInt("platform_uid", 102)
            .paramString("machine_type", CommonUtils.getModelName())
            .paramString("location", AppConfig.uuid)
            .paramString("net_type", NetworkHelper.getNetworkType())
            .paramInt("signal_intensity", NetworkHelper.getSignalLevel())
            .paramString("app_version", CommonUtils.getVersionName())
            .execute(new JsonCallback<BaseResponse>() {});
        // The signal level is read into the request above before listening stops, so this call
        // must stay after the builder.
        NetworkHelper.stopSignalListening();

    }

    /**
     * platformId is sent as "type", while platform_uid keeps the same fixed value used by
     * reportTimeout.
     */
    public void uploadError(String error, int platformId) {
        HttpClient.get(uploadErrorUrl)
            .paramInt("platform_uid", 102)
            .paramString("machine_type", CommonUtils.getModelName())
            .paramString("app_version", CommonUtils.getVersionName())
            .paramString("content", error)
            .paramInt("type", platformId)
            .execute(new JsonCallback<BaseResponse>() {});
    }
}
