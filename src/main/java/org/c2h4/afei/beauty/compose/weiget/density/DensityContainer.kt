package org.c2h4.afei.beauty.compose.weiget.density

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/**
 * Width of the design drafts in dp.
 */
private const val DESIGN_WIDTH = 375f

/**
 * Lays its content out as on the 375dp-wide design: the screen width always measures 375dp, and
 * text ignores the system font scale.
 */
@Composable
fun DensityContainer(content: @Composable () -> Unit) {
    val screenWidthPx = LocalConfiguration.current.screenWidthDp * LocalDensity.current.density
    CompositionLocalProvider(
        LocalDensity provides Density(density = screenWidthPx / DESIGN_WIDTH, fontScale = 1f),
        content = content
    )
}
