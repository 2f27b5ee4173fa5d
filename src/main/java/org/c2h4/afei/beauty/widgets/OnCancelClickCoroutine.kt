package org.c2h4.afei.beauty.widgets

import kotlinx.coroutines.CoroutineScope

/**
 * Invokes onCancelClick directly in the calling coroutine, without switching dispatcher.
 * Runs the callback inline; anything it throws reaches the caller.
 */
@Suppress("FunctionName")
internal suspend fun CoroutineScope.OnCancelClickCoroutine(onCancelClick: () -> Unit) {
    onCancelClick()
}
