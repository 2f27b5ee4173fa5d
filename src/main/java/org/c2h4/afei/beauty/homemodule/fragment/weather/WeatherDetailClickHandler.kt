/*
 * Opens LocationActivity on a click, throttled through a shared enabled state. Clicks are ignored
 * while it is false. Each accepted click clears it, starts the activity alongside a one-second
 * delay, and sets it again once both finish.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import androidx.compose.runtime.MutableState
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.homemodule.activity.LocationActivity

internal class WeatherDetailClickHandler(
    private val coroutineScope: CoroutineScope,
    private val enabled: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        if (!enabled.value) return

        // Clicks stay disabled for at least one second while the action runs
        coroutineScope.launch {
            enabled.value = false
            // If starting the activity throws, coroutineScope cancels the delay and rethrows, so
            // enabled stays false.
            coroutineScope {
                val delayJob = async { delay(1000) }
                val startActivityJob = async {
                    ActivityUtils.startActivity(LocationActivity::class.java)
                }
                delayJob.await()
                startActivityJob.await()
            }
            enabled.value = true
        }
    }
}
