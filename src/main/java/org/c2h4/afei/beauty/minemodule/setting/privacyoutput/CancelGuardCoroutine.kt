/*
 * Disables enabled, runs onCancel beside a 1000 ms delay, then re-enables once both finish,
 * dropping repeat taps.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope

internal suspend fun cancelClick(
	enabled: MutableState<Boolean>,
	onCancel: () -> Unit,
) {
	enabled.value = false
	coroutineScope {
		cancelRaceCoroutine(
			leastTime = 1_000L,
			onCancel = onCancel,
		)
	}
	enabled.value = true
}
