/*
 * Holds an SMS tip string together with an enabled flag.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

data class SMSState(
    val smsTip: String,
    val enabled: Boolean
)
