/*
 * Measures one child at the parent's full maximum width, with a height from the parent's maximum
 * height up to four thirds of it. It then sizes the layout to the child and places the child at
 * the top-left corner.
 */
package org.c2h4.afei.beauty.communitymodule.dialog

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

object ChildMeasurePolicy : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(measureScope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val maxWidth = constraints.maxWidth
        val maxHeight = constraints.maxHeight
        // Example: maxWidth 300 and maxHeight 600 give a width of 300 and a height from 600 to
        // 800.
        val placeable = measurable.measure(
            constraints = Constraints(
                maxWidth,
                (maxWidth / 1f).toInt(),
                maxHeight,
                (maxHeight / (3f / 4f)).toInt()
            )
        )
        return measureScope.layout(width = placeable.width, height = placeable.height) {
            placeable.place(
                x = 0,
                y = 0
            )
        }
    }

}
