/*
 * Holds the profile fields as all-nullable values, where null means absent or filtered out.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyinfo

data class PrivacyInfoModel(
    val uid: Int?,
    val avatar: String?,
    val nickname: String?,
    val sex: String?,
    val born: String?,
    val desc: String?,
    val phone: String?,
    val appVersion: String?,
)
