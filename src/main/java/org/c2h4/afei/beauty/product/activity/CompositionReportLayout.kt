/*
 * Draws the composition report's top area inside a coordinator layout: a white toolbar and, below
 * it, a header that moves by the scope's offset. Nearly every value is read from the tab at
 * pagerState.currentPage in the view model state, so the title, share button and tips follow the
 * current page. Each layout pass writes the header's measured height into maxOffsetDelegate for
 * the caller to read.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.compose.weiget.Toolbar
import org.c2h4.afei.beauty.compose.weiget.scroll.CoordinatorLayoutScope
import org.c2h4.afei.beauty.product.viewmodel.CompositionReportViewModel

/**
 * Any null along the state, tabs or page lookup falls back to a default, so an empty or
 * out-of-range tab list shows no share button and no tip.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun CoordinatorLayoutScope.CompositionReportLayout(
    pagerState: PagerState,
    stateDelegate: State<CompositionReportViewModel.State?>,
    maxOffsetDelegate: MutableState<Dp>,
    density: Density,
    onBackPressed: () -> Unit,
    onShare: () -> Unit,
) {
    // Recomputed whenever the collapsed state of the coordinator layout changes
    val title by remember(isCollapsing) {
        // The current page's title is shown only while collapsing; the expanded state shows an
        // empty title because the header is visible. Reads of the state and of currentPage inside
        // derivedStateOf also update the title when the page changes.
        derivedStateOf {
            if (isCollapsing == true) {
                stateDelegate.value?.tabs?.getOrNull(pagerState.currentPage)?.title ?: ""
            } else {
                ""
            }
        }
    }

    Column {
        // zIndex lifts the toolbar box above its sibling, so the header, moved by the scope's
        // offset, draws under the toolbar rather than over it.
        Box(
            modifier = Modifier
                .zIndex(1f)
                .fillMaxWidth()
                .background(Color.White)
        ) {
            Toolbar(
                Modifier.statusBarsPadding(),
                title,
                Color.White,
                back = { onBackPressed() }
            )

            // Share is shown only when the current tab sets isShowShare to true, and null counts
            // as false.
            if (stateDelegate.value?.tabs?.getOrNull(pagerState.currentPage)?.isShowShare == true) {
                Box(
                    modifier = Modifier
                        .statusBarsPadding()
                        .align(Alignment.CenterEnd)
                        .padding(end = 15.dp)
                        .size(22.dp)
                        .composed {
                            // The interaction source is remembered inside composed so each use of
                            // the modifier keeps its own source, and indication = null gives a tap
                            // with no ripple.
                            Modifier.clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                onShare()
                            }
                        }
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.nav_share),
                        contentDescription = "nav_share"
                    )
                }
            }
        }

        // The header takes the scope's offset, and its size is reported through the layout block
        // below.
        CompositionReportHeader(
            modifier = Modifier
                .offset(y = this@CompositionReportLayout.offset)
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    // The measured pixel height is turned into dp, e.g. 300 px at density 2.0
                    // becomes 150.dp, so the caller knows how far the header reaches.
                    maxOffsetDelegate.value = with(density) {
                        placeable.height.toDp()
                    }
                    // The header keeps its measured size and is placed at the origin, so this
                    // block only reports the size without changing the layout.
                    layout(placeable.width, placeable.height) {
                        placeable.placeRelative(0, 0)
                    }
                },
            isShowTips = stateDelegate.value?.tabs?.getOrNull(pagerState.currentPage)?.isShowTips
                ?: false,
            tipContent = stateDelegate.value?.tabs?.getOrNull(pagerState.currentPage)?.tipText,
            tipRes = stateDelegate.value?.tabs?.getOrNull(pagerState.currentPage)?.tipRes,
            tipClick = stateDelegate.value?.tabs?.getOrNull(pagerState.currentPage)?.tipClick ?: {}
        )
    }
}
