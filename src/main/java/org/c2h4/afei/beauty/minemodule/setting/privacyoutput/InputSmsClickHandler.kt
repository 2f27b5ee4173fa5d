/*
 * Click callback for sending the SMS code that launches InputSmsDebounceCoroutine in the given
 * scope, but only while the shared enabled flag is true.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InputSmsClickHandler(
    private val coroutineScope: CoroutineScope,
    private val enabled: MutableState<Boolean>,
    private val sendSms: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The flag stays false during each run, so repeated taps are ignored.
        if (enabled.value) {
            coroutineScope.launch {
                InputSmsDebounceCoroutine(enabled, sendSms)
            }
        }
    }
}
