/*
 * Holds a Gson-parsed response whose record_info nests a record string and a consult script,
 * beside the same blocked, login and retcode/retmsg fields; every property is nullable, so absent
 * keys become null.
 */
package org.c2h4.afei.beauty.qamodule.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ConsultGetRecordModel(
        @SerializedName("is_blocked") val isBlocked: Boolean?,
        @SerializedName("is_login") val isLogin: Boolean?,
        @SerializedName("record_info") val recordInfo: RecordInfo?,
        @SerializedName("retcode") val retcode: Double?,
        @SerializedName("retmsg") val retmsg: String?
) {
    @Keep
    data class RecordInfo(
            @SerializedName("consult_script") val consultScript: ConsultScript?,
            @SerializedName("record") val record: String?
    ) {
        /**
         * Archives, profile condition and screen plays arrive as plain strings and are not parsed
         * further here; uid and version are integers.
         */
        @Keep
        data class ConsultScript(
                @SerializedName("archives") val archives: String?,
                @SerializedName("profile_condition") val profileCondition: String?,
                @SerializedName("screen_plays") val screenPlays: String?,
                @SerializedName("uid") val uid: Int?,
                @SerializedName("version") val version: Int?
        )
    }
}
