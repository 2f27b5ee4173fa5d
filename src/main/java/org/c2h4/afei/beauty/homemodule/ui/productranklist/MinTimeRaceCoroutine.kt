/*
 * Starts the slow delay and the rule-dialog display concurrently, then returns only after both
 * have finished, so the call lasts as long as the slower of the two.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.minTimeRaceCoroutine(
    leastTime: Long,
    isShowRankRuleDialog: MutableState<Boolean>,
) {
    val slow = async { slowDelayCoroutine(leastTime) }  // 最短耗时
    val rule = async { showRankRuleDialogCoroutine(isShowRankRuleDialog) }  // 显示规则弹窗

    // 先等待最短耗时结束，再等待规则弹窗的结果
    slow.await()
    rule.await()
}
