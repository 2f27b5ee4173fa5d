/*
 * Placement block that puts the single measured child at offset (0, 0). It uses place rather than
 * placeRelative, so there is no right-to-left mirroring.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.ui.layout.Placeable

internal class PlaceChildLambda(private val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        scope.placeChild()
    }

    private fun Placeable.PlacementScope.placeChild() {
        placeable.place(0, 0)
    }
}
