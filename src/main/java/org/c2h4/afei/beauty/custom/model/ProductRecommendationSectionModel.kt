/*
 * Describes a product recommendation section as Gson maps it from JSON, on top of the shared
 * BaseResponse fields. The section holds a title, recommendation text and a filter flag, plus a
 * list of Content items, each describing one product with its image, price, match score and jump
 * target. Every property is nullable, so callers must handle absent keys at every level.
 */
package org.c2h4.afei.beauty.custom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lzy.okgo.model.BaseResponse

@Keep
data class ProductRecommendationSectionModel(
    @SerializedName("section_datas")
    val sectionDatas: SectionDatas?
) : BaseResponse() {

    @Keep
    data class SectionDatas(
        @SerializedName("contents")
        val contents: List<Content>?,
        @SerializedName("internal_filter")
        val internalFilter: Boolean?,
        @SerializedName("recommend")
        val recommend: String?,
        @SerializedName("recommend_uid")
        val recommendUid: String?,
        @SerializedName("title")
        val title: String?
    ) {

        @Keep
        data class Content(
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
}
