/*
 * Declares the Retrofit endpoints for articles, products, rankings, recommendations,
 * questionnaires, view history and home-page content, with each method mapped to one server path.
 * Every call is a POST. A call with parameters sends them as form-encoded fields, and a null
 * argument leaves its field out; a call without parameters sends an empty body. Methods return
 * Flow, so the Retrofit instance must carry a call adapter that builds Flow, and each response is
 * converted into the named model or kept as a raw JsonObject. Nothing here keeps state, and
 * default arguments are filled in by the Kotlin caller before Retrofit builds the request.
 */
package app.api

import com.google.gson.JsonObject

import kotlinx.coroutines.flow.Flow

import com.lzy.okgo.model.BaseResponse
import org.c2h4.afei.beauty.brand.model.BrandHallHomeInnerModel
import org.c2h4.afei.beauty.custom.model.CheckCanRecommendationModel
import org.c2h4.afei.beauty.custom.model.NewCustomHomeData
import org.c2h4.afei.beauty.custom.model.ProductRecommendationModel
import org.c2h4.afei.beauty.custom.model.ProductRecommendationSectionModel
import org.c2h4.afei.beauty.custom.model.RecommendationQuesModel
import org.c2h4.afei.beauty.homemodule.model.ArticleCommentModel
import org.c2h4.afei.beauty.homemodule.model.CatGreetingShowModel
import org.c2h4.afei.beauty.homemodule.model.ClassifyModel
import org.c2h4.afei.beauty.homemodule.model.CuttingEdgeModel
import org.c2h4.afei.beauty.homemodule.model.TaldaLiaInfoModel
import org.c2h4.afei.beauty.homemodule.model.HomePageContentModel
import org.c2h4.afei.beauty.homemodule.model.HomePageModel
import org.c2h4.afei.beauty.homemodule.model.MainTagsModel
import org.c2h4.afei.beauty.homemodule.model.ProductListClassifyModel
import org.c2h4.afei.beauty.homemodule.model.ProductListTagCollectionModel
import org.c2h4.afei.beauty.homemodule.model.ProductRankingListModel
import org.c2h4.afei.beauty.homemodule.model.ProductSectionTypeListModel
import org.c2h4.afei.beauty.homemodule.model.ProductSquareHomeModel
import org.c2h4.afei.beauty.minemodule.model.ViewArticleHistoryModel
import org.c2h4.afei.beauty.product.feature.calalog.ProductCatalogResponse
import org.c2h4.afei.beauty.product.model.PdtAskInterpretInfoModel
import org.c2h4.afei.beauty.product.model.PdtAskInterpretTotalProgressModel
import org.c2h4.afei.beauty.product.model.PdtAskInterpretTypeProgressModel
import org.c2h4.afei.beauty.product.model.PdtCompositionEfficacySimpleInfosModel
import org.c2h4.afei.beauty.product.model.PdtCompositionModel
import org.c2h4.afei.beauty.product.model.PdtModel
import org.c2h4.afei.beauty.product.model.ProductCompositionEfficacyInterpretModel
import org.c2h4.afei.beauty.utils.DateUtils

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HTTP

import unnamed.ViewProductHistoryModel

interface ProductContentService {

    /**
     * This call uses the same path and field as fetchAskInterpretDetail; only the declared element
     * type differs. It is nullable here, so collectors must handle a null model.
     */
    @FormUrlEncoded
    @HTTP(method = "POST", path = "/product/ask/interpret/info/v4", hasBody = true)
    fun fetchAskInterpretInfo(
        @Field("prod_uid") prodUid: Int
    ): Flow<PdtAskInterpretInfoModel?>

    /**
     * This call carries no fields, so Retrofit sends an empty body for the POST.
     */
    @HTTP(method = "POST", path = "/product/cutting_edge/list/v4", hasBody = true)
    fun fetchCuttingEdgeList(): Flow<CuttingEdgeModel>

    /**
     * Defaults are evaluated on each call, so time_zone takes whatever
     * DateUtils.timeZoneOffsetHours() returns at that moment, and check_lock goes out as true
     * unless it is overridden. Passing null for cityName drops the city_name field from the form,
     * while the default still sends the field.
     */
    @FormUrlEncoded
    @HTTP(method = "POST", path = "/cat/greeting/show/v4", hasBody = true)
    fun catGreetingShow(
        @Field("city_name") cityName: String? = "",
        @Field("time_zone") timeZone: Float = DateUtils.timeZoneOffsetHours(),
        @Field("check_lock") checkLock: Boolean = true
    ): Flow<CatGreetingShowModel>

    /**
     * All four fields are non-null, so each is always sent. needArti is encoded by its string
     * form, true or false.
     */
    @FormUrlEncoded
    @HTTP(method = "POST", path = "/article/comment/list/v2", hasBody = true)
    fun fetchArticleComments(
        @Field("page") page: Int,
        @Field("pgsz") pgsz: Int,
        @Field("arti_uid") artiUid: String,
        @Field("need_arti") needArti: Boolean
    ): Flow<ArticleCommentModel>

    @HTTP(method = "POST", path = "/article/section/show/v1", hasBody = true)
    fun fetchArticleSections(): Flow<ClassifyModel>

    @HTTP(method = "POST", path = "/article/tags/select/list/v2", hasBody = true)
    fun fetchMainTags(): Flow<MainTagsModel>

    /**
     * page is nullable, and passing null omits the field rather than sending an empty value. For
     * example, (20, null, 1, 2) sends pgsz=20, rank_type=1 and rank_class=2 with no page field.
     */
    @FormUrlEncoded
    @HTTP(method = "POST", path = "/product/brand/ranking/v5", hasBody = true)
    fun fetchBrandRanking(
        @Field("pgsz") pgsz: Int,
        @Field("page") page: Int?,
        @Field("rank_type") rankType: Int,
        @Field("rank_class") rankClass: Int
    ): Flow<BrandHallHomeInnerModel>

    /**
     * Shares its path with viewArticleHistory; only the default type_uid and the response model
     * differ. Callers may omit typeUid and pgsz but must name page. For example,
     * viewProductHistory(page = 2) sends type_uid=401, page=2 and pgsz=15.
     */
    @FormUrlEncoded
    @HTTP(method = "POST", path = "/user/viewed/his/v1", hasBody = true)
    fun viewProductHistory(
        @Field("type_uid") typeUid: Int = 401,
        @Field("page") page: Int,
        @Field("pgsz") pgsz: Int = 15
    ): Flow<ViewProductHistoryModel>

    /**
     * Sends exactly the same request as fetchAskInterpretInfo. The element type here is non-null,
     * so collectors receive PdtAskInterpretInfoModel without a null check.
     */
    @FormUrlEncoded
    @HTTP(method = "POST", path = "/product/ask/interpret/info/v4", hasBody = true)
    fun fetchAskInterpretDetail(
        @Field("prod_uid") prodUid: Int
    ): Flow<PdtAskInterpretInfoModel>

    /**
     * The element type is nullable, so collectors must allow for a null model.
     */
    @FormUrlEncoded
    @HTTP(method = "POST", path = "/product/composition/efficacy/simple/infos/v4", hasBody = true)
    fun fetchCompositionEfficacySimpleInfos(
        @Field("prod_uid") prodUid: Int
    ): Flow<PdtCompositionEfficacySimpleInfosModel?>

    /**
     * The path has no leading slash, so Retrofit resolves it under the base URL's path instead of
     * from the host root. fetchRecommendationSection hits the same path but without the order_type
     * field.
     */
    @FormUrlEncoded
    @HTTP(method = "POST", path = "product/recommendation/section/v6", hasBody = true)
    fun fetchOrderedRecommendationSection(
        @Field("sect_uid") sectUid: String,
        @Field("order_type") orderType: String
    ): Flow<ProductRecommendationSectionModel>

    @FormUrlEncoded
    @HTTP(method = "POST", path = "/product/composition/tables/v5", hasBody = true)
    fun fetchCompositionTables(
        @Field("prod_uid") prodUid: Int
    ): Flow<PdtCompositionModel>

    @FormUrlEncoded
    @HTTP(method = "POST", path = "/product/info/v6", hasBody = true)
    fun fetchProductInfo(
        @Field("prod_uid") prodUid: Int
    ): Flow<PdtModel>

    @HTTP(method = "POST", path = "/product/list/classify/v4", hasBody = true)
    fun fetchProductListClassify(): Flow<ProductListClassifyModel>

    /**
     * This call is paged, and page and pgsz are both required Ints, unlike the nullable page in
     * the ranking and tag collection calls.
     */
    @FormUrlEncoded
    @HTTP(method = "POST", path = "/product/ask/interpret/type/progress/v4", hasBody = true)
    fun fetchAskInterpretTypeProgress(
        @Field("type_uid") typeUid: Int,
        @Field("page") page: Int,
        @Field("pgsz") pgsz: Int
    ): Flow<PdtAskInterpretTypeProgressModel>

    /**
     * order and tagUid are Strings passed through as they are. The result is decoded into
     * HomePageModel.
     */
    @FormUrlEncoded
    @HTTP(method = "POST", path = "/article/section/tag_to_article/v2", hasBody = true)
    fun fetchTagArticles(
        @Field("page") page: Int,
        @Field("pgsz") pgsz: Int,
        @Field("order") order: String,
        @Field("tag_uid") tagUid: String
    ): Flow<HomePageModel>

    /**
     * Both ids are nullable and each is dropped when it is null, so passing two nulls sends an
     * empty form. The response is kept as a raw JsonObject, so callers read its members by key.
     */
    @FormUrlEncoded
    @HTTP(method = "POST", path = "/promo/question_and_daily_list/expose/v1", hasBody = true)
    fun exposeQuestionAndDailyList(
        @Field("list_uid") listUid: Int?,
        @Field("ques_uid") quesUid: Int?
    ): Flow<JsonObject>

    /**
     * Sends the same path as fetchOrderedRecommendationSection, with only sect_uid and no
     * order_type field.
     */
    @FormUrlEncoded
    @HTTP(method = "POST", path = "product/recommendation/section/v6", hasBody = true)
    fun fetchRecommendationSection(
        @Field("sect_uid") sectUid: String
    ): Flow<ProductRecommendationSectionModel>

    /**
     * listUid is a String here, while exposeQuestionAndDailyList sends list_uid as a nullable Int.
     */
    @FormUrlEncoded
    @HTTP(method = "POST", path = "/product/list/v6", hasBody = true)
    fun fetchProductList(
        @Field("list_uid") listUid: String
    ): Flow<ProductCatalogResponse>

    @HTTP(method = "POST", path = "/product/ask/interpret/total/progress/v4", hasBody = true)
    fun fetchAskInterpretTotalProgress(): Flow<PdtAskInterpretTotalProgressModel>

    /**
     * pgsz defaults to 15 when the caller passes only page.
     */
    @FormUrlEncoded
    @HTTP(method = "POST", path = "/article/homepage/content/v1", hasBody = true)
    fun articleHomepageContent(
        @Field("page") page: Int,
        @Field("pgsz") pgsz: Int = 15
    ): Flow<HomePageContentModel>

    /**
     * Sends the same path as viewProductHistory, but with a default type_uid of 201, and decodes
     * the reply into ViewArticleHistoryModel.
     */
    @FormUrlEncoded
    @HTTP(method = "POST", path = "/user/viewed/his/v1", hasBody = true)
    fun viewArticleHistory(
        @Field("type_uid") typeUid: Int = 201,
        @Field("page") page: Int,
        @Field("pgsz") pgsz: Int = 15
    ): Flow<ViewArticleHistoryModel>

    /**
     * Retrofit expands the vararg array into one option_uids[] field per element, in order. For
     * example, ("q1", "a", "b") sends que_naire_uid=q1, then option_uids[]=a and option_uids[]=b,
     * with the brackets percent-encoded. With no options, only que_naire_uid is sent. The reply is
     * read as the generic BaseResponse.
     */
    @FormUrlEncoded
    @HTTP(method = "POST", path = "/product/questionnaire/answer/update/v6", hasBody = true)
    fun updateQuestionnaireAnswer(
        @Field("que_naire_uid") queNaireUid: String,
        @Field("option_uids[]") vararg optionUids: String
    ): Flow<BaseResponse>

    /**
     * checkCanRecommend, fetchRecommendationQuestionnaire and fetchProductRecommendation each send
     * the same single reco_uid String to different paths.
     */
    @FormUrlEncoded
    @HTTP(method = "POST", path = "/product/check/can/recommendation/v6", hasBody = true)
    fun checkCanRecommend(
        @Field("reco_uid") recoUid: String
    ): Flow<CheckCanRecommendationModel>

    @FormUrlEncoded
    @HTTP(method = "POST", path = "/product/recommendation/questionnaire/v6", hasBody = true)
    fun fetchRecommendationQuestionnaire(
        @Field("reco_uid") recoUid: String
    ): Flow<RecommendationQuesModel>

    /**
     * Returns only BaseResponse, so nothing beyond the generic reply fields is decoded.
     */
    @FormUrlEncoded
    @HTTP(method = "POST", path = "/product/homework/status/update/v6", hasBody = true)
    fun updateHomeworkStatus(
        @Field("homework_uid") homeworkUid: String
    ): Flow<BaseResponse>

    @HTTP(method = "POST", path = "/product/square/home/v4", hasBody = true)
    fun fetchProductSquareHome(): Flow<ProductSquareHomeModel>

    @FormUrlEncoded
    @HTTP(method = "POST", path = "/product/composition/efficacy/interpret/v4", hasBody = true)
    fun fetchCompositionEfficacyInterpret(
        @Field("prod_uid") prodUid: Int
    ): Flow<ProductCompositionEfficacyInterpretModel>

    @FormUrlEncoded
    @HTTP(method = "POST", path = "/product/section/type/list/v4", hasBody = true)
    fun fetchProductSectionTypeList(
        @Field("list_type") listType: Int
    ): Flow<ProductSectionTypeListModel>

    /**
     * page is nullable, as in fetchBrandRanking, and is left out when null; pgsz and tag_uid are
     * always sent.
     */
    @FormUrlEncoded
    @HTTP(method = "POST", path = "/product/list/tag/collection/v6", hasBody = true)
    fun fetchProductListTagCollection(
        @Field("pgsz") pgsz: Int,
        @Field("page") page: Int?,
        @Field("tag_uid") tagUid: Int
    ): Flow<ProductListTagCollectionModel>

    @FormUrlEncoded
    @HTTP(method = "POST", path = "/product/recommendation/v6", hasBody = true)
    fun fetchProductRecommendation(
        @Field("reco_uid") recoUid: String
    ): Flow<ProductRecommendationModel>

    /**
     * order is the only nullable field and is omitted when null. page, list_type and pt_uid are
     * always sent.
     */
    @FormUrlEncoded
    @HTTP(method = "POST", path = "/product/ranking/list/v7", hasBody = true)
    fun fetchProductRankingList(
        @Field("page") page: Int,
        @Field("order") order: Int?,
        @Field("list_type") listType: Int,
        @Field("pt_uid") ptUid: Int
    ): Flow<ProductRankingListModel>

    /**
     * The version parameter satisfies Retrofit's rule that a form-encoded method declare at least
     * one field. Called with no argument, the body is version=3.
     */
    @FormUrlEncoded
    @HTTP(method = "POST", path = "/func_bar/info/v1", hasBody = true)
    fun funcBarInfo(
        @Field("version") version: Int = 3
    ): Flow<TaldaLiaInfoModel>

    /**
     * Takes no parameters, so the POST body is empty.
     */
    @HTTP(method = "POST", path = "/product/customized/partition/index/v6", hasBody = true)
    fun fetchCustomizedHome(): Flow<NewCustomHomeData>

}
