/*
 * Sends the app's search requests as asynchronous OkGo POSTs and returns parsed results through a
 * ResultCallback. Each public method fills in form parameters, sends them to one fixed endpoint
 * and attaches an anonymous JsonCallback that parses the body into the method's model type. That
 * JsonCallback forwards onSuccess with the parsed body and onFinish to the caller. Only some
 * methods also forward onError. The class holds no mutable state, so calls are independent, need
 * no order and may overlap.
 */
package app.search2;

import android.text.TextUtils;

import com.lzy.okgo.request.base.Request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.searchmodule.model.SearchAllModel;
import org.c2h4.afei.beauty.searchmodule.model.SearchHotWordModel;
import org.c2h4.afei.beauty.searchmodule.model.SearchMorePostModel;
import org.c2h4.afei.beauty.searchmodule.model.SearchMoreTopicsModel;
import org.c2h4.afei.beauty.searchmodule.model.SearchNum;
import org.c2h4.afei.beauty.searchmodule.model.SearchProductTypeModel;

public class SearchApi {
    /**
     * Each endpoint is AppConfig.channelCode joined with a fixed path. The join runs once, when
     * the class is initialized, so these strings are fixed from then on.
     */
    private static final String integrateUrl = AppConfig.channelCode + "/search/integrate/v2";
    private static final String articleUrl = AppConfig.channelCode + "/search/article/v2";
    private static final String topicAndPostUrl = AppConfig.channelCode + "/search/topic/and/post/v2";
    private static final String hotWordUrl = AppConfig.channelCode + "/search/hot/word/v2";
    private static final String associationUrl = AppConfig.channelCode + "/search/association/v2";
    private static final String typeNumUrl = AppConfig.channelCode + "/search/type/num/v2";
    private static final String topicUrl = AppConfig.channelCode + "/search/topic/v1";
    private static final String topicPostUrl = AppConfig.channelCode + "/search/topic/post/v1";
    private static final String hotSearchUrl = AppConfig.channelCode + "/search/hot/search/v2";
    private static final String compositionUrl = AppConfig.channelCode + "/search/composition/v3";    // 配方
    private static final String productUrl = AppConfig.channelCode + "/search/product/v3";    // 产品搜索
    private static final String productTypeUrl = AppConfig.channelCode + "/search/product/type/v2"; // 产品分类

    /**
     * Requests suggestions for partly typed text. The request sends content, type_uid and uuid as
     * given, with no checks. If the request fails, the caller sees onFinish with no onSuccess
     * before it.
     */
    public void searchAssociation(final String uuid, final String content, final int typeUid, final ResultCallback<SearchHotWordModel> callback) {
        OkGo.<SearchHotWordModel>post(associationUrl)
                .params("content", content)
                .params("type_uid", typeUid)
                .params("uuid", uuid)
                .execute(new JsonCallback<SearchHotWordModel>() {
                    @Override
                    public void onSuccess(Response<SearchHotWordModel> response) {
                        // JsonCallback's own onSuccess runs before the parsed model goes to the
                        // caller.
                        super.onSuccess(response);
                        // response.body() is the model the JsonCallback produced, and it is handed
                        // over as is.
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<SearchHotWordModel> response) {
                        // callback.onError is not called here. Apart from onSuccess, onFinish is
                        // the only call made on the callback.
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // OkGo calls onFinish after success or failure, so this is the caller's
                        // one signal that the request has ended either way.
                        callback.onFinish();
                    }
                });
    }

    /**
     * Loads one page of posts for a search term. Unlike most calls here, it sends no uuid, only
     * content and page.
     */
    public void searchMorePosts(final String content, final int page, final ResultCallback<SearchMorePostModel> callback) {
        OkGo.<SearchMorePostModel>post(topicPostUrl)
                .params("content", content)
                .params("page", page)
                .execute(new JsonCallback<SearchMorePostModel>() {
                    @Override
                    public void onSuccess(Response<SearchMorePostModel> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<SearchMorePostModel> response) {
                        super.onError(response);
                        // Page loads forward failures, so the caller can react to a failed page
                        // before onFinish arrives.
                        callback.onError();
                    }

                    @Override
                    public void onStart(Request<SearchMorePostModel, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });
    }

    /**
     * Same parameters and callback flow as searchMorePosts, but it queries topicUrl and parses
     * into SearchMoreTopicsModel.
     */
    public void searchMoreTopics(final String content, final int page, final ResultCallback<SearchMoreTopicsModel> callback) {
        OkGo.<SearchMoreTopicsModel>post(topicUrl)
                .params("content", content)
                .params("page", page)
                .execute(new JsonCallback<SearchMoreTopicsModel>() {
                    @Override
                    public void onSuccess(Response<SearchMoreTopicsModel> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<SearchMoreTopicsModel> response) {
                        super.onError(response);
                        callback.onError();
                    }

                    @Override
                    public void onStart(Request<SearchMoreTopicsModel, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });
    }

    /**
     * Runs the combined search for a term with content and uuid. Failures are not forwarded, so a
     * caller that needs to detect one must notice that onFinish arrived with no onSuccess.
     */
    public void searchAll(final String uuid, final String content, final ResultCallback<SearchAllModel> callback) {
        OkGo.<SearchAllModel>post(integrateUrl)
                .params("content", content)
                .params("uuid", uuid)
                .execute(new JsonCallback<SearchAllModel>() {
                    @Override
                    public void onSuccess(Response<SearchAllModel> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<SearchAllModel> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onStart(Request<SearchAllModel, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // After a failure this is the only callback the caller receives.
                        callback.onFinish();
                    }
                });
    }

    /**
     * Fetches hot words for a type with no search text. Only type_uid and uuid are sent, and a
     * failure reaches the caller only as onFinish.
     */
    public void searchHotWords(final String uuid, final int typeUid, final ResultCallback<SearchHotWordModel> callback) {
        OkGo.<SearchHotWordModel>post(hotWordUrl)
                .params("type_uid", typeUid)
                .params("uuid", uuid)
                .execute(new JsonCallback<SearchHotWordModel>() {
                    @Override
                    public void onSuccess(Response<SearchHotWordModel> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<SearchHotWordModel> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });
    }

    /**
     * Loads a page of article results. Page, pgsz and order are sent as given, including zero.
     * pgsz is not final because only the request builder uses it and the anonymous callback never
     * captures it.
     */
    public void searchArticles(final String uuid, final String content, final int page, int pgsz, final int order, final ResultCallback<SearchAllModel> callback) {
        OkGo.<SearchAllModel>post(articleUrl)
                .params("content", content)
                .params("page", page)
                .params("pgsz", pgsz)
                .params("order", order)
                .params("uuid", uuid)
                .execute(new JsonCallback<SearchAllModel>() {
                    @Override
                    public void onSuccess(Response<SearchAllModel> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<SearchAllModel> response) {
                        super.onError(response);
                        // A failed article page is reported through onError before onFinish.
                        callback.onError();
                    }

                    @Override
                    public void onStart(Request<SearchAllModel, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });
    }

    /**
     * Here the callback comes first and typeUid second, the reverse of the other methods. Only
     * type_uid is sent, with no uuid or content. Failures are not forwarded.
     */
    public void searchHotSearch(final ResultCallback<SearchHotWordModel> callback, int typeUid) {
        OkGo.<SearchHotWordModel>post(hotSearchUrl)
                .params("type_uid", typeUid)
                .execute(new JsonCallback<SearchHotWordModel>() {
                    @Override
                    public void onSuccess(Response<SearchHotWordModel> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<SearchHotWordModel> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onStart(Request<SearchHotWordModel, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });
    }

    /**
     * Asks for per-type result counts for a term. The parsed SearchNum goes to onSuccess, and a
     * failure leaves the caller with only onFinish.
     */
    public void searchNum(final String uuid, final String content, final ResultCallback<SearchNum> callback) {
        OkGo.<SearchNum>post(typeNumUrl)
                .params("content", content)
                .params("uuid", uuid)
                .execute(new JsonCallback<SearchNum>() {
                    @Override
                    public void onSuccess(Response<SearchNum> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<SearchNum> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onStart(Request<SearchNum, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });
    }

    /**
     * Loads a page of mixed topic and post results. It sends content, page and uuid, and forwards
     * errors.
     */
    public void searchTopicsAndPosts(final String uuid, final String content, final int page, final ResultCallback<SearchAllModel> callback) {
        OkGo.<SearchAllModel>post(topicAndPostUrl)
                .params("content", content)
                .params("page", page)
                .params("uuid", uuid)
                .execute(new JsonCallback<SearchAllModel>() {
                    @Override
                    public void onSuccess(Response<SearchAllModel> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<SearchAllModel> response) {
                        super.onError(response);
                        callback.onError();
                    }

                    @Override
                    public void onStart(Request<SearchAllModel, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });
    }

    // 搜索配方
    public void searchComposition(String uuid, String content, final int page, final ResultCallback<SearchAllModel> callback) {
        // Parameters are gathered into HttpParams first so that uuid can be left out.
        // TextUtils.isEmpty is true for both null and "", so with uuid null only content and page
        // are sent. content and page are always added.
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(uuid)) params.put("uuid", uuid);
        params.put("content", content);
        params.put("page", page);
        OkGo.<SearchAllModel>post(compositionUrl)
                .params(params)
                .execute(new JsonCallback<SearchAllModel>() {
                    @Override
                    public void onSuccess(Response<SearchAllModel> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<SearchAllModel> response) {
                        super.onError(response);
                        // Like the page searches above, this one and the two below also call
                        // callback.onError.
                        callback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });
    }

    // 搜索产品
    public void searchProducts(boolean need_rate_status, String uuid, String content, int type, int order, int page, ResultCallback<SearchAllModel> callback) {
        // need_rate_status, content, page and uuid are always added; uuid has no empty check here,
        // unlike searchComposition. type and order are sent only when they are positive, so 0 or a
        // negative value leaves them out. For example, type 0 and order 2 send content, page,
        // uuid, need_rate_status and order, but no type.
        HttpParams params = new HttpParams();
        params.put("content", content);
        params.put("page", page);
        params.put("uuid", uuid);
        params.put("need_rate_status", need_rate_status);
        if (type > 0) params.put("type", type);
        if (order > 0) params.put("order", order);
        OkGo.<SearchAllModel>post(productUrl)
                .params(params)
                .execute(new JsonCallback<SearchAllModel>() {
                    @Override
                    public void onSuccess(Response<SearchAllModel> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<SearchAllModel> response) {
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

    // 搜索产品分类
    public void searchProductTypes(String content, ResultCallback<SearchProductTypeModel> callback) {
        // Fetches the product categories matching a term. Only content is sent, and errors are
        // forwarded before onFinish.
        OkGo.<SearchProductTypeModel>post(productTypeUrl)
                .params("content", content)
                .execute(new JsonCallback<SearchProductTypeModel>() {
                    @Override
                    public void onSuccess(Response<SearchProductTypeModel> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<SearchProductTypeModel> response) {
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
