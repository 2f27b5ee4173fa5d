package org.c2h4.afei.beauty.homemodule.holderwrappers

import androidx.compose.ui.graphics.m0_2
import androidx.compose.ui.graphics.p_2
import g0.l
import h0.e_2
import h0.f_2
import org.c2h4.afei.beauty.homemodule.model.QuestionAndDailyListModel

internal class ChoiceRatioCanvasLambda(
    private val model: QuestionAndDailyListModel.Question
) : (f_2) -> Unit {
    override fun invoke(drawScope: f_2) {
        // Split the bar by the share of the first option, with a slanted gap between both parts
        val aCount = model.num1?.plus(if (model.hasAnswer == false) 1 else 0) ?: 1
        val bCount = model.num2?.plus(if (model.hasAnswer == false) 2 else 0) ?: 1
        val aWeight = aCount / (aCount + bCount).toFloat()
        val path1 = p_2.a().apply {
            k(0f, 0f)
            // With l.i(...)=200 and aWeight 0.5, the split edge slants from x=100 at the top to 90
            // at the bottom.
            p(l.i(drawScope.b()) * aWeight + 5f - 5f, 0f)
            p(l.i(drawScope.b()) * aWeight + (-5f) - 5f, l.g(drawScope.b()))
            p(0f, l.g(drawScope.b()))
            close()
        }
        val path2 = p_2.a().apply {
            // path2 starts 10 to the right of path1 at top and bottom, leaving a gap 10 wide.
            k(l.i(drawScope.b()) * aWeight + 5f + 5f, 0f)
            p(l.i(drawScope.b()), 0f)
            p(l.i(drawScope.b()), l.g(drawScope.b()))
            p(l.i(drawScope.b()) * aWeight + (-5f) + 5f, l.g(drawScope.b()))
            close()
        }
        e_2.k(drawScope, path1, m0_2.c(0xFFFFA75E))
        e_2.k(drawScope, path2, m0_2.c(0xFF6EA5FF))
    }
}
