/*
 * Describes the JSON body of a product recommendation response as nested Kotlin data classes that
 * Gson fills by reflection, matching each property to the JSON key named in its @SerializedName.
 * The root wraps one RecommendationDatas, which holds the banner, homework and section lists plus
 * a user, and each section carries its own list of ItemData products. The only logic is
 * SectionData.showTogBar, which derives a flag from two parsed strings. Every other class is a
 * plain holder that gets data-class equality, hashCode and copy.
 */
package org.c2h4.afei.beauty.custom.model

import android.text.TextUtils
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lzy.okgo.model.BaseResponse

@Keep
data class ProductRecommendationModel(
    @SerializedName("recommendation_datas")
    val recommendationDatas: RecommendationDatas?
) : BaseResponse() {
    /**
     * Groups the whole recommendation payload. The four homework image and colour strings are the
     * only non-nullable properties in the model, so Kotlin callers read them without null checks.
     */
    @Keep
    data class RecommendationDatas(
        @SerializedName("banners")
        val banners: List<BannerData>?,
        @SerializedName("homework_data")
        val homeworkData: List<HomeworkData>?,
        @SerializedName("homework_title")
        val homeworkTitle: String?,
        @SerializedName("homework_finished_img_url")
        val homeworkFinishedImgUrl: String,
        @SerializedName("homework_unfinished_img_url")
        val homeworkUnfinishedImgUrl: String,
        @SerializedName("homework_part_img_url")
        val homeworkPartImgUrl: String,
        @SerializedName("homework_part_color")
        val homeworkPartColor: String,
        @SerializedName("is_answer")
        val isAnswer: Boolean?,
        @SerializedName("plan_quote")
        val planQuote: String?,
        @SerializedName("plan_quote_uid")
        val planQuoteUid: Int?,
        @SerializedName("plan_title")
        val planTitle: String?,
        @SerializedName("prompt")
        val prompt: String?,
        @SerializedName("que_naire_title")
        val queNaireTitle: String?,
        @SerializedName("que_naire_uid")
        val queNaireUid: Int?,
        @SerializedName("section_datas")
        val sectionDatas: List<SectionData>?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("toggle_bar")
        val toggleBar: Boolean?,
        @SerializedName("uid")
        val uid: Int?,
        @SerializedName("user")
        val user: User?
    ) {
        /**
         * One banner entry. Its jump_uid and jump_value are stored as received, and nothing in
         * this model interprets them.
         */
        @Keep
        data class BannerData(
            @SerializedName("img_url")
            val imgUrl: String?,
            @SerializedName("jump_uid")
            val jumpUid: Int?,
            @SerializedName("jump_value")
            val jumpValue: String?,
            @SerializedName("uid")
            val uid: Int?
        )

        /**
         * One homework entry. Status is the only var in the whole model, so it can be changed
         * after parsing. Because it is a constructor property, that change also alters the entry's
         * equals and hashCode.
         */
        @Keep
        data class HomeworkData(
            @SerializedName("img_url")
            val imgUrl: String?,
            @SerializedName("jump_uid")
            val jumpUid: Int?,
            @SerializedName("jump_value")
            val jumpValue: String?,
            @SerializedName("order")
            val order: Int?,
            @SerializedName("status")
            var status: Boolean?,
            @SerializedName("title")
            val title: String?,
            @SerializedName("uid")
            val uid: Int?
        )

        /**
         * One recommendation section: its product list sits in itemDatas, and it carries separate
         * texts, images and colours for its open and closed states.
         */
        @Keep
        data class SectionData(
            @SerializedName("brief")
            val brief: String?,
            @SerializedName("close_color")
            val closeColor: String?,
            @SerializedName("close_img_url")
            val closeImgUrl: String?,
            @SerializedName("close_title")
            val closeTitle: String?,
            @SerializedName("img_url")
            val imgUrl: String?,
            @SerializedName("internal_filter")
            val internalFilter: Boolean?,
            @SerializedName("is_open")
            val isOpen: Boolean?,
            @SerializedName("item_datas")
            val itemDatas: List<ItemData>?,
            @SerializedName("jump_text")
            val jumpText: String?,
            @SerializedName("jump_uid")
            val jumpUid: Int?,
            @SerializedName("jump_value")
            val jumpValue: String?,
            @SerializedName("label")
            val label: String?,
            @SerializedName("open_title")
            val openTitle: String?,
            @SerializedName("recommend")
            val recommend: String?,
            @SerializedName("recommend_uid")
            val recommendUid: Int?,
            @SerializedName("remark")
            val remark: String?,
            @SerializedName("type_uid")
            val typeUid: Int?,
            @SerializedName("uid")
            val uid: Int?,
            @SerializedName("show_jump_text")
            val showJumpText:Boolean?
        ){
            /**
             * Returns true only when both brief and openTitle contain at least one character other
             * than a space. A null value makes the safe call yield null, which TextUtils.isEmpty
             * treats as empty, so the result is then false.
             */
            fun showTogBar():Boolean{
                // Only the space character is removed, so a tab or newline still counts as
                // content. For example, brief " " becomes "" and gives false, while brief "a b"
                // with openTitle "x" gives true.
                return !TextUtils.isEmpty(brief?.replace(" ", "")) &&
                        !TextUtils.isEmpty(openTitle?.replace(" ", ""))
            }

            /**
             * One product inside a section. Its matchValue is parsed as a Double, while price is
             * parsed as an Int.
             */
            @Keep
            data class ItemData(
                @SerializedName("country")
                val country: String?,
                @SerializedName("font_color")
                val fontColor: String?,
                @SerializedName("img_url")
                val imgUrl: String?,
                @SerializedName("match_img_type")
                val matchImgType: Int?,
                @SerializedName("match_img_url")
                val matchImgUrl: String?,
                @SerializedName("match_value")
                val matchValue: Double?,
                @SerializedName("match_word")
                val matchWord: String?,
                @SerializedName("name")
                val name: String?,
                @SerializedName("price")
                val price: Int?,
                @SerializedName("recommend")
                val recommend: String?,
                @SerializedName("size")
                val size: String?,
                @SerializedName("type_uid")
                val typeUid: Int?,
                @SerializedName("uid")
                val uid: Int?,
                @SerializedName("jump_uid")
                val jumpUid: Int?,
                @SerializedName("jump_value")
                val jumpValue: String?
            )
        }

        /**
         * The user attached to the payload. Because roles is List<Any>, Gson picks each element's
         * type itself, such as strings, doubles or maps for JSON objects.
         */
        @Keep
        data class User(
            @SerializedName("avatar_url")
            val avatarUrl: String?,
            @SerializedName("roles")
            val roles: List<Any>?,
            @SerializedName("uid")
            val uid: Int?,
            @SerializedName("username")
            val username: String?
        )
    }
}
