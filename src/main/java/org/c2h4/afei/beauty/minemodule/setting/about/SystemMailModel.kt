package org.c2h4.afei.beauty.minemodule.setting.about

import androidx.annotation.Keep
import b7.c_2

/**
 * Every field is nullable, so readers must handle null for each.
 */
@Keep
data class SystemMailModel(
    @c_2("is_login")
    val isLogin: Boolean?,
    @c_2("mail")
    val mail: String?,
    @c_2("retcode")
    val retcode: Int?,
    @c_2("retmsg")
    val retmsg: String?
)
