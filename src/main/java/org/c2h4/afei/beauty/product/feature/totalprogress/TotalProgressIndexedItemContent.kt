/*
 * Renders one row of a paged list of finished-product entries so that consecutive rows read as one
 * white card. The row's position against the paging item count picks its corners and padding, and
 * whether a divider comes before it. Each row is a Column: an optional thin divider, then a
 * TotalProgressFinishItem given the row's prodInfo, which may be null.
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
import androidx.paging.compose.LazyPagingItems
import org.c2h4.afei.beauty.product.model.PdtAskInterpretTotalProgressModel

private class TotalProgressIndexedItemContent(private val more: LazyPagingItems<PdtAskInterpretTotalProgressModel.ProdInfo>) {
    @Composable
    fun IndexedItemContent(
        scope: LazyItemScope,
        index: Int,
        prodInfo: PdtAskInterpretTotalProgressModel.ProdInfo?
    ) {
        // With itemCount 5, index 0 takes this branch, index 4 takes the next one and indices 1 to
        // 3 take the last. When itemCount is 1, index 0 still lands here, so a single row gets
        // only top rounded corners.
        if (index == 0) {
            Column {
                TotalProgressFinishItem(
                    modifier = Modifier
                        .background(
                            Color.White,
                            RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                        )
                        .padding(top = 6.dp, bottom = 4.dp),
                    prodInfo
                )
            }
        } else if (index == more.itemCount - 1) {
            Column {
                // The padding sits between the two backgrounds, so the gray fill is inset 8dp from
                // each side. This leaves a 0.5dp divider line with white ends.
                Spacer(
                    modifier = Modifier
                        .background(Color.White)
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .padding(horizontal = 8.dp)
                        .background(
                            Color(0xFFEEEEEE)
                        )
                )

                // The background comes before the padding, so the white fill and rounded bottom
                // corners also cover the 6dp bottom padding.
                TotalProgressFinishItem(
                    modifier = Modifier
                        .background(
                            Color.White,
                            RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
                        )
                        .padding(top = 4.dp, bottom = 6.dp),
                    prodInfo
                )
            }

        } else {
            Column {
                Spacer(
                    modifier = Modifier
                        .background(Color.White)
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .padding(horizontal = 8.dp)
                        .background(
                            Color(0xFFEEEEEE)
                        )
                )

                // Middle rows have square white backgrounds with 4dp above and below, so they join
                // flush with their neighbours.
                TotalProgressFinishItem(
                    modifier = Modifier
                        .background(Color.White)
                        .padding(top = 4.dp, bottom = 4.dp),
                    prodInfo
                )
            }

        }
    }
}
