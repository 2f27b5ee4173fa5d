/*
 * Renders a bordered table of composition entries, one row per entry, showing its order number, a
 * tappable name and its effect text. DisableComponents builds the rows inside a Column, and the
 * private HorizontalDivider and VerticalDivider helpers draw the 1dp grey lines between rows and
 * cells. A tap on a name starts a coroutine that routes to the composition detail page through
 * ARouter. Further taps on that cell are ignored until both the navigation call and a one-second
 * wait have finished.
 */
package org.c2h4.afei.beauty.product.feature.compositionreport

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.product.model.ProductCompositionEfficacyInterpretModel

@Composable
fun DisableComponents(
    modifier: Modifier,
    compInfos: List<ProductCompositionEfficacyInterpretModel.Infos.SecurityInterpret.CompInfo>,
) {
    // The column's height is fixed to its children's maximum intrinsic height, and the 1dp frame
    // is drawn around the whole table.
    Column(
        modifier
            .height(IntrinsicSize.Max)
            .drawWithContent {
                // Content is drawn first, so the frame lands on top of the row backgrounds; the
                // stroke is centred on the bounds, so half of it falls outside them.
                drawContent()
                drawRect(
                    Color(0xFFEEEEEE),
                    topLeft = Offset(0f, 0f),
                    size = size,
                    alpha = 1f,
                    style = Stroke(1.dp.toPx()),
                )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // withIndex supplies the row index used for striping; with an empty list only the frame is
        // drawn.
        for ((i, compInfo) in compInfos.withIndex()) {
            Row(
                Modifier
                    .background(
                        if (i % 2 == 0) {
                            Color(0xFFF7F7F7)
                        } else {
                            Color(0xFFFFFFFF)
                        },
                    ).width(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The cells have fixed widths of 30, 89 and 148dp, which with two 1dp dividers
                // gives a 269dp row.
                Box(
                    Modifier.width(30.dp).fillMaxHeight().padding(vertical = 4.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        "${compInfo.order}",
                        color = Color(0xFF909090),
                        fontSize = 12.sp,
                    )
                }

                VerticalDivider()
                Box(
                    Modifier
                        .width(89.dp)
                        .fillMaxHeight()
                        .composed {
                            // Inside composed, the remember calls run per modifier instance, so
                            // each name cell keeps its own scope, enabled flag and interaction
                            // source across recompositions.
                            val scope = rememberCoroutineScope()
                            // This is the minimum lock time in milliseconds.
                            val thres = 1000L

                            var isEnabled by remember {
                                mutableStateOf(true)
                            }
                            val interactionSource =
                                remember {
                                    MutableInteractionSource()
                                }
                            // Passing indication = null makes the cell show no ripple when tapped.
                            this.clickable(
                                interactionSource = interactionSource,
                                indication = null,
                            ) {
                                // Further clicks are ignored until both the minimum delay and the navigation have finished.
                                if (isEnabled) {
                                    scope.launch {
                                        isEnabled = false
                                        // coroutineScope suspends until both async children have
                                        // completed.
                                        coroutineScope {
                                            val waiter =
                                                async {
                                                    delay(thres)
                                                }

                                            val router =
                                                async {
                                                    // A null uid is sent as cid 0.
                                                    ARouter
                                                        .getInstance()
                                                        .build("/pdt/composition/detail")
                                                        .withInt("cid", compInfo.uid ?: 0)
                                                        .navigation()
                                                }

                                            // Awaiting both results makes the lock last as long as
                                            // the slower of the two: if navigation returns after
                                            // 50ms, taps stay blocked for the full 1000ms.
                                            waiter.await()
                                            router.await()
                                        }
                                        // This runs only after both awaits have returned, which
                                        // re-arms the cell for the next tap.
                                        isEnabled = true
                                    }
                                }
                            }
                        }.padding(vertical = 4.dp, horizontal = 8.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // A null name shows as empty text, and a long name is cut with an ellipsis
                    // after two lines.
                    Text(
                        text = compInfo.name ?: "",
                        color = Color(0xFF3FA9A9),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }

                VerticalDivider()
                Box(
                    Modifier.width(148.dp).fillMaxHeight().padding(vertical = 4.dp, horizontal = 8.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // A null effect also shows as empty text; this cell sets no line limit.
                    Text(
                        text = compInfo.effect ?: "",
                        color = Color(0xFF646464),
                        fontSize = 12.sp,
                    )
                }
            }
            // A divider follows every row, including the last, so it sits directly against the
            // bottom of the frame.
            HorizontalDivider()
        }
    }
}

@Composable
private fun HorizontalDivider(visibility: Boolean = true) {
    // When visibility is false nothing is composed, so the divider takes no space.
    if (visibility) {
        Box(
            Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(Color(0xFFEEEEEE)),
        )
    }
}

@Composable
private fun VerticalDivider(visibility: Boolean = true) {
    // This helper follows the same visibility rule; when it is true, fillMaxHeight stretches the
    // line to the height the row gives it.
    if (visibility) {
        Box(
            Modifier
                .width(1.dp)
                .fillMaxHeight()
                .background(Color(0xFFEEEEEE)),
        )
    }
}
