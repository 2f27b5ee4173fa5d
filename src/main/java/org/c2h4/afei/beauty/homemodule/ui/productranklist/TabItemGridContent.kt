/*
 * Draws one cell of a tab grid: a full-width, 40dp-tall clickable row holding a centered pill with
 * the product type's alias. The cell whose item equals selectorTab gets the selectorBg fill and
 * white text. All other cells get a transparent background and grey text. Clicks go through
 * TabDialogClickHandler, which selects the item, requests close and blocks repeat clicks for at
 * least a second, using the enabled flag remembered here.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyGridItemScope.TabItemGridContent(
    items: List<ProductType>,
    index: Int,
    selectTab: (ProductType) -> Unit,
    requestClose: () -> Unit,
    selectorTab: ProductType?,
    selectorBg: Color,
) {
    // index must lie within items, or this lookup throws.
    val item = items[index]
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .composed {
                // These are remembered per cell inside composed, so each cell throttles its clicks
                // on its own.
                val scope = rememberCoroutineScope()
                val enabled = remember { mutableStateOf(true) }
                val interactionSource = remember { MutableInteractionSource() }
                clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = TabDialogClickHandler(scope, enabled, selectTab, item, requestClose),
                )
            },
    ) {
        // Selection is checked by equality against selectorTab, so a null selectorTab highlights
        // no cell.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .background(
                    color = if (selectorTab == item)
                        selectorBg
                    else
                        Color.Transparent,
                    shape = RoundedCornerShape(12.5f.dp)
                )
                .padding(horizontal = 12.dp, vertical = 4.dp),
        ) {
            // The alias is kept to one line and cut off with an ellipsis when it is too long.
            Text(
                text = item.alias,
                modifier = Modifier.Companion.align(Alignment.Center),
                color = if (selectorTab == item)
                    Color.White
                else
                    Color(0xFF646464),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }

}
