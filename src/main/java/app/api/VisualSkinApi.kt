/*
 * Declares Retrofit endpoints for skin diagnosis records. They cover the measurement list, the
 * bulk-view index and its ordering and view mode, score level lines, star images, lookups of
 * report ids and images, adding and removing stars, and the report result. Every method is a POST
 * that returns a Flow. Calls that act on a single report identify it by the diag_uid field. Time
 * zone parameters default to the device offset from DateUtils, which is evaluated again on each
 * call.
 */
package app.api

import com.lzy.okgo.model.BaseResponse

import kotlinx.coroutines.flow.Flow

import org.c2h4.afei.beauty.checkmodule.model.BulkImResponse
import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel
import org.c2h4.afei.beauty.checkmodule.skinpicture.list.model.MeasureSkinListResponse
import org.c2h4.afei.beauty.checkmodule.skinpicture.list.model.ScoreLevelLineResponse
import org.c2h4.afei.beauty.checkmodule.skinpicture.list.model.StarResResponse
import org.c2h4.afei.beauty.manager.BulkViewIndexResponse
import org.c2h4.afei.beauty.minemodule.model.DiagUidsModel
import org.c2h4.afei.beauty.utils.DateUtils

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HTTP

/**
 * The time zone is sent in two forms. visualSkinList and reportAddStar truncate the offset with
 * toInt(), so a +5.5 hour zone goes out as 5 and -3.5 as -3. bulkViewIndex sends the Float
 * unchanged, so the same zone goes out as 5.5. fetchBulkImages repeats the diag_uids[] field once
 * per argument: fetchBulkImages("a", "b") posts two such fields, a then b, and a call with no
 * arguments posts none. A null startDt omits start_dt.
 */
interface VisualSkinApi {

    /**
     * 测肤列表
     *
     */
    @HTTP(method = "POST", path = "/diagnosis/visual_skin/list/v6", hasBody = true)
    @FormUrlEncoded
    fun  visualSkinList(
        @Field("start_dt") startDt: String? = null,
        @Field("time_zone") timeZone: Int = DateUtils.timeZoneOffsetHours().toInt()
    ): Flow<MeasureSkinListResponse>

    /**
     * 批量查看首页
     *
     */
    @HTTP(method = "POST", path = "/diagnosis/visual_skin/bulk/view/index/v5", hasBody = true)
    @FormUrlEncoded
    fun  bulkViewIndex(@Field("time_zone") timeZone: Float = DateUtils.timeZoneOffsetHours()): Flow<BulkViewIndexResponse>

    /**
     * 批量查看顺序更新
     * @param item 排序类型
     */
    @HTTP(method = "POST", path = "/diagnosis/visual_skin/bulk_view/order/update/v5", hasBody = true)
    @FormUrlEncoded
    fun updateBulkViewOrder(@Field("order_type") item: Int, @Field("order") order: Int): Flow<Any>

    /**
     * 更新查看模式
     *
     */
    @HTTP(method = "POST", path = "/diagnosis/visual_skin/view_mode/update/v5", hasBody = true)
    @FormUrlEncoded
    fun  updateViewMode(@Field("view_mode") viewMode: Int): Flow<ScoreLevelLineResponse>

    /**
     * 获取分数等级线
     *
     */
    @HTTP(method = "POST", path = "/diagnosis/score/level/line/v5", hasBody = true)
    fun fetchScoreLevelLine() :Flow<ScoreLevelLineResponse>

    /**
     * 获取星星图片资源
     *
     */
    @HTTP(method = "POST", path = "/diagnosis/visual_skin/star_img/resources/v5", hasBody = true)
    fun fetchStarResources() :Flow<StarResResponse>

    /**
     * 获取所有报告id
     *
     */
    @HTTP(method = "POST", path = "/diagnosis/visual_skin/all/diag_uids/v5", hasBody = true)
    fun fetchAllDiagUids() :Flow<DiagUidsModel>

    /**
     * 批量获取报告图片
     *
     */
    @HTTP(method = "POST", path = "/diagnosis/visual_skin/bulk/imgs/v5", hasBody = true)
    @FormUrlEncoded
    fun fetchBulkImages(@Field("diag_uids[]") vararg diagUids: String) :Flow<BulkImResponse>

    /**
     * 添加星星
     *
     */
    @HTTP(method = "POST", path = "/diagnosis/visual_skin/star/add/v5", hasBody = true)
    @FormUrlEncoded
    fun  reportAddStar(@Field("diag_uid") diagUid: String,
               @Field("time_zone") timeZone: Int = DateUtils.timeZoneOffsetHours().toInt()): Flow<BaseResponse>


    /**
     * 删除星星
     *
     */
    @HTTP(method = "POST", path = "/diagnosis/visual_skin/star/remove/v5", hasBody = true)
    @FormUrlEncoded
    fun  removeStar(@Field("diag_uid") diagUid: String): Flow<BaseResponse>

    /**
     * 获取报告结果
     *
     */
    @HTTP(method = "POST", path = "/diagnosis/show/v3", hasBody = true)
    @FormUrlEncoded
    fun  fetchReportResult(@Field("diag_uid") diagUid: String,
                           @Field("need_bind") needBind: Boolean): Flow<ReportResultModel>

}
