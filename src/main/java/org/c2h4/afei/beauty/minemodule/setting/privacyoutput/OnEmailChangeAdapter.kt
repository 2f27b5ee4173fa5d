/*
 * Passes each email string, unchanged and unchecked, to the view model's onEmailChange handler.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

internal class OnEmailChangeAdapter(private val viewModel: PrivacyOutputViewModel) {
    fun dispatchEmailChange(email: String) {
        viewModel.onEmailChange(email)
    }
}
