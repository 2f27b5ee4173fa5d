/*
 * Forwards each dispatch to the view model's sendSms, holding nothing but that view model.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

internal class SendSmsAdapter(private val viewModel: PrivacyOutputViewModel) {
    fun dispatch() {
        viewModel.sendSms()
    }
}
