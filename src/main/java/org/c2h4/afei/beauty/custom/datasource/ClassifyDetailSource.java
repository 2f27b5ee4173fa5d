/*
 * Fetches one page of a product classification listing by posting to an endpoint built from
 * AppConfig.channelCode, then passes the parsed ClassifyDetailModel to a ResultCallback. OkGo runs
 * the request and JsonCallback parses the body, so callers put their handling in the
 * ResultCallback they pass in.
 */
package org.c2h4.afei.beauty.custom.datasource;

import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.custom.model.ClassifyDetailModel;
import org.c2h4.afei.beauty.AppConfig;

public class ClassifyDetailSource {
    private static final String classifyUrl = AppConfig.channelCode + "/product/classify/type/v5";

    /**
     * Sends pt_uid, page and order as form parameters and returns at once; results arrive later
     * through callback. Each override calls super first, so JsonCallback's own handling runs
     * before the caller hears of the outcome.
     */
    public void loadClassifyDetail(final ResultCallback<ClassifyDetailModel> callback, int pt_uid, int page,
                                   int order) {
        com.lzy.okgo.OkGo.<ClassifyDetailModel>post(classifyUrl)
                     .params("pt_uid", pt_uid)
                     .params("page", page)
                     .params("order", order)
                     .execute(new JsonCallback<ClassifyDetailModel>() {
                         @Override
                         public void onSuccess(com.lzy.okgo.model.Response<ClassifyDetailModel> response) {
                             super.onSuccess(response);
                             callback.onSuccess(response.body());
                         }

                         @Override
                         public void onError(com.lzy.okgo.model.Response<ClassifyDetailModel> response) {
                             super.onError(response);
                             callback.onError();
                         }

                         @Override
                         public void onFinish() {
                             super.onFinish();
                             // Fires after either success or error, so the caller has one place to
                             // end its loading state.
                             callback.onFinish();
                         }
                     });
    }
}
