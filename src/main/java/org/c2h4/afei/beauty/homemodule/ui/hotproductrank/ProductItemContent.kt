/*
 * Renders the product at a given position of items as an inset, white, rounded card whose taps go
 * through NoRippleClickableModifier.
 */
package org.c2h4.afei.beauty.homemodule.ui.hotproductrank

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import org.c2h4.afei.beauty.homemodule.model.CuttingEdgeModel

class ProductItemContent(
    private val items: List<CuttingEdgeModel.Product?>
) {
    @Composable
    fun LazyItemScope.renderProductItem(index: Int) {
        // A null entry renders nothing; an index past the end of items throws.
        val productItem = items[index] ?: return

        // Padding comes before background, so the 8dp-rounded white card sits 14dp in from each
        // side; composed lets the remember calls inside noRippleClickable run per element.
        ProductItem(
            modifier = Modifier
                .wrapContentHeight()
                .padding(horizontal = 14.dp, vertical = 0.dp)
                .fillMaxWidth()
                .background(Color(0xFFFFFFFF), RoundedCornerShape(8.dp))
                .composed { with(NoRippleClickableModifier(productItem)) { noRippleClickable() } },
            data = productItem,
        )
    }
}
