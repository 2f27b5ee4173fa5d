package org.c2h4.afei.beauty.homemodule.fragment.weather

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class AnalyticsClickDebounceLauncher(
    private val scope: CoroutineScope,
    private val enabled: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Ignores clicks while disabled; each accepted click launches one AnalyticsClickDebounceJob in
        // scope.
        if (enabled.value) {
            scope.launch { AnalyticsClickDebounceJob(enabled).execute() }
        }
    }
}
