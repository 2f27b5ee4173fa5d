/*
 * Requests one page of recommended product suits for a product type and hands the
 * CustomRecommendSuitModel to its own callback interface. That interface has onComplete, onSuccess
 * and fail in place of ResultCallback. Parameters are first collected in an HttpParams, so the
 * optional custom id can be added only when it is set.
 */
package org.c2h4.afei.beauty.custom.datasource;

import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.custom.model.CustomRecommendSuitModel;
import org.c2h4.afei.beauty.AppConfig;

public class RecommendSuitSource {
    /**
     * This is an instance field, unlike the static URLs in the other sources, so the channel
     * prefix is read each time a RecommendSuitSource is constructed.
     */
    private String recommendSuitUrl = AppConfig.channelCode + "/product/customized/type/recommendation/v5";

    public interface RecommendSuitCallback {
        void onComplete();

        void onSuccess(CustomRecommendSuitModel o);

        void fail();
    }

    /**
     * pgsz and page arrive as strings and are sent unchanged; pt_mdl_custom_uid is sent under the
     * key prod_cust_uid.
     */
    public void loadRecommendSuits(final RecommendSuitCallback callback, int order, int pt_uid, String pgsz,
                                   String page, int pt_mdl_custom_uid) {
        com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
        params.put("pt_uid", pt_uid);
        params.put("order", order);
        params.put("page", page);
        params.put("pgsz", pgsz);
        // Zero means no custom id. For example, 0 sends only pt_uid, order, page and pgsz, while
        // 12 also adds prod_cust_uid=12.
        if (pt_mdl_custom_uid != 0) {
            params.put("prod_cust_uid", pt_mdl_custom_uid);
        }
        // Tagging the request with this instance lets it be cancelled through OkGo by that tag.
        com.lzy.okgo.OkGo.<CustomRecommendSuitModel>post(recommendSuitUrl)
                     .tag(this)
                     .params(params)
                     .execute(new JsonCallback<CustomRecommendSuitModel>() {
                         @Override
                         public void onSuccess(com.lzy.okgo.model.Response<CustomRecommendSuitModel> response) {
                             super.onSuccess(response);
                             callback.onSuccess(response.body());
                         }

                         @Override
                         public void onError(com.lzy.okgo.model.Response<CustomRecommendSuitModel> response) {
                             super.onError(response);
                             callback.fail();
                         }

                         @Override
                         public void onFinish() {
                             super.onFinish();
                             callback.onComplete();
                         }
                     });
    }
}
