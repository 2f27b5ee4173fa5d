package org.c2h4.afei.beauty.custom.model

import androidx.annotation.Keep
import b7.c_2
import org.c2h4.afei.beauty.base.model.ApiResponse

/**
 * Every property in this model is nullable, so callers must handle null at each level.
 */
@Keep
data class ProductRecommendationSectionModel(
    @c_2("section_datas")
    val sectionDatas: SectionDatas?
) : ApiResponse() {

    @Keep
    data class SectionDatas(
        @c_2("contents")
        val contents: List<Content>?,
        @c_2("internal_filter")
        val internalFilter: Boolean?,
        @c_2("recommend")
        val recommend: String?,
        @c_2("recommend_uid")
        val recommendUid: String?,
        @c_2("title")
        val title: String?
    ) {

        /**
         * Ids and numbers are nullable too, so uid, typeUid, jumpUid and price each need a null
         * check before use.
         */
        @Keep
        data class Content(
            @c_2("country")
            val country: String?,
            @c_2("font_color")
            val fontColor: String?,
            @c_2("img_url")
            val imgUrl: String?,
            @c_2("match_img_type")
            val matchImgType: Int?,
            @c_2("match_img_url")
            val matchImgUrl: String?,
            @c_2("match_value")
            val matchValue: Double?,
            @c_2("match_word")
            val matchWord: String?,
            @c_2("name")
            val name: String?,
            @c_2("price")
            val price: Int?,
            @c_2("recommend")
            val recommend: String?,
            @c_2("size")
            val size: String?,
            @c_2("type_uid")
            val typeUid: Int?,
            @c_2("uid")
            val uid: Int?,
            @c_2("jump_uid")
            val jumpUid: Int?,
            @c_2("jump_value")
            val jumpValue: String?
        )
    }
}
