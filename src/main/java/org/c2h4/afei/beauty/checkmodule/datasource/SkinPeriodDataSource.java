/*
 * Posts a day count and the local time-zone offset to a bulk view endpoint, then passes the parsed
 * SkinPeriodRecordModel to a ResultCallback. OkGo runs the request asynchronously, so
 * loadSkinPeriodRecords returns before any callback fires.
 */
package org.c2h4.afei.beauty.checkmodule.datasource;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.checkmodule.model.SkinPeriodRecordModel;
import org.c2h4.afei.beauty.utils.DateUtils;

public class SkinPeriodDataSource {
    private static String indexUrl = AppConfig.channelCode + "/diagnosis/visual_skin/bulk/view/index/v5";
    private static String viewUrl = AppConfig.channelCode + "/diagnosis/visual_skin/bulk/view/v5";

    public void loadSkinPeriodRecords(int days, ResultCallback<SkinPeriodRecordModel> callback) {
        OkGo.<SkinPeriodRecordModel>post(viewUrl)
                .params("time_zone", DateUtils.timeZoneOffsetHours())
                .params("days", days)
                .execute(new JsonCallback<SkinPeriodRecordModel>() {
                    // Each override calls the JsonCallback super method first, so the base
                    // handling runs before the caller is told. On success the caller receives only
                    // the parsed body.
                    @Override
                    public void onSuccess(Response<SkinPeriodRecordModel> httpResponse) {
                        super.onSuccess(httpResponse);
                        callback.onSuccess(httpResponse.body());
                    }

                    @Override
                    public void onError(Response<SkinPeriodRecordModel> httpResponse) {
                        super.onError(httpResponse);
                        // Any error detail in httpResponse is dropped; the ResultCallback gets a
                        // bare onError.
                        callback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // OkGo calls onFinish after either success or error. The caller's onFinish
                        // is therefore where work that must run in both cases belongs.
                        callback.onFinish();
                    }
                });
    }
}
