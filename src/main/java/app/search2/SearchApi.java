package app.search2;

import android.text.TextUtils;

import com.lzy.okgo.request.base.Request;

import e8.a_2;
import m8.c_2;
import m8.e_2;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.searchmodule.model.SearchAllModel;
import org.c2h4.afei.beauty.searchmodule.model.SearchHotWordModel;
import org.c2h4.afei.beauty.searchmodule.model.SearchMorePostModel;
import org.c2h4.afei.beauty.searchmodule.model.SearchMoreTopicsModel;
import org.c2h4.afei.beauty.searchmodule.model.SearchNum;
import org.c2h4.afei.beauty.searchmodule.model.SearchProductTypeModel;

/**
 * Wraps the search endpoints. Every path is prefixed with AppConfig.channelCode and carries its
 * own version suffix, so changing one path leaves the others untouched.
 */
public class SearchApi {
    private static final String integrateUrl = AppConfig.channelCode + "/search/integrate/v2";
    private static final String articleUrl = AppConfig.channelCode + "/search/article/v2";
    private static final String topicAndPostUrl = AppConfig.channelCode + "/search/topic/and/post/v2";
    private static final String hotWordUrl = AppConfig.channelCode + "/search/hot/word/v2";
    private static final String associationUrl = AppConfig.channelCode + "/search/association/v2";
    private static final String typeNumUrl = AppConfig.channelCode + "/search/type/num/v2";
    /**
     * The two topic paths use v1, unlike the rest, which use v2 or v3.
     */
    private static final String topicUrl = AppConfig.channelCode + "/search/topic/v1";
    private static final String topicPostUrl = AppConfig.channelCode + "/search/topic/post/v1";
    private static final String hotSearchUrl = AppConfig.channelCode + "/search/hot/search/v2";
    private static final String compositionUrl = AppConfig.channelCode + "/search/composition/v3";    // 配方
    private static final String productUrl = AppConfig.channelCode + "/search/product/v3";    // 产品搜索
    private static final String productTypeUrl = AppConfig.channelCode + "/search/product/type/v2"; // 产品分类

    /**
     * Sends content, type_uid and uuid as request parameters. No value is checked here.
     */
    public void searchAssociation(final String uuid, final String content, final int typeUid, final ResultCallback<SearchHotWordModel> callback) {
        a_2.l(associationUrl)
                .w("content", content)
                .u("type_uid", typeUid)
                .w("uuid", uuid)
                .e(new JsonCallback<SearchHotWordModel>() {
                    @Override
                    public void a(e_2<SearchHotWordModel> response) {
                        super.a(response);
                        callback.onSuccess(response.a());
                    }

                    @Override
                    public void c(e_2<SearchHotWordModel> response) {
                        // callback.onError is never called here or in the other methods before
                        // searchComposition. Apart from onSuccess, onFinish is the only call made
                        // on the callback.
                        super.c(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // super.onFinish runs before callback.onFinish in every method, so
                        // JsonCallback's own onFinish completes before the caller's.
                        callback.onFinish();
                    }
                });
    }

    /**
     * Pages through posts for content. The page is sent as given, with no lower bound checked.
     */
    public void searchMorePosts(final String content, final int page, final ResultCallback<SearchMorePostModel> callback) {
        a_2.l(topicPostUrl)
                .w("content", content)
                .u("page", page)
                .e(new JsonCallback<SearchMorePostModel>() {
                    @Override
                    public void a(e_2<SearchMorePostModel> response) {
                        super.a(response);
                        callback.onSuccess(response.a());
                    }

                    @Override
                    public void c(e_2<SearchMorePostModel> response) {
                        super.c(response);
                    }

                    // This override only delegates to super, so it adds no behaviour of its own.
                    @Override
                    public void e(Request<SearchMorePostModel, ? extends Request> request) {
                        super.e(request);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });
    }

    /**
     * Same as searchMorePosts, but against the topic endpoint and typed to SearchMoreTopicsModel.
     */
    public void searchMoreTopics(final String content, final int page, final ResultCallback<SearchMoreTopicsModel> callback) {
        a_2.l(topicUrl)
                .w("content", content)
                .u("page", page)
                .e(new JsonCallback<SearchMoreTopicsModel>() {
                    @Override
                    public void a(e_2<SearchMoreTopicsModel> response) {
                        super.a(response);
                        callback.onSuccess(response.a());
                    }

                    @Override
                    public void c(e_2<SearchMoreTopicsModel> response) {
                        super.c(response);
                    }

                    @Override
                    public void e(Request<SearchMoreTopicsModel, ? extends Request> request) {
                        super.e(request);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });
    }

    /**
     * Sends only content and uuid, with no paging.
     */
    public void searchAll(final String uuid, final String content, final ResultCallback<SearchAllModel> callback) {
        a_2.l(integrateUrl)
                .w("content", content)
                .w("uuid", uuid)
                .e(new JsonCallback<SearchAllModel>() {
                    @Override
                    public void a(e_2<SearchAllModel> response) {
                        super.a(response);
                        callback.onSuccess(response.a());
                    }

                    @Override
                    public void c(e_2<SearchAllModel> response) {
                        super.c(response);
                    }

                    @Override
                    public void e(Request<SearchAllModel, ? extends Request> request) {
                        super.e(request);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });
    }

    /**
     * Sends type_uid and uuid but no content.
     */
    public void searchHotWords(final String uuid, final int typeUid, final ResultCallback<SearchHotWordModel> callback) {
        a_2.l(hotWordUrl)
                .u("type_uid", typeUid)
                .w("uuid", uuid)
                .e(new JsonCallback<SearchHotWordModel>() {
                    @Override
                    public void a(e_2<SearchHotWordModel> response) {
                        super.a(response);
                        callback.onSuccess(response.a());
                    }

                    @Override
                    public void c(e_2<SearchHotWordModel> response) {
                        super.c(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });
    }

    /**
     * order and pgsz are sent as given, even when 0, unlike searchProducts, which drops an order
     * that is not positive.
     */
    public void searchArticles(final String uuid, final String content, final int page, int pgsz, final int order, final ResultCallback<SearchAllModel> callback) {
        a_2.l(articleUrl)
                .w("content", content)
                .u("page", page)
                .u("pgsz", pgsz)
                .u("order", order)
                .w("uuid", uuid)
                .e(new JsonCallback<SearchAllModel>() {
                    @Override
                    public void a(e_2<SearchAllModel> response) {
                        super.a(response);
                        callback.onSuccess(response.a());
                    }

                    @Override
                    public void c(e_2<SearchAllModel> response) {
                        super.c(response);
                    }

                    @Override
                    public void e(Request<SearchAllModel, ? extends Request> request) {
                        super.e(request);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });
    }

    /**
     * The callback comes first and typeUid second, the reverse of the other methods. No uuid is
     * sent.
     */
    public void searchHotSearch(final ResultCallback<SearchHotWordModel> callback, int typeUid) {
        a_2.l(hotSearchUrl)
                .u("type_uid", typeUid)
                .e(new JsonCallback<SearchHotWordModel>() {
                    @Override
                    public void a(e_2<SearchHotWordModel> response) {
                        super.a(response);
                        callback.onSuccess(response.a());
                    }

                    @Override
                    public void c(e_2<SearchHotWordModel> response) {
                        super.c(response);
                    }

                    @Override
                    public void e(Request<SearchHotWordModel, ? extends Request> request) {
                        super.e(request);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });
    }

    /**
     * Sends content and uuid to the type/num endpoint and parses the reply as SearchNum.
     */
    public void searchNum(final String uuid, final String content, final ResultCallback<SearchNum> callback) {
        a_2.l(typeNumUrl)
                .w("content", content)
                .w("uuid", uuid)
                .e(new JsonCallback<SearchNum>() {
                    @Override
                    public void a(e_2<SearchNum> response) {
                        super.a(response);
                        callback.onSuccess(response.a());
                    }

                    @Override
                    public void c(e_2<SearchNum> response) {
                        super.c(response);
                    }

                    @Override
                    public void e(Request<SearchNum, ? extends Request> request) {
                        super.e(request);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });
    }

    /**
     * Sends one page of combined topic and post results. The page is sent as given.
     */
    public void searchTopicsAndPosts(final String uuid, final String content, final int page, final ResultCallback<SearchAllModel> callback) {
        a_2.l(topicAndPostUrl)
                .w("content", content)
                .u("page", page)
                .w("uuid", uuid)
                .e(new JsonCallback<SearchAllModel>() {
                    @Override
                    public void a(e_2<SearchAllModel> response) {
                        super.a(response);
                        callback.onSuccess(response.a());
                    }

                    @Override
                    public void c(e_2<SearchAllModel> response) {
                        super.c(response);
                    }

                    @Override
                    public void e(Request<SearchAllModel, ? extends Request> request) {
                        super.e(request);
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
        // Built as a params object so uuid can be left out when it is null or empty. Content and
        // page are always added.
        c_2 params = new c_2();
        if (!TextUtils.isEmpty(uuid)) params.k("uuid", uuid);
        params.k("content", content);
        params.d("page", page);
        a_2.l(compositionUrl)
                .y(params)
                .e(new JsonCallback<SearchAllModel>() {
                    @Override
                    public void a(e_2<SearchAllModel> response) {
                        super.a(response);
                        callback.onSuccess(response.a());
                    }

                    @Override
                    public void c(e_2<SearchAllModel> response) {
                        super.c(response);
                        // Unlike the methods above, this one and the two below also call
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
        c_2 params = new c_2();
        params.k("content", content);
        params.d("page", page);
        // uuid is added unconditionally here, unlike searchComposition, which omits an empty one.
        params.k("uuid", uuid);
        // need_rate_status is always sent, whether true or false.
        params.l("need_rate_status", need_rate_status);
        // type and order are added only when positive, so 0 or a negative value leaves the key out
        // entirely.
        if (type > 0) params.d("type", type);
        if (order > 0) params.d("order", order);
        a_2.l(productUrl)
                .y(params)
                .e(new JsonCallback<SearchAllModel>() {
                    @Override
                    public void a(e_2<SearchAllModel> response) {
                        super.a(response);
                        callback.onSuccess(response.a());
                    }

                    @Override
                    public void c(e_2<SearchAllModel> response) {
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

    // 搜索产品分类
    public void searchProductTypes(String content, ResultCallback<SearchProductTypeModel> callback) {
        // Sends only content, with no uuid and no paging.
        a_2.l(productTypeUrl)
                .w("content", content)
                .e(new JsonCallback<SearchProductTypeModel>() {
                    @Override
                    public void a(e_2<SearchProductTypeModel> response) {
                        super.a(response);
                        callback.onSuccess(response.a());
                    }

                    @Override
                    public void c(e_2<SearchProductTypeModel> response) {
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
