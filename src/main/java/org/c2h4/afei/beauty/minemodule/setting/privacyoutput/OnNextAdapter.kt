/*
 * Relays each dispatch call to the view model's onNext, keeping no state.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

internal class OnNextAdapter(private val viewModel: PrivacyOutputViewModel) {
    fun dispatch() {
        viewModel.onNext()
    }
}
