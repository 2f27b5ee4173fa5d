/*
 * Writes an overflow flag and a scroll fraction taken from a ScrollState.
 */
package org.c2h4.afei.beauty.widgets

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState

internal fun ContentScrollStateUpdate(
    contentScrollState: ScrollState,
    isContentCover: MutableState<Boolean>,
    contentScrollProgress: MutableState<Float>,
) {
    isContentCover.value = contentScrollState.maxValue != 0
    // Clamping the divisor to 1 avoids dividing by zero; for example, value 150 with max 300 gives
    // 0.5.
    contentScrollProgress.value =
        contentScrollState.value / contentScrollState.maxValue.toFloat().coerceAtLeast(1f)
}
