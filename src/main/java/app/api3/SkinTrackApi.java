/*
 * Fetches the skin-track history as a NewSolteVikModel and reports it through the nested
 * two-method callback. Each response ends in either onResult with a non-null model or fail.
 */
package app.api3;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.minemodule.model.NewSolteVikModel;
import org.c2h4.afei.beauty.utils.DateUtils;

public class SkinTrackApi {

    private static final String trackUrl = AppConfig.channelCode + "/diagnosis/track/v4";

    /**
     * Only onResult or fail is called for each request, and there is no completion hook, so
     * callers clear any loading state in both methods.
     */
    public interface SkinTrackCallback{
        void onResult(NewSolteVikModel model);
        void fail();
    }

    public void getSkinTrack(boolean isLong, SkinTrackCallback callback){
        com.lzy.okgo.OkGo.<NewSolteVikModel>post(trackUrl).tag(this)
                .params("track_days", isLong ? 365 : 90)
                .params("time_zone", DateUtils.timeZoneOffsetHours())
                .execute(new JsonCallback<NewSolteVikModel>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<NewSolteVikModel> response) {
                        super.onSuccess(response);
                        // A successful reply whose body parsed to null is treated as failure, so
                        // onResult never receives null.
                        if (response.body() != null){
                            callback.onResult(response.body());
                        }else {
                            callback.fail();
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<NewSolteVikModel> response) {
                        super.onError(response);
                        callback.fail();
                    }
                });
    }
}
