/*
 * Gson-mapped choice with a key, a Msg as its text and a group string.
 */
package org.c2h4.afei.beauty.qamodule.rv

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Option(
    @SerializedName("key") val key: String?,
    @SerializedName("text") val text: Msg?,
    @SerializedName("group") val group: String?
)
