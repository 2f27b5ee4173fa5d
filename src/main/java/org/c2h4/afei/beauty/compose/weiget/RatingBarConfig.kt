/*
 * Holds the settings RatingBar applies once when it creates its view.
 */
package org.c2h4.afei.beauty.compose.weiget

import androidx.compose.ui.unit.Dp

data class RatingBarConfig(
    val isIndicator:Boolean,
    val maxHeight: Dp,
    val minHeight:Dp,
    val numStars:Int,
    val stepSize:Float
)
