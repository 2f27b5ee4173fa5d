/*
 * Renders one report row of the lazy list: an icon and type name on the left, a thin vertical
 * rule, then the intro text with a link to the report details when a web URL exists. Each row
 * takes its config from items by index. A ReportDividerDrawer, built from that index and the
 * shared view-model state, paints the cell's dividers in the draw phase. Tapping the right-hand
 * column opens the report web view for that row's config.
 */
package org.c2h4.afei.beauty.product.activity

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import org.c2h4.afei.beauty.compose.noRippleClickable
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.product.model.ProductCompositionEfficacyInterpretModel.Infos.Report.ReportConfig
import org.c2h4.afei.beauty.product.viewmodel.CompositionReportViewModel

internal class ReportConfigItem(
    private val items: List<ReportConfig?>,
    private val state: State<CompositionReportViewModel.State>
) {
    @Composable
    fun LazyItemScope.RenderReportItem(index: Int) {
        // Indexing throws for an index outside items. Entries may be null, so every field read
        // below uses a safe call, and text fields fall back to an empty string.
        val item = items[index]
        // Keyed on index and state, so the drawer is rebuilt only when the row's position or the
        // state holder changes, not on every recomposition.
        val drawer = remember(index, state){
            ReportDividerDrawer(
                index = index,
                state = state
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .drawWithContent {
                    // Draws the content, then the dividers along the cell's edges.
                    drawer.drawDividers(this)
                }
        ) {
            // IntrinsicSize.Max makes the row as tall as its tallest child, so the fillMaxHeight
            // rule below runs the full height of the cell instead of collapsing.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Column(modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally) {

                    AsyncImage(
                        model = item?.imgUrl,
                        contentDescription = null,
                        modifier = Modifier.size(44.dp)
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = item?.typeName ?: "",
                        color = Color(0xFF909090),
                        fontSize = 11.sp
                    )
                }
                // This 0.5dp grey vertical rule separates the icon column from the text column.
                Box(modifier = Modifier
                    .background(
                        color = Color(0xFFD8D8D8)
                    )
                    .width(0.5.dp)
                    .fillMaxHeight()
                )
                // The click handler covers the whole right column, including the intro. A tap
                // there opens the web view even when webUrl is empty and the link row is hidden.
                Column(
                    modifier = Modifier
                        .noRippleClickable {
                            OpenReportWebViewCoroutine(item)
                        },
                        verticalArrangement = Arrangement.Top
                ) {
                    // weight(1F) gives the intro the height left in the column after the link row
                    // is measured.
                    Text(
                        text = item?.intro ?: "",
                        modifier = Modifier
                            .padding(8.dp)
                            .weight(1F),
                        color = Color(0xFF323232),
                        fontSize = 13.sp
                    )
                    // TextUtils.isEmpty treats null and an empty string alike. A null item or a
                    // missing URL therefore hides both the divider and the link row.
                    if (!TextUtils.isEmpty(item?.webUrl)) {
                        HorizontalDivider(false)
                        // Aligned to the column's end, so the link label and its icon sit at the
                        // right edge of the cell.
                        Row(
                            modifier = Modifier
                                .align(Alignment.End)
                                .padding(8.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {

                            Text(
                                text = "查看报告详情",
                                color = Color(0xFF64C8C8),
                                fontSize = 12.sp
                            )
                            Image(
                                painter = painterResource(id = R.drawable.customize_productdetails_icon_ingredients),
                                contentDescription = null
                            )
                        }

                    }
                }
            }
        }

    }
}
