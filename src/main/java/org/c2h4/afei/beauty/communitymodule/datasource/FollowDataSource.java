/*
 * Follows and unfollows users and pages through follow or fan lists with OkGo POST requests. A
 * successful follow or unfollow posts a ValueHolder carrying 1 or -1 on the default EventBus, then
 * hands the body to the caller's ResultCallback. Failures call onError, and onFinish runs after
 * either outcome. Following is gated on a bound account, and the list loader takes its endpoint
 * from the caller.
 */
package org.c2h4.afei.beauty.communitymodule.datasource;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.model.BaseResponse;

import download.ValueHolder;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.model.FollowListModel;
import org.c2h4.afei.beauty.utils.AppPreferences;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.OkGo;
import org.greenrobot.eventbus.EventBus;

public class FollowDataSource {
    private static final String followAddUrl
            = AppConfig.channelCode + "/user/follow/add/v1";
    private static final String followDeleteUrl
            = AppConfig.channelCode + "/user/follow/delete/v1";
    /**
     * These two list paths are public, unlike the add and delete paths, so callers can hand either
     * one to loadFollowList as its url.
     */
    public static final String followListUrl
            = AppConfig.channelCode + "/user/follow/list/v1";
    public static final String fanListUrl
            = AppConfig.channelCode + "/user/fan/list/v1";

    public void followUser(int uid, final ResultCallback<BaseResponse> callback) {
        // An unbound account is sent to the bind screen with its subtitle hidden. The method then
        // returns without a request and without touching the callback, so the caller's onFinish
        // does not fire in this case.
        if (!AppPreferences.isBound()){
            ARouter.getInstance().build("/setting/account/bind").withBoolean("show_sub_title", false).navigation();
            return;
        }
        OkGo.<BaseResponse>post(followAddUrl)
                .params("user_uid", uid)
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        // The bus post happens only on success and before callback.onSuccess, so
                        // bus subscribers are told of the change in the same callback as the
                        // caller.
                        EventBus.getDefault().post(new ValueHolder(1));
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

    public void unfollowUser(int uid, final ResultCallback<BaseResponse> callback) {
        // Unfollowing goes straight to the request with no binding check, and a success posts -1
        // on the bus.
        OkGo.<BaseResponse>post(followDeleteUrl)
                .params("user_uid", uid)
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        EventBus.getDefault().post(new ValueHolder(-1));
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
     * url chooses the list, for example followListUrl or fanListUrl. Only user_uid and page are
     * sent, so no page size goes with the request.
     */
    public void loadFollowList(int uid, int page, String url, final ResultCallback<FollowListModel> callback) {
        OkGo.<FollowListModel>post(url)
                .params("user_uid", uid).params("page", page)
                .execute(new JsonCallback<FollowListModel>() {
                    @Override
                    public void onSuccess(Response<FollowListModel> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<FollowListModel> response) {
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
