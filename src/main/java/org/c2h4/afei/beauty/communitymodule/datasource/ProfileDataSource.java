package org.c2h4.afei.beauty.communitymodule.datasource;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.model.UsedProductModel;
import org.c2h4.afei.beauty.homemodule.model.ClassifyResultModel;
import org.c2h4.afei.beauty.minemodule.model.IndividualModel;

import m8.HttpResponse;
import e8.HttpClient;

/**
 * Profile requests about another user: info, articles, rated products and complaints. URLs are
 * fixed at class load.
 */
public class ProfileDataSource {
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
        // detail is sent as the boolean parameter need_detail.
        HttpClient.request(userInfoUrl)
                .param("uid", uid).param("need_detail", detail)
                .execute(new JsonCallback<IndividualModel>() {
                    @Override
                    public void onSuccess(HttpResponse<IndividualModel> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(HttpResponse<IndividualModel> response) {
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
     * No pgsz is sent, so the page size is the server's default.
     */
    public void loadArticles(int order, int userUid, int page,
                             final ResultCallback<ClassifyResultModel> callback) {
        // userUid goes out as user_uid. order and page are passed through unchanged.
        HttpClient.request(articleListUrl)
                .param("order", order).param("user_uid", userUid)
                .param("page", page)
                .execute(new JsonCallback<ClassifyResultModel>() {
                    @Override
                    public void onSuccess(HttpResponse<ClassifyResultModel> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(HttpResponse<ClassifyResultModel> response) {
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
     * The argument order is uid, page, pgsz, order. uid is sent as user_uid.
     */
    public void loadUsedProducts(int uid, int page, int pgsz, int order,
                             final ResultCallback<UsedProductModel> callback) {
        HttpClient.request(productRateListUrl)
                .param("user_uid", uid).param("page", page).param("pgsz", pgsz).param("order", order)
                .execute(new JsonCallback<UsedProductModel>() {
                    @Override
                    public void onSuccess(HttpResponse<UsedProductModel> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(HttpResponse<UsedProductModel> response) {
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
        // The complaint carries only the user uid. No login or bound check runs first.
        HttpClient.request(complaintCreateUrl)
                .param("user_uid", uid)
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(HttpResponse<BaseResponse> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(HttpResponse<BaseResponse> response) {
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
