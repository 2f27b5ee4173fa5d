/*
 * Sets the rule-dialog flag to true and returns at once without suspending.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.compose.runtime.MutableState

suspend fun showRankRuleDialogCoroutine(
    isShowRankRuleDialog: MutableState<Boolean>
) {
    isShowRankRuleDialog.value = true
}
