/*
 * Closed set of four singleton actions, one each for phone, SMS, email and area.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

sealed interface PrivacyOutputAction {
    object PhoneAction : PrivacyOutputAction
    object SmsAction : PrivacyOutputAction
    object EmailAction : PrivacyOutputAction
    object AreaAction : PrivacyOutputAction
}
