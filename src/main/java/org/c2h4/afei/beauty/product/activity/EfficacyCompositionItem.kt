/*
 * Renders one efficacy-composition entry in a lazy list: a colored type-name heading, then a
 * bordered block for each composition group. Each block shows an optional group-name row with a
 * divider, then a short preview of the group's items as striped CompositionReportItem rows. The
 * remaining items sit in an animated section behind an expand/collapse row. One saveable expanded
 * flag, declared once for the whole entry, drives every group's hidden section, label and arrow,
 * so tapping any toggle opens or closes all groups together.
 */
package org.c2h4.afei.beauty.product.activity

import android.text.TextUtils
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.min

import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.product.model.ProductCompositionEfficacyInterpretModel

@Composable
internal fun LazyItemScope.EfficacyCompositionItem(
    comp: ProductCompositionEfficacyInterpretModel.Infos.EfficacyComp?
) {
        // rememberSaveable keeps the flag across recomposition and saved-state restoration;
        // because it sits outside the group loop, all groups in this entry share it.
        var expanded by rememberSaveable {
            mutableStateOf(false)
        }
        // Animates the arrow between 0 and 180 degrees when expanded flips, so the arrow turns
        // upside down while the rows are open.
        val rotateAngle by animateFloatAsState(
            targetValue = if (expanded) 180f else 0f
        )

        Column(
            Modifier.padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null comp or typeName renders an empty heading instead of failing.
            Text(
                text = "${comp?.typeName?:""}",
                modifier = Modifier
                    .padding(bottom = 8.dp),
                color = Color(0XFF64C8C8),
                fontSize = 13.sp,
            )
            // When comp or its composition list is null, nothing is drawn below the heading; index
            // sets the preview size and decides whether a spacer follows.
            comp?.composition?.forEachIndexed { index, value ->
                Column(
                    Modifier
                        .fillMaxWidth()
                        .border(1.dp, color = Color(0XFFEEEEEE)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // TextUtils.isEmpty treats null and "" alike, so the group header and its
                    // divider appear only for a non-empty name.
                    if (!TextUtils.isEmpty(value?.groupName)) {
                        //group name
                        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(painter = painterResource(id =R.drawable.ingredients_icon_separate_default), contentDescription =null )
                                Text(
                                    text = "${value?.groupName?:""}",
                                    color = Color(0XFF323232),
                                    fontSize = 12.sp,
                                )
                            }

                        }

                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(color = Color(0XFFEEEEEE))
                        )
                    }
                    // The first group previews up to three items and every later group previews
                    // one.
                    val maxShow = if (index == 0) 3 else 1
                    // Clamps the preview to the items present: a first group of 5 gives maxRow 3,
                    // a later group of 2 gives 1, and a null list gives 0.
                    val maxRow = min(maxShow, value?.groupComp?.size ?: 0)
                    for (i in 0 until maxRow) {
                        // getOrNull passes null to CompositionReportItem instead of throwing.
                        val currComp = value?.groupComp?.getOrNull(i)
                        // Even positions get a gray row and odd ones a white row, which produces
                        // the stripes.
                        if (i % 2 == 0) {
                            CompositionReportItem(
                                currComp,
                                backgroundColor = Color(0XFFF7F7F7)
                            )
                        } else {
                            CompositionReportItem(
                                currComp,
                                backgroundColor = Color(0XFFFFFFFF)
                            )
                        }
                    }

                    // When the size differs from maxRow, the hidden section and the toggle are
                    // emitted. With 5 items and maxRow 3 this holds, and items 3 and 4 go into the
                    // hidden section.
                    if (value?.groupComp?.size != maxRow) {
                        AnimatedVisibility(visible = expanded) {
                            // Starts at maxRow so no preview row repeats. i keeps its absolute
                            // position, so the striping carries on from the preview: gray item 2
                            // is followed by white item 3.
                            for (i in maxRow until (value?.groupComp?.size ?: 0)) {
                                val currComp = value?.groupComp?.get(i)
                                if (i % 2 == 0) {
                                    CompositionReportItem(
                                        currComp,
                                        backgroundColor = Color(0XFFF7F7F7)
                                    )
                                } else {
                                    CompositionReportItem(
                                        currComp,
                                        backgroundColor = Color(0XFFFFFFFF)
                                    )
                                }
                            }
                        }

                        Box(modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(color = Color(0XFFEEEEEE)))
                        // Full-width tap target. Flipping expanded recomposes the entry, which
                        // shows or hides every group's extra rows and swaps the label.
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .composed {
                                    clickable {
                                        expanded = !expanded
                                    }
                                }
                                .padding(10.dp),
                            contentAlignment = Alignment.CenterStart,
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The label reads collapse-all while open and expand-all while
                                // closed.
                                Text(
                                    text = if (expanded) "收起全部功效成分 " else "展开全部功效成分 ",
                                    color = Color(0XFF909090),
                                    fontSize = 12.sp
                                )
                                Image(
                                    painter = painterResource(id = R.drawable.customize_productdetails_icon_arrow),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(10.dp)
                                        .rotate(degrees = rotateAngle),
                                    colorFilter = ColorFilter.tint(Color(0XFF909090))
                                )


                            }
                        }
                    }
                }

                // Adds a 24dp gap between groups only, with none after the last.
                if (index != comp.composition.size - 1) {
                    Box(modifier = Modifier.height(24.dp))
                }
            }
        }

}
