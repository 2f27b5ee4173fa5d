/*
 * Sets enabled false, runs onConfirm beside a 1000 ms delay, and restores enabled only after both
 * complete.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope

internal suspend fun confirmGuardCoroutine(
	enabled: MutableState<Boolean>,
	onConfirm: () -> Unit,
) {
	enabled.value = false
	coroutineScope {
		confirmRaceCoroutine(
			leastTime = 1_000L,
			onConfirm = onConfirm,
		)
	}
	enabled.value = true
}
