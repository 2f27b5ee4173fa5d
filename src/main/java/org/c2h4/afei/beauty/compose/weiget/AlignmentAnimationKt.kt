/*
 * Animates a move between two bias alignments by running one float animation per axis and
 * rebuilding a BiasAlignment from their current values. Any other kind of Alignment makes the cast
 * throw ClassCastException.
 */
package org.c2h4.afei.beauty.compose.weiget

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

private val defaultSpring = spring<Float>()

@Composable
fun animateAlignmentAsState(
    targetAlignment: Alignment,
    animationSpec: AnimationSpec<Float> = defaultSpring
): State<Alignment> {
    // Only bias based alignments can be interpolated
    val biasAlignment = targetAlignment as BiasAlignment
    // Both axes use the same spec but animate independently, so a diagonal move follows each
    // axis's own timing.
    val bias = animateFloatAsState(biasAlignment.horizontalBias, animationSpec)
    val vertical = animateFloatAsState(biasAlignment.verticalBias, animationSpec)
    // Both State objects stay the same across recompositions, so the derived state is created once
    // and reads fresh values each time.
    return remember(bias, vertical) {
        derivedStateOf {
            return@derivedStateOf BiasAlignment(bias.value,
                vertical.value
            )
        }
    }
}
