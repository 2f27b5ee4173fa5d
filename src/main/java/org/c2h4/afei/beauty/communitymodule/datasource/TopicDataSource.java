/*
 * Wraps the community's topic endpoints: the banner loop, selected posts, followed topics, the
 * hot, diag and classified topic lists, topics from any given URL, and liking or unliking a post.
 * Each method sends one OkGo POST, lets JsonCallback parse the body into that method's model, and
 * hands the result to the caller's ResultCallback. The class holds no state, so calls are
 * independent and can overlap. Liking is the only action that checks account binding first.
 */
package org.c2h4.afei.beauty.communitymodule.datasource;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.model.CommonModel;
import org.c2h4.afei.beauty.communitymodule.model.FocusModel;
import org.c2h4.afei.beauty.communitymodule.model.LoopModel;
import org.c2h4.afei.beauty.communitymodule.model.Topics;
import org.c2h4.afei.beauty.utils.AppPreferences;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.OkGo;

public class TopicDataSource {
    private static final String loopUrl
            = AppConfig.channelCode + "/promo/topic/head/list/v1";
    /**
     * These three random-list paths are public, unlike the private paths below, and
     * loadTopicsByUrl accepts any endpoint string such as these.
     */
    public static final String hotRandomUrl
            = AppConfig.channelCode + "/topic/list/hot/random/v1";
    public static final String diagRandomUrl
            = AppConfig.channelCode + "/topic/list/diag/random/v1";
    public static final String newestRandomUrl
            = AppConfig.channelCode + "/topic/list/newest/random/v2";
    private static final String followListUrl
            = AppConfig.channelCode + "/topic/follow/list/v1";
    private static final String selectedPostUrl
            = AppConfig.channelCode + "/topic/post/selected/v2";
    private static final String hotListUrl
            = AppConfig.channelCode + "/topic/list/hot/v1";
    private static final String diagListUrl
            = AppConfig.channelCode + "/topic/list/diag/v1";
    /**
     * Fallback endpoint in loadClassifyTopics for every listType other than 0 or 1.
     */
    private static final String classifyTopicsUrl
            = AppConfig.channelCode + "/topic/classify/topics/v2";
    private static final String likeCreateUrl
            = AppConfig.channelCode + "/topic/post/like/create/v1";
    private static final String likeDeleteUrl
            = AppConfig.channelCode + "/topic/post/like/delete/v1";

    /**
     * 取消点赞
     */
    public void unlikePost(final ResultCallback<BaseResponse> callback, int postUid) {
        // Unliking needs no binding check, unlike likePost.
        OkGo.<BaseResponse>post(likeDeleteUrl)
                .params("post_uid", postUid)
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * 点赞
     */
    public void likePost(final ResultCallback<BaseResponse> callback, int postUid) {
        // An unbound account goes to the bind screen with its subtitle hidden, and the method
        // returns without a request and without calling the callback.
        if (!AppPreferences.isBound()) {
            ARouter.getInstance().build("/setting/account/bind").withBoolean("show_sub_title", false).navigation();
            return;
        }
        OkGo.<BaseResponse>post(likeCreateUrl)
                .params("post_uid", postUid)
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * 获取轮播图
     */
    public void loadLoopBanners(final ResultCallback<LoopModel> callback) {
        // Sends no parameters; the banner list comes back parsed as LoopModel.
        OkGo.<LoopModel>post(loopUrl)
                .execute(new JsonCallback<LoopModel>() {
                    @Override
                    public void onSuccess(Response<LoopModel> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<LoopModel> response) {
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

    /**
     * 加载精选帖子
     */
    public void loadSelectedPosts(final ResultCallback<CommonModel> callback, int page, int order, int pgsz) {
        // Parameters arrive as page, order, pgsz but are sent as page, pgsz, order. All three are
        // ints, so callers must follow the signature order.
        OkGo.<CommonModel>post(selectedPostUrl)
                .params("page", page).params("pgsz", pgsz).params("order", order)
                .execute(new JsonCallback<CommonModel>() {
                    @Override
                    public void onSuccess(Response<CommonModel> response) {
                        super.onSuccess(response);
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

    /**
     * 获取已关注话题
     */
    public void loadFollowedTopics(final ResultCallback<FocusModel> callback, int page, int pgsz) {
        // Paged with page and pgsz only; the followed topics come back parsed as FocusModel.
        OkGo.<FocusModel>post(followListUrl)
                .params("page", page).params("pgsz", pgsz)
                .execute(new JsonCallback<FocusModel>() {
                    @Override
                    public void onSuccess(Response<FocusModel> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<FocusModel> response) {
                        callback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });
    }

    /**
     * 获取分类话题列表
     */
    public void loadClassifyTopics(
            int listType, final ResultCallback<Topics> callback, int page, int pgsz) {
        // 0: hot list, 1: diag list, otherwise: classified topics
        String url = listType == 0
                ? hotListUrl :
                listType == 1
                        ? diagListUrl : classifyTopicsUrl;
        // The chosen url gets the same page and pgsz whichever list it is. For example, listType 1
        // posts to diagListUrl, while 2, 5 or -1 all fall through to classifyTopicsUrl.
        OkGo.<Topics>post(url)
                .params("page", page).params("pgsz", pgsz)
                .execute(new JsonCallback<Topics>() {
                    @Override
                    public void onSuccess(Response<Topics> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<Topics> response) {
                        callback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });
    }

    public void loadTopicsByUrl(final ResultCallback<Topics> callback, String url) {
        // No paging parameters are sent, unlike in loadClassifyTopics, so the URL alone decides
        // which topics come back.
        OkGo.<Topics>post(url)
                .execute(new JsonCallback<Topics>() {
                    @Override
                    public void onSuccess(Response<Topics> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<Topics> response) {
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
