/*
 * Holds the parsed viewing-history reply. The outer model carries paging and status flags and a
 * list of viewed entries. Each entry carries counts, images, a jump target and an author, and can
 * tell whether its update time is recent. Every field is nullable, so a missing JSON key leaves
 * null instead of failing the parse.
 */
package org.c2h4.afei.beauty.minemodule.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import org.c2h4.afei.beauty.utils.DateUtils

@Keep
data class ViewArticleHistoryModel(
    @SerializedName("has_next")
    val hasNext: Boolean?,
    @SerializedName("is_blocked")
    val isBlocked: Boolean?,
    @SerializedName("is_login")
    val isLogin: Boolean?,
    @SerializedName("retcode")
    val retcode: Int?,
    @SerializedName("retmsg")
    val retmsg: String?,
    @SerializedName("viewed_his")
    val viewedHis: List<ViewedHi?>?
) {
    /**
     * One viewed entry. imgUrl and the author's roles are lists whose elements may themselves be
     * null.
     */
    @Keep
    data class ViewedHi(
        @SerializedName("comm_cnt")
        val commCnt: Int?,
        @SerializedName("img_url")
        val imgUrl: List<String?>?,
        @SerializedName("jump_uid")
        val jumpUid: Int?,
        @SerializedName("jump_value")
        val jumpValue: String?,
        @SerializedName("like_cnt")
        val likeCnt: Int?,
        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("uid")
        val uid: Int?,
        @SerializedName("update_dt")
        val updateDt: String?,
        @SerializedName("user")
        val user: User?,
        @SerializedName("view_cnt")
        val viewCnt: Int?,
    ) {
        @Keep
        data class User(
            @SerializedName("avatar_url")
            val avatarUrl: String?,
            @SerializedName("roles")
            val roles: List<Int?>?,
            @SerializedName("uid")
            val uid: Int?,
            @SerializedName("username")
            val username: String?
        )

        /**
         * Returns true when updateDt is less than maxAgeMillis before the device clock's current
         * time.
         */
        fun isPastWeek(): Boolean {
            val timestamp = DateUtils.parseMillis(updateDt, "yyyy-MM-dd HH:mm:ss")
            /**
             * An update time later than now gives a negative difference, so it counts as recent.
             */
            val timeDifference = System.currentTimeMillis() - timestamp
            // 176 hours in milliseconds
            val maxAgeMillis = 633600000L
            /**
             * The comparison is strict, so an entry exactly 633600000 ms old is not recent.
             */
            return timeDifference < maxAgeMillis
        }
    }
}
