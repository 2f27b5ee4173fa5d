/*
 * Turns vertical scroll that a child leaves unused into a damped, clamped offset kept in a shared
 * MutableState, and springs it back through an Animatable on fling. Scroll events grow or shrink
 * the offset. A fling hands the current offset to the Animatable, zeroes the state and animates to
 * zero, so the sum of the two stays continuous.
 */
package org.c2h4.afei.beauty.compose.weiget.scroll

import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs

class OverScrollConnection(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val offset: MutableState<Float>,
    private val tag: String
) : NestedScrollConnection {
    /**
     * Limit on either side of zero for the offset, in the same units as the scroll deltas.
     */
    private val maxHeight = 375f
    override suspend fun onPreFling(available: Velocity): Velocity {
        return if (offset.getOffset() == 0f) super.onPreFling(available)
        else {
            val oldOffset = offset.getOffset()
            // Zeroing the state before snapping moves the value into the Animatable, so the
            // rendered sum does not jump at the handoff.
            offset.setOffset(0f)
            animatable.snapTo(oldOffset)
            animatable.animateTo(0f)
            // Returning all velocity consumes the fling, so the child does not also fling while
            // the content springs back.
            available
        }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return if (offset.getOffset() == 0f) super.onPreFling(available)
        else {
            val oldOffset = offset.getOffset()
            offset.setOffset(0f)
            animatable.snapTo(oldOffset)
            animatable.animateTo(0f)
            available
        }
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        Log.d(tag, "available:$available")
        val oldOffset = offset.getOffset()
        // With no stretch, scrolling goes to the child unchanged.
        if (offset.getOffset() == 0f) return super.onPreScroll(available, source)
        // Resistance grows with the stretch: at offset 16, a delta of 30 adds 30 / (1 + 2) = 10,
        // giving 26.
        offset.setOffset(offset.getOffset() + available.y.div(1 + abs(offset.getOffset() / 8)))
        offset.setOffset(offset.getOffset().coerceIn(-maxHeight, maxHeight))
        // While the offset stays on the same side of zero, the whole delta is consumed. If it
        // crossed zero, the offset resets to 0 and the delta is passed on.
        return if (oldOffset * offset.getOffset() >= 0) available
        else {
            offset.setOffset(0f)
            super.onPreScroll(available, source)
        }
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        Log.d(tag, "consumed:$consumed,available:$available")
        // Only leftover vertical scroll, which the child could not use, stretches the offset.
        return if (available.y == 0f) super.onPostScroll(consumed, available, source)
        else {
            offset.setOffset(offset.getOffset() + available.y.div(1 + abs(offset.getOffset() / 8)))
            offset.setOffset(offset.getOffset().coerceIn(-maxHeight, maxHeight))
            available
        }
    }
}
