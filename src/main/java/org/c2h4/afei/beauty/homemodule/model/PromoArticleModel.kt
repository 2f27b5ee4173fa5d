package org.c2h4.afei.beauty.homemodule.model

import androidx.annotation.Keep
import b7.c_2

data class PromoArticleModel(
    @c_2("infos") var infos: Infos?,
    @c_2("is_blocked") var isBlocked: Boolean?,
    @c_2("is_login") var isLogin: Boolean?,
    @c_2("retcode") var retcode: Int?,
    @c_2("retmsg") var retmsg: String?
) {
    @Keep
    data class Infos(
        @c_2("abstract") val `abstract`: String?,
        @c_2("comm_cnt") val commCnt: Int?,
        @c_2("create_dt") val createDt: String?,
        @c_2("favorite_cnt") val favoriteCnt: Int?,
        @c_2("img_url") val imgUrl: String?, // nullable
        @c_2("like_cnt") var likeCnt: Int?,
        @c_2("subtitle") val subtitle: String?,
        @c_2("title") val title: String?,
        @c_2("uid") val uid: Int?,
        @c_2("user") val user: User?,
        @c_2("valid") val valid: Boolean?,
        @c_2("view_cnt") val viewCnt: Int?,
        @c_2("has_like") var hasLike: Boolean?
    ) {
        @Keep
        data class User(
            @c_2("avatar_url") val avatarUrl: String?,
            @c_2("roles") val roles: List<Any?>?,
            @c_2("uid") val uid: Int?,
            @c_2("username") val username: String?
        ){
            // Role 2 may arrive as an integer or as a double.
            fun isAuthored(): Boolean {
                // A null or empty roles list counts as not authored.
                if(roles.isNullOrEmpty()){
                    return false
                }
                // Within a List<Any?>, the Int 2 and the Double 2.0 are not equal to each other,
                // so both checks are needed.
                return roles.contains(2) || roles.contains(2.0)
            }
        }
    }
}
