/*
 * Static wrappers around OkGo POST calls for cat points and the share-lock check, each passing
 * OkGo's callbacks on to a caller-supplied ResultCallback. Every request relays the parsed body to
 * onSuccess, then calls onError with no arguments, then onFinish. gatherPoints also shows a toast
 * on error.
 */
package cat;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.minemodule.model.UnderstandDegreeModel;
import org.c2h4.afei.beauty.utils.MessageUtils;

public class CatApi {

    /**
     * Built once when the class loads, so a later change to AppConfig.channelCode does not reach
     * these paths.
     */
    private static String gatherPointsUrl = AppConfig.channelCode + "/cat/points/gather/v2";
    private static String gainedListUrl = AppConfig.channelCode + "/cat/points/gained/list/v2";
    private static String seriesUrl = AppConfig.channelCode + "/cat/home/image/series/v2";
    private static String pointsInfoUrl = AppConfig.channelCode + "/cat/points/info/v2";
    private static String shareSuccessUrl = AppConfig.channelCode + "/system/share/success/v2";
    private static String unlockLevelUrl = AppConfig.channelCode + "/cat/unlock/points_level/v2";


    /**
     * Sends the uid as points_uid; callback must be non-null, since every handler dereferences it.
     */
    public static void gatherPoints(int uid, ResultCallback<BaseResponse> callback) {
        ((com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(gatherPointsUrl)
                .params("points_uid", uid)
        ).execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse> response) {
                        super.onSuccess(response);
                        // Only the body is passed on, so callers never see the HTTP status or
                        // headers.
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<BaseResponse> response) {
                        super.onError(response);
                        callback.onError();
                        // The toast tells the user the cat food has expired and cannot be
                        // collected; it follows callback.onError on every failure, whatever its
                        // cause.
                        MessageUtils.showToast("哎呀，猫粮已过期，无法收取");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // OkGo calls onFinish after either onSuccess or onError, so callers can
                        // end loading state here on both paths.
                        callback.onFinish();
                    }
                });
    }

    /**
     * Sends no parameters; the response is parsed straight into an UnderstandDegreeModel.
     */
    public static void fetchUnderstandDegree(ResultCallback<UnderstandDegreeModel> callback) {
        com.lzy.okgo.OkGo.<UnderstandDegreeModel>post(gainedListUrl).execute(new JsonCallback<UnderstandDegreeModel>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<UnderstandDegreeModel> response) {
                super.onSuccess(response);
                callback.onSuccess(response.body());
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<UnderstandDegreeModel> response) {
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
     * Posts check_lock=true to the share-success endpoint; errors reach the caller without a
     * toast.
     */
    public static void checkLock(ResultCallback<BaseResponse> callback) {
        ((com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(shareSuccessUrl)
                .params("check_lock", true)
        ).execute(new JsonCallback<BaseResponse>() {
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
}
