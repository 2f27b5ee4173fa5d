/*
 * Drops clicks while enabled is false; each accepted click launches one ClickDebounceJob in scope,
 * which keeps clicks disabled until it finishes.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ClickDebounceLauncher(
    private val scope: CoroutineScope,
    private val enabled: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (enabled.value) {
            scope.launch { ClickDebounceJob(enabled).execute() }
        }
    }
}
