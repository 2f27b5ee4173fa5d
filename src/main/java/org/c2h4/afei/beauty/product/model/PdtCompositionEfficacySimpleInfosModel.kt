/*
 * Models a JSON response whose single infos object describes a product's composition and efficacy:
 * counts, display order and type, text, image URLs and a list of named icons. Gson fills each
 * field from its snake_case key, and the class extends BaseResponse, so it also carries whatever
 * that base declares.
 */
package org.c2h4.afei.beauty.product.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lzy.okgo.model.BaseResponse

@Keep
data class PdtCompositionEfficacySimpleInfosModel(
    @SerializedName("infos")
    val infos: Infos?
) : BaseResponse() {

    /**
     * Every field is nullable, so any key missing from the JSON leaves a null that callers must
     * handle.
     */
    @Keep
    data class Infos(
        @SerializedName("attributes")
        val attributes: List<String>?,
        @SerializedName("comp_cnt")
        val compCnt: Int?,
        @SerializedName("corner_img")
        val cornerImg: String?,
        @SerializedName("display_order")
        val displayOrder: Int?,
        @SerializedName("display_type")
        val displayType: Int?,
        @SerializedName("efficacy")
        val efficacy: List<String>?,
        @SerializedName("efficacy_intro")
        val efficacyIntro: String?,
        @SerializedName("icons")
        val icons: List<Icon>?,
        @SerializedName("prod_type")
        val prodType: String?,
        @SerializedName("shading")
        val shading: String?,
        @SerializedName("guide_url")
        val guideUrl: String?
    ) {
        @Keep
        data class Icon(
            @SerializedName("icon_url")
            val iconUrl: String?,
            @SerializedName("name")
            val name: String?
        )
    }
}
