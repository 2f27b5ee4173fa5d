/*
 * Hosts the given content in a Compose Layout whose measure policy fills the incoming maximum size
 * and pins every child to the bottom.
 */
package org.c2h4.afei.beauty.homemodule.fragment.promo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

@Composable
fun AlignBottomBox(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = AlignBottomMeasurePolicy,
    )
}
