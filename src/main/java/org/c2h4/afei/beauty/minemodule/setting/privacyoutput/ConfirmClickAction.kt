/*
 * Click handler for confirm that ignores taps while enabled is false; otherwise
 * confirmGuardCoroutine runs onConfirm and keeps the button disabled for at least one second.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ConfirmClickAction(
	private val coroutineScope: CoroutineScope,
	private val enabled: MutableState<Boolean>,
	private val onConfirm: () -> Unit,
) : () -> Unit {
	override fun invoke() {
		if (enabled.value) {
			coroutineScope.launch {
				confirmGuardCoroutine(
					enabled = enabled,
					onConfirm = onConfirm,
				)
			}
		}
	}
}
