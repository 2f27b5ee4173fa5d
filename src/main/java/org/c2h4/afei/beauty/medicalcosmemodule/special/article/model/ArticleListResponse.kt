/*
 * Gson-mapped, parcelable model of an article-list response. The envelope carries status fields
 * and the hasNext flag, each Article holds display data plus counters, and each Author holds
 * profile data. @Keep preserves the classes and their fields through code shrinking, so Gson's
 * reflective mapping by @SerializedName can still find them.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.special.article.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ArticleListResponse(
    @SerializedName("articles")
    val articles: List<Article>,
    @SerializedName("has_next")
    val hasNext: Boolean,
    @SerializedName("is_blocked")
    val isBlocked: Boolean,
    @SerializedName("is_login")
    val isLogin: Boolean,
    @SerializedName("retcode")
    val retcode: Int,
    @SerializedName("retmsg")
    val retmsg: String
) : Parcelable {
    /**
     * hasLike, hasFavor and likeCnt are declared var, so they can be changed in place on an
     * existing item, while the other fields stay as parsed.
     */
    @Keep
    @Parcelize
    data class Article(
        @SerializedName("abstract")
        val abstract: String,
        @SerializedName("author")
        val author: Author,
        @SerializedName("comm_cnt")
        val commCnt: Int,
        @SerializedName("has_like")
        var hasLike: Boolean,
        @SerializedName("has_favorite")
        var hasFavor: Boolean,
        @SerializedName("jump_uid")
        val jumpUid: Int,
        @SerializedName("jump_value")
        val jumpValue: String,
        @SerializedName("like_cnt")
        var likeCnt: Int,
        @SerializedName("subtitle")
        val subtitle: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("uid")
        val uid: Int,
        @SerializedName("view_cnt")
        val viewCnt: Int,
        @SerializedName("img_url")
        val imageUrl: String,
    ) : Parcelable {
        @Keep
        @Parcelize
        data class Author(
            @SerializedName("avatar_url")
            val avatarUrl: String,
            @SerializedName("roles")
            val roles: List<Int>,
            @SerializedName("uid")
            val uid: Int,
            @SerializedName("username")
            val username: String
        ) : Parcelable {
            /**
             * Returns true only when roles contains 2, and an empty roles list gives false; for
             * example, [1, 2] gives true and [1] gives false.
             */
            fun isAuthored(): Boolean {
                return if (roles.isEmpty()) {
                    false
                } else roles.contains(2)
            }
        }
    }
}
