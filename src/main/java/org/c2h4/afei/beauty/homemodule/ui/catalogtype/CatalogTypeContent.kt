/*
 * Shows a white screen with a toolbar and a four-column grid of catalog groups, read from the
 * state flow of CatalogTypeViewModel. Each group in state.model.classifyInfos adds a full-width
 * header row with its name, then one cell per tag, then a full-width spacer. Tapping a tag passes
 * its uid to onCatalogClick, and each cell blocks repeat taps for at least one second. A missing
 * model, list or name gives zero items or blank text instead of failing.
 */
package org.c2h4.afei.beauty.homemodule.ui.catalogtype

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.compose.weiget.Toolbar

@Composable
fun CatalogTypeContent(
    modifier: Modifier = Modifier,
    onCatalogClick: (id: Int?) -> Unit = {},
    onBackPressed: () -> Unit = {},
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so recomposition
    // reuses the same model and its flow.
    val model: CatalogTypeViewModel = viewModel()
    // collectAsState needs a starting value because state is a flow, so the grid draws from
    // State() until the first emission arrives.
    val state by model.state.collectAsState(initial = CatalogTypeViewModel.State())
    Column(modifier = modifier.background(Color.White)) {
        Toolbar(title = "清单分类", back = onBackPressed)
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            contentPadding = PaddingValues(16.dp, 20.dp, 16.dp, 60.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Iterates by index. A null model or null list gives a count of 0, so the grid has no
            // items.
            for (i in 0 until (state.model?.classifyInfos?.size ?: 0)) {
                val catalog = state.model?.classifyInfos?.getOrNull(i)
                // A span of 4 matches the fixed column count, so the header always starts and
                // fills its own row. For example, 6 tags then fill one row of 4 and a row of 2
                // before the spacer.
                item(span = { GridItemSpan(4) }) {
                    Row(
                        modifier = modifier.padding(bottom = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            Modifier
                                .size(3.dp, 16.dp)
                                .background(Color(0xFF64C8C8), RoundedCornerShape(1.5.dp))
                        )
                        Spacer(Modifier.width(4.dp))
                        Text(text = catalog?.name ?: "")
                    }
                }
                // The number of cells comes from the tag list size, so null tags add no cells for
                // this group.
                items(count = catalog?.tags?.size ?: 0) {
                    val type = catalog?.tags?.getOrNull(it)
                    Box(
                        Modifier
                            .weight(1f)
                            .aspectRatio(2f, false)
                            .background(Color(0xFFF5F5F5), RoundedCornerShape(4.dp))
                            .composed {
                                val scope = rememberCoroutineScope()
                                var enabled by remember { mutableStateOf(true) }
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) {
                                    // Ignore further clicks until the click has run and at least one second has passed
                                    if (enabled) {
                                        scope.launch {
                                            // The flag is cleared before any waiting, so taps
                                            // during the window fail the enabled check and are
                                            // dropped.
                                            enabled = false
                                            coroutineScope {
                                                // Both jobs start together, so the window lasts as
                                                // long as the longer of 1000 ms and the callback. A
                                                // callback that returns at once re-enables the cell
                                                // after 1000 ms.
                                                val leastTime = async { delay(1000L) }
                                                val click = async { onCatalogClick(type?.uid) }
                                                leastTime.await()
                                                click.await()
                                            }
                                            // This runs only if the coroutine finishes without
                                            // being cancelled.
                                            enabled = true
                                        }
                                    }
                                }
                            }
                    ) {
                        // With maxLines 1 and Ellipsis, a long tag name is cut to one line and
                        // does not grow the fixed-ratio cell.
                        Text(
                            text = type?.name ?: "",
                            modifier = Modifier.align(Alignment.Center),
                            color = Color(0xFF646464),
                            fontSize = 13.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
                item(span = { GridItemSpan(4) }) {
                    // Adds 20 dp of space below each group's tags. The grid's 12 dp vertical
                    // spacing also applies around this spacer.
                    Spacer(modifier = Modifier.height(20.dp))
                }
            }
        }
    }
}
