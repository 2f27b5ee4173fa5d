/*
 * Renders one row of a paged product list: a thin divider above a TotalProgressFinishItem on
 * white. The row compares its index with more.itemCount to decide whether it closes the card. For
 * example, with 5 loaded items, index 4 rounds its bottom corners by 8dp and gets 6dp of bottom
 * padding instead of 4dp. Because itemCount grows as pages load, a row drawn as last becomes a
 * middle row once more items arrive.
 */
package org.c2h4.afei.beauty.product.feature.totalprogress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import org.c2h4.afei.beauty.product.model.PdtAskInterpretTotalProgressModel

class ProdInfoListItem(private val more: LazyPagingItems<PdtAskInterpretTotalProgressModel.ProdInfo>) {
    @Composable
    fun LazyItemScope.renderProdInfoItem(index: Int, info: PdtAskInterpretTotalProgressModel.ProdInfo) {
        // The last item gets rounded bottom corners and extra bottom padding
        if (index == more.itemCount - 1) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Modifier order draws the divider. The first white background fills the 0.5dp
                // strip, then the 8dp horizontal padding insets the grey background, so the grey
                // line stops 8dp short of each edge.
                Box(modifier = Modifier
                    .background(Color.White)
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .padding(horizontal = 8.dp)
                    .background(Color(0xFFEEEEEE))
                )
                // The background comes before the padding, so the white rounded shape also covers
                // the 4dp top and 6dp bottom padding.
                TotalProgressFinishItem(
                    modifier = Modifier
                        .background(
                            Color.White,
                            RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
                        )
                        .padding(top = 4.dp, bottom = 6.dp),
                    data = info
                )
            }
        } else {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Box(modifier = Modifier
                    .background(Color.White)
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .padding(horizontal = 8.dp)
                    .background(Color(0xFFEEEEEE))
                )

                // Square corners and even 4dp padding let consecutive middle rows join without
                // gaps in the white card.
                TotalProgressFinishItem(
                    modifier = Modifier
                        .background(Color.White)
                        .padding(top = 4.dp, bottom = 4.dp),
                    data = info
                )
            }
        }
    }
}
