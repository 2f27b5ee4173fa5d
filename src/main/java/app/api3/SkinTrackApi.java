package app.api3;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.minemodule.model.NewSolteVikModel;
import org.c2h4.afei.beauty.utils.DateUtils;

/**
 * Fetches skin track data over one of two fixed day windows.
 */
public class SkinTrackApi {

    private static final String trackUrl = AppConfig.channelCode + "/diagnosis/track/v4";

    public interface SkinTrackCallback{
        void onResult(NewSolteVikModel model);
        void fail();
    }

    /**
     * The callback must not be null. isLong selects a 365-day window, otherwise 90 days. For
     * example, false sends track_days=90.
     */
    public void getSkinTrack(boolean isLong, SkinTrackCallback callback){
        e8.a_2.l(trackUrl).z(this)
                .u("track_days", isLong ? 365 : 90)
                .t("time_zone", DateUtils.timeZoneOffsetHours())
                .e(new JsonCallback<NewSolteVikModel>() {
                    @Override
                    public void a(m8.e_2<NewSolteVikModel> response) {
                        super.a(response);
                        // A null body goes to fail(), so onResult never receives null.
                        if (response.a() != null){
                            callback.onResult(response.a());
                        }else {
                            callback.fail();
                        }
                    }

                    @Override
                    public void c(m8.e_2<NewSolteVikModel> response) {
                        super.c(response);
                        callback.fail();
                    }
                });
    }
}
