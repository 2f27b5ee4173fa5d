package org.c2h4.afei.beauty.compose.weiget.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * A row of tabs placed spacing apart; a negative spacing lets each tab overlap the one before it,
 * and the tabs' zIndex decides which one shows on top. Scrolls sideways when the tabs are wider
 * than the row.
 */
@Composable
fun OverlapTabRow(
    modifier: Modifier = Modifier,
    spacing: Dp,
    backgroundColor: Color,
    tabs: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = modifier
            .background(backgroundColor)
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.Bottom,
        content = tabs
    )
}
