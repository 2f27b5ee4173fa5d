/*
 * Immutable value carrying one measure pass's collapsing flag and animated offset in Dp.
 */
package org.c2h4.afei.beauty.compose.weiget.scroll

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
internal data class CoordinatorLayoutScopeImpl(
    override val isCollapsing: Boolean,
    override val offset: Dp,
) : CoordinatorLayoutScope
