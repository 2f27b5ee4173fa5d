/*
 * Sends article-comment requests (list, hot list, detail, create, delete, complaint) as OkGo POSTs
 * and passes each JsonCallback's success body, error and finish on to a caller-supplied
 * ResultCallback. It also builds the home promo Flow, where every non-null PromoModel is filled in
 * place by fetchPromoExtras before the collector sees it. fetchPromoExtras starts one async job
 * per promo on the object's Main-dispatcher scope and waits for all of them. The bulletin branch
 * reads and rewrites dailyUid and questionUid, so each bulletin fetch depends on the one before
 * it.
 */
package org.c2h4.afei.beauty.homemodule.datasource

import android.graphics.BitmapFactory
import com.google.gson.JsonObject
import com.lzy.okgo.model.BaseResponse
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okgo.model.HttpParams
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.callback.JsonCallback
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.homemodule.model.ArticleCommentCreateModel
import org.c2h4.afei.beauty.homemodule.model.ArticleCommentDetailModel
import org.c2h4.afei.beauty.homemodule.model.ArticleCommentModel
import org.c2h4.afei.beauty.homemodule.model.HotArticleCommentModel
import org.c2h4.afei.beauty.homemodule.model.PromoModel
import org.c2h4.afei.beauty.net.NetworkProvider
import org.c2h4.afei.beauty.qamodule.AutoChatDataSource
import org.c2h4.afei.beauty.utils.DownloadUtils

object HomeDataSource {
    /**
     * Each endpoint is prefixed with AppConfig.channelCode once, when the object is first
     * initialised, so a later change to channelCode does not reach these URLs.
     */
    private val listUrl = AppConfig.channelCode + "/article/comment/list/v2"
    private val infoUrl = AppConfig.channelCode + "/article/comment/info/v2"
    private val hotListUrl = AppConfig.channelCode + "/article/comment/list/hot/v2"
    private val createUrl = AppConfig.channelCode + "/article/comment/create/v2"
    private val deleteUrl = AppConfig.channelCode + "/article/comment/delete/v2"
    private val complaintUrl = AppConfig.channelCode + "/article/comment/complaint/create/v1"
    private val imgsUrl = AppConfig.channelCode + "/system/func-bar/imgs/v3"
    /**
     * Promo jobs are started in this object-level scope rather than the caller's, so cancelling
     * the collector's coroutine does not cancel them.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Posts one page of an article's comments; need_arti is sent as given and the request is not
     * checked on the client.
     */
    @JvmStatic
    fun getArticleComments(
        articleUid: Int,
        page: Int,
        pageSize: Int,
        needArticle: Boolean,
        callBack: ResultCallback<ArticleCommentModel>
    ) {
        let {
            OkGo.post<ArticleCommentModel>(listUrl)
                .params("arti_uid", articleUid)
                .params("page", page)
                .params("pgsz", pageSize)
                .params("need_arti", needArticle)
                .execute(object : JsonCallback<ArticleCommentModel>() {
                    override fun onSuccess(response: Response<ArticleCommentModel>) {
                        super.onSuccess(response)
                        callBack.onSuccess(response.body())
                    }

                    override fun onError(response: Response<ArticleCommentModel>) {
                        super.onError(response)
                        // The failed Response is not passed on: the caller only learns that an
                        // error happened, and it still gets onFinish.
                        callBack.onError()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        callBack.onFinish()
                    }
                })
        }
    }

    @JvmStatic
    fun createArticleComment(
        content: String?,
        articleUid: Int,
        replyUid: Int,
        callBack: ResultCallback<ArticleCommentCreateModel>
    ) {
        let { home ->
            val params = HttpParams()
            params.put("content", content)
            params.put("arti_uid", articleUid)
            // A replyUid of 0 or below leaves out the reply_uid key, so the post carries only
            // content and arti_uid.
            if (replyUid > 0) {
                params.put("reply_uid", replyUid)
            }

            OkGo.post<ArticleCommentCreateModel>(createUrl)
                .params(params)
                .execute(object : JsonCallback<ArticleCommentCreateModel>() {
                    override fun onSuccess(response: Response<ArticleCommentCreateModel>) {
                        super.onSuccess(response)
                        callBack.onSuccess(response.body())
                    }

                    override fun onError(response: Response<ArticleCommentCreateModel>) {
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

    /**
     * Same paging shape as getArticleComments, but it is keyed by comm_uid against the info
     * endpoint.
     */
    @JvmStatic
    fun getCommentDetail(
        commentUid: Int,
        page: Int,
        pageSize: Int,
        needArticle: Boolean,
        callBack: ResultCallback<ArticleCommentDetailModel>
    ) {
        let { home ->
            OkGo.post<ArticleCommentDetailModel>(infoUrl)
                .params("comm_uid", commentUid)
                .params("page", page)
                .params("pgsz", pageSize)
                .params("need_arti", needArticle)
                .execute(object : JsonCallback<ArticleCommentDetailModel>() {
                    override fun onSuccess(response: Response<ArticleCommentDetailModel>) {
                        super.onSuccess(response)
                        callBack.onSuccess(response.body())
                    }

                    override fun onError(response: Response<ArticleCommentDetailModel>) {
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

    /**
     * Any upstream exception is printed and turned into a single null emission, so collectors get
     * null instead of an error.
     */
    fun getHomeArticlePromo(): Flow<PromoModel?> {
        return NetworkProvider.promoConsultApi.fetchPromo(1)
            .catch<PromoModel?> { e ->
                e.printStackTrace()
                emit(null)
            }
            .onEach { model ->
                model ?: return@onEach
                // onEach suspends here until every promo job has joined, so downstream only
                // receives the model after its extras are set.
                fetchPromoExtras(model)
            }
    }

    /**
     * Changes each promo's promoExtraInfo.extra in place and returns only after joinAll. If promos
     * is null the map is skipped and it returns at once.
     */
    suspend fun fetchPromoExtras(promoModel: PromoModel): Unit {
        promoModel.promos?.map { promo ->
            scope.async {
                // A null promo gives a null type, so none of the three branches below runs for it.
                val type = promo?.promoExtraInfo?.type
                val typeValueInt = promo?.promoExtraInfo?.getTypeValueInt()
                // Each emitted article model overwrites extra with its infos, so the last emission
                // wins.
                if (type == PromoModel.Promo.PromoExtraInfo.TYPE_ARTICLE && typeValueInt != null) {
                    NetworkProvider.promoConsultApi.fetchArticleInfo(typeValueInt)
                        .collect { articleModel ->
                            promo.promoExtraInfo.extra = articleModel.infos
                        }
                }
                if (type == PromoModel.Promo.PromoExtraInfo.TYPE_QA) {
                    // suspendCoroutine keeps this async job suspended until the launched
                    // collection calls resume: on a missing id, a flow error, a null script, or
                    // after the ratios are stored.
                    suspendCoroutine<Unit> { continuation ->
                        scope.launch {
                            // If no integer id can be read, the job resumes at once and extra
                            // stays unchanged.
                            val integerId = getPromoTypeValue(promo) ?: return@launch continuation.resume(Unit)
                            AutoChatDataSource.getConsultScripts(integerId)
                                .catch {
                                    // A script fetch error is swallowed here. The promo keeps its
                                    // previous extra and the wait ends.
                                    continuation.resume(Unit)
                                }.collect { scriptModel ->
                                    val script = scriptModel.script ?: return@collect continuation.resume(Unit)
                                    // Takes the first image whose imgPos is "outer_bg". If there
                                    // is none, bgUrl is null and is still passed to the download
                                    // call.
                                    val bgUrl =
                                        script.extraInfo.images?.firstOrNull { it?.imgPos == "outer_bg" }?.imgUrl
                                    val cornerUrl =
                                        script.extraInfo.images?.firstOrNull { it?.imgPos == "outer_corner" }?.imgUrl
                                    val bgFile = DownloadUtils.downloadByGlide(bgUrl)
                                    // A NaN ratio, as from a zero height over a zero width, falls
                                    // back to 1f. Any other value, Infinity included, is kept.
                                    val bgRatio =
                                        bgFile.let { getImageRatio(it) }.takeUnless { it.isNaN() }
                                            ?: 1f
                                    val cornerFile = DownloadUtils.downloadByGlide(cornerUrl)
                                    val cornerRatio =
                                        cornerFile.let { getImageRatio(it) }.takeUnless { it.isNaN() }
                                            ?: 1f
                                    // Stores the two ratios together with a fixed third argument
                                    // of 100.
                                    promo.promoExtraInfo.extra = PromoModel.Promo.ScriptExtra(bgRatio, cornerRatio, 100)

                                    continuation.resume(Unit)
                                }
                        }
                    }
                }
                if (type == PromoModel.Promo.PromoExtraInfo.TYPE_BULLETIN) { // 日更活动页
                    // Epoch seconds as a string: 1700000000123 ms becomes "1700000000".
                    val currentTimeMillis =
                        (System.currentTimeMillis() / 1000).toString()
                    // The first call sends null ids. Each later call sends the ids saved from the
                    // previous successful response.
                    NetworkProvider.promoConsultApi.fetchQuestionAndDailyList(
                        currentTimeMillis,
                        dailyUid,
                        questionUid
                    ).catch {
                        // Errors are only printed. extra and the saved ids keep their old values.
                        it.printStackTrace()
                    }
                        .collect {
                            promo.promoExtraInfo.extra = it
                            // Saves the first daily item's uid, or null when the list is empty,
                            // for the next bulletin request.
                            dailyUid = it.dailyList?.firstOrNull()?.uid?.toString()
                            questionUid = it.question?.uid?.toString()
                        }
                }
            }
        }?.joinAll()
    }

    /**
     * Returns an int only when typeValue is a JsonObject whose "3" entry reads as an int.
     */
    private fun getPromoTypeValue(promo: PromoModel.Promo): Int? {
        val value = promo.promoExtraInfo?.typeValue ?: return null
        return try {
            when (value) {
                is JsonObject -> {
                    val get = value.get("3")
                    // A missing key makes get return null, and a non-numeric value fails asInt.
                    // The catch below turns both into null.
                    get.asInt
                }

                else -> null
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun getImageRatio(file: File?): Float {
        // inJustDecodeBounds makes decodeFile fill in only outWidth and outHeight, without
        // decoding any pixels.
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(
            file?.absolutePath,
            options
        )
        val height = options.outHeight
        val width = options.outWidth
        // Height over width as float division: a 600-tall, 300-wide image gives 2.0.
        val ratio = height.toFloat() / width
        return ratio
    }

    /**
     * Kept for the object's lifetime and shared by every bulletin fetch, including ones running in
     * parallel jobs.
     */
    private var dailyUid: String? = null
    private var questionUid: String? = null
    /**
     * Files a complaint on one comment. Only comm_uid is sent, and the callback is forwarded the
     * same way as in the comment queries.
     */
    public fun complaintComment(commentUid: Int, callBack: ResultCallback<BaseResponse>) {
        OkGo.post<BaseResponse>(complaintUrl)
            .params("comm_uid", commentUid)
            .execute(object : JsonCallback<BaseResponse>() {
                override fun onSuccess(response: Response<BaseResponse>) {
                    super.onSuccess(response)
                    callBack.onSuccess(response.body())
                }

                override fun onError(response: Response<BaseResponse>) {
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
     * Deletes one comment by comm_uid and forwards success, error and finish to the callback the
     * same way.
     */
    fun deleteComment(commentUid: Int, callBack: ResultCallback<BaseResponse>) {
        OkGo.post<BaseResponse>(deleteUrl)
            .params("comm_uid", commentUid)
            .execute(object : JsonCallback<BaseResponse>() {
                override fun onSuccess(response: Response<BaseResponse>) {
                    super.onSuccess(response)
                    callBack.onSuccess(response.body())
                }

                override fun onError(response: Response<BaseResponse>) {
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
     * Same as getArticleComments but against the hot-list endpoint, and it sends no need_arti
     * flag.
     */
    fun getHotArticleComments(
        articleUid: Int,
        page: Int,
        pageSize: Int,
        callBack: ResultCallback<HotArticleCommentModel>
    ) {
        let {
            OkGo.post<HotArticleCommentModel>(hotListUrl)
                .params("arti_uid", articleUid)
                .params("page", page)
                .params("pgsz", pageSize)
                .execute(object : JsonCallback<HotArticleCommentModel>() {
                    override fun onSuccess(response: Response<HotArticleCommentModel>) {
                        super.onSuccess(response)
                        callBack.onSuccess(response.body())
                    }

                    override fun onError(response: Response<HotArticleCommentModel>) {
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
}
