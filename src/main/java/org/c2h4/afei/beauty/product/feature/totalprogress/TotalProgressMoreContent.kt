/*
 * Shows a screen with a top bar and a scrolling list of paged progress entries. The state's
 * pagingData flow is collected into lazy paging items. Each item becomes a row whose composable
 * depends on the state's type. A null state shows the bar with an empty title above an empty list.
 */
package org.c2h4.afei.beauty.product.feature.totalprogress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import org.c2h4.afei.beauty.compose.NormalBar
import org.c2h4.afei.beauty.product.viewmodel.TotalProgressMoreViewModel

@Composable
fun TotalProgressMoreContent(state: TotalProgressMoreViewModel.ProgressUiState?, onBackPress: () -> Unit) {
    // If the state or its pagingData is null, source is null, so pager is null and the list has no
    // rows.
    val source = state?.pagingData?.flow
    val pager = source?.collectAsLazyPagingItems()
    Column(modifier = Modifier.fillMaxSize()) {
        NormalBar(state?.title ?: "", onBackPress)
        // A light grey list with 16 dp padding around its content and 8 dp between rows.
        LazyColumn(
            modifier = Modifier
                .background(Color(0xFFF9F9F9)),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            contentPadding = PaddingValues(16.dp)
        ) {
            if (pager != null) {
                items(pager) {
                    // Every row, whatever its type, is a full-width, 48 dp tall white card with 8
                    // dp rounded corners.
                    val modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .background(Color.White, RoundedCornerShape(8.dp))
                    // The !! holds because pager is non-null only when state is non-null. Type 1,
                    // 2 or 3 picks the waiting, running or finished item. Any other type draws
                    // nothing, so that row adds only spacing.
                    when (state!!.type) {
                        1 -> TotalProgressWaitingItem(
                            modifier,
                            it,
                            false
                        )

                        2 -> TotalProgressRunningItem(
                            modifier,
                            it,
                            false
                        )

                        // Every branch passes false as its last argument, which is named
                        // isShowMore here.
                        3 -> TotalProgressFinishItem(
                            modifier = modifier,
                            data = it,
                            isShowMore = false
                        )
                    }

                }
            }
        }
    }
}
