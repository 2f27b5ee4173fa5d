/*
 * Draws thin gray borders over a composed element's content, as a draw-with-content callback tied
 * to a report row's index and the screen state. The left, right and top edges are always drawn.
 * The bottom edge is drawn for every row except index 0; index 0 gets it only when the report
 * holds exactly one config.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

import org.c2h4.afei.beauty.product.viewmodel.CompositionReportViewModel

class ReportDividerDrawer(
    private val index: Int,
    private val state: State<CompositionReportViewModel.State>
) {
    fun drawDividers(
        drawWithContent: ContentDrawScope
    ) = with(drawWithContent) {
        // Content is drawn first so the lines paint over it.
        drawContent()
        val width = size.width
        val height = size.height

        // Converts 0.5dp with the current density, giving 1.5px at density 3.
        val strokeWidthPx = 0.5.dp.toPx()


        drawLine(
            color = Color(0XFFD8D8D8),
            start = Offset.Zero,
            end = Offset(
                x = 0f,
                y = height,
            ),
            strokeWidth = strokeWidthPx,
        )

        drawLine(
            color = Color(0XFFD8D8D8),
            start = Offset(
                x = width,
                y = 0f,
            ),
            end = Offset(
                x = width,
                y = height,
            ),
            strokeWidth = strokeWidthPx,
        )

        drawLine(
            color = Color(0XFFD8D8D8),
            start = Offset.Zero,
            end = Offset(
                x = width,
                y = 0f,
            ),
            strokeWidth = strokeWidthPx,
        )


        // For index 0, a null anywhere in the state chain compares unequal to 1, so the bottom
        // line is skipped.
        if (index != 0 || readInterpretStateOf(
                state,
            )?.report?.report?.reportConfig?.size == 1
        ) {
            drawLine(
                color = Color(0XFFD8D8D8),
                start = Offset(
                    x = 0f,
                    y = height,
                ),
                end = Offset(
                    x = width,
                    y = height,
                ),
                strokeWidth = strokeWidthPx,
            )
        }
    }
}
