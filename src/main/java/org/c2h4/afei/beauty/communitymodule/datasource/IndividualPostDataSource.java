package org.c2h4.afei.beauty.communitymodule.datasource;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.model.IndividualPostModel;

import m8.HttpResponse;
import e8.HttpClient;

/**
 * Loads another user's posts, paged and sorted by the given order value.
 */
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
        HttpClient.request(otherPostListUrl)
                .param("uid", uid).param("order", order)
                .param("page", page).param("pgsz", pgsz)
                .execute(new JsonCallback<IndividualPostModel>() {
                    @Override
                    public void onSuccess(HttpResponse<IndividualPostModel> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    // callback.onError is not called here. The caller sees a failure only as
                    // onFinish with no onSuccess before it.
                    @Override
                    public void onError(HttpResponse<IndividualPostModel> response) {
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
