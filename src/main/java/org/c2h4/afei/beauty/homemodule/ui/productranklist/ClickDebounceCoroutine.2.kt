package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal suspend fun CoroutineScope.clickDebounceCoroutine(
    enabled: MutableState<Boolean>,
    isShowTabDialog: MutableState<Boolean>,
) {
    // Clicks stay disabled for at least the 1000 ms dialog window, and are re-enabled only once it
    // ends.
    enabled.value = false
    coroutineScope {
        tabDialogDelayCoroutine(1000, isShowTabDialog)
    }
    enabled.value = true
}
