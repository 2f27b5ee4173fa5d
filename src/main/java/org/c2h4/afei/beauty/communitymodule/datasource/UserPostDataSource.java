package org.c2h4.afei.beauty.communitymodule.datasource;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.model.CommonModel;

import e8.a_2;
import m8.e_2;

public class UserPostDataSource {

    private static final String userPostListUrl = AppConfig.BASE_URL + "/user/post/list/v1";

    /**
     * No user id is sent; the request carries only order, page and pgsz. onSuccess, onError and
     * onFinish all reach the caller.
     */
    public void loadUserPosts(final ResultCallback<CommonModel> callback, int order, int page, int pgsz) {
        a_2.<CommonModel>l(userPostListUrl)
                .u("order", order)
                .u("page", page)
                .u("pgsz", pgsz)
                .e(new JsonCallback<CommonModel>() {
                    @Override
                    public void a(e_2<CommonModel> response) {
                        super.a(response);
                        callback.onSuccess(response.a());
                    }

                    @Override
                    public void c(e_2<CommonModel> response) {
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
