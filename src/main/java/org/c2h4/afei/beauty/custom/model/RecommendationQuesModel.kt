/*
 * Gson-mapped response model for a recommendation questionnaire, nested as questionnaire, then
 * questions, then options, alongside retcode, retmsg and the blocked and login flags. Every field
 * is nullable, so a key missing from the JSON is left null rather than failing, and callers must
 * null-check before use. @Keep stops shrinking from removing these classes, which are only created
 * reflectively by Gson.
 */
package org.c2h4.afei.beauty.custom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RecommendationQuesModel(
    @SerializedName("is_blocked") val isBlocked: Boolean?,
    @SerializedName("is_login") val isLogin: Boolean?,
    @SerializedName("questionnaire") val questionnaire: Questionnaire?,
    @SerializedName("retcode") val retcode: Int?,
    @SerializedName("retmsg") val retmsg: String?,
) {
    @Keep
    data class Questionnaire(
        @SerializedName("prompt") val prompt: String?,
        @SerializedName("questions") val questions: List<Question>?,
        @SerializedName("required") val required: Boolean?,
        @SerializedName("title") val title: String?,
        @SerializedName("uid") val uid: Int?,
    ) {
        /**
         * Question and Option each carry their own order value, but nothing here sorts by it, so
         * lists keep the order they were parsed in.
         */
        @Keep
        data class Question(
            @SerializedName("content") val content: String?,
            @SerializedName("options") val options: List<Option>?,
            @SerializedName("order") val order: Int?,
            @SerializedName("type_uid") val typeUid: Int?,
            @SerializedName("uid") val uid: Int?,
        ) {
            @Keep
            data class Option(
                @SerializedName("content") val content: String?,
                @SerializedName("order") val order: Int?,
                @SerializedName("uid") val uid: Int?,
            )
        }
    }
}
