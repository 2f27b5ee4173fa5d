/*
 * Fetches one page of posts from the user post list endpoint and parses the reply into a
 * CommonModel. No user id is sent, so which user's posts come back is decided outside these
 * parameters. The parsed body goes to the ResultCallback, and onFinish is forwarded after success
 * or error.
 */
package org.c2h4.afei.beauty.communitymodule.datasource;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.model.CommonModel;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class UserPostDataSource {

    private static final String userPostListUrl = AppConfig.channelCode + "/user/post/list/v1";

    public void loadUserPosts(final ResultCallback<CommonModel> callback, int order, int page, int pgsz) {
        // order, page and pgsz go out unchanged as form fields; no defaults or limits are applied
        // here.
        OkGo.<CommonModel>post(userPostListUrl)
                .params("order", order)
                .params("page", page)
                .params("pgsz", pgsz)
                .execute(new JsonCallback<CommonModel>() {
                    @Override
                    public void onSuccess(Response<CommonModel> response) {
                        super.onSuccess(response);
                        // The body is a CommonModel; its mPosts list holds CommonPost entries.
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<CommonModel> response) {
                        super.onError(response);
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
