package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope

// Blocks further clicks until the work inside the scope has finished.
suspend fun RankListAppbarClickCoroutine(enabled: MutableState<Boolean>, isShowRankRuleDialog: MutableState<Boolean>) {
    enabled.value = false
    // coroutineScope returns only after every child started inside it completes, so re-enabling
    // waits for all of them.
    coroutineScope {
        tabDialogDelayCoroutine(1000, isShowRankRuleDialog)
    }
    enabled.value = true
}
