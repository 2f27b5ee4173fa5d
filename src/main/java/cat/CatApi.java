package cat;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.minemodule.model.UnderstandDegreeModel;
import org.c2h4.afei.beauty.utils.MessageUtils;

/**
 * Static wrappers for the cat endpoints. Every call needs a non-null callback, because each
 * handler invokes it without a check.
 */
public class CatApi {

    /**
     * These URLs are built once, when the class loads, so a later change to AppConfig.channelCode
     * is not picked up.
     */
    private static String gatherPointsUrl = AppConfig.channelCode + "/cat/points/gather/v2";
    private static String gainedListUrl = AppConfig.channelCode + "/cat/points/gained/list/v2";
    private static String seriesUrl = AppConfig.channelCode + "/cat/home/image/series/v2";
    private static String pointsInfoUrl = AppConfig.channelCode + "/cat/points/info/v2";
    private static String shareSuccessUrl = AppConfig.channelCode + "/system/share/success/v2";
    private static String unlockLevelUrl = AppConfig.channelCode + "/cat/unlock/points_level/v2";


    public static void gatherPoints(int uid, ResultCallback<BaseResponse> callback) {
        ((n8.a_2) e8.a_2.l(gatherPointsUrl)
                .u("points_uid", uid)
        ).e(new JsonCallback<BaseResponse>() {
                    @Override
                    public void a(m8.e_2<BaseResponse> response) {
                        // In every handler, super runs before the caller's callback, so the base
                        // handling always comes first.
                        super.a(response);
                        callback.onSuccess(response.a());
                    }

                    @Override
                    public void c(m8.e_2<BaseResponse> response) {
                        super.c(response);
                        callback.onError();
                        // This toast about expired cat food appears on every failure of this
                        // request, whatever the cause. The other two requests report failure only
                        // through the callback.
                        MessageUtils.showToast("哎呀，猫粮已过期，无法收取");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });
    }

    /**
     * Takes no arguments besides the callback, and the result arrives typed as
     * UnderstandDegreeModel.
     */
    public static void fetchUnderstandDegree(ResultCallback<UnderstandDegreeModel> callback) {
        e8.a_2.l(gainedListUrl).e(new JsonCallback<UnderstandDegreeModel>() {
            @Override
            public void a(m8.e_2<UnderstandDegreeModel> response) {
                super.a(response);
                callback.onSuccess(response.a());
            }

            @Override
            public void c(m8.e_2<UnderstandDegreeModel> response) {
                super.c(response);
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
     * Goes to the share-success URL with check_lock set to true, not to one of the cat URLs.
     */
    public static void checkLock(ResultCallback<BaseResponse> callback) {
        ((n8.a_2) e8.a_2.l(shareSuccessUrl)
                .x("check_lock", true)
        ).e(new JsonCallback<BaseResponse>() {
            @Override
            public void a(m8.e_2<BaseResponse> response) {
                super.a(response);
                callback.onSuccess(response.a());
            }

            @Override
            public void c(m8.e_2<BaseResponse> response) {
                super.c(response);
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
