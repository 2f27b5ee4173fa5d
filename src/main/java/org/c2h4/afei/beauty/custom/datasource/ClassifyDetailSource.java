package org.c2h4.afei.beauty.custom.datasource;

import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.custom.model.ClassifyDetailModel;
import org.c2h4.afei.beauty.AppConfig;

/**
 * Loads one page of a product classification. The URL gets the AppConfig.channelCode prefix once,
 * when the class loads.
 */
public class ClassifyDetailSource {
    private static final String classifyUrl = AppConfig.channelCode + "/product/classify/type/v5";

    /**
     * pt_uid, page and order are sent as given, with no range checks here.
     */
    public void loadClassifyDetail(final ResultCallback<ClassifyDetailModel> callback, int pt_uid, int page,
                                   int order) {
        e8.a_2.l(classifyUrl)
                     .u("pt_uid", pt_uid)
                     .u("page", page)
                     .u("order", order)
                     .e(new JsonCallback<ClassifyDetailModel>() {
                         @Override
                         public void a(m8.e_2<ClassifyDetailModel> response) {
                             // In all three handlers the base handling runs before the caller is
                             // told, so the caller acts after it.
                             super.a(response);
                             callback.onSuccess(response.a());
                         }

                         @Override
                         public void c(m8.e_2<ClassifyDetailModel> response) {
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
