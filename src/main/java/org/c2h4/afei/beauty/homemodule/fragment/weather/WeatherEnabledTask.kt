package org.c2h4.afei.beauty.homemodule.fragment.weather

import androidx.compose.runtime.MutableState

class WeatherEnabledTask(private val enabled: MutableState<Boolean>) {
    // Blocks further clicks until the work has finished
    suspend fun run() {
        enabled.value = false
        val task = WeatherParallelAdsTask(1000)
        task.run()
        // Reached only after the at least 1000 ms wait has finished.
        enabled.value = true
    }
}
