/*
 * Wraps the app's brand-related HTTP endpoints as one stateless singleton whose only fields are
 * the request paths. Each method builds form parameters, posts them with OkGo to a fixed endpoint,
 * and hands a JsonCallback that forwards the parsed body to the caller's ResultCallback on
 * success. On error the caller gets a bare onError with no details, and onFinish is forwarded in
 * either case. acquireBrandHallHome is the exception: it suspends on a Flow from NetworkProvider
 * and maps the flow's failure, completion and emissions onto the same three ResultCallback
 * methods.
 */
package org.c2h4.afei.beauty.brand

import com.lzy.okgo.model.BaseResponse
import com.lzy.okgo.OkGo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import com.lzy.okgo.model.Response
import com.lzy.okgo.model.HttpParams
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.brand.model.BrandHallDetailModel
import org.c2h4.afei.beauty.brand.model.BrandHallHeadSectionModel
import org.c2h4.afei.beauty.brand.model.BrandHallHomeInnerModel
import org.c2h4.afei.beauty.brand.model.BrandHomePageModel
import org.c2h4.afei.beauty.brand.model.SearchBrandModel
import org.c2h4.afei.beauty.callback.JsonCallback
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.minemodule.model.UsedProductSingleTypeModel
import org.c2h4.afei.beauty.net.NetworkProvider
import org.c2h4.afei.beauty.searchmodule.model.SearchAllModel
import org.c2h4.afei.beauty.searchmodule.model.SearchProductTypeModel

object BrandDataSource {
    /**
     * Every path is computed once, when the object is first used, by prefixing
     * AppConfig.channelCode; a later change to channelCode does not alter these strings.
     */
    private val INFO_URL = AppConfig.channelCode + "/product/brand/info/v5"
    private val PRODUCT_LIST_URL = AppConfig.channelCode + "/product/brand/product/list/v6"
    private val FOLLOW_CREATE_URL = AppConfig.channelCode + "/product/brand/follow/create/v5"
    private val FOLLOW_DELETE_URL = AppConfig.channelCode + "/product/brand/follow/delete/v5"
    private val USER_RATE_LIST_URL = AppConfig.channelCode + "/user/rate/list/v1"
    private val SEARCH_PRODUCT_URL = AppConfig.channelCode + "/search/product/v3"
    private val SEARCH_PRODUCT_TYPE_URL = AppConfig.channelCode + "/search/product/type/v2"
    private val USER_PROD_RATE_IMG_URL = AppConfig.channelCode + "/product/brand/user_prod_rate/img/v5"
    private val LIBRARY_SECTION_URL = AppConfig.channelCode + "/product/brand/library/section/v5"
    private val LIBRARY_SECTION_TYPE_BRANDS_URL = AppConfig.channelCode + "/product/brand/library/section/type/brands/v5"
    private val RANKING_URL = AppConfig.channelCode + "/product/brand/ranking/v5"
    private val LIBRARY_URL = AppConfig.channelCode + "/product/brand/library/v5"
    private val SEARCH_BRAND_URL = AppConfig.channelCode + "/search/brand/v2"

    @JvmStatic
    fun loadBrandHallDetail(sectionUid: Int, typeUid: Int, page: Int, callBack: ResultCallback<BrandHallDetailModel>) {
        val params = HttpParams()
        params.put("section_uid", sectionUid)
        // A type filter is sent only for a positive id; typeUid 0 or below omits the key, so
        // section 5, type 0, page 2 posts just section_uid=5 and page=2.
        if (typeUid > 0) {
            params.put("type_uid", typeUid)
        }
        params.put("page", page)
        OkGo.post<BrandHallDetailModel>(LIBRARY_SECTION_TYPE_BRANDS_URL)
                .params(params)
                .execute(object : JsonCallback<BrandHallDetailModel>() {
                    override fun onSuccess(response: Response<BrandHallDetailModel>) {
                        // The base JsonCallback handling runs first, and only then is the parsed
                        // body relayed, so the caller sees the model after the base class has
                        // processed the response.
                        super.onSuccess(response)
                        callBack.onSuccess(response.body())
                    }

                    override fun onError(response: Response<BrandHallDetailModel>) {
                        super.onError(response)
                        // The failed Response is not passed on, so callers can tell that the
                        // request failed but not why.
                        callBack.onError()
                    }

                    override fun onFinish() {
                        // onFinish is relayed independently of success or error, so callers get
                        // one completion signal per request.
                        super.onFinish()
                        callBack.onFinish()
                    }
                })
    }

    @JvmStatic
    fun loadBrandHallHead(callBack: ResultCallback<BrandHallHeadSectionModel>) {
        // The library head is requested with no parameters at all.
        OkGo.post<BrandHallHeadSectionModel>(LIBRARY_URL)
                .execute(object : JsonCallback<BrandHallHeadSectionModel>() {
                    override fun onSuccess(response: Response<BrandHallHeadSectionModel>) {
                        super.onSuccess(response)
                        callBack.onSuccess(response.body())
                    }

                    override fun onError(response: Response<BrandHallHeadSectionModel>) {
                        super.onError(response)
                        callBack.onError()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        callBack.onFinish()
                    }
                })
    }

    /**
     * Being suspend, this must run inside a coroutine and returns only once the flow finishes or
     * fails.
     */
    @JvmStatic
    suspend fun acquireBrandHallHome(sectionUid: Int, typeUid: Int, page: Int, callBack: ResultCallback<BrandHallHomeInnerModel>) {
        // The literal 100 goes first, and typeUid comes before sectionUid, which is the reverse of
        // this function's own parameter order; keep the positions aligned with fetchBrandRanking.
        NetworkProvider.productContentService.fetchBrandRanking(100, typeUid, sectionUid, page)
                .catch {
                    // catch only sees failures from the upstream request, so an exception thrown
                    // by callBack.onSuccess in collect is not turned into onError.
                    callBack.onError()
                }.onCompletion {
                    // onCompletion sits before collect, so it runs after a normal finish, after
                    // catch has handled an upstream error, and also when the collector throws;
                    // onFinish therefore follows onSuccess or onError in each case.
                    callBack.onFinish()
                }.collect {
                    // Every item the flow emits is delivered, so a flow emitting more than once
                    // would call onSuccess more than once.
                    callBack.onSuccess(it)
                }
    }

    @JvmStatic
    fun searchBrands(content: String?, page: Int, uuid: String?, callBack: ResultCallback<SearchBrandModel>) {
        // content, page and uuid are sent as three separate form fields in one POST to the brand
        // search path.
        OkGo.post<SearchBrandModel>(SEARCH_BRAND_URL)
                .params("content", content)
                .params("page", page)
                .params("uuid", uuid)
                .execute(object : JsonCallback<SearchBrandModel>() {
                    override fun onSuccess(response: Response<SearchBrandModel>) {
                        super.onSuccess(response)
                        callBack.onSuccess(response.body())
                    }

                    override fun onError(response: Response<SearchBrandModel>) {
                        super.onError(response)
                        callBack.onError()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        callBack.onFinish()
                    }
                })
    }

    @JvmStatic
    fun loadUsedProducts(brandUid: String?, page: Int, callBack: ResultCallback<UsedProductSingleTypeModel>) {
        // The user rate list is narrowed to a single brand through brand_uid, with page selecting
        // which slice is returned.
        OkGo.post<UsedProductSingleTypeModel>(USER_RATE_LIST_URL)
                .params("page", page)
                .params("brand_uid", brandUid)
                .execute(object : JsonCallback<UsedProductSingleTypeModel>() {
                    override fun onSuccess(response: Response<UsedProductSingleTypeModel>) {
                        super.onSuccess(response)
                        callBack.onSuccess(response.body())
                    }

                    override fun onError(response: Response<UsedProductSingleTypeModel>) {
                        super.onError(response)
                        callBack.onError()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        callBack.onFinish()
                    }
                })
    }

    @JvmStatic
    fun deleteBrandFollow(brandUid: String?, callBack: ResultCallback<BaseResponse?>) {
        OkGo.post<BaseResponse?>(FOLLOW_DELETE_URL)
                .params("brand_uid", brandUid)
                .execute(object : JsonCallback<BaseResponse?>() {
                    override fun onSuccess(response: Response<BaseResponse?>) {
                        // The body is forwarded straight to the caller without first calling
                        // super.onSuccess.
                        callBack.onSuccess(response.body())
                    }

                    override fun onError(response: Response<BaseResponse?>) {
                        super.onError(response)
                        callBack.onError()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        callBack.onFinish()
                    }
                })
    }

    @JvmStatic
    fun createBrandFollow(brandUid: String?, callBack: ResultCallback<BaseResponse?>) {
        // Same shape as deleteBrandFollow, with the create path in place of the delete path; the
        // two differ only in endpoint.
        OkGo.post<BaseResponse?>(FOLLOW_CREATE_URL)
                .params("brand_uid", brandUid)
                .execute(object : JsonCallback<BaseResponse?>() {
                    override fun onSuccess(response: Response<BaseResponse?>) {
                        callBack.onSuccess(response.body())
                    }

                    override fun onError(response: Response<BaseResponse?>) {
                        super.onError(response)
                        callBack.onError()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        callBack.onFinish()
                    }
                })
    }

    fun loadBrandSection(sectionUid: Int, callBack: ResultCallback<BrandHallDetailModel>) {
        OkGo.post<BrandHallDetailModel>(LIBRARY_SECTION_URL).params("section_uid", sectionUid).execute(BrandHallDetailCallback(callBack))
    }

    /**
     * A named nested class instead of an anonymous object; it holds only the caller's
     * ResultCallback and relays success, error and finish the same way as the inline callbacks
     * above.
     */
    class BrandHallDetailCallback(private val callBack: ResultCallback<BrandHallDetailModel>) : JsonCallback<BrandHallDetailModel>() {
        override fun onSuccess(response: Response<BrandHallDetailModel>) {
            super.onSuccess(response)
            callBack.onSuccess(response.body())
        }

        override fun onError(response: Response<BrandHallDetailModel>) {
            super.onError(response)
            callBack.onError()
        }

        override fun onFinish() {
            super.onFinish()
            callBack.onFinish()
        }
    }

    fun loadBrandHome(brandUid: String?, callBack: ResultCallback<BrandHomePageModel>) {
        // Takes the brand home info for one brand_uid and parses it into BrandHomePageModel via
        // BrandHomePageCallback.
        OkGo.post<BrandHomePageModel>(INFO_URL).params("brand_uid", brandUid).execute(BrandHomePageCallback(callBack))
    }

    /**
     * Relays the body on success after the base handling, and forwards error and finish with no
     * payload.
     */
    class BrandHomePageCallback(private val callBack: ResultCallback<BrandHomePageModel>) : JsonCallback<BrandHomePageModel>() {
        override fun onSuccess(response: Response<BrandHomePageModel>) {
            super.onSuccess(response)
            callBack.onSuccess(response.body())
        }

        override fun onError(response: Response<BrandHomePageModel>) {
            super.onError(response)
            callBack.onError()
        }

        override fun onFinish() {
            super.onFinish()
            callBack.onFinish()
        }
    }

    /**
     * Unlike the type filter, order is always sent, so order 0 is posted as order=0; for brand
     * "b1", type 0, order 0, page 1 the form is brand_uid=b1, page=1, order=0.
     */
    fun loadBrandProducts(brandUid: String?, typeUid: Int, order: Int, page: Int, callBack: ResultCallback<BrandHomePageModel>) {
        val params = HttpParams()
        params.put("brand_uid", brandUid)
        params.put("page", page)
        params.put("order", order)
        if (typeUid > 0) {
            params.put("type_uid", typeUid)
        }
        // Posts to the product list path but decodes into BrandHomePageModel, the same type the
        // brand info call uses.
        OkGo.post<BrandHomePageModel>(PRODUCT_LIST_URL).params(params).execute(BrandProductListCallback(callBack))
    }

    /**
     * Behaves the same as BrandHomePageCallback for the same model type; the two are separate
     * classes with identical relays.
     */
    class BrandProductListCallback(private val callBack: ResultCallback<BrandHomePageModel>) : JsonCallback<BrandHomePageModel>() {
        override fun onSuccess(response: Response<BrandHomePageModel>) {
            super.onSuccess(response)
            callBack.onSuccess(response.body())
        }

        override fun onError(response: Response<BrandHomePageModel>) {
            super.onError(response)
            callBack.onError()
        }

        override fun onFinish() {
            super.onFinish()
            callBack.onFinish()
        }
    }

    fun searchProducts(
            brandUid: String?,
            needRateStatus: Boolean,
            uuid: String?,
            content: String?,
            type: Int,
            order: Int,
            page: Int,
            callBack: ResultCallback<SearchAllModel>
    ) {
        val params = HttpParams()
        params.put("content", content)
        params.put("page", page)
        params.put("uuid", uuid)
        params.put("brand_uid", brandUid)
        // need_rate_status is always sent, whether true or false.
        params.put("need_rate_status", needRateStatus)
        // Here both type and order are dropped when not positive, so type 0 and order 2 post
        // content, page, uuid, brand_uid, need_rate_status and order=2 but no type.
        if (type > 0) {
            params.put("type", type)
        }
        if (order > 0) {
            params.put("order", order)
        }
        OkGo.post<SearchAllModel>(SEARCH_PRODUCT_URL).params(params).execute(SearchAllCallback(callBack))
    }

    /**
     * Forwards the parsed SearchAllModel on success and signals error and finish without data.
     */
    class SearchAllCallback(private val callBack: ResultCallback<SearchAllModel>) : JsonCallback<SearchAllModel>() {
        override fun onSuccess(response: Response<SearchAllModel>) {
            super.onSuccess(response)
            callBack.onSuccess(response.body())
        }

        override fun onError(response: Response<SearchAllModel>) {
            super.onError(response)
            callBack.onError()
        }

        override fun onFinish() {
            super.onFinish()
            callBack.onFinish()
        }
    }

    /**
     * The type breakdown takes the same content text as the product search together with the
     * brand_uid, and sends no page.
     */
    fun searchProductTypes(content: String?, brandUid: String?, callBack: ResultCallback<SearchProductTypeModel>) {
        OkGo.post<SearchProductTypeModel>(SEARCH_PRODUCT_TYPE_URL)
                .params("content", content)
                .params("brand_uid", brandUid)
                .execute(SearchProductTypeCallback(callBack))
    }

    /**
     * Relays SearchProductTypeModel results with the same success, error and finish pattern as the
     * other callbacks.
     */
    class SearchProductTypeCallback(private val callBack: ResultCallback<SearchProductTypeModel>) : JsonCallback<SearchProductTypeModel>() {
        override fun onSuccess(response: Response<SearchProductTypeModel>) {
            super.onSuccess(response)
            callBack.onSuccess(response.body())
        }

        override fun onError(response: Response<SearchProductTypeModel>) {
            super.onError(response)
            callBack.onError()
        }

        override fun onFinish() {
            super.onFinish()
            callBack.onFinish()
        }
    }

    fun loadBrandRateImages(brandUid: String?, callBack: ResultCallback<BrandHomePageModel>) {
        // Rate images are also decoded as BrandHomePageModel, so callers read them from that model
        // type.
        OkGo.post<BrandHomePageModel>(USER_PROD_RATE_IMG_URL).params("brand_uid", brandUid).execute(BrandRateImageCallback(callBack))
    }

    class BrandRateImageCallback(private val callBack: ResultCallback<BrandHomePageModel>) : JsonCallback<BrandHomePageModel>() {
        override fun onSuccess(response: Response<BrandHomePageModel>) {
            super.onSuccess(response)
            callBack.onSuccess(response.body())
        }

        // The base error handling is not invoked here.
        override fun onError(response: Response<BrandHomePageModel>) {
            // The caller still receives onError, and onFinish is forwarded afterwards as in the
            // other callbacks.
            callBack.onError()
        }

        override fun onFinish() {
            // As elsewhere, the base finish handling runs before the caller is told the request is
            // done.
            super.onFinish()
            callBack.onFinish()
        }
    }
}
