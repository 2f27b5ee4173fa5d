/*
 * Fetches collected-product data and another user's profile through OkGo POSTs, and refreshes the
 * locally stored skin-picture unlock flag. The two product calls are static and forward to a
 * ResultCallback; fetchUserInfo does the same per instance. checkMeasureSetting asks DiagnosisApi
 * for the measure setting, writes the result to AppPreferences and broadcasts a
 * SettingsChangedEvent on EventBus. Network callbacks call super before notifying the caller.
 */
package app.api3;

import download.SettingsChangedEvent;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.CallbackUtils;
import org.c2h4.afei.beauty.callback.ErrorCallback;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.checkmodule.model.MeasureSettingModel;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.minemodule.model.CollectProductTypeModel;
import org.c2h4.afei.beauty.minemodule.model.IndividualModel;
import org.c2h4.afei.beauty.minemodule.model.PdtCollectModel;
import org.c2h4.afei.beauty.utils.AppPreferences;

public class ProductCollectApi {
    //收藏产品列表
    private static final String productListUrl =
            AppConfig.channelCode + "/user/product/list/v2";
    // 收藏产品类型列表
    private static final String productTypeUrl =
            AppConfig.channelCode + "/user/product/type/list/v2";
    // 其他用户信息
    private static final String userInfoUrl =
            AppConfig.channelCode + "/user/info/other/v1";
    /**
     * Created per ProductCollectApi instance and used only by checkMeasureSetting.
     */
    private final DiagnosisApi measureApi = new DiagnosisApi();

    /**
     * Static and takes no parameters; it returns the collected-product type list through the
     * callback.
     */
    public static void fetchProductTypes(final ResultCallback<CollectProductTypeModel> callback) {
        com.lzy.okgo.OkGo.<CollectProductTypeModel>post(productTypeUrl)
                .execute(new JsonCallback<CollectProductTypeModel>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<CollectProductTypeModel> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<CollectProductTypeModel> response) {
                        super.onError(response);
                        callback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });
    }

    /**
     * Parameters are collected in an HttpParams first so that type_uid can be left out
     * conditionally.
     */
    public static void fetchProductList(final ResultCallback<PdtCollectModel> callback, int page, int product_type_uid) {
        com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
        params.put("page", page);
        // Only a positive type uid adds a type_uid filter. For example, 5 sends page and
        // type_uid=5, while 0 or -1 sends page alone.
        if (product_type_uid > 0) {
            params.put("type_uid", product_type_uid);
        }
        com.lzy.okgo.OkGo.<PdtCollectModel>post(productListUrl)
                .params(params)
                .execute(new JsonCallback<PdtCollectModel>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<PdtCollectModel> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<PdtCollectModel> response) {
                        super.onError(response);
                        callback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });
    }

    /**
     * need_rate_info is always sent as true; only uid and need_detail vary per call.
     */
    public void fetchUserInfo(int toUid, boolean needDetail, final ResultCallback<IndividualModel> callback) {
        com.lzy.okgo.OkGo.<IndividualModel>post(userInfoUrl)
                .params("uid", toUid)
                .params("need_detail", needDetail)
                .params("need_rate_info", true)
                .execute(new JsonCallback<IndividualModel>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<IndividualModel> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<IndividualModel> response) {
                        super.onError(response);
                        callback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });
    }

    public void checkMeasureSetting() {
        // Nothing is requested when the user is not logged in, so the stored unlock flag stays as
        // it was.
        boolean loggedIn = new LoginInterceptor().isLoggedIn();
        if (loggedIn) {
            measureApi.getMeasureSetting(new ErrorCallback<MeasureSettingModel>() {
                @Override
                public void onSuccess(MeasureSettingModel measureSettingModel) {
                    // retcode 0 stores the returned status, and any other retcode resets the flag
                    // to false. For example, retcode 0 with status true stores true, while retcode
                    // 1 stores false whatever the status.
                    if (measureSettingModel.retcode == 0) {
                        AppPreferences.setSkinPicUnlocked(measureSettingModel.status);
                    } else {
                        AppPreferences.setSkinPicUnlocked(false);
                    }
                    // Posted after either branch, so subscribers hear of every successful
                    // response; none of the error callbacks post it.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new SettingsChangedEvent());
                }

                // An error that carries a model is ignored: no toast, no flag change and no event.
                @Override
                public void onError(MeasureSettingModel data) {

                }

                @Override
                public void onError() {
                    // An error without data shows the generic unknown-error message through
                    // CallbackUtils.
                    CallbackUtils.showUnknownError(this);
                }

                @Override
                public void handleThrowable(Throwable throwable) {
                    // Thrown failures are passed to CallbackUtils together with this callback.
                    CallbackUtils.notifyError(this, throwable);
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }
}
