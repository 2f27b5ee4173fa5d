/*
 * Sends post actions with OkGo POST requests: deleting a post, adding or removing a favorite, and
 * filing a complaint. The last three share sendPostAction, which differs only in its URL, and
 * handleFavoriteOrReport picks that URL from an int type after gating some types on login and
 * account binding. Every request sends only post_uid and forwards the parsed body, the error and
 * the finish signal to the caller's ResultCallback.
 */
package org.c2h4.afei.beauty.communitymodule.datasource;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.utils.AppPreferences;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.OkGo;

public class PostActionDataSource {
    private static final String favoriteCreateUrl
            = AppConfig.channelCode + "/topic/post/favorite/create/v1";
    private static final String favoriteDeleteUrl
            = AppConfig.channelCode + "/topic/post/favorite/delete/v1";
    private static final String complaintUrl
            = AppConfig.channelCode + "/topic/post/complaint/create/v1";
    private static final String deletePostUrl =
            AppConfig.channelCode + "/topic/post/delete/v1";

    /**
     * 发送帖子删除请求
     */
    public void deletePost(final ResultCallback<BaseResponse> callback, int postUid){
        // Deletion sends its request directly, without the login or binding checks used in
        // handleFavoriteOrReport.
        OkGo.<BaseResponse>post(deletePostUrl)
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
     * 发送帖子操作请求
     */
    private void sendPostAction(final ResultCallback<BaseResponse> callback,
                                int postUid, String url) {
        // Shared body for the favorite and complaint requests; the url is the only thing that
        // changes between them.
        OkGo.<BaseResponse>post(url)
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
     * type 0: add favorite, 1: remove favorite, other: report.
     * Adding a favorite and reporting require a logged-in, bound account.
     */
    public void handleFavoriteOrReport(final ResultCallback<BaseResponse> callback,
                                       int postUid, int type) {
        // Types 0 and 2 are checked. Login comes before binding, so a logged-out user is routed to
        // login, not bind, and either redirect returns with no request and no callback. For
        // example, type 2 while logged out opens the login page and stops; once logged in and
        // bound, it reaches the else branch and posts to complaintUrl.
        if (type == 0 || type == 2) {
            if (!AppPreferences.isLoggedIn()) {
                ARouter.getInstance().build("/account/mine/login").navigation();
                return;
            }
            if (!AppPreferences.isBound()) {
                ARouter.getInstance().build("/setting/account/bind").withBoolean("show_sub_title", false).navigation();
                return;
            }
        }
        if (type == 0) {
            sendPostAction(callback, postUid, favoriteCreateUrl);
        }
        else if (type == 1) {
            // Type 1 skips both checks and removes the favorite directly.
            sendPostAction(callback, postUid, favoriteDeleteUrl);
        }
        else {
            // Every type other than 0 or 1 ends here and files a complaint against the post.
            sendPostAction(callback, postUid, complaintUrl);
        }
    }
}
