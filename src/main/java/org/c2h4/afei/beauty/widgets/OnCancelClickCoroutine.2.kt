package org.c2h4.afei.beauty.widgets

/**
 * Runs the callback inline; anything it throws reaches the caller.
 */
@Suppress("FunctionName")
internal suspend fun CoroutineClick(onCancelClick: () -> Unit) {
    onCancelClick.invoke()
}
