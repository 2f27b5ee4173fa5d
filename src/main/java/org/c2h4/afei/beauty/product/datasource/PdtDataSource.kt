/*
 * Wraps the product endpoints of the app's server, each built from AppConfig.channelCode plus a
 * fixed path, in calls that report back through ResultCallback or plain lambdas. Most methods post
 * form parameters with OkGo and forward the JsonCallback's onSuccess, onError and onFinish to the
 * caller's callback. Some call sites only forward onFinish after an error, and some drop a success
 * whose retcode is negative. postPdtData instead combines three coroutine flows from
 * NetworkProvider on a Main-dispatcher scope. An instance's scope and the requests tagged with
 * that instance are cancelled together by release(), which should come after the instance's last
 * use.
 */
package org.c2h4.afei.beauty.product.datasource

import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okgo.model.BaseResponse
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okgo.model.HttpParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.callback.JsonCallback
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.net.NetworkProvider
import org.c2h4.afei.beauty.product.model.CompositionDetailModel
import org.c2h4.afei.beauty.product.model.FollowBrandListModel
import org.c2h4.afei.beauty.product.model.MoreLinkedPdtModel
import org.c2h4.afei.beauty.product.model.PdtAskInterpretInfoModel
import org.c2h4.afei.beauty.product.model.PdtCompositionEfficacySimpleInfosModel
import org.c2h4.afei.beauty.product.model.PdtCompositionModel
import org.c2h4.afei.beauty.product.model.PdtModel
import org.c2h4.afei.beauty.product.model.PdtUseDescModel
import org.c2h4.afei.beauty.utils.AppPreferences

/**
 * Instance methods share one coroutine scope and, for some requests, the instance itself as the
 * OkGo tag. The companion methods need no instance and tag nothing.
 */
class PdtDataSource {
    /**
     * Each URL is built once, when the companion is first used, from AppConfig.channelCode at that
     * moment; a later change to channelCode does not reach these values.
     */
    companion object {
        private val infoUrl = AppConfig.channelCode + "/product/info/v6" // 产品详情
        private val favoriteCreateUrl = AppConfig.channelCode + "/product/favorite/create/v4"
        private val favoriteDeleteUrl = AppConfig.channelCode + "/product/favorite/delete/v4"
        private val usageUrl = AppConfig.channelCode + "/product/usage/v4"
        private val compositionTablesUrl = AppConfig.channelCode + "/product/composition/tables/v5"
        private val compositionInfoUrl = AppConfig.channelCode + "/product/composition/info/v5"
        private val productsByCompositionUrl = AppConfig.channelCode + "/product/list/by/composition/v5"
        private val rateNewestsUrl = AppConfig.channelCode + "/product/rate/newests/v4"
        private val rateLikeCreateUrl = AppConfig.channelCode + "/product/rate/like/create/v4"
        private val rateLikeDeleteUrl = AppConfig.channelCode + "/product/rate/like/delete/v4"
        private val rateHotsUrl = AppConfig.channelCode + "/product/rate/hots/v6"
        private val commentLikeCreateUrl = AppConfig.channelCode + "/product/rate/comment/like/create/v4"
        private val commentLikeDeleteUrl = AppConfig.channelCode + "/product/rate/comment/like/delete/v4"
        private val rateUpdateUrl = AppConfig.channelCode + "/product/rate/update/v4"
        private val rateListByTypeUrl = AppConfig.channelCode + "/product/rate/list/by/type/v6" // 商品评论列表
        private val brandFollowListUrl = AppConfig.channelCode + "/product/brand/user/follow/list/v5"
        private val compositionEfficacyUrl = AppConfig.channelCode + "/product/composition/efficacy/simple/infos/v4"
        private val askInterpretInfoUrl = AppConfig.channelCode + "/product/ask/interpret/info/v4"
        private val askInterpretVoteUrl = AppConfig.channelCode + "/product/ask/interpret/vote/v4"

        /**
         * Used by getFollowBrandList.
         */
        fun getBrandFollowListUrl(): String {
            return brandFollowListUrl
        }

        /**
         * Used by loadPdtList.
         */
        fun getRateListByTypeUrl(): String {
            return rateListByTypeUrl
        }

        /**
         * Used by deleteFavorite.
         */
        fun getFavoriteDeleteUrl(): String {
            return favoriteDeleteUrl
        }

        @JvmStatic
        fun loadPdtList(uid: Int, section: Int, type: Int, page: Int, exceptList: List<Int>?, callBack: ResultCallback<PdtModel>) {
            val httpParams = HttpParams()
            httpParams.put("prod_uid", uid)
            httpParams.put("section", section)

            // A type of 0 leaves the parameter out, so the server gets no type filter rather than
            // type=0.
            if (type != 0) {
                httpParams.put("type", type)
            }

            // Passing false as the replace flag appends each id under the same key instead of
            // overwriting it, so exceptList [3, 7] is sent as except_list[]=3 and except_list[]=7.
            // A null or empty list sends no except_list[] entry.
            exceptList?.let {
                if (it.size > 0) {
                    for (id in it) {
                        httpParams.put("except_list[]", id, false)
                    }
                }
            }
            httpParams.put("page", page)
            OkGo.post<PdtModel>(getRateListByTypeUrl())
                    .params(httpParams)
                    .execute(object : JsonCallback<PdtModel>() {
                        // The caller receives onSuccess, onError or onFinish in the order OkGo
                        // reports them. The call to super comes first so JsonCallback's own
                        // handling runs before the caller's.
                        override fun onSuccess(response: Response<PdtModel>) {
                            super.onSuccess(response)
                            callBack.onSuccess(response.body())
                        }

                        override fun onError(response: Response<PdtModel>) {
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
         * The page is sent as given, as a nullable String.
         */
        @JvmStatic
        fun getFollowBrandList(page: String?, callBack: ResultCallback<FollowBrandListModel>) {
            OkGo.post<FollowBrandListModel>(getBrandFollowListUrl())
                    .params("page", page)
                    .execute(object : JsonCallback<FollowBrandListModel>() {
                        override fun onSuccess(response: Response<FollowBrandListModel>) {
                            super.onSuccess(response)
                            callBack.onSuccess(response.body())
                        }

                        override fun onError(response: Response<FollowBrandListModel>) {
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
         * The callback comes first in this signature but second in none of the other calls, so
         * Java call sites must pass it in this order.
         */
        @JvmStatic
        fun deleteFavorite(callBack: ResultCallback<BaseResponse>, uid: Int) {
            OkGo.post<BaseResponse>(getFavoriteDeleteUrl())
                    .params("prod_uid", uid)
                    .execute(object : JsonCallback<BaseResponse>() {
                        override fun onSuccess(response: Response<BaseResponse>) {
                            super.onSuccess(response)
                            // A negative retcode ends the call without onSuccess, but onFinish
                            // below still reaches the caller. Callers cannot tell this case from a
                            // transport error by the callbacks alone.
                            if (response.body().retcode < 0) {
                                return
                            }
                            callBack.onSuccess(response.body())
                        }

                        // A transport error is not passed to callBack.onError; the caller only
                        // sees onFinish.
                        override fun onError(response: Response<BaseResponse>) {
                            super.onError(response)
                        }

                        override fun onFinish() {
                            super.onFinish()
                            callBack.onFinish()
                        }
                    })
        }
    }

    /**
     * Cancelled by release(). Coroutines launched here, and so the lambdas of postPdtData, run on
     * the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Cancels the scope first, which stops postPdtData's collection, then every OkGo request
     * tagged with this instance. Only voteAskInterpret and addFavorite set that tag; after this
     * call, postPdtData starts no further work on this instance.
     */
    fun release() {
        scope.cancel()
        OkGo.getInstance().cancelTag(this)
    }

    fun loadHotRates(uid: Int, page: Int, callBack: ResultCallback<PdtModel>) {
        // This request has no tag, so release() cannot cancel it. A failure reaches callBack as
        // onError, then onFinish.
        OkGo.post<PdtModel>(Companion.rateHotsUrl)
                .params("prod_uid", uid)
                .params("page", page)
                .execute(object : JsonCallback<PdtModel>() {
                    override fun onSuccess(response: Response<PdtModel>) {
                        super.onSuccess(response)
                        callBack.onSuccess(response.body())
                    }

                    override fun onError(response: Response<PdtModel>) {
                        super.onError(response)
                        callBack.onError()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        callBack.onFinish()
                    }
                })
    }

    // 解读询问评价 BaseResponse
    fun voteAskInterpret(callback: ResultCallback<BaseResponse>, uid: Int) {
        // Tagged with this instance, so release() cancels a vote still in flight.
        OkGo.post<BaseResponse>(askInterpretVoteUrl)
                .tag(this)
                .params("prod_uid", uid)
                .execute(object : JsonCallback<BaseResponse>() {
                    override fun onSuccess(response: Response<BaseResponse>) {
                        super.onSuccess(response)
                        callback.onSuccess(response.body())
                    }

                    override fun onError(response: Response<BaseResponse>) {
                        super.onError(response)
                        callback.onError()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        callback.onFinish()
                    }
                })
    }

    /**
     * Tagged with this instance, so release() can cancel it. Like deleteFavorite, a negative
     * retcode skips onSuccess but not onFinish, and a transport error only produces onFinish.
     */
    fun addFavorite(callBack: ResultCallback<BaseResponse>,  uid: Int) {
        OkGo.post<BaseResponse>(favoriteCreateUrl)
                .tag(this)
                .params("prod_uid", uid)
                .execute(object : JsonCallback<BaseResponse>() {
                    override fun onSuccess(response: Response<BaseResponse>) {
                        super.onSuccess(response)
                        if (response.body().retcode < 0) {
                            return
                        }
                        callBack.onSuccess(response.body())
                    }

                    override fun onError(response: Response<BaseResponse>) {
                        super.onError(response)
                    }

                    override fun onFinish() {
                        super.onFinish()
                        callBack.onFinish()
                    }
                })
    }

    /**
     * The composition is keyed by cpt_uid, not prod_uid. A failed request calls only onFinish on
     * the caller.
     */
    fun getCompositionInfo(cptUid: Int, callBack: ResultCallback<CompositionDetailModel>) {
        OkGo.post<CompositionDetailModel>(compositionInfoUrl)
                .params("cpt_uid", cptUid)
                .execute(object : JsonCallback<CompositionDetailModel>() {
                    override fun onSuccess(response: Response<CompositionDetailModel>) {
                        super.onSuccess(response)
                        callBack.onSuccess(response.body())
                    }

                    override fun onError(response: Response<CompositionDetailModel>) {
                        super.onError(response)
                    }

                    override fun onFinish() {
                        super.onFinish()
                        callBack.onFinish()
                    }
                })
    }

    /**
     * Keyed by prod_uid. On failure the caller gets onFinish without onError.
     */
    fun getCompositionTables(uid: Int, callBack: ResultCallback<PdtCompositionModel>) {
        OkGo.post<PdtCompositionModel>(compositionTablesUrl)
                .params("prod_uid", uid)
                .execute(object : JsonCallback<PdtCompositionModel>() {
                    override fun onSuccess(response: Response<PdtCompositionModel>) {
                        super.onSuccess(response)
                        callBack.onSuccess(response.body())
                    }

                    override fun onError(response: Response<PdtCompositionModel>) {
                        super.onError(response)
                    }

                    override fun onFinish() {
                        super.onFinish()
                        callBack.onFinish()
                    }
                })
    }

    /**
     * Paged by page and pgsz, both sent as given. Unlike the other composition calls, failures are
     * forwarded as onError before onFinish.
     */
    fun getProductsByComposition(cptUid: Int, page: Int, pgsz: Int, callBack: ResultCallback<MoreLinkedPdtModel>) {
        OkGo.post<MoreLinkedPdtModel>(productsByCompositionUrl)
                .params("cpt_uid", cptUid)
                .params("page", page)
                .params("pgsz", pgsz)
                .execute(object : JsonCallback<MoreLinkedPdtModel>() {
                    override fun onSuccess(response: Response<MoreLinkedPdtModel>) {
                        super.onSuccess(response)
                        callBack.onSuccess(response.body())
                    }

                    override fun onError(response: Response<MoreLinkedPdtModel>) {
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
     * combine emits nothing until each of the three flows has produced a first value, so no lambda
     * runs before all three requests have answered or, for the two guarded ones, failed. Each
     * later emission from any flow repeats the whole lambda with the latest three values, calling
     * onNext again.
     */
    fun postPdtData(uid: Int,
                    onNext: (pdtModel: PdtModel) -> Unit,
                    onEfficacyInfos: (pdtCompositionEfficacySimpleInfosModel: PdtCompositionEfficacySimpleInfosModel) -> Unit,
                    onAskInterpretInfo: (pdtAskInterpretInfoModel: PdtAskInterpretInfoModel) -> Unit,
                    onFinish: () -> Unit) {
        scope.launch {
            // Only the second and third flows turn their errors into null, so either can fail
            // without blocking the other two. A failure in getPdtInfo is not turned into null, so
            // onNext never runs for that call.
            combine(NetworkProvider.productContentService.fetchProductInfo(uid),
                    NetworkProvider.productContentService.fetchCompositionEfficacySimpleInfos(uid).catch { emit(null) },
                    NetworkProvider.productContentService.fetchAskInterpretInfo(uid).catch { emit(null)}) { pdtModel, efficacyInfos, askInterpretInfo ->
                onNext.invoke(pdtModel)
                // onEfficacyInfos and onAskInterpretInfo never both fire for one combined value. Efficacy infos win,
                // and the ask-interpret model is passed on only when there are no efficacy infos.
                if (efficacyInfos?.infos != null) {
                    // The infos field must be non-null; a model whose infos is null falls through
                    // to the ask-interpret branch.
                    onEfficacyInfos.invoke(efficacyInfos)
                } else if (askInterpretInfo != null) {
                    onAskInterpretInfo.invoke(askInterpretInfo)
                }
            }.onCompletion {
                // onCompletion runs on normal end, on an upstream error and on cancellation by
                // release(). It is placed before catch so it still sees the error that catch then
                // swallows, so onFinish is reached on every one of these paths.
                onFinish.invoke()
            }.catch { }.collect()
        }
    }

    /**
     * Keyed by prod_uid. A failure reaches the caller as onFinish only.
     */
    fun getUsageDesc(uid: Int, callBack: ResultCallback<PdtUseDescModel>) {
        OkGo.post<PdtUseDescModel>(usageUrl)
                .params("prod_uid", uid)
                .execute(object : JsonCallback<PdtUseDescModel>() {
                    override fun onSuccess(response: Response<PdtUseDescModel>) {
                        super.onSuccess(response)
                        callBack.onSuccess(response.body())
                    }

                    override fun onError(response: Response<PdtUseDescModel>) {
                        super.onError(response)
                    }

                    override fun onFinish() {
                        super.onFinish()
                        callBack.onFinish()
                    }
                })
    }

    /**
     * The comment id is sent as prc_uid. A user who is not bound is sent to the bind screen, and
     * the request is not made.
     */
    fun likeComment(uid: Int, callBack: ResultCallback<BaseResponse>?) {

        // The early return still calls onFinish, so a caller that shows progress can clear it, but
        // neither onSuccess nor onError follows.
        if (!AppPreferences.isBound()) {
            ARouter.getInstance().build("/setting/account/bind").withBoolean("show_sub_title", false).navigation()
            callBack?.onFinish()
            return
        }

        OkGo.post<BaseResponse>(commentLikeCreateUrl)
                .params("prc_uid", uid)
                .execute(object : JsonCallback<BaseResponse>() {
                    override fun onSuccess(response: Response<BaseResponse>) {
                        super.onSuccess(response)
                        callBack!!.onSuccess(response.body())
                    }

                    // Errors are not forwarded; the caller sees only onFinish.
                    override fun onError(response: Response<BaseResponse>) {
                        super.onError(response)
                    }

                    override fun onFinish() {
                        super.onFinish()
                        callBack!!.onFinish()
                    }
                })
    }

    /**
     * There is no bind check here, so an unlike is sent whatever the account state. Errors reach
     * the caller only as onFinish.
     */
    fun unlikeComment(uid: Int, callBack: ResultCallback<BaseResponse>) {
        OkGo.post<BaseResponse>(commentLikeDeleteUrl)
                .params("prc_uid", uid)
                .execute(object : JsonCallback<BaseResponse>() {
                    override fun onSuccess(response: Response<BaseResponse>) {
                        super.onSuccess(response)
                        callBack.onSuccess(response.body())
                    }

                    override fun onError(response: Response<BaseResponse>) {
                        super.onError(response)
                    }

                    override fun onFinish() {
                        super.onFinish()
                        callBack.onFinish()
                    }
                })
    }

    /**
     * Same bind gate as likeComment. A not-bound user gets the bind screen and an onFinish with no
     * request sent.
     */
    fun likeRate(uid: Int, callBack: ResultCallback<BaseResponse>?) {

        if (!AppPreferences.isBound()) {
            ARouter.getInstance().build("/setting/account/bind").withBoolean("show_sub_title", false).navigation()
            callBack?.onFinish()
            return
        }

        OkGo.post<BaseResponse>(rateLikeCreateUrl)
                .params("rate_uid", uid)
                .execute(object : JsonCallback<BaseResponse>() {
                    override fun onSuccess(response: Response<BaseResponse>) {
                        super.onSuccess(response)
                        callBack!!.onSuccess(response.body())
                    }

                    // super.onError is not called here, so JsonCallback's own error handling is
                    // skipped and only the caller's onError runs, then onFinish.
                    override fun onError(response: Response<BaseResponse>) {
                        callBack!!.onError()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        callBack!!.onFinish()
                    }
                })
    }

    /**
     * Sent without a bind check. Errors go to callBack.onError, with super.onError skipped as in
     * likeRate.
     */
    fun unlikeRate(uid: Int, callBack: ResultCallback<BaseResponse>) {
        OkGo.post<BaseResponse>(rateLikeDeleteUrl)
                .params("rate_uid", uid)
                .execute(object : JsonCallback<BaseResponse>() {
                    override fun onSuccess(response: Response<BaseResponse>) {
                        super.onSuccess(response)
                        callBack.onSuccess(response.body())
                    }

                    override fun onError(response: Response<BaseResponse>) {
                        callBack.onError()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        callBack.onFinish()
                    }
                })
    }

    /**
     * Fields are posted as form parameters. The image list sends one img_names[] entry per
     * LocalMedia hashName, and an empty list sends none.
     */
    fun updateRate(prod_uid: Int, rate: Int, content: String?, has_buyback: Int, img_names: List<LocalMedia>, callBack: ResultCallback<PdtModel>, extra: Any?) {
        val httpParams = HttpParams()
        httpParams.put("prod_uid", prod_uid)
        httpParams.put("rate", rate)
        // A null content is handed to HttpParams as it is; what is sent for it then depends on
        // OkGo.
        httpParams.put("content", content)
        httpParams.put("has_buyback", has_buyback)
        // need_points and check_lock are always true from this method; callers cannot change them.
        httpParams.put("need_points", true)
        httpParams.put("check_lock", true)
        // With two images whose hashNames are a and b, the body carries img_names[]=a and
        // img_names[]=b in list order, because replace is false.
        for (img in img_names) {
            httpParams.put("img_names[]", img.hashName, false)
        }

        // The tag is the caller's extra, not this instance, so release() does not cancel this
        // request unless extra is this object. A caller that wants to cancel it uses OkGo's
        // cancelTag with the same extra. A null extra leaves the request untagged.
        OkGo.post<PdtModel>(rateUpdateUrl)
                .params(httpParams)
                .tag(extra)
                .execute(object : JsonCallback<PdtModel>() {
                    override fun onSuccess(response: Response<PdtModel>) {
                        super.onSuccess(response)
                        callBack.onSuccess(response.body())
                    }

                    // Unlike likeRate, super.onError runs before the caller's onError, and
                    // onFinish follows.
                    override fun onError(response: Response<PdtModel>) {
                        super.onError(response)
                        callBack.onError()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        callBack.onFinish()
                    }
                })
    }
}
