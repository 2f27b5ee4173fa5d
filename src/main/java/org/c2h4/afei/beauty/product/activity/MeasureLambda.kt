/*
 * Measure policy for a single child that measures it within the incoming bounds and records its
 * height in dp as the maximum offset that MaxOffsetMapper reads. It sizes the layout to the child
 * and places the child at the origin.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class MeasureLambda(
    private val density: Density,
    private val maxOffset: MutableState<Dp>
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        return scope.measureChild(measurable, constraints)
    }

    /**
     * A child 300 px tall at density 2.0 stores 150.dp in maxOffset.
     */
    private fun MeasureScope.measureChild(measurable: Measurable, constraints: Constraints): MeasureResult {
        // Rebuilding Constraints from the same four bounds hands the child exactly the parent's
        // limits.
        val placeable = measurable.measure(
            Constraints(constraints.minWidth, constraints.maxWidth, constraints.minHeight, constraints.maxHeight)
        )
        // The measured height is the furthest the content can be offset.
        maxOffset.value = with(density) { placeable.height.toDp() }
        return layout(placeable.width, placeable.height, placementBlock = PlaceChildLambda(placeable))
    }
}
