/*
 * Builds the screen that shows how far product interpretation has progressed, from a nullable
 * view-model state, with a title bar above one lazy list. The list adds a vote card when the state
 * carries a product. It adds "in progress" and "not started" sections only when their lists are
 * non-empty. It then adds an interpreted section whose finished rows come from a paging flow. The
 * three row composables share one layout: a 40dp image, a weighted one-line name, a status widget
 * and an optional trailing arrow.
 */
package org.c2h4.afei.beauty.product.feature.totalprogress

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.material.Text
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.product.model.PdtAskInterpretTotalProgressModel.ProdInfo
import org.c2h4.afei.beauty.product.viewmodel.TotalProgressViewModel
import org.c2h4.afei.beauty.product.datasource.PdtDataSource
import org.c2h4.afei.beauty.utils.DateUtils
import org.c2h4.afei.beauty.widgets.progress.PdtResolveProgress
import org.c2h4.afei.beauty.compose.NormalBar
import org.c2h4.afei.beauty.compose.noRippleClickable

@Composable
fun TotalProgressContent(state: TotalProgressViewModel.State?, uid: Int, dataSource: PdtDataSource, onBackPress: () -> Unit) {
    val context = LocalContext.current
    val moreProdListInfo = state?.more?.flow
    // The paging flow has to be collected in composable scope, not inside the LazyColumn builder,
    // so it is done here. When state or its more flow is null this stays null, and the interpreted
    // section then shows its header but no finished rows.
    val moreProdInfoListItems: LazyPagingItems<ProdInfo>? = if (moreProdListInfo != null) moreProdListInfo.collectAsLazyPagingItems() else null
    Column(modifier = Modifier
        .fillMaxSize()
    ) {
        NormalBar(title = "解读总进度") { onBackPress() }
        LazyColumn(modifier = Modifier.background(androidx.compose.ui.graphics.Color(0xFFF9F9F9)), contentPadding = PaddingValues(16.dp)) {
            // The vote card is added only when both state and its pdt are present. When state is
            // null the list has no items at all.
            if (state != null && state.pdt != null) {
                item {
                    with(CompositionVoteItem(context, uid, state, dataSource)) { renderCompositionVote() }
                }
            }
            // A null or empty list adds nothing, not even a title. A non-empty list gets a title,
            // one row per entry and an 8dp gap before the next section.
            state?.data?.inProgress?.let {
                if (it.isNotEmpty()) {
                    item { TotalProgressTitle(title = "进行中") }
                    items(it) { info ->
                        TotalProgressRunningItem(data = info)
                    }
                    item {
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
            }
            // Uses the same rules as the in-progress block, but draws waiting rows with vote
            // progress instead of a status label.
            state?.data?.notStart?.let {
                if (it.isNotEmpty()) {
                    item { TotalProgressTitle(title = "未开始") }
                    items(it) { info ->
                        TotalProgressWaitingItem(data = info)
                    }
                    item {
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
            }
            // The header is added whenever interpreted is non-null, even if the paged list turns
            // out empty.
            state?.data?.interpreted?.let {
                item {
                    TotalProgressComposables.readHeaderContent(this)
                }
                // A null total counts as 0. With total 299 only the paged rows follow the header.
                // With 300 or more, a summary item comes first. Both branches list the same paged
                // rows.
                if ((it.total ?: 0) >= 300) {
                    item {
                        with(InterpretedSummaryItem(it)) { renderInterpretedSummary() }
                    }
                    moreProdInfoListItems?.let { eitems ->
                        itemsIndexed(eitems) { index, _ ->
                            // 处理每个item
                            val info = eitems[index]
                            // An entry still loading comes back as null and produces an empty slot
                            // instead of a row.
                            if (info != null) {
                                TotalProgressFinishItem(data = info)
                            }
                        }
                    }
                } else {
                    moreProdInfoListItems?.let { eitems ->
                        itemsIndexed(eitems) { index, _ ->
                            val info = eitems[index]
                            // Uses the same placeholder rule as the summary branch: a null entry
                            // draws nothing.
                            if (info != null) {
                                TotalProgressFinishItem(data = info)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * A row for a finished interpretation, showing an "interpreted" label over the effective date in
 * place of a progress indicator.
 */
@Composable
fun TotalProgressFinishItem(modifier: Modifier = Modifier, data: ProdInfo? = null, isShowMore: Boolean = true) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .noRippleClickable { },
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = data?.imgUrl,
            contentDescription = "",
            modifier = Modifier.size(40.dp)
        )
        Spacer(modifier = Modifier.width(4.dp))
        // Weight 1 gives the name all the width the fixed-size parts leave over. Ellipsis on a
        // single line keeps a long name from pushing the status column and arrow off the row.
        Text(
            text = data?.name ?: "",
            modifier = Modifier.weight(1f),
            fontSize = 14.sp,
            color = androidx.compose.ui.graphics.Color(0xFF323232),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column {
            Text(
                text = "已解读",
                fontSize = 12.sp,
                color = androidx.compose.ui.graphics.Color(0xFF64C8C8)
            )
            // A missing effectDt is passed to the parser as an empty string rather than skipped.
            val dateString = data?.effectDt ?: ""
            Text(
                text = DateUtils.parseUtcWithZone(dateString, "yyyy-MM-dd HH:mm:ss", "yy/MM/dd")!!.formatted,
                fontSize = 10.sp,
                color = androidx.compose.ui.graphics.Color(0xFF909090)
            )
        }
        Spacer(modifier = Modifier.width(7.dp))
        // When isShowMore is false, both the arrow and its 10dp trailing gap are removed, so the
        // row ends at the 7dp spacer.
        if (isShowMore) {
            Image(
                painter = painterResource(id = R.drawable.ic_pdt_vote_more),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(10.dp))
        }
    }
}

/**
 * A row for an interpretation under way. Its status is a fixed grey "interpreting" label in place
 * of a date or progress bar.
 */
@Composable
fun TotalProgressRunningItem(modifier: Modifier = Modifier, data: ProdInfo? = null, isShowMore: Boolean = true) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .noRippleClickable { },
        verticalAlignment = Alignment.CenterVertically

    ) {
        AsyncImage(
            model = data?.imgUrl,
            contentDescription = "",
            modifier = Modifier.size(40.dp)
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = data?.name ?: "",
            modifier = Modifier.weight(1f),
            fontSize = 14.sp,
            color = androidx.compose.ui.graphics.Color(0xFF323232),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "解读中…",
            fontSize = 14.sp,
            color = androidx.compose.ui.graphics.Color(0xFF909090)
        )
        Spacer(modifier = Modifier.width(7.dp))
        if (isShowMore) {
            Image(
                painter = painterResource(id = R.drawable.ic_pdt_vote_more),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(10.dp))
        }
    }
}

/**
 * A section heading in 17sp dark text, used for the in-progress and not-started groups.
 */
@Composable
fun TotalProgressTitle(modifier: Modifier = Modifier, title: String) {
    Text(
        text = title,
        modifier = modifier,
        color = androidx.compose.ui.graphics.Color(0xFF323232),
        fontSize = 17.sp
    )
}

/**
 * A row for an item still waiting for votes. It embeds a classic Android progress view to show the
 * current votes against the number needed.
 */
@Composable
fun TotalProgressWaitingItem(modifier: Modifier = Modifier, data: ProdInfo? = null, isShowMore: Boolean = true) {
    // The density is read here in composition because the AndroidView update lambda needs it to
    // convert dp sizes to pixels.
    val density = LocalDensity.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .noRippleClickable { },
        verticalAlignment = Alignment.CenterVertically

    ) {
        // Unlike the other two rows, a null imgUrl is passed to the image loader as an empty
        // string.
        AsyncImage(
            model = data?.imgUrl ?: "",
            contentDescription = "",
            modifier = Modifier.size(40.dp)
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = data?.name ?: "",
            modifier = Modifier.weight(1f),
            fontSize = 14.sp,
            color = androidx.compose.ui.graphics.Color(0xFF323232),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The factory creates the view once. The update block runs at first composition and again
        // when the data it reads changes, each time reapplying a 54x10dp size, a 2dp corner radius
        // and the vote counts. For example, needVote 20 and currentVote 5 set max to 20 and
        // progress to 5, and missing counts fall back to 0.
        AndroidView(factory = {
            PdtResolveProgress(it)
        },
            update = { progress ->
                val params = progress.layoutParams
                params.width = density.run { 54.dp.roundToPx() }
                params.height = density.run { 10.dp.roundToPx() }
                progress.layoutParams = params
                progress.setCornerRadius(density.run { 2.dp.toPx() })
                progress.max = data?.needVote ?: 0
                progress.progress = data?.currentVote ?: 0
            }
        )
        Spacer(modifier = Modifier.width(7.dp))
        if (isShowMore) {
            Image(
                painter = painterResource(id = R.drawable.ic_pdt_vote_more),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(10.dp))
        }
    }
}
