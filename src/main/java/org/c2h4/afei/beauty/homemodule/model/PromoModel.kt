/*
 * Maps a JSON promotion response onto Kotlin data classes through Gson's @SerializedName keys,
 * while @Keep stops code shrinking from removing the classes that reflection-based parsing needs.
 * Every parsed field is nullable, so an absent key arrives as null and the parse does not fail.
 * The top level carries a login flag, a position list and a list of promos, and each promo nests
 * its images and an extra-info block.
 */
package org.c2h4.afei.beauty.homemodule.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.JsonElement

@Keep
data class PromoModel(
    @SerializedName("is_login") val isLogin: Boolean?,
    @SerializedName("pos_info") val posInfo: PosInfo?,
    @SerializedName("promos") val promos: List<Promo>?,
    @SerializedName("retcode") val retcode: Int?,
    @SerializedName("retmsg") val retmsg: String?
) {
    @Keep
    data class PosInfo(
        @SerializedName("position") val position: List<Int>?
    )

    @Keep
    data class Promo(
        @SerializedName("images") val images: List<Image>?,
        @SerializedName("jump_uid") val jumpUid: Int?,
        @SerializedName("jump_value") val jumpValue: String?,
        @SerializedName("promo_extra_info") val promoExtraInfo: PromoExtraInfo?,
        @SerializedName("uid") val uid: Int?,
        @SerializedName("weight") val weight: Int?
    ) {
        companion object {
            private var HASH = 0
        }

        data class ScriptExtra(
            val outerBgRadio:Float,
            val outerCornerRadio:Float,
            val rvHeight:Int
        )

        @Keep
        data class Image(
            @SerializedName("img_type") val imgType: String?,
            @SerializedName("img_url") val imgUrl: String?,
            @SerializedName("is_loop") val isLoop: Boolean?,
            @SerializedName("shading") val shading: String?,
            @SerializedName("width") val width: Int?,
            @SerializedName("height") val height: Int?,
            @SerializedName("bg_color") val bgColor: String?,
            @SerializedName("img_pos") val imgPos:String?
        ){
            // Missing width or height counts as 1
            fun ratio():Float{
                // For example, width 300 and height 150 give 2.0, width 300 with no height gives
                // 300.0, and a height of 0 gives infinity under float division.
                return (width?.toFloat() ?: 1.0f) / (height?.toFloat() ?: 1.0f)
            }
        }

        @Keep
        data class PromoExtraInfo(
            @SerializedName("type_value") val typeValue: JsonElement?,
            @SerializedName("type") val type: Int?,
            var extra: Any?,
            @SerializedName("message") val message: String? = null
        ){
            fun getTypeValueInt():Int?{
                // asInt throws when the element is a JSON null, an object or a non-numeric string,
                // and the catch turns each of those into null, as the safe call does for an absent
                // key.
                return try { typeValue?.asInt }catch (e:Exception){
                    null
                }
            }
            companion object {
                const val TYPE_NORMAL = 1001
                const val TYPE_QA = 1101
                const val TYPE_BULLETIN = 1201
                const val TYPE_ARTICLE = 201

            }
        }
    }
}
