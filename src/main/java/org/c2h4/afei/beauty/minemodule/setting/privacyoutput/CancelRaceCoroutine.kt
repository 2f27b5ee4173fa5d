package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Runs the action alongside a delay so the call lasts at least leastTime.
internal suspend fun CoroutineScope.cancelRaceCoroutine(
	leastTime: Long,
	onCancel: () -> Unit,
) {
	val delay = async {
		cancelDelayCoroutine(leastTime = leastTime)
	}
	val job = async {
		cancelInvokeCoroutine(onCancel)
	}
	// Both are awaited, so this returns after the longer of leastTime and the action; a 200 ms
	// action still ends at 1000 ms.
	delay.await()
	job.await()
}
