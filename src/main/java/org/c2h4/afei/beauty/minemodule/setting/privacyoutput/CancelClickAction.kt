/*
 * Click handler that ignores taps while enabled is false; otherwise it launches cancelClick, which
 * keeps the button disabled for at least one second.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CancelClickAction(
	private val coroutineScope: CoroutineScope,
	private val enabled: MutableState<Boolean>,
	private val onCancel: () -> Unit,
) : () -> Unit {
	override fun invoke() {
		if (enabled.value) {
			coroutineScope.launch {
				cancelClick(enabled, onCancel)
			}
		}
	}
}
