/*
 * Issues POST requests for the user's used-product data: a head section, per-section lists,
 * overall and per-type paged lists, and a buyback count update. Each method builds one OkGo
 * request, lets JsonCallback parse the reply into the named model, and relays the outcome to the
 * caller's ResultCallback: onSuccess with the body or onError, then onFinish. None of these
 * requests is tagged. The callback must be non-null in each method, since it is called without
 * checks.
 */
package app.api3;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.minemodule.model.UsedProductHeadModel;
import org.c2h4.afei.beauty.minemodule.model.UsedProductModel;
import org.c2h4.afei.beauty.minemodule.model.UsedProductSingleTypeModel;

public class UsedProductApi {

    /**
     * These URL fields belong to each instance rather than being static, and each gets the
     * AppConfig.channelCode prefix when the object is created.
     */
    private final String tagListByRateUrl = AppConfig.channelCode + "/user/tag/list/by/rate/v1";
    private final String rateListBySectionUrl = AppConfig.channelCode + "/user/rate/list/by/section/v1";
    private final String rateListByTypeUrl = AppConfig.channelCode + "/user/rate/list/by/type/v1";
    private final String rateListUrl = AppConfig.channelCode + "/user/rate/list/v1";
    private final String rateInfoUpdateUrl = AppConfig.channelCode + "/user/rate/info/update/v1";

    /**
     * order, page and pgsz are forwarded unchanged. The reply uses the same
     * UsedProductSingleTypeModel as getUsedProductByType, which adds a type filter.
     */
    public void getUsedProductList(int order, int page, int pgsz, ResultCallback<UsedProductSingleTypeModel> callback) {

        com.lzy.okgo.OkGo.<UsedProductSingleTypeModel>post(rateListUrl)
                .params("order", order)
                .params("page", page)
                .params("pgsz", pgsz)
                .execute(new JsonCallback<UsedProductSingleTypeModel>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<UsedProductSingleTypeModel> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<UsedProductSingleTypeModel> response) {
                        super.onError(response);
                        callback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish is relayed after the base callback's own handling, so it
                        // follows either onSuccess or onError.
                        callback.onFinish();
                    }
                });
    }

    /**
     * 获取用过的产品头部数据
     */
    public void getUsedProductHead(ResultCallback<UsedProductHeadModel> callback) {
        // No parameters are sent, and the parsed UsedProductHeadModel is passed through unchanged.
        com.lzy.okgo.OkGo.<UsedProductHeadModel>post(tagListByRateUrl)
                .execute(new JsonCallback<UsedProductHeadModel>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<UsedProductHeadModel> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<UsedProductHeadModel> response) {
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
     * 根据section id 获取用过的产品分类
     */
    public void getUsedProductBySection(int sectionUid, ResultCallback<UsedProductModel> callback) {

        // section_uid is optional. Any value of zero or below leaves it out, so 0 sends no
        // section_uid at all, while 7 sends section_uid=7.
        com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
        if (sectionUid > 0) {
            params.put("section_uid", sectionUid);
        }
        com.lzy.okgo.OkGo.<UsedProductModel>post(rateListBySectionUrl)
                .params(params)
                .execute(new JsonCallback<UsedProductModel>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<UsedProductModel> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<UsedProductModel> response) {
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
     * 根据分类 uid 获取用过的产品
     */
    public void getUsedProductByType(int typeUid, int page, int pgsz, ResultCallback<UsedProductSingleTypeModel> callback) {

        // typeUid, page and pgsz are all sent as given, with no range check here.
        com.lzy.okgo.OkGo.<UsedProductSingleTypeModel>post(rateListByTypeUrl)
                .params("type_uid", typeUid)
                .params("page", page)
                .params("pgsz", pgsz)
                .execute(new JsonCallback<UsedProductSingleTypeModel>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<UsedProductSingleTypeModel> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<UsedProductSingleTypeModel> response) {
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
     * 提交反馈
     */
    public void submitBuyback(int prodUid, int buybackCnt, ResultCallback<BaseResponse> callback) {

        // Sends the product uid and its new buyback count. The caller gets back the bare
        // BaseResponse with no model data.
        com.lzy.okgo.OkGo.<BaseResponse>post(rateInfoUpdateUrl)
                .params("prod_uid", prodUid)
                .params("buyback_cnt", buybackCnt)
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<BaseResponse> response) {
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
