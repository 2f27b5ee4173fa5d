/*
 * Renders one row of a composition table for a group of components: a numbered index cell, a
 * stacked column of per-component rows, and optionally one effect cell that spans the whole group.
 * The outer Row measures its height intrinsically, so the index cell, the vertical dividers and
 * the group effect cell stretch to the height of the stacked component rows. The useGroupEffect
 * flag decides where effect text appears: in each component row when false, or once at the right
 * end when true. Tapping a name cell passes that component to onCptClick, which runs the
 * detail-opening action.
 */
package org.c2h4.afei.beauty.product.feature.compositionreport

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import org.c2h4.afei.beauty.compose.noRippleClickable
import org.c2h4.afei.beauty.product.model.PdtCompositionModel

/**
 * index is the zero-based position of the group and drives both the stripe colour and the shown
 * number, e.g. index 0 shows "1" on grey 0xFFF7F7F7 and index 1 shows "2" on white.
 */
@Composable
fun CompositionTableGroupItem(index: Int, group: PdtCompositionModel.Table.SubTable.Group, useGroupEffect: Boolean) {
    // IntrinsicSize.Max height gives the fillMaxHeight children a bounded height, the tallest
    // child's, which is normally the component column, so the index cell and dividers line up with
    // it.
    Row(
        modifier = Modifier
            .background(if (index % 2 != 0) Color.White else Color(0xFFF7F7F7))
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
    ) {
        // Index cell
        Box(
            modifier = Modifier
                .width(30.dp)
                .fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "${index + 1}",
                color = Color(0xFF909090),
                fontSize = 12.sp
            )
        }

        VerticalDivider()

        // Content Column for rows within group
        Column(
            modifier = Modifier.width(IntrinsicSize.Min)
        ) {
            // Draws one row per component, in list order; an empty cpts list draws no component
            // rows.
            group.cpts.forEachIndexed { i, cpt ->
                Row(
                    modifier = Modifier.height(IntrinsicSize.Min)
                ) {
                    // Name Cell
                    Box(
                        modifier = Modifier
                            .size(105.dp, 40.dp)
                            .noRippleClickable { onCptClick(cpt) },
                        contentAlignment = Alignment.Center
                    ) {
                        // Two lines with an ellipsis keep long names inside the fixed 105 by 40 dp
                        // cell.
                        Text(
                            text = cpt.name,
                            color = Color(0xFF3FA9A9),
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }

                    VerticalDivider()

                    // Score Cell
                    Box(
                        modifier = Modifier
                            .size(45.dp, 40.dp)
                            .noRippleClickable { },
                        contentAlignment = Alignment.Center
                    ) {
                        // The score badge is drawn only when levelBgColor is non-null, otherwise
                        // the cell stays blank; an 18dp minimum with 9dp corners gives a circle
                        // for a one-character score and a pill for longer ones.
                        cpt.levelBgColor?.let {
                            Box(
                                modifier = Modifier
                                    .defaultMinSize(18.dp, 18.dp)
                                    .background(
                                        color = it,
                                        shape = RoundedCornerShape(9.dp)
                                    )
                                    .padding(start = 6.dp, end = 6.dp)
                            ) {
                                Text(
                                    text = cpt.hazardScore,
                                    modifier = Modifier.align(Alignment.Center),
                                    color = Color.White,
                                    fontSize = 12.sp
                                )
                            }
                        }
                    }

                    VerticalDivider()

                    // active_ingredients_url Cell
                    Box(
                        modifier = Modifier
                            .size(45.dp, 40.dp)
                            .noRippleClickable { },
                        contentAlignment = Alignment.Center
                    ) {
                        // Coil loads the image from the URL asynchronously into a fixed 34 by 26
                        // dp box, so the cell size does not change when loading finishes.
                        AsyncImage(
                            model = cpt.activeIngredientsUrl,
                            contentDescription = null,
                            modifier = Modifier.size(34.dp, 26.dp)
                        )
                    }

                    VerticalDivider()

                    // comedogenic_url Cell
                    Box(
                        modifier = Modifier
                            .size(45.dp, 40.dp)
                            .noRippleClickable { },
                        contentAlignment = Alignment.Center
                    ) {
                        AsyncImage(
                            model = cpt.comedogenicUrl,
                            contentDescription = null,
                            modifier = Modifier.size(34.dp, 26.dp)
                        )
                    }
                    // In per-component mode each row adds its own divider and 105dp effect cell; a
                    // null effectStr becomes empty text, so the cell is still drawn and the column
                    // keeps its width.
                    if (!useGroupEffect) {
                        val effectStr = cpt.effectStr
                        // Effect Cell
                        VerticalDivider()
                        Box(
                            modifier = Modifier.size(105.dp, 40.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = effectStr ?: "",
                                color = Color(0xFF646464),
                                fontSize = 12.sp,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2
                            )
                        }
                    }
                }

                // Divider between rows within the group
                HorizontalDivider(i < group.cpts.size - 1)
            }
        }

        // This is the opposite check to the one inside the rows, so exactly one of the two effect
        // layouts is drawn.
        if (useGroupEffect) {
            // Effect Cell for the entire group
            VerticalDivider()
            // fillMaxHeight stretches this single cell over all of the group's stacked component
            // rows.
            Box(
                modifier = Modifier
                    .width(105.dp)
                    .fillMaxHeight(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = group.effect,
                    color = Color(0xFF646464),
                    fontSize = 12.sp
                )
            }
        }
    }
}

/**
 * Draws a 0.5dp light grey line across the available width, or nothing when visibility is false.
 */
@Composable
private fun HorizontalDivider(
    visibility: Boolean = true
) {
    if (visibility) {
        Box(
            modifier = Modifier
                .height(0.5.dp)
                .fillMaxWidth()
                .background(Color(0xFFD8D8D8))
        )
    }
}

/**
 * Vertical counterpart that fills the parent's height, so it depends on the enclosing Row having
 * an intrinsic height set.
 */
@Composable
private fun VerticalDivider(
    visibility: Boolean = true
) {
    if (visibility) {
        Box(
            modifier = Modifier
                .width(0.5.dp)
                .fillMaxHeight()
                .background(Color(0xFFD8D8D8))
        )
    }
}

/**
 * Opens the tapped component's detail page.
 */
private fun onCptClick(cpt: PdtCompositionModel.Table.SubTable.Group.Cpt) {
    // Builds the action for the tapped component and calls run on it right away.
    ClickGuardAction.DisableWhileRunningCoroutine.ParallelDelayAndOpenCoroutine.OpenCompositionDetailCoroutine(cpt).run()
}
