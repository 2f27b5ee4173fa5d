package org.c2h4.afei.beauty.widgets

import kotlinx.coroutines.CoroutineScope

/**
 * Invokes onCancelClick directly in the calling coroutine, without switching dispatcher.
 */
private suspend fun CoroutineScope.OnCancelClickCoroutine(onCancelClick: () -> Unit) {
    onCancelClick()
}
