/*
 * Sends the three comment actions (report, create, delete) as asynchronous POST requests through
 * OkGo. Each endpoint path is prefixed with AppConfig.channelCode. Every method builds its form
 * fields and hands a JsonCallback to execute, which parses the reply into the request's generic
 * type. The overrides run the superclass handling first and then pass the parsed body to the
 * caller's ResultCallback. Results arrive later on that callback, so a caller has no data when a
 * method returns. The class has no instance fields, only constant paths.
 */
package org.c2h4.afei.beauty.communitymodule.datasource;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.model.CommentCreateModel;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

public class CommentDataSource {

    /**
     * These paths are computed once, when the class is initialised, from whatever
     * AppConfig.channelCode holds at that moment.
     */
    private static final String createUrl = AppConfig.channelCode + "/topic/post/comment/create/v1";
    private static final String deleteUrl = AppConfig.channelCode + "/topic/post/comment/delete/v1";
    private static final String complaintUrl = AppConfig.channelCode + "/topic/post/comment/complaint/create/v1";
    /**
     * 评论举报
     */
    public void reportComment(final ResultCallback<BaseResponse> callback, int commentUid) {
        // The comment id travels as the form field comm_uid, and the reply is parsed as the plain
        // BaseResponse envelope.
        OkGo.<BaseResponse>post(complaintUrl)
                .params("comm_uid", commentUid)
                .execute(new JsonCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                // The superclass handler runs before the caller's callback, so JsonCallback's own
                // success handling always comes first.
                super.onSuccess(response);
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
                // OkGo calls onFinish after either onSuccess or onError, so callers can clear
                // loading state here for both outcomes.
                callback.onFinish();
            }
        });
    }

    /**
     * 发布评论
     */
    public void createComment(final ResultCallback<CommentCreateModel> callback, int postUid, String content, long replyUid) {
        // The fields are collected into HttpParams first so that reply_uid can be added
        // conditionally.
        HttpParams params = new HttpParams();
        params.put("post_uid", postUid);
        params.put("content", content);
        // A replyUid of 0 leaves reply_uid out of the request. For example, replyUid 42 sends
        // post_uid, content and reply_uid=42, while 0 sends only post_uid and content.
        if (replyUid != 0){
            params.put("reply_uid", replyUid);
        }
        OkGo.<CommentCreateModel>post(createUrl)
                .params(params)
                .execute(new JsonCallback<CommentCreateModel>() {
                    @Override
                    public void onSuccess(Response<CommentCreateModel> response) {
                        super.onSuccess(response);
                        // The body is a CommentCreateModel, whose mData holds the created comment
                        // parsed from the "comment" key.
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<CommentCreateModel> response) {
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
     * 删除评论
     */
    public void deleteComment(final ResultCallback<BaseResponse> callback, int commentUid) {
        // The request has the same shape as reportComment (a single comm_uid field) but goes to
        // the delete endpoint.
        OkGo.<BaseResponse>post(deleteUrl)
                .params("comm_uid", commentUid)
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
                        callback.onFinish();
                    }
                });
    }
}
