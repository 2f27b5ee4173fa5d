/*
 * Gson model of one history page. Every field is nullable, so a missing key yields null instead of
 * failing, and hasNext says whether more pages follow.
 */
package unnamed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import org.c2h4.afei.beauty.utils.DateUtils

/**
 * Products of the viewing history (/user/viewed/his/v1 with type_uid 401), newest first.
 */
@Keep
data class ViewProductHistoryModel(
    @SerializedName("has_next")
    val hasNext: Boolean?,
    @SerializedName("viewed_his")
    val viewedHis: List<ViewedHi?>?
) {
    /**
     * List entries can themselves be null, so callers must skip null items.
     */
    @Keep
    data class ViewedHi(
        @SerializedName("uid")
        val uid: Int?,
        @SerializedName("img_url")
        val imgUrl: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("name_en")
        val nameEn: String?,
        @SerializedName("rate_avg")
        val rateAvg: Float?,
        @SerializedName("rate_cnt")
        val rateCnt: Int?,
        @SerializedName("country")
        val country: String?,
        @SerializedName("price")
        val price: String?,
        @SerializedName("size")
        val size: String?,
        @SerializedName("update_dt")
        val updateDt: String?
    ) {
        /**
         * Viewed less than 176 hours ago, as in ViewArticleHistoryModel.ViewedHi.
         */
        fun isPastWeek(): Boolean {
            val timestamp = DateUtils.parseMillis(updateDt, "yyyy-MM-dd HH:mm:ss")
            // 633600000 ms is 176 × 3600000. A timestamp in the future gives a negative difference
            // and also counts as recent.
            return System.currentTimeMillis() - timestamp < 633600000L
        }
    }
}
