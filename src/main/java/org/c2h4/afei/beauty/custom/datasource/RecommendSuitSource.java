package org.c2h4.afei.beauty.custom.datasource;

import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.custom.model.CustomRecommendSuitModel;
import org.c2h4.afei.beauty.AppConfig;

public class RecommendSuitSource {
    /**
     * An instance field, unlike the static URLs in the other sources. This instance is also passed
     * into the request chain below.
     */
    private String recommendSuitUrl = AppConfig.channelCode + "/product/customized/type/recommendation/v5";

    public interface RecommendSuitCallback {
        void onComplete();

        void onSuccess(CustomRecommendSuitModel o);

        void fail();
    }

    /**
     * page and pgsz are strings sent unchanged, while order and pt_uid are ints.
     */
    public void loadRecommendSuits(final RecommendSuitCallback callback, int order, int pt_uid, String pgsz,
                                   String page, int pt_mdl_custom_uid) {
        m8.c_2 params = new m8.c_2();
        params.d("pt_uid", pt_uid);
        params.d("order", order);
        params.k("page", page);
        params.k("pgsz", pgsz);
        // Zero means no custom product, so prod_cust_uid is left out of the request rather than
        // sent as 0.
        if (pt_mdl_custom_uid != 0) {
            params.d("prod_cust_uid", pt_mdl_custom_uid);
        }
        e8.a_2.l(recommendSuitUrl)
                     .z(this)
                     .y(params)
                     .e(new JsonCallback<CustomRecommendSuitModel>() {
                         @Override
                         public void a(m8.e_2<CustomRecommendSuitModel> response) {
                             super.a(response);
                             callback.onSuccess(response.a());
                         }

                         @Override
                         public void c(m8.e_2<CustomRecommendSuitModel> response) {
                             super.c(response);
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
