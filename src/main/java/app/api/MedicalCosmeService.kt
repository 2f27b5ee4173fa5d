/*
 * Declares the Retrofit POST endpoints for the question-and-answer, encyclopedia, article and
 * special-column screens, plus one customized product recommendation call. Each paged list takes
 * page and pgsz as form fields. Every method returns a Flow that yields the decoded response
 * model, so the Retrofit instance needs a call adapter that builds Flow.
 */
package app.api

import kotlinx.coroutines.flow.Flow

import org.c2h4.afei.beauty.custom.model.CustomDetailModel
import org.c2h4.afei.beauty.medicalcosmemodule.question.detail.model.QuestionAnswerInfoResponse
import org.c2h4.afei.beauty.medicalcosmemodule.question.mine.model.QuestionAnswerResponse
import org.c2h4.afei.beauty.medicalcosmemodule.question.publish.model.PlaceHolderTextResponse
import org.c2h4.afei.beauty.medicalcosmemodule.question.publish.model.QuestionCreateResponse
import org.c2h4.afei.beauty.medicalcosmemodule.special.article.model.ArticleListResponse
import org.c2h4.afei.beauty.medicalcosmemodule.special.encyclopedia.model.EncyclopediaListResponse
import org.c2h4.afei.beauty.medicalcosmemodule.special.model.QuestionCreateGuideResponse
import org.c2h4.afei.beauty.medicalcosmemodule.special.model.SpecialColumnIndexResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HTTP

interface MedicalCosmeService {

    /**
     * Both page and pgsz are sent on every call. fetchUserQuestionAnswerList decodes into the same
     * QuestionAnswerResponse, but from a user-scoped path.
     */
    @FormUrlEncoded
    @HTTP(method = "POST", path = "/medical_cosme/question_answer/list/v1", hasBody = true)
    fun fetchQuestionAnswerList(
        @Field("page") page: Int,
        @Field("pgsz") pgsz: Int
    ): Flow<QuestionAnswerResponse>

    /**
     * This call has no fields, so the POST goes out with an empty body, as the other parameterless
     * calls here do.
     */
    @HTTP(method = "POST", path = "/medical_cosme/question_answer/question/create/guide/v1", hasBody = true)
    fun fetchQuestionCreateGuide(): Flow<QuestionCreateGuideResponse>

    @HTTP(method = "POST", path = "/medical_cosme/question_answer/question/placeholder/v1", hasBody = true)
    fun fetchQuestionPlaceholder(): Flow<PlaceHolderTextResponse>

    /**
     * content travels as a single form field and is percent-encoded by the form encoding, so
     * spaces and non-ASCII text arrive intact.
     */
    @FormUrlEncoded
    @HTTP(method = "POST", path = "/medical_cosme/question_answer/question/create/v1", hasBody = true)
    fun createQuestion(
        @Field("content") content: String
    ): Flow<QuestionCreateResponse>

    @HTTP(method = "POST", path = "/medical_cosme/special_column/index/v1", hasBody = true)
    fun fetchSpecialColumnIndex(): Flow<SpecialColumnIndexResponse>

    @FormUrlEncoded
    @HTTP(method = "POST", path = "/medical_cosme/encyclopedia/list/v1", hasBody = true)
    fun fetchEncyclopediaList(
        @Field("page") page: Int,
        @Field("pgsz") pgsz: Int
    ): Flow<EncyclopediaListResponse>

    /**
     * question_uid is an Int here and is sent as its decimal text.
     */
    @FormUrlEncoded
    @HTTP(method = "POST", path = "/medical_cosme/question_answer/info/v1", hasBody = true)
    fun fetchQuestionAnswerInfo(
        @Field("question_uid") questionUid: Int
    ): Flow<QuestionAnswerInfoResponse>

    /**
     * Unlike its neighbours, this path sits under /product rather than /medical_cosme, and it
     * decodes into CustomDetailModel.
     */
    @FormUrlEncoded
    @HTTP(method = "POST", path = "/product/customized/recommendation/v5", hasBody = true)
    fun fetchCustomDetail(
        @Field("prod_cust_uid") prodCustUid: Int
    ): Flow<CustomDetailModel>

    /**
     * Uses the same page and pgsz scheme as the other list calls. Both fields are required and
     * always sent.
     */
    @FormUrlEncoded
    @HTTP(method = "POST", path = "/medical_cosme/article/list/v1", hasBody = true)
    fun fetchArticleList(
        @Field("page") page: Int,
        @Field("pgsz") pgsz: Int
    ): Flow<ArticleListResponse>

    @FormUrlEncoded
    @HTTP(method = "POST", path = "/medical_cosme/user/question_answer/list/v1", hasBody = true)
    fun fetchUserQuestionAnswerList(
        @Field("page") page: Int,
        @Field("pgsz") pgsz: Int
    ): Flow<QuestionAnswerResponse>

}
