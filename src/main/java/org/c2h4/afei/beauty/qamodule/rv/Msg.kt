/*
 * Gson-mapped message whose type string decides how value, a raw JSON element, is read; copy_value
 * holds extra text. Most is-flags pair the type with an isNumberPrimitive check on value, and some
 * also need one exact string.
 */
package org.c2h4.afei.beauty.qamodule.rv

import androidx.annotation.Keep
import chat.item.isNumberPrimitive
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.SerializedName

@Keep
data class Msg(
    @SerializedName("type") val type: String?,
    @SerializedName("value") val value: JsonElement?,
    @SerializedName("copy_value") val copyInfo: String?
) {

    /**
     * Gives an empty string whenever isNumberPrimitive rejects value.
     */
    val valueAsString: String
        get() = if (isNumberPrimitive(value)) (value as JsonPrimitive).asString else ""

    val text: List<String>
        get() {
            // primitives give their raw string, other elements their JSON form
            val content = if (isNumberPrimitive(value)) (value as JsonPrimitive).asString else value?.toString() ?: ""
            // For example "a\n\n b" gives ["a", " b"]: blank lines are dropped, and spaces inside
            // kept lines stay.
            return content.split("\n").filter { it.isNotBlank() }
        }

    val isText get() = type == "text" && isNumberPrimitive(value)

    val isImage get() = type == "image" && isNumberPrimitive(value)

    val isJump get() = type == "jump" && isNumberPrimitive(value) && (value as JsonPrimitive).asString == "fullscreen"

    val isGetInfo get() = type == "get_info" && isNumberPrimitive(value) && (value as JsonPrimitive).asString == "hkm_wechat"

    val isArchives get() = type == "archives"

    val isClear get() = type == "clear" && isNumberPrimitive(value) && (value as JsonPrimitive).asString == "context"

    val isCopyInfo get() = type == "copy_info"
}
