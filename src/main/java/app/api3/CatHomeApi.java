/*
 * Posts one request for the home data, parses the reply as an UnderstandDegreeModel and hands it
 * to the caller's ResultCallback. The request carries the device time-zone offset in hours, the
 * caller's sign-in flag and a check_lock flag that is always true.
 */
package app.api3;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.minemodule.model.UnderstandDegreeModel;
import org.c2h4.afei.beauty.utils.DateUtils;

public class CatHomeApi {

    /**
     * The path is prefixed with AppConfig.channelCode once, when the class is initialised.
     */
    private static final String homeUrl = AppConfig.channelCode + "/cat/home/v2";

    /**
     * The callback must be non-null, because both onSuccess and onFinish call it without a check.
     */
    public static void fetchHome(ResultCallback<UnderstandDegreeModel> callback,boolean needSign) {
        com.lzy.okgo.OkGo.<UnderstandDegreeModel>post(homeUrl)
                .params("time_zone", DateUtils.timeZoneOffsetHours())
                .params("need_sign_in",needSign)
                .params("check_lock",true)
                .execute(new JsonCallback<UnderstandDegreeModel>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<UnderstandDegreeModel> response) {
                super.onSuccess(response);
                callback.onSuccess(response.body());
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<UnderstandDegreeModel> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Completion reaches the caller only after the base callback has run its own
                // onFinish.
                callback.onFinish();
            }
        });
    }
}
