/*
 * Passes an SMS code string from the UI to the view model's onSmsChange.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

class SmsChangeAdapter(private val viewModel: PrivacyOutputViewModel) {
    fun invokeSmsChange(sms: String){
        viewModel.onSmsChange(sms)
    }
}
