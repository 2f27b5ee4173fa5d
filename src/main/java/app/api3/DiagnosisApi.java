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
import org.c2h4.afei.beauty.utils.ToastUtils2;
import tj.DiagnosisDeleteCallback;
import tj.DiagnosisShowCallback;

/**
 * Wraps the diagnosis endpoints. Each URL joins AppConfig.channelCode with a path once, when the
 * class is loaded, so a later change to channelCode does not reach these fields.
 */
public class DiagnosisApi {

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
        // The callback may be null here. Every handler checks it first, so a caller can send the
        // request without listening for the result.
        e8.a_2.l(removeImageUrl)
                .z(this)
                .u("diag_uid", diagUid)
                .e(new JsonCallback<ReportResultModel>() {

                    @Override
                    public void a(m8.e_2<ReportResultModel> response) {
                        super.a(response);
                        if (reportResultModelResultCallback != null){
                            reportResultModelResultCallback.onSuccess(response.a());
                        }
                    }

                    @Override
                    public void c(m8.e_2<ReportResultModel> response) {
                        super.c(response);
                        if (reportResultModelResultCallback != null){
                            reportResultModelResultCallback.onError();
                        }
                    }
                });
    }

    public void deleteDiagnosis(String diagUid, DiagnosisDeleteCallback diagnosisDeleteCallback){

        e8.a_2.l(deleteUrl)
                .z(this)
                .w("diag_uid", diagUid)
                .e(new JsonCallback<BaseResponse>() {

                    @Override
                    public void a(m8.e_2<BaseResponse> response) {
                        super.a(response);
                        // A null callback is allowed. success() and fail() take no arguments, so
                        // the response body never reaches the caller.
                        if (diagnosisDeleteCallback != null){
                            diagnosisDeleteCallback.success();
                        }
                    }

                    @Override
                    public void c(m8.e_2<BaseResponse> response) {
                        super.c(response);
                        if (diagnosisDeleteCallback != null){
                            diagnosisDeleteCallback.fail();
                        }
                    }
                });
    }

    /**
     * The callback must not be null. onSuccess can run twice: first at once with the cached copy,
     * then again with the network result. If the request fails after a cache hit, onError follows
     * data the caller already has, so onError must not clear it.
     */
    public void getMeasureSetting(ResultCallback<MeasureSettingModel> measureSettingModelResultCallback){
        // This key must match the one passed to saveNetCache below. If only one of them is
        // renamed, the cache never hits.
        MeasureSettingModel cacheData = AppPreferences.getNetCache("getMeasureSettingData", MeasureSettingModel.class);
        if (cacheData != null) {
            measureSettingModelResultCallback.onSuccess(cacheData);
        }
        e8.a_2.l(settingInfoUrl)
                .z(this)
                .e(new JsonCallback<MeasureSettingModel>() {
                    @Override
                    public void a(m8.e_2<MeasureSettingModel> response) {
                        super.a(response);
                        // The cache is written before the callback runs, so the next call starts
                        // from this response.
                        AppPreferences.saveNetCache("getMeasureSettingData",response.a());
                        measureSettingModelResultCallback.onSuccess(response.a());
                    }

                    @Override
                    public void c(m8.e_2<MeasureSettingModel> response) {
                        super.c(response);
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
     * The callback must not be null. A failure also shows a toast here, in addition to onFail.
     */
    public void showDiagnosis(String diagUid, boolean needBind, DiagnosisShowCallback diagnosisShowCallback){

        e8.a_2.l(showUrl)
                .z(this)
                .w("diag_uid", diagUid)
                .x("need_bind", needBind)
                .e(new JsonCallback<ReportResultModel>() {

                    @Override
                    public void a(m8.e_2<ReportResultModel> response) {
                        super.a(response);
                        diagnosisShowCallback.onSuccess(response.a());
                        // Preloading runs after the callback, on the same object the callback
                        // received.
                        MeasurePictureSaveMMKVUtil.preloadVisualSkin(response.a());
                    }

                    @Override
                    public void c(m8.e_2<ReportResultModel> response) {
                        super.c(response);
                        diagnosisShowCallback.onFail();
                        ToastUtils2.showToast("网络请求失败,请稍后重试");
                    }
                });
    }

    /**
     * The callback must not be null. It gets no onFinish call, unlike getMeasureSetting and
     * getDiagnosisList.
     */
    public void changeVisualSkinStatus(boolean status, ResultCallback<BaseResponse> visualStatusCallback){
        e8.a_2.l(changeStatusUrl)
                .z(this)
                .x("status", status)
                .e(new JsonCallback<ReportResultModel>() {
                    @Override
                    public void a(m8.e_2<ReportResultModel> response) {
                        super.a(response);
                        visualStatusCallback.onSuccess(response.a());
                    }

                    @Override
                    public void c(m8.e_2<ReportResultModel> response) {
                        super.c(response);
                        visualStatusCallback.onError();
                    }
                });
    }

    /**
     * The callback must not be null, and onFinish follows both success and error. Each page
     * request sends the device's current time zone offset in hours. If the device zone changes
     * between pages, pages of one list are requested with different offsets.
     */
    public void getDiagnosisList(int page, int pgsz, ResultCallback<UpgradeRecordModel> recordCallback){

        e8.a_2.l(listUrl)
                .z(this)
                .u("page", page)
                .u("pgsz", pgsz)
                .t("time_zone", DateUtils.timeZoneOffsetHours())
                .e(new JsonCallback<UpgradeRecordModel>() {

                    @Override
                    public void a(m8.e_2<UpgradeRecordModel> response) {
                        super.a(response);
                        recordCallback.onSuccess(response.a());
                    }

                    @Override
                    public void c(m8.e_2<UpgradeRecordModel> response) {
                        super.c(response);
                        recordCallback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        recordCallback.onFinish();
                    }
                });
    }

    public void updateRemark(int diagUid, String remark, ResultCallback<BaseResponse> updateCallback){

        // The callback may be null. All three handlers, including onFinish, check it before use.
        e8.a_2.l(remarkUpdateUrl)
                .u("diag_uid", diagUid)
                .w("remark", remark)
                .e(new JsonCallback<BaseResponse>() {

                    @Override
                    public void a(m8.e_2<BaseResponse> response) {
                        super.a(response);
                        if (updateCallback != null){
                            updateCallback.onSuccess(response.a());
                        }
                    }

                    @Override
                    public void c(m8.e_2<BaseResponse> response) {
                        super.c(response);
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
