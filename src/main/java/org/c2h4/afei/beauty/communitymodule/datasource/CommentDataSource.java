package org.c2h4.afei.beauty.communitymodule.datasource;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.model.CommentCreateModel;

import e8.a_2;
import m8.c_2;
import m8.e_2;

/**
 * Comment actions on posts. Each method fires one request and reports back through the given
 * ResultCallback, though not every callback method is forwarded.
 */
public class CommentDataSource {

    /**
     * PostDetailDataSource builds a URL to this same path, so a path change belongs in both
     * places.
     */
    private static final String createUrl = AppConfig.BASE_URL + "/topic/post/comment/create/v1";
    private static final String deleteUrl = AppConfig.BASE_URL + "/topic/post/comment/delete/v1";
    private static final String complaintUrl = AppConfig.BASE_URL + "/topic/post/comment/complaint/create/v1";
    /**
     * 评论举报
     */
    public void reportComment(final ResultCallback<BaseResponse> callback, int commentUid) {
        // Only onSuccess reaches the caller here. This method never calls the caller's onError or
        // onFinish.
        a_2.<BaseResponse>l(complaintUrl)
                .u("comm_uid", commentUid)
                .e(new JsonCallback<BaseResponse>() {
            @Override
            public void a(e_2<BaseResponse> response) {
                super.a(response);
                callback.onSuccess(response.a());
            }

            @Override
            public void c(e_2<BaseResponse> response) {
                super.c(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * 发布评论
     */
    public void createComment(final ResultCallback<CommentCreateModel> callback, int postUid, String content, long replyUid) {
        // Only onSuccess is forwarded, so the caller must not wait on onError or onFinish from
        // this method.
        c_2 params = new c_2();
        params.d("post_uid", postUid);
        params.k("content", content);
        // A replyUid of 0 means no reply target, and reply_uid is then left out of the request
        // entirely.
        if (replyUid != 0){
            params.e("reply_uid", replyUid);
        }
        a_2.<CommentCreateModel>l(createUrl)
                .y(params)
                .e(new JsonCallback<CommentCreateModel>() {
                    @Override
                    public void a(e_2<CommentCreateModel> response) {
                        super.a(response);
                        callback.onSuccess(response.a());
                    }

                    @Override
                    public void c(e_2<CommentCreateModel> response) {
                        super.c(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * 删除评论
     */
    public void deleteComment(final ResultCallback<BaseResponse> callback, int commentUid) {
        // Forwards onSuccess and onFinish but never onError, unlike the other two methods in this
        // class.
        a_2.<BaseResponse>l(deleteUrl)
                .u("comm_uid", commentUid)
                .e(new JsonCallback<BaseResponse>() {
                    @Override
                    public void a(e_2<BaseResponse> response) {
                        super.a(response);
                        callback.onSuccess(response.a());
                    }

                    @Override
                    public void c(e_2<BaseResponse> response) {
                        super.c(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });
    }
}
