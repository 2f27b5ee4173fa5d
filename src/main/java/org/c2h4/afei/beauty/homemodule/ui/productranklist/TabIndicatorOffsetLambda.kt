/*
 * Computes 137.dp minus the tab offset; for example, an offset of 37.dp yields 100.dp.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal val TabIndicatorOffset: (Dp) -> Dp = { tabOffset ->
    ((180.dp - 44.dp - tabOffset + 1.dp).value).dp
}
