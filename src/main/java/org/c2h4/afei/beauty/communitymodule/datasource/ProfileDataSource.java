/*
 * Loads the data behind a user's profile and files complaints against a user, each with one OkGo
 * POST. Every call forwards the parsed body, the error and the finish signal to the caller's
 * ResultCallback. User info, articles, rated products and complaints each have their own endpoint
 * under AppConfig.channelCode. The class keeps no state, so the calls are independent of each
 * other and can run in any order.
 */
package org.c2h4.afei.beauty.communitymodule.datasource;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.model.UsedProductModel;
import org.c2h4.afei.beauty.homemodule.model.ClassifyResultModel;
import org.c2h4.afei.beauty.minemodule.model.IndividualModel;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.OkGo;

public class ProfileDataSource {
    /**
     * Same path as otherUserInfoUrl in IndividualPostDataSource, but the two constants are
     * separate, so changing one leaves the other unchanged.
     */
    private static final String userInfoUrl
            = AppConfig.channelCode + "/user/info/other/v1";
    private static final String articleListUrl
            = AppConfig.channelCode + "/article/list/v1";
    private static final String productRateListUrl
            = AppConfig.channelCode + "/product/rate/list/by/user/v4";
    private static final String complaintCreateUrl
            = AppConfig.channelCode + "/user/complaint/create/v4";

    /**
     * 获取用户信息
     */
    public void loadUserInfo(int uid, boolean detail, final ResultCallback<IndividualModel> callback) {
        // detail is sent as the need_detail form parameter next to uid; the reply is parsed as the
        // mine module's IndividualModel.
        OkGo.<IndividualModel>post(userInfoUrl)
                .params("uid", uid).params("need_detail", detail)
                .execute(new JsonCallback<IndividualModel>() {
                    @Override
                    public void onSuccess(Response<IndividualModel> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<IndividualModel> response) {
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

    public void loadArticles(int order, int userUid, int page,
                             final ResultCallback<ClassifyResultModel> callback) {
        // Articles are keyed by user_uid rather than uid, and they parse into ClassifyResultModel
        // from the home module, so a change to that model also reaches this profile list.
        OkGo.<ClassifyResultModel>post(articleListUrl)
                .params("order", order).params("user_uid", userUid)
                .params("page", page)
                .execute(new JsonCallback<ClassifyResultModel>() {
                    @Override
                    public void onSuccess(Response<ClassifyResultModel> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<ClassifyResultModel> response) {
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
     * The parameter order differs from loadOtherPosts: here page and pgsz come before order. All
     * of them are ints, so a mixed-up call still compiles.
     */
    public void loadUsedProducts(int uid, int page, int pgsz, int order,
                             final ResultCallback<UsedProductModel> callback) {
        // Posts to the per-user product rating list, keyed by user_uid, with all four values sent
        // as given.
        OkGo.<UsedProductModel>post(productRateListUrl)
                .params("user_uid", uid).params("page", page).params("pgsz", pgsz).params("order", order)
                .execute(new JsonCallback<UsedProductModel>() {
                    @Override
                    public void onSuccess(Response<UsedProductModel> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<UsedProductModel> response) {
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
     * 投诉用户
     */
    public void complainUser(int uid, final ResultCallback<BaseResponse> callback) {
        // Sends only user_uid, and the reply is a plain BaseResponse with no payload model.
        OkGo.<BaseResponse>post(complaintCreateUrl)
                .params("user_uid", uid)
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
}
