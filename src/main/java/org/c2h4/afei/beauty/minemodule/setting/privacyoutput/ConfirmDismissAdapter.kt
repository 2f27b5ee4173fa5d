/*
 * Forwards each dispatch straight to the view model's confirm-dismiss handler, keeping no state.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

internal class ConfirmDismissAdapter(private val viewModel: PrivacyOutputViewModel) {
    fun dispatch() {
        viewModel.onConfirmDismissRequest()
    }
}
