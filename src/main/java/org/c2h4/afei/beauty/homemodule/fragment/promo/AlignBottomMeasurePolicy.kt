/*
 * Measures every child with unlimited height, reports the full incoming maximum width and height,
 * and overlaps the children at x 0, each bottom-aligned.
 */
package org.c2h4.afei.beauty.homemodule.fragment.promo

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

internal object AlignBottomMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Lifting the height cap lets tall children keep their full height, so a child taller than
        // the box gets a negative y and overflows upward.
        val measurableConstraints = constraints.copy(maxHeight = Int.MAX_VALUE)
        val placeables = measurables.map { it.measure(measurableConstraints) }
        return layout(constraints.maxWidth, constraints.maxHeight) {
            // Each child is placed so that its bottom edge meets the bottom of the box.
            placeables.forEach {
                // For maxHeight 500 and a child 120 tall, y is 380.
                it.place(0, constraints.maxHeight - it.height)
            }
        }
    }
}
