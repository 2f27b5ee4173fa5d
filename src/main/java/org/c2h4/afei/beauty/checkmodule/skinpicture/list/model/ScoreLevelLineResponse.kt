/*
 * Gson model for a response that carries two integer level lines, login and blocked flags, and a
 * return code with its message.
 */
package org.c2h4.afei.beauty.checkmodule.skinpicture.list.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ScoreLevelLineResponse(
    @field:SerializedName("is_blocked")
    val isBlocked: Boolean,
    @field:SerializedName("is_login")
    val isLogin: Boolean,
    @field:SerializedName("level_line")
    val levelLine: LevelLine,
    val retcode: Int,
    val retmsg: String
) {
    @Keep
    data class LevelLine(
        @field:SerializedName("line_a")
        val lineA: Int,
        @field:SerializedName("line_b")
        val lineB: Int
    )
}
