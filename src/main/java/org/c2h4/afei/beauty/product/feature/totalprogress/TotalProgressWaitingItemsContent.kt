/*
 * Draws one row of a list of waiting-product entries with the same layout as the running list. The
 * first row has rounded top corners and 6dp top padding. Later rows start with an inset divider
 * and are padded 4dp above and below.
 */
package org.c2h4.afei.beauty.product.feature.totalprogress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.c2h4.afei.beauty.product.model.PdtAskInterpretTotalProgressModel

class TotalProgressWaitingItemsContent(private val items: List<PdtAskInterpretTotalProgressModel.ProdInfo>) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must be below items.size, or the list lookup throws.
        val item = items[index]
        if (index == 0) {
            TotalProgressWaitingItem(
                modifier = Modifier
                    .background(Color.White, RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                    .padding(top = 6.dp, bottom = 4.dp),
                item
            )
        } else {

            Column {
                // The divider is a 0.5dp white full-width strip. Its gray fill is drawn after 8dp
                // horizontal padding, so it stops short of both edges.
                Spacer(
                    modifier = Modifier
                        .background(Color.White)
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .padding(horizontal = 8.dp)
                        .background(Color(0xFFEEEEEE))
                )
                // The square white background keeps middle rows flush with the rows above and
                // below.
                TotalProgressWaitingItem(
                    modifier = Modifier
                        .background(Color.White)
                        .padding(top = 4.dp, bottom = 4.dp),
                    item
                )
            }
        }
    }
}
