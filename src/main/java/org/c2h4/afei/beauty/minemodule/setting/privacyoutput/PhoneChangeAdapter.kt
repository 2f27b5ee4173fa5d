/*
 * Passes a phone string from the UI to the view model's onPhoneChange.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

class PhoneChangeAdapter(private val viewModel: PrivacyOutputViewModel) {
    fun invokePhoneChange(phone: String){
        viewModel.onPhoneChange(phone)
    }
}
