/*
 * Calls onAgreeClick inline in the calling coroutine, so its exceptions reach the caller.
 */
package org.c2h4.afei.beauty.widgets

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.OnAgreeClickCoroutine(onAgreeClick: () -> Unit) {
    onAgreeClick()
}
