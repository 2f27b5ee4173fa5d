/*
 * Polls the scroll state about every 16 ms until cancelled and refreshes the cover and progress
 * values on the main dispatcher.
 */
package org.c2h4.afei.beauty.widgets

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

private suspend fun CoroutineScope.ScrollProgressLoop(
    contentScrollState: ScrollState,
    isContentCover: MutableState<Boolean>,
    contentScrollProgress: MutableState<Float>
) {
    while (isActive) {
        delay(16)
        // The loop may run on any dispatcher, but each read and write happens on Main.
        withContext(Dispatchers.Main) {
            ContentScrollStateUpdate(contentScrollState, isContentCover, contentScrollProgress)
        }
    }
}
