/*
 * Wraps the diagnosis endpoints as OkGo POST requests. JsonCallback parses each JSON reply, and
 * the result is relayed to the caller's callback. Each method fires one request and returns at
 * once, and results arrive later through the callback. Most requests are tagged with this
 * instance, so one DiagnosisApi object groups them for cancellation by tag; updateRemark is not
 * tagged. getMeasureSetting also reads and writes a preference cache under the key
 * getMeasureSettingData, and showDiagnosis passes its report to MeasurePictureSaveMMKVUtil for
 * preloading.
 */
package app.api3;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.checkmodule.model.MeasureSettingModel;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel;
import org.c2h4.afei.beauty.minemodule.model.UpgradeRecordModel;
import org.c2h4.afei.beauty.utils.AppPreferences;
import org.c2h4.afei.beauty.utils.DateUtils;
import org.c2h4.afei.beauty.utils.MeasurePictureSaveMMKVUtil;
import org.c2h4.afei.beauty.utils.MessageUtils;
import contract.DiagnosisDeleteCallback;
import tj.DiagnosisShowCallback;

public class DiagnosisApi {

    /**
     * Every endpoint path gets the AppConfig.channelCode prefix when the class is initialised, and
     * each method posts to exactly one of these.
     */
    private static String simpleListUrl = AppConfig.channelCode + "/diagnosis/list/simple/v2";
    private static String showUrl = AppConfig.channelCode + "/diagnosis/show/v3";
    private static String deleteUrl = AppConfig.channelCode + "/diagnosis/delete/v2";
    private static String listUrl = AppConfig.channelCode + "/diagnosis/list/v3";
    private static String remarkUpdateUrl = AppConfig.channelCode + "/user/diag_his/remark/update/v2";
    private static String removeImageUrl = AppConfig.channelCode + "/diagnosis/visual_skin/img/remove/v5";
    private static String changeStatusUrl = AppConfig.channelCode + "/diagnosis/visual_skin/setting/change_status/v5";
    private static String settingInfoUrl = AppConfig.channelCode + "/diagnosis/visual_skin/setting/info/v5";

    /**
     * 删除这次扫描的记录中 预处理的图
     */
    public void removeVisualImage(int diagUid, ResultCallback<BaseResponse> reportResultModelResultCallback){
        // Here diag_uid is sent as an int, while deleteDiagnosis and showDiagnosis send it as a
        // String. The callback may be null, in which case both outcomes are silently dropped.
        com.lzy.okgo.OkGo.<ReportResultModel>post(removeImageUrl)
                .tag(this)
                .params("diag_uid", diagUid)
                .execute(new JsonCallback<ReportResultModel>() {

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<ReportResultModel> response) {
                        super.onSuccess(response);
                        if (reportResultModelResultCallback != null){
                            reportResultModelResultCallback.onSuccess(response.body());
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<ReportResultModel> response) {
                        super.onError(response);
                        if (reportResultModelResultCallback != null){
                            reportResultModelResultCallback.onError();
                        }
                    }
                });
    }

    /**
     * Maps the reply onto the two-method DiagnosisDeleteCallback: success when a reply is parsed,
     * fail on error. The reply body is not passed on, and a null callback is allowed.
     */
    public void deleteDiagnosis(String diagUid, DiagnosisDeleteCallback diagnosisDeleteCallback){

        com.lzy.okgo.OkGo.<BaseResponse>post(deleteUrl)
                .tag(this)
                .params("diag_uid", diagUid)
                .execute(new JsonCallback<BaseResponse>() {

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse> response) {
                        super.onSuccess(response);
                        if (diagnosisDeleteCallback != null){
                            diagnosisDeleteCallback.success();
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<BaseResponse> response) {
                        super.onError(response);
                        if (diagnosisDeleteCallback != null){
                            diagnosisDeleteCallback.fail();
                        }
                    }
                });
    }

    /**
     * Can report success twice: first synchronously with the cached MeasureSettingModel if one was
     * saved, then again with the server's reply. The callback must be non-null, since it is called
     * without checks.
     */
    public void getMeasureSetting(ResultCallback<MeasureSettingModel> measureSettingModelResultCallback){
        // Uses the same cache key that saveNetCache writes below, so a first run with an empty
        // cache skips straight to the network request.
        MeasureSettingModel cacheData = AppPreferences.getNetCache("getMeasureSettingData", MeasureSettingModel.class);
        if (cacheData != null) {
            measureSettingModelResultCallback.onSuccess(cacheData);
        }
        // The request runs even when a cached value was already delivered. On failure the caller
        // may therefore get onError after an earlier cached onSuccess.
        com.lzy.okgo.OkGo.<MeasureSettingModel>post(settingInfoUrl)
                .tag(this)
                .execute(new JsonCallback<MeasureSettingModel>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<MeasureSettingModel> response) {
                        super.onSuccess(response);
                        // The reply is saved before the caller is notified, so the next call's
                        // cached delivery reflects this reply.
                        AppPreferences.saveNetCache("getMeasureSettingData",response.body());
                        measureSettingModelResultCallback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<MeasureSettingModel> response) {
                        super.onError(response);
                        measureSettingModelResultCallback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        measureSettingModelResultCallback.onFinish();
                    }
                });
    }

    /**
     * needBind is passed through as need_bind. The callback must be non-null, because both
     * outcomes call it directly.
     */
    public void showDiagnosis(String diagUid, boolean needBind, DiagnosisShowCallback diagnosisShowCallback){

        com.lzy.okgo.OkGo.<ReportResultModel>post(showUrl)
                .tag(this)
                .params("diag_uid", diagUid)
                .params("need_bind", needBind)
                .execute(new JsonCallback<ReportResultModel>() {

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<ReportResultModel> response) {
                        super.onSuccess(response);
                        // The caller's handler runs before the visual-skin preload is started with
                        // the same report body.
                        diagnosisShowCallback.onSuccess(response.body());
                        MeasurePictureSaveMMKVUtil.preloadVisualSkin(response.body());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<ReportResultModel> response) {
                        super.onError(response);
                        diagnosisShowCallback.onFail();
                        // Every failure also shows a fixed retry toast, in addition to whatever
                        // the caller does in onFail.
                        MessageUtils.showToast("网络请求失败,请稍后重试");
                    }
                });
    }

    /**
     * status is sent as a boolean. The callback gets the parsed reply on success and onError on
     * failure, but no onFinish is relayed here.
     */
    public void changeVisualSkinStatus(boolean status, ResultCallback<BaseResponse> visualStatusCallback){
        com.lzy.okgo.OkGo.<ReportResultModel>post(changeStatusUrl)
                .tag(this)
                .params("status", status)
                .execute(new JsonCallback<ReportResultModel>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<ReportResultModel> response) {
                        super.onSuccess(response);
                        visualStatusCallback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<ReportResultModel> response) {
                        super.onError(response);
                        visualStatusCallback.onError();
                    }
                });
    }

    /**
     * page and pgsz are forwarded unchanged, together with the device time-zone offset in hours.
     * Unlike changeVisualSkinStatus, this method also relays onFinish after either outcome.
     */
    public void getDiagnosisList(int page, int pgsz, ResultCallback<UpgradeRecordModel> recordCallback){

        com.lzy.okgo.OkGo.<UpgradeRecordModel>post(listUrl)
                .tag(this)
                .params("page", page)
                .params("pgsz", pgsz)
                .params("time_zone", DateUtils.timeZoneOffsetHours())
                .execute(new JsonCallback<UpgradeRecordModel>() {

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<UpgradeRecordModel> response) {
                        super.onSuccess(response);
                        recordCallback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<UpgradeRecordModel> response) {
                        super.onError(response);
                        recordCallback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        recordCallback.onFinish();
                    }
                });
    }

    /**
     * This request is not tagged, so it is not grouped with this instance's other requests. A null
     * callback is tolerated in success, error and finish.
     */
    public void updateRemark(int diagUid, String remark, ResultCallback<BaseResponse> updateCallback){

        com.lzy.okgo.OkGo.<BaseResponse>post(remarkUpdateUrl)
                .params("diag_uid", diagUid)
                .params("remark", remark)
                .execute(new JsonCallback<BaseResponse>() {

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse> response) {
                        super.onSuccess(response);
                        if (updateCallback != null){
                            updateCallback.onSuccess(response.body());
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<BaseResponse> response) {
                        super.onError(response);
                        if (updateCallback != null){
                            updateCallback.onError();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (updateCallback != null){
                            updateCallback.onFinish();
                        }
                    }
                });
    }
}
