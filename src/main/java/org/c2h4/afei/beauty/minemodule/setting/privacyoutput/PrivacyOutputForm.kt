/*
 * Immutable form values; area defaults to "+86", the other three start null.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

data class PrivacyOutputForm(
    val area: String = "+86",
    val phone: String? = null,
    val sms: String? = null,
    val email: String? = null,
)
