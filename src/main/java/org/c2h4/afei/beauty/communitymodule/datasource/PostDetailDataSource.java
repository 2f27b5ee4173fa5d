package org.c2h4.afei.beauty.communitymodule.datasource;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.model.PostCommentModel;
import org.c2h4.afei.beauty.communitymodule.model.PostDetailModel;

import e8.a_2;
import m8.c_2;
import m8.e_2;

/**
 * Loads a post and its comment list. Both methods forward onSuccess, onError and onFinish to the
 * caller.
 */
public class PostDetailDataSource {

    private static final String postShowUrl = AppConfig.BASE_URL + "/topic/post/show/v1";
    private static final String commentListUrl = AppConfig.BASE_URL + "/topic/post/comment/list/v1";
    private static final String commentCreateUrl = AppConfig.BASE_URL + "/topic/post/comment/create/v1";

    /**
     * 加载评论列表
     */
    public void loadComments(final ResultCallback<PostCommentModel> callback, int postUid, int commUid, int page) {
        c_2 params = new c_2();
        // A postUid of 0 selects by commUid instead. Exactly one of post_uid and comm_uid is sent,
        // so with both 0 the request carries comm_uid=0.
        if (postUid == 0){
            params.d("comm_uid", commUid);
        }else {
            params.d("post_uid", postUid);
        }
        params.d("page",page);
        a_2.<PostCommentModel>l(commentListUrl)
                .y(params)
                .e(new JsonCallback<PostCommentModel>() {
                    @Override
                    public void a(e_2<PostCommentModel> response) {
                        super.a(response);
                        callback.onSuccess(response.a());
                    }

                    @Override
                    public void c(e_2<PostCommentModel> response) {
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

    /**
     * 加载笔记详情
     */
    public void loadPostDetail(final ResultCallback<PostDetailModel> callback, int postUid, int commUid, boolean needTopic) {
        c_2 params = new c_2();
        // Same id rule as loadComments: a non-zero postUid wins, otherwise commUid alone is sent.
        if (postUid == 0){
            params.d("comm_uid", commUid);
        }else {
            params.d("post_uid", postUid);
        }
        // needTopic is always sent, as true or false, and is never left out.
        params.l("need_topic", needTopic);
        a_2.<PostDetailModel>l(postShowUrl)
                .y(params)
                .e(new JsonCallback<PostDetailModel>() {
                    @Override
                    public void a(e_2<PostDetailModel> response) {
                        super.a(response);
                        callback.onSuccess(response.a());
                    }

                    @Override
                    public void c(e_2<PostDetailModel> response) {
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
