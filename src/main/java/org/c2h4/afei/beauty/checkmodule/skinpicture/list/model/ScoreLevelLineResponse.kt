package org.c2h4.afei.beauty.checkmodule.skinpicture.list.model

import androidx.annotation.Keep

import b7.c_2

/**
 * Keep preserves the names for minified builds. Unannotated fields like retcode use the property
 * name as the JSON key.
 */
@Keep
data class ScoreLevelLineResponse(
    @field:c_2("is_blocked")
    val isBlocked: Boolean,
    @field:c_2("is_login")
    val isLogin: Boolean,
    @field:c_2("level_line")
    val levelLine: LevelLine,
    val retcode: Int,
    val retmsg: String
) {
    @Keep
    data class LevelLine(
        @field:c_2("line_a")
        val lineA: Int,
        @field:c_2("line_b")
        val lineB: Int
    )
}
