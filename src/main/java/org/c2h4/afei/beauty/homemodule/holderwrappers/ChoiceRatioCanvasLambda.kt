package org.c2h4.afei.beauty.homemodule.holderwrappers

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import org.c2h4.afei.beauty.homemodule.model.QuestionAndDailyListModel

internal class ChoiceRatioCanvasLambda(
    private val model: QuestionAndDailyListModel.Question
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Split the bar by the share of the first option, with a slanted gap between both parts
        val aCount = model.num1?.plus(if (model.hasAnswer == false) 1 else 0) ?: 1
        val bCount = model.num2?.plus(if (model.hasAnswer == false) 2 else 0) ?: 1
        val aWeight = aCount / (aCount + bCount).toFloat()
        val path1 = Path().apply {
            moveTo(0f, 0f)
            // With size.width=200 and aWeight 0.5, the split edge slants from x=100 at the top to 90
            // at the bottom.
            lineTo(drawScope.size.width * aWeight + 5f - 5f, 0f)
            lineTo(drawScope.size.width * aWeight + (-5f) - 5f, drawScope.size.height)
            lineTo(0f, drawScope.size.height)
            close()
        }
        val path2 = Path().apply {
            // path2 starts 10 to the right of path1 at top and bottom, leaving a gap 10 wide.
            moveTo(drawScope.size.width * aWeight + 5f + 5f, 0f)
            lineTo(drawScope.size.width, 0f)
            lineTo(drawScope.size.width, drawScope.size.height)
            lineTo(drawScope.size.width * aWeight + (-5f) + 5f, drawScope.size.height)
            close()
        }
        drawScope.drawPath(path1, Color(0xFFFFA75E))
        drawScope.drawPath(path2, Color(0xFF6EA5FF))
    }
}
