/*
 * Sends article and comment interactions through OkGo as POSTs with a single parameter: liking,
 * unliking, favouriting and unfavouriting articles, and liking or unliking comments. Each outcome
 * goes to an ActionCallback, which gets either the parsed body or fail(). Article like and unlike
 * share the static pendingLikes set, so at most one of them is in flight per article uid across
 * all instances. like and likeComment first check that the account is bound. If it is not, they
 * open the account-binding route instead of sending anything.
 */
package org.c2h4.afei.beauty.homemodule.datasource;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.model.BaseResponse;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.utils.AppPreferences;

import java.util.HashSet;
import java.util.Set;

public class ArticleInteractionDataSource {

    /**
     * Each endpoint path is prefixed with AppConfig.channelCode. The comment list endpoint is v2
     * and the others are v1.
     */
    public static final String LIKE_CREATE_URL = AppConfig.channelCode + "/article/like/create/v1";
    public static final String LIKE_DELETE_URL = AppConfig.channelCode + "/article/like/delete/v1";
    public static final String FAVORITE_CREATE_URL = AppConfig.channelCode + "/article/favorite/create/v1";
    public static final String FAVORITE_DELETE_URL = AppConfig.channelCode + "/article/favorite/delete/v1";
    public static final String COMMENT_LIKE_CREATE_URL = AppConfig.channelCode + "/article/comment/like/create/v1";
    public static final String COMMENT_LIKE_DELETE_URL = AppConfig.channelCode + "/article/comment/like/delete/v1";
    public static final String COMMENT_COMPLAINT_CREATE_URL = AppConfig.channelCode + "/article/comment/complaint/create/v1";
    public static final String COMMENT_CREATE_URL = AppConfig.channelCode + "/article/comment/create/v1";
    public static final String COMMENT_DELETE_URL = AppConfig.channelCode + "/article/comment/delete/v1";
    public static final String COMMENT_LIST_URL = AppConfig.channelCode + "/article/comment/list/v2";

    // Article uids with a like or unlike on its way. A second tap meanwhile sends nothing, so one
    // like is not counted twice.
    private static final Set<String> pendingLikes = new HashSet<>();


    /**
     * Unlike like and unlike, this sends on every call, with no bind check and no pending guard.
     * tag(this) groups the request under this instance, so OkGo can cancel it by that tag.
     */
    public void unfavorite(String uid, ActionCallback callback){
        OkGo.<BaseResponse>post(FAVORITE_DELETE_URL).tag(this)
                .params("arti_uid",uid)
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
                        super.onError(response);
                        callback.fail();
                    }
                });
    }

    public void unlike(String uid,ActionCallback callback){
        // add returns false when the uid is already pending, and the call then returns without a
        // request and without touching the callback. The set is shared with like, so like("7")
        // followed by unlike("7") before the first request finishes drops the unlike.
        if (!pendingLikes.add(uid)) return;
        OkGo.<BaseResponse>post(LIKE_DELETE_URL).tag(this)
                .params("arti_uid",uid)
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
                        super.onError(response);
                        callback.fail();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        pendingLikes.remove(uid);
                    }
                });
    }

    /**
     * Posts exactly as unfavorite does, only to the create endpoint.
     */
    public void favorite(String uid, ActionCallback callback){
        OkGo.<BaseResponse>post(ArticleInteractionDataSource.FAVORITE_CREATE_URL).tag(this)
                .params("arti_uid",uid)
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
                        super.onError(response);
                        callback.fail();
                    }
                });
    }

    /**
     * Sends comm_uid rather than arti_uid. Comment likes are not tracked in pendingLikes, so each
     * call sends its own request.
     */
    public void unlikeComment(String uid,ActionCallback callback){
        OkGo.<BaseResponse>post(COMMENT_LIKE_DELETE_URL).tag(this)
                .params("comm_uid",uid)
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
                        super.onError(response);
                        callback.fail();
                    }
                });
    }

    public void likeComment(String uid,ActionCallback callback){
        // An unbound account is sent to the bind screen with show_sub_title false. callback.fail
        // is called there only when a callback was given.
        if (!AppPreferences.isBound()) {
            ARouter.getInstance()
                    .build("/setting/account/bind")
                    .withBoolean("show_sub_title", false)
                    .navigation();
            if (callback != null) {
                callback.fail();
            }
            return;
        }

        OkGo.<BaseResponse>post(COMMENT_LIKE_CREATE_URL).tag(this)
                .params("comm_uid",uid)
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
                        super.onError(response);
                        callback.fail();
                    }
                });
    }

    public void like(String uid,ActionCallback callback){

        // Unlike likeComment, an unbound account gets only the navigation: the callback is never
        // called and the uid is never marked pending.
        if (!AppPreferences.isBound()){
            ARouter.getInstance()
                    .build("/setting/account/bind")
                    .withBoolean("show_sub_title", false)
                    .navigation();
            return;
        }

        // The uid is marked only after the bind check passes, so a bind redirect leaves it free
        // for the next tap.
        if (!pendingLikes.add(uid)) return;
        OkGo.<BaseResponse>post(LIKE_CREATE_URL).tag(this)
                .params("arti_uid",uid)
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
                        super.onError(response);
                        callback.fail();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        pendingLikes.remove(uid);
                    }
                });
    }

    /**
     * onSuccess receives the parsed response body. fail is called on a request error and, from
     * likeComment, also when the account is not bound.
     */
    public interface ActionCallback{
        void onSuccess(BaseResponse result);
        void fail();
    }
}
