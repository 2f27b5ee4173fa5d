/*
 * Models a promoted-article response as Gson-mapped data classes: an outer envelope with return
 * code, message and login or blocked flags wraps an Infos record of article text and counters,
 * which in turn holds the author's User. Every field is nullable, so callers must handle absent
 * values. Only User carries logic, deciding from its roles list whether role 2 is present.
 */
package org.c2h4.afei.beauty.homemodule.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

data class PromoArticleModel(
    @SerializedName("infos") var infos: Infos?,
    @SerializedName("is_blocked") var isBlocked: Boolean?,
    @SerializedName("is_login") var isLogin: Boolean?,
    @SerializedName("retcode") var retcode: Int?,
    @SerializedName("retmsg") var retmsg: String?
) {
    /**
     * likeCnt and hasLike are var, so the parsed record can be changed in place after parsing.
     */
    @Keep
    data class Infos(
        @SerializedName("abstract") val `abstract`: String?,
        @SerializedName("comm_cnt") val commCnt: Int?,
        @SerializedName("create_dt") val createDt: String?,
        @SerializedName("favorite_cnt") val favoriteCnt: Int?,
        @SerializedName("img_url") val imgUrl: String?, // nullable
        @SerializedName("like_cnt") var likeCnt: Int?,
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("uid") val uid: Int?,
        @SerializedName("user") val user: User?,
        @SerializedName("valid") val valid: Boolean?,
        @SerializedName("view_cnt") val viewCnt: Int?,
        @SerializedName("has_like") var hasLike: Boolean?
    ) {
        @Keep
        data class User(
            @SerializedName("avatar_url") val avatarUrl: String?,
            @SerializedName("roles") val roles: List<Any?>?,
            @SerializedName("uid") val uid: Int?,
            @SerializedName("username") val username: String?
        ){
            // Role 2 may arrive as an integer or as a double.
            fun isAuthored(): Boolean {
                // A null or empty roles list yields false.
                if(roles.isNullOrEmpty()){
                    return false
                }
                // Gson reads JSON numbers into Any as Double, and Double 2.0 never equals Int 2,
                // so both checks are needed; roles [1.0, 2.0] returns true.
                return roles.contains(2) || roles.contains(2.0)
            }
        }
    }
}
