/*
 * Holds the rank screen body as a composable lambda run in a coordinator layout scope, passing the
 * scope's offset.
 */
package org.c2h4.afei.beauty.homemodule.ui.produdctregionrank

import androidx.compose.runtime.Composable
import org.c2h4.afei.beauty.compose.weiget.scroll.CoordinatorLayoutScope

internal object ProductRegionRankComposables {
    val content: @Composable CoordinatorLayoutScope.() -> Unit = {
        productRegionRankBody(offset)
    }
}
