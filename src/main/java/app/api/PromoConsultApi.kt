/*
 * Declares Retrofit endpoints for promotions, consultation scripts and records, cat questions,
 * mall diversion, brand homepages and customized products. Every method issues a POST and returns
 * a Flow, so the Retrofit instance that builds this interface needs a call adapter that can
 * produce Flow. The consultation calls are keyed by script_uid. The script is fetched by version
 * and script id, and the record fetch, record update and error upload each take the same script
 * id. The update and error upload pass their record collections as a single string the caller has
 * already serialized.
 */
package app.api

import com.lzy.okgo.model.BaseResponse

import kotlinx.coroutines.flow.Flow

import org.c2h4.afei.beauty.brand.model.PromoBrandHomePageResponse
import org.c2h4.afei.beauty.custom.model.ProductCustomizedResponse
import org.c2h4.afei.beauty.homemodule.model.PromoArticleModel
import org.c2h4.afei.beauty.homemodule.model.PromoModel
import org.c2h4.afei.beauty.homemodule.model.QuestionAndDailyListModel
import org.c2h4.afei.beauty.minemodule.model.MallDiversionModel
import org.c2h4.afei.beauty.qamodule.model.ConsultCatInfoModel
import org.c2h4.afei.beauty.qamodule.model.ConsultGetRecordModel
import org.c2h4.afei.beauty.qamodule.model.ConsultScriptModel
import org.c2h4.afei.beauty.qamodule.model.ConsultUserInfoModel

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HTTP

interface PromoConsultApi {

    /**
     * 获取营销内容
     * @param posUid 广告展示位ID
     *
     * @return PromoModel
     */
    @HTTP(method = "POST", path = "/promo/get/v1", hasBody = true)
    @FormUrlEncoded
    fun fetchPromo(@Field("pos_uid") posUid: Int): Flow<PromoModel>

    /**
     * 获取专属顾问信息
     * @param authorUid 专属顾问UID
     *
     * @return ConsultCatInfoModel
     */
    @HTTP(method = "POST", path = "/consult/cat/info/v1", hasBody = true)
    @FormUrlEncoded
    fun fetchCatInfo(@Field("author_uid") authorUid: Int?): Flow<ConsultCatInfoModel>

    /**
     * 获取消息脚本
     * @param version 脚本版本
     * @param scriptUid 脚本ID
     *
     * @return ConsultScriptModel
     */
    @HTTP(method = "POST", path = "/consult/get/script/v1", hasBody = true)
    @FormUrlEncoded
    fun fetchConsultScript(@Field("version") version: Int, @Field("script_uid") scriptUid: Int) :Flow<ConsultScriptModel>

    /**
     * 获取用户保存数据
     *
     * @return ConsultUserInfoModel
     */
    @HTTP(method = "POST", path = "/consult/user/info/v2", hasBody = true)
    fun fetchUserInfo(): Flow<ConsultUserInfoModel>

    /**
     * 上报营销的用户行为
     * @param promoUid 营销ID
     * @param actionUid 动作UID
     * @param posUid 营销位置ID
     *
     * @return PromoModel
     */
    @HTTP(method = "POST", path = "/promo/user/activity/update/v1", hasBody = true)
    @FormUrlEncoded
    fun updatePromoActivity(@Field("pos_uid") posUid: Int, @Field("promo_uid") promoUid: Int, @Field("action_uid") actionUid: Int): Flow<PromoModel>

    /**
     * 获取咨询记录
     * @param scriptUid 脚本ID
     *
     * @return ConsultGetRecordModel
     */
    @HTTP(method = "POST", path = "/consult/get/record/v1", hasBody = true)
    @FormUrlEncoded
    fun fetchConsultRecord(@Field("script_uid") scriptUid: Int?): Flow<ConsultGetRecordModel>

    /**
     * 更新咨询记录
     * @param record 咨询记录集合
     *
     * @return String
     */
    @HTTP(method = "POST", path = "/consult/record/update/v1", hasBody = true)
    @FormUrlEncoded
    fun updateConsultRecord(@Field("version") version: Int?, @Field("record") record: String, @Field("script_uid") scriptUid: Int?): Flow<String>

    /**
     * 错误日志上传
     * @param record 咨询记录集合
     *
     * @return String
     */
    @HTTP(method = "POST", path = "/consult/error/record/save/v1", hasBody = true)
    @FormUrlEncoded
    fun saveErrorRecord(@Field("record") record: String, @Field("script_uid") scriptUid: Int?): Flow<String>

    /**
     * 广告内容
     * @param artiUid 文章UID
     *
     * @return PromoArticleModel
     */
    @HTTP(method = "POST", path = "/promo/article/info/get/v1", hasBody = true)
    @FormUrlEncoded
    fun fetchArticleInfo(@Field("arti_uid") artiUid: Int): Flow<PromoArticleModel>

    /**
     * 问题和每日列表
     *
     * @return QuestionAndDailyListModel
     */
    @HTTP(method = "POST", path = "/promo/question_and_daily_list/v1", hasBody = true)
    @FormUrlEncoded
    fun fetchQuestionAndDailyList(
        @Field("timestamp") timestamp: String,
        @Field("list_uid") listUid: String?,
        @Field("ques_uid") quesUid: String?,
    ): Flow<QuestionAndDailyListModel>

    /**
     * 回答问题
     *
     */
    @HTTP(method = "POST", path = "/cat/question/answer/v2", hasBody = true)
    @FormUrlEncoded
    fun catQuestionAnswer(
        @Field("ques_uid") quesUid: Int?,
        @Field("option") option: Int?,
        @Field("check_lock") checkLock: Boolean = true
    ): Flow<BaseResponse>

    /**
     * 商城引流
     *
     */
    @HTTP(method = "POST", path = "/promo/mall_diversion/v2", hasBody = true)
    fun fetchMallDiversion(): Flow<MallDiversionModel>

    /**
     * 品牌详情首页
     *
     */
    @HTTP(method = "POST", path = "/promo/brand/homepage/v2", hasBody = true)
    @FormUrlEncoded
    fun fetchBrandHomepage(
        @Field("brand_uid") brandUid: String
    ): Flow<PromoBrandHomePageResponse>

    /**
     * 定制产品
     *
     */
    @HTTP(method = "POST", path = "/promo/product_customized/v2", hasBody = true)
    @FormUrlEncoded
    fun fetchProductCustomized(
        @Field("prod_cust_uid") prodCustUid: Int
    ): Flow<ProductCustomizedResponse>
}
