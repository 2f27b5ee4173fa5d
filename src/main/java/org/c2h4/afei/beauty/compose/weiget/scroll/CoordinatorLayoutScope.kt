/*
 * Exposes the collapsing flag and header offset to both layout slots.
 */
package org.c2h4.afei.beauty.compose.weiget.scroll

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp

@Stable
interface CoordinatorLayoutScope {
    val isCollapsing: Boolean
    val offset: Dp
}
