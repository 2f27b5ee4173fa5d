/*
 * Loads the current user's favorited posts and favorited topics with OkGo POST requests, parsing
 * the JSON into PostingsModel or Topics through JsonCallback. Each anonymous callback runs the
 * JsonCallback base handling first and then forwards to the caller's ResultCallback. On success it
 * passes the parsed body, on failure it calls a bare onError, and it calls onFinish, which OkGo
 * fires after either outcome. No state is kept between calls.
 */
package org.c2h4.afei.beauty.communitymodule.datasource;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.model.PostingsModel;
import org.c2h4.afei.beauty.communitymodule.model.Topics;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.OkGo;

public class FavoriteDataSource {
    /**
     * Both endpoints are relative paths prefixed with AppConfig.channelCode, built once when the
     * class loads.
     */
    private static final String favoritePostsUrl
            = AppConfig.channelCode + "/topic/post/favorite/list/post/v1";
    private static final String favoriteTopicsUrl
            = AppConfig.channelCode + "/topic/post/favorite/list/topic/v1";


    /**
     * 获取收藏的帖子
     */
    public void loadFavoritePosts(
            final ResultCallback<PostingsModel> callback,
            int topicUid, int page, int pgsz) {
        // topic_uid, page and pgsz are sent as form parameters exactly as given, with no range
        // checks, so a zero or negative page goes to the server unchanged.
        OkGo.<PostingsModel>post(favoritePostsUrl)
                .params("topic_uid", topicUid)
                .params("page", page).params("pgsz", pgsz)
                .execute(new JsonCallback<PostingsModel>() {
                    @Override
                    public void onSuccess(Response<PostingsModel> response) {
                        super.onSuccess(response);
                        // The Gson-parsed body is handed on as it is, with no null check.
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<PostingsModel> response) {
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

    public void loadFavoriteTopics(
            final ResultCallback<Topics> callback,
            int page, int pgsz) {
        // Same flow as loadFavoritePosts, but without a topic parameter, and the result is parsed
        // as Topics.
        OkGo.<Topics>post(favoriteTopicsUrl)
                .params("page", page).params("pgsz", pgsz)
                .execute(new JsonCallback<Topics>() {
                    @Override
                    public void onSuccess(Response<Topics> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<Topics> response) {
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
