/*
 * Toggles the tab dialog flag at once while a parallel child waits leastTime milliseconds, so the
 * function takes at least that long to return.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

/**
 * 只有最少展示时间和展示tab弹窗的协程都完成后才会返回结果
 * */
internal suspend fun CoroutineScope.tabDialogDelayCoroutine(leastTime: Long, isShowTabDialog: MutableState<Boolean>) {
    val showDialogTimeCoroutine = async { delay(leastTime) }
    val showTabDialogCoroutine = async { isShowTabDialog.value = !isShowTabDialog.value }
    showDialogTimeCoroutine.await()
    showTabDialogCoroutine.await()
}
