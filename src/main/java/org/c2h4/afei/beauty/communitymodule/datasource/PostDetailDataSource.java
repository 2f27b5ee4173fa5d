/*
 * Loads a post's detail and one page of its comments from two POST endpoints. Both methods pick
 * their key the same way: post_uid when postUid is non-zero, otherwise comm_uid. Because of this,
 * a caller holding only a comment id can still call both methods. Each reply is parsed by
 * JsonCallback and forwarded to the ResultCallback, with onFinish forwarded after success or
 * error.
 */
package org.c2h4.afei.beauty.communitymodule.datasource;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.model.PostCommentModel;
import org.c2h4.afei.beauty.communitymodule.model.PostDetailModel;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

public class PostDetailDataSource {

    private static final String postShowUrl = AppConfig.channelCode + "/topic/post/show/v1";
    private static final String commentListUrl = AppConfig.channelCode + "/topic/post/comment/list/v1";
    private static final String commentCreateUrl = AppConfig.channelCode + "/topic/post/comment/create/v1";

    /**
     * 加载评论列表
     */
    public void loadComments(final ResultCallback<PostCommentModel> callback, int postUid, int commUid, int page) {
        HttpParams params = new HttpParams();
        // Exactly one id is sent. For example, (postUid 0, commUid 17) sends comm_uid=17, while
        // (5, 17) sends post_uid=5 and drops the 17.
        if (postUid == 0){
            params.put("comm_uid", commUid);
        }else {
            params.put("post_uid", postUid);
        }
        // page is passed through unchanged; no bounds or defaults are applied here.
        params.put("page",page);
        OkGo.<PostCommentModel>post(commentListUrl)
                .params(params)
                .execute(new JsonCallback<PostCommentModel>() {
                    @Override
                    public void onSuccess(Response<PostCommentModel> response) {
                        super.onSuccess(response);
                        // The body is a PostCommentModel, carrying mPostUid and mCommentList.
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<PostCommentModel> response) {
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
     * 加载笔记详情
     */
    public void loadPostDetail(final ResultCallback<PostDetailModel> callback, int postUid, int commUid, boolean needTopic) {
        HttpParams params = new HttpParams();
        // This uses the same id rule as loadComments, so a zero postUid falls back to commUid.
        if (postUid == 0){
            params.put("comm_uid", commUid);
        }else {
            params.put("post_uid", postUid);
        }
        // need_topic is sent on every call as a boolean, unlike the two ids, only one of which is
        // sent.
        params.put("need_topic", needTopic);
        OkGo.<PostDetailModel>post(postShowUrl)
                .params(params)
                .execute(new JsonCallback<PostDetailModel>() {
                    @Override
                    public void onSuccess(Response<PostDetailModel> response) {
                        super.onSuccess(response);
                        // The body is a PostDetailModel. Its mPost and mTopItem are filled from
                        // the "post" and "topic" keys when present.
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<PostDetailModel> response) {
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
