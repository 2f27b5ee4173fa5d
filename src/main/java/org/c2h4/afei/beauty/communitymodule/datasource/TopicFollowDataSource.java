/*
 * Follows or unfollows a topic and loads pages of its posts, each as a POST whose parsed reply
 * goes to a ResultCallback. Unlike the other data sources here, every method takes the topic id
 * first and the callback last. The follow and unfollow requests carry only topic_uid and return
 * the bare BaseResponse envelope. loadTopicPosts returns a PostingsModel, which pairs the post
 * list with topic-level fields.
 */
package org.c2h4.afei.beauty.communitymodule.datasource;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.model.PostingsModel;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class TopicFollowDataSource {

    private static final String postListUrl = AppConfig.channelCode + "/topic/post/list/v1";
    private static final String followCreateUrl = AppConfig.channelCode + "/topic/follow/create/v1";
    private static final String followDeleteUrl = AppConfig.channelCode + "/topic/follow/delete/v1";

    /**
     * Sends only topic_uid to the follow-delete endpoint; the reply is the plain BaseResponse.
     */
    public void unfollowTopic(int topicUid, final ResultCallback<BaseResponse> callback) {
        OkGo.<BaseResponse>post(followDeleteUrl)
                .params("topic_uid", topicUid)
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        // The parsed envelope is handed on unchanged.
                        callback.onSuccess(response.body());

                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
                        super.onError(response);
                        callback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * order, topicUid and page go out as separate form fields, unchanged.
     */
    public void loadTopicPosts(int topicUid, int order, int page, final ResultCallback<PostingsModel> callback) {
        OkGo.<PostingsModel>post(postListUrl)
                .params("topic_uid", topicUid)
                .params("order", order)
                .params("page", page)
                .execute(new JsonCallback<PostingsModel>() {
                    @Override
                    public void onSuccess(Response<PostingsModel> response) {
                        super.onSuccess(response);
                        // The body is a PostingsModel. It holds a top-level content string, the
                        // posts list and a has_follow flag, so one reply can fill both a topic
                        // header and its list.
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

    /**
     * This mirrors unfollowTopic with the same single topic_uid field, but posts to the
     * follow-create endpoint.
     */
    public void followTopic(int topicUid, final ResultCallback<BaseResponse> callback) {
        OkGo.<BaseResponse>post(followCreateUrl)
                .params("topic_uid", topicUid)
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        // The parsed envelope is passed on as is.
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
                        super.onError(response);
                        callback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

}
