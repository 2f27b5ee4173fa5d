package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Handles the click only while no earlier click is still being processed.
class RankListAppbarClickLambda(
    private val coroutineScope: CoroutineScope,
    private val enabled: MutableState<Boolean>,
    private val isShowRankRuleDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Only the check runs on the click itself. The flag is cleared later, inside the launched
        // coroutine.
        if (enabled.value) {
            coroutineScope.launch {
                RankListAppbarClickCoroutine(enabled, isShowRankRuleDialog)
            }
        }
    }
}
