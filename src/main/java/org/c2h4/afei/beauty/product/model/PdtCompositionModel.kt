/*
 * Models a product's ingredient-composition response: a product header plus optional tables that
 * nest sub-tables, effect groups and single ingredients, filled by Gson from the snake_case keys
 * in each @SerializedName. Each ingredient keeps two cached display values, a background color
 * derived from its hazard score and a shortened effect text. Both stay null until init() runs on
 * that ingredient, so callers must call init() before reading them. Ingredient equality and
 * hashing look only at the six JSON fields, so filling the caches never changes comparisons.
 */
package org.c2h4.afei.beauty.product.model

import androidx.annotation.Keep
import androidx.compose.ui.graphics.Color
import com.google.gson.annotations.SerializedName
import com.lzy.okgo.model.BaseResponse
import org.c2h4.afei.beauty.product.itemprovider.CompositionItemProvider
import kotlin.math.min

@Keep
data class PdtCompositionModel(
    val product: Product,
    val tables: List<Table>?
) : BaseResponse() {

    /**
     * The top-level tables list is nullable, so a response without tables yields null here rather
     * than an empty list.
     */
    @Keep
    data class Table(
        @SerializedName("name")
        val name: String,
        @SerializedName("sub_tables")
        val subTables: List<SubTable>,
        @SerializedName("table_type")
        val tableType: Int,
        @SerializedName("use_group_effect")
        val useGroupEffect: Boolean,
        @SerializedName("count")
        val count: Int,
        @SerializedName("explain")
        val explain: String?
    ) {
        @Keep
        data class SubTable(
            @SerializedName("groups")
            val groups: List<Group>,
            @SerializedName("has_show_name")
            val hasShowName: Boolean,
            @SerializedName("name")
            val name: String?,
            @SerializedName("name_img_url")
            val nameImgUrl: String?
        ) {
            @Keep
            data class Group(
                @SerializedName("cpts")
                val cpts: List<Cpt>,
                @SerializedName("effect")
                val effect: String
            ) {
                @Keep
                data class Cpt(
                    @SerializedName("active_ingredients_url")
                    val activeIngredientsUrl: String,
                    @SerializedName("comedogenic_url")
                    val comedogenicUrl: String,
                    @SerializedName("effect")
                    val effect: String?,
                    @SerializedName("hazard_score")
                    val hazardScore: String,
                    @SerializedName("name")
                    val name: String,
                    @SerializedName("uid")
                    val uid: Int
                ) {
                    /**
                     * 缓存危害等级对应的背景色
                     */
                    var levelBgColor: Color? = null

                    /**
                     * 缓存预处理后的主要功效
                     */
                    var effectStr: String? = null

                    /**
                     * Fills both caches from the JSON fields; calling it again recomputes the same
                     * values.
                     */
                    fun init() {
                        val level = CompositionItemProvider.parseSafeLevel(hazardScore)
                        // parseSafeLevel's -1 clears the color; other levels map by threshold,
                        // e.g. level 5 fails level <= 2, passes level <= 6 and gets 0xFFFFA75E,
                        // while level 7 falls through to 0xFFFF5E5E.
                        levelBgColor = when {
                            level == -1 -> null
                            level <= 2 -> {
                                Color(0xFF4ED44E)
                            }
                            level <= 6 -> {
                                Color(0xFFFFA75E)
                            }
                            else -> {
                                Color(0xFFFF5E5E)
                            }
                        }
                        // Keep at most the first two effects, joined by spaces
                        effectStr =
                            (effect?.split(";")?.let { list ->
                                list.subList(0, min(list.size, 2)).joinToString(" ")
                            })
                    }

                    /**
                     * The javaClass check makes a subclass instance unequal to a Cpt; the cached
                     * levelBgColor and effectStr are left out on purpose.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (javaClass != other?.javaClass) return false
                        other as Cpt
                        if (activeIngredientsUrl != other.activeIngredientsUrl) return false
                        if (comedogenicUrl != other.comedogenicUrl) return false
                        if (effect != other.effect) return false
                        if (hazardScore != other.hazardScore) return false
                        if (name != other.name) return false
                        return uid == other.uid
                    }

                    /**
                     * Uses the same fields as equals so equal objects hash alike; a null effect
                     * contributes 0.
                     */
                    override fun hashCode(): Int {
                        var result = activeIngredientsUrl.hashCode()
                        result = 31 * result + comedogenicUrl.hashCode()
                        result = 31 * result + (effect?.hashCode() ?: 0)
                        result = 31 * result + hazardScore.hashCode()
                        result = 31 * result + name.hashCode()
                        result = 31 * result + uid
                        return result
                    }
                }
            }
        }
    }

    /**
     * Header of the response, holding the image URL, both names and the uid.
     */
    @Keep
    data class Product(
        @SerializedName("img_url")
        val imgUrl: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("name_en")
        val nameEn: String,
        @SerializedName("uid")
        val uid: Int
    )
}
