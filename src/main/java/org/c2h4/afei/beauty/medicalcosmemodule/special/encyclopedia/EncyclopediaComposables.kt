/*
 * Renders the medical cosmetics encyclopedia as a paged, two-column grid of cells, each showing an
 * image, a name and an intro. screenContent gets SpecialEncyclopediaViewModel, asks it once to
 * request entries, collects its paging flow into lazy paging items and passes each item to
 * itemContent. Clicking a cell logs an analytics event and opens a web view for that entry, and
 * further clicks on that cell are locked out while this runs. The grid also joins the host's
 * nested scrolling, so it can scroll inside view-based parents.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.special.encyclopedia

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.base.paging.items
import org.c2h4.afei.beauty.medicalcosmemodule.special.encyclopedia.model.EncyclopediaListResponse
import org.c2h4.afei.beauty.utils.RouteNavigator

object EncyclopediaComposables {

    /**
     * Builds one grid cell from a nullable entry. A null name or intro shows "-", and a null image
     * URL is passed to AsyncImage as a null model.
     */
    val itemContent: @Composable LazyGridItemScope.(EncyclopediaListResponse.Encyclopedia?) -> Unit = {
            val modifier = Modifier
                .composed {
                    // composed gives each cell its own remembered coroutine scope, enabled flag
                    // and interaction source, so the click lock of one cell does not block other
                    // cells.
                    val scope = rememberCoroutineScope()
                    var enabled by remember { mutableStateOf(true) }
                    val interactionSource = remember { MutableInteractionSource() }
                    // A null indication means the click shows no ripple or other press feedback.
                    clickable(interactionSource = interactionSource, indication = null) {
                        // Further clicks are ignored until at least one second has passed
                        if (enabled) {
                            // The lock is turned on inside the launched coroutine, and the same
                            // coroutine turns it off again when it ends.
                            scope.launch {
                                enabled = false
                                // coroutineScope returns only after both child jobs finish. The
                                // cell therefore unlocks after whichever takes longer, the
                                // one-second delay or the log-and-navigate work. For example, if
                                // navigation returns at 200 ms, the cell still stays locked until
                                // 1000 ms.
                                coroutineScope {
                                    val delayJob = async { delay(1000) }
                                    val logJob = async {
                                        // Records a click event and attaches the entry's uid as
                                        // the pedia_uid property.
                                        AnalyticsTracker.logInflated(
                                            "医美专栏-百科",
                                            "医美",
                                            "点击",
                                            { addProperty("pedia_uid", it?.uid) },
                                            true,
                                        )
                                        // Opens the web view route with a URL made from the
                                        // configured encyclopedia base URL plus a pedia_uid query
                                        // parameter.
                                        RouteNavigator.navigateWithBuilder("/used/product/webview") {
                                            withString("url", "${AppConfig.medicalEncyclopediaUrl}?pedia_uid=${it?.uid}")
                                        }
                                    }

                                    delayJob.await()
                                    logJob.await()
                                }
                                enabled = true
                            }
                        }
                    }
                }
                .border(0.5.dp, Color(0xFFEEEEEE), RoundedCornerShape(8.dp))
                .padding(8.dp)


            Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
                // The image is fixed at 46 dp square, and an 8 dp spacer separates it from the
                // text column.
                AsyncImage(model = it?.imgUrl, modifier = Modifier.size(46.dp), contentDescription = null)
                Spacer(modifier = Modifier.width(8.dp))
                Column {
                    // The name and the intro are each cut to one line with an ellipsis, so every
                    // cell keeps the same height.
                    Text(
                        text = it?.name ?: "-",
                        fontSize = 15.sp,
                        color = Color(0xFF323232),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        text = it?.intro ?: "-",
                        fontSize = 12.sp,
                        color = Color(0xFF909090),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    /**
     * Root composable of the screen. It wires the view model's paged data into a two-column grid
     * with 16 dp side padding and 20 dp top and bottom padding.
     */
    val screenContent: @Composable () -> Unit = {
            val nestedScrollConnection = rememberNestedScrollInteropConnection()
            val viewModel = viewModel<SpecialEncyclopediaViewModel>()
            LaunchedEffect(Unit) {
                // LaunchedEffect keyed on Unit runs this request on first composition only, so
                // recomposition does not request the entries again.
                viewModel.requestEncyclopedias()
            }

            val pagingFlow by viewModel.pagingFlow.collectAsState(initial = null)
            val data = pagingFlow?.collectAsLazyPagingItems()

            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .nestedScroll(nestedScrollConnection)
                    .background(Color.White),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(15.dp),
            ) {
                // Each paged entry is drawn with the shared itemContent lambda.
                items(data, itemContent = itemContent)
            }
        }
}
