package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Runs the action alongside a delay so the call lasts at least leastTime.
internal suspend fun CoroutineScope.confirmRaceCoroutine(
	leastTime: Long,
	onConfirm: () -> Unit,
) {
	val delay = async {
		confirmDelayCoroutine(leastTime = leastTime)
	}
	val job = async {
		confirmInvokeCoroutine(onConfirm)
	}
	// Waits for both, so this ends at max(leastTime, action time); a 1500 ms action ends at 1500
	// ms.
	delay.await()
	job.await()
}
