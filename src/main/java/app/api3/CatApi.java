/*
 * Wraps the cat-feature endpoints: level info, the background pack list, pack download info and
 * ordering, growth-task completion, goody-bag claiming and agreement logging. Each method sends
 * one asynchronous OkGo POST to a URL that is fixed when the class loads, built from
 * AppConfig.channelCode. The reply is parsed through a typed JsonCallback and forwarded to the
 * caller's ResultCallback. Every forwarding override calls super first, so JsonCallback's own
 * handling runs before the caller is told. Calls share no state, and each method returns before
 * any of its callbacks run.
 */
package app.api3;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.minemodule.model.CatFoodModel;
import org.c2h4.afei.beauty.minemodule.model.CatGradeModel;
import org.c2h4.afei.beauty.minemodule.model.CatPackageInfo;
import org.c2h4.afei.beauty.minemodule.model.CatPackageModel;
import org.c2h4.afei.beauty.utils.MessageUtils;

/**
 * Holds no instance state. The URL constants are built once when the class loads, so a later
 * change to AppConfig.channelCode does not reach them.
 */
public class CatApi {
    //按任务完成
    private static final String growthTaskUrl =
            AppConfig.channelCode + "/cat/points/gather/growth_task/v3";
    //猫咪等级
    private static final String levelInfoUrl =
            AppConfig.channelCode + "/cat/level/info/v3";
    // 领取礼包
    private static final String goodyBagUrl =
            AppConfig.channelCode + "/cat/goody_bag/gain/v2";
    // 用户协议日志
    private static final String agreementLogUrl =
            AppConfig.channelCode + "/system/agreement/agree/log/v3";
    // 背景包列表
    private static final String packListUrl =
            AppConfig.channelCode + "/cat/bg/packs/list/v3";
    // 背景包订购
    private static final String packOrderUrl =
            AppConfig.channelCode + "/cat/bg/packs/order/v3";
    // 背景包下载信息
    private static final String packDownloadUrl =
            AppConfig.channelCode + "/cat/bg/packs/download/info/v3";

    /**
     * Success passes response.body() to onSuccess, failure calls onError with no data, and onFinish
     * is forwarded as is.
     */
    public void fetchLevelInfo(final ResultCallback<CatGradeModel> callback) {
        // Sends no parameters. The request runs asynchronously and this method returns at once.
        com.lzy.okgo.OkGo.<CatGradeModel>post(levelInfoUrl)
                .execute(new JsonCallback<CatGradeModel>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<CatGradeModel> response) {
                        // super runs first, so JsonCallback's base handling of the response comes
                        // before the caller's callback.
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<CatGradeModel> response) {
                        super.onError(response);
                        // The caller gets no response data on failure, so through this path it
                        // cannot tell a network error from a server-side error.
                        callback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish is forwarded separately from success and failure, so the caller
                        // can put cleanup shared by both outcomes in one place.
                        callback.onFinish();
                    }
                });
    }

    /**
     * Same flow as fetchLevelInfo, with no parameters, delivering the background pack list as a
     * CatPackageModel.
     */
    public void fetchPackageList(final ResultCallback<CatPackageModel> callback) {
        com.lzy.okgo.OkGo.<CatPackageModel>post(packListUrl)
                .execute(new JsonCallback<CatPackageModel>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<CatPackageModel> response) {
                        super.onSuccess(response);
                        // Hands the parsed body straight through; no retcode check happens here.
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<CatPackageModel> response) {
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
     * Posts pack_uid and change_pack to fetch download info for one background pack. Both values
     * go out as request parameters exactly as passed, with no range check here.
     */
    public void fetchPackageInfo(int packUid, boolean changePack, final ResultCallback<CatPackageInfo> callback) {
        com.lzy.okgo.OkGo.<CatPackageInfo>post(packDownloadUrl)
                .params("pack_uid", packUid)
                .params("change_pack", changePack)
                .execute(new JsonCallback<CatPackageInfo>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<CatPackageInfo> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<CatPackageInfo> response) {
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
     * task_id picks the task. The model handed back is whatever response.body() holds on success.
     */
    public void completeGrowthTask(int taskId, final ResultCallback<CatFoodModel> callback) {
        com.lzy.okgo.OkGo.<CatFoodModel>post(growthTaskUrl)
                .params("task_id", taskId)
                .execute(new JsonCallback<CatFoodModel>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<CatFoodModel> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<CatFoodModel> response) {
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
     * Posts the level whose goody bag is claimed. onSuccess forwards the BaseResponse whatever its
     * retcode, so the caller must inspect the retcode itself.
     */
    public void claimGoodyBag(int level, final ResultCallback<BaseResponse> callback) {
        com.lzy.okgo.OkGo.<BaseResponse>post(goodyBagUrl)
                .params("level", level)
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<BaseResponse> response) {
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
     * Posts pack_uid to order a background pack. Unlike the other methods here, its failure path
     * inspects the response body before notifying the caller.
     */
    public void orderPackage(int packUid, final ResultCallback<BaseResponse> callback) {
        com.lzy.okgo.OkGo.<BaseResponse>post(packOrderUrl)
                .params("pack_uid", packUid)
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<BaseResponse> response) {
                        super.onError(response);
                        // response.body() may be null on the failure path, e.g. after a network error.
                        if (response.body() != null && response.body().retcode == -9203) {
                            // Only retcode -9203 surfaces the server's retmsg as a toast. For
                            // example, a body with retcode -9203 shows its retmsg and then calls
                            // onError, while retcode -1 or a null body goes straight to onError.
                            MessageUtils.showToast(response.body().retmsg);
                        }
                        // Reached on every failure, after the optional toast, so callers get
                        // onError whether or not a message was shown.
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
     * Fire-and-forget: the agreement version is posted with no caller callback. Each override only
     * calls super, so success or failure is handled by JsonCallback alone.
     */
    public void reportAgreementLog(int version) {
        com.lzy.okgo.OkGo.<BaseResponse>post(agreementLogUrl)
                .params("version", version)
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse> response) {
                        super.onSuccess(response);
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<BaseResponse> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }
}
