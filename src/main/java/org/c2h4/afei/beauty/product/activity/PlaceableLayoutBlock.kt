/*
 * Wraps one Placeable as a placement lambda that places it at offset zero on both axes of its
 * parent.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.ui.layout.Placeable

class PlaceableLayoutBlock(
    private val placeable: Placeable
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        placementScope.placeContent()
    }

    fun Placeable.PlacementScope.placeContent() {
        placeable.place(0, 0)
    }
}
