/*
 * Fetches one user's posts page by page with a single OkGo POST, parsing the reply into
 * IndividualPostModel. The parsed body goes to the caller's ResultCallback on success, and
 * onFinish is forwarded once the request ends.
 */
package org.c2h4.afei.beauty.communitymodule.datasource;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.model.IndividualPostModel;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.OkGo;

public class IndividualPostDataSource {
    private static final String otherPostListUrl
            = AppConfig.channelCode + "/user/post/list/other/v1";
    private static final String otherUserInfoUrl
            = AppConfig.channelCode + "/user/info/other/v1";

    /***
     * 获取用户个人帖子数据
     */
    public void loadOtherPosts(final ResultCallback<IndividualPostModel> callback,
                               int uid, int order, int page, int pgsz) {
        // All four ints are positional, so callers must pass uid, order, page and pgsz in that
        // order; swapping page and pgsz would still compile.
        OkGo.<IndividualPostModel>post(otherPostListUrl)
                .params("uid", uid).params("order", order)
                .params("page", page).params("pgsz", pgsz)
                .execute(new JsonCallback<IndividualPostModel>() {
                    @Override
                    public void onSuccess(Response<IndividualPostModel> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<IndividualPostModel> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });
    }
}
