package app.api3;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.minemodule.model.UnderstandDegreeModel;
import org.c2h4.afei.beauty.utils.DateUtils;

public class CatHomeApi {

    private static final String homeUrl = AppConfig.channelCode + "/cat/home/v2";

    /**
     * The callback must not be null. check_lock is always sent as true, and need_sign_in comes
     * from needSign.
     */
    public static void fetchHome(ResultCallback<UnderstandDegreeModel> callback,boolean needSign) {
        e8.a_2.l(homeUrl)
                .t("time_zone", DateUtils.timeZoneOffsetHours())
                .x("need_sign_in",needSign)
                .x("check_lock",true)
                .e(new JsonCallback<UnderstandDegreeModel>() {
            @Override
            public void a(m8.e_2<UnderstandDegreeModel> response) {
                super.a(response);
                callback.onSuccess(response.a());
            }

            @Override
            public void c(m8.e_2<UnderstandDegreeModel> response) {
                // The callback is not notified here. On failure the caller gets only onFinish, so
                // onFinish must not assume onSuccess ran.
                super.c(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                callback.onFinish();
            }
        });
    }
}
