/*
 * Gson-mapped chat reply holding a key, options to pick from, a question message, free text, a
 * type string and a string-to-string groupType map.
 */
package org.c2h4.afei.beauty.qamodule.rv

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatModel(
    @SerializedName("key") val key: String?,
    @SerializedName("options") val options: List<Option>?,
    @SerializedName("question") val question: Msg?,
    @SerializedName("msg") val msg: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("group_type") val groupType: Map<String, String>?
) {
    /**
     * Only the exact type string "error" counts; a null type is not an error.
     */
    val isError get() = type == "error"
}
