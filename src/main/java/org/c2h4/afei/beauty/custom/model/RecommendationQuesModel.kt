package org.c2h4.afei.beauty.custom.model

import androidx.annotation.Keep
import b7.c_2

@Keep
data class RecommendationQuesModel(
    @c_2("is_blocked") val isBlocked: Boolean?,
    @c_2("is_login") val isLogin: Boolean?,
    @c_2("questionnaire") val questionnaire: Questionnaire?,
    @c_2("retcode") val retcode: Int?,
    @c_2("retmsg") val retmsg: String?,
) {
    @Keep
    data class Questionnaire(
        @c_2("prompt") val prompt: String?,
        @c_2("questions") val questions: List<Question>?,
        @c_2("required") val required: Boolean?,
        @c_2("title") val title: String?,
        @c_2("uid") val uid: Int?,
    ) {
        @Keep
        data class Question(
            @c_2("content") val content: String?,
            @c_2("options") val options: List<Option>?,
            @c_2("order") val order: Int?,
            @c_2("type_uid") val typeUid: Int?,
            @c_2("uid") val uid: Int?,
        ) {
            @Keep
            data class Option(
                @c_2("content") val content: String?,
                @c_2("order") val order: Int?,
                @c_2("uid") val uid: Int?,
            )
        }
    }
}
