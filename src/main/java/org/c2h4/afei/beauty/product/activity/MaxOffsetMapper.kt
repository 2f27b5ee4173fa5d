/*
 * Offset mapper that ignores its input and returns the current maximum offset held in the shared
 * state.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class MaxOffsetMapper(private val maxOffset: MutableState<Dp>) : ((Dp) -> Dp) {
    override fun invoke(dp: Dp) : Dp {
        return maxOffset.value.value.dp
    }
}
