package org.c2h4.afei.beauty.homemodule.holderwrappers

import androidx.compose.ui.layout.s_2
import androidx.compose.ui.layout.t_2
import b1.p_2
import com.blankj.utilcode.util.ScreenUtils
import g0.f_2
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.homemodule.model.QuestionAndDailyListModel
import org.c2h4.analysys.allegro.Allegro

/**
 * Reports one exposure event for a daily list card. Any return before the tracking call means
 * nothing is sent for this call.
 */
internal class DailyPositionTrackLambda(
    private val model: QuestionAndDailyListModel.Daily,
    private val hasPromo:Boolean
) : (s_2) -> Unit {
    override fun invoke(coordinates: s_2) {
        val center = t_2.f(coordinates)
        val rect = coordinates.a()
        // Only report when the component lies fully inside the screen
        val box = ScreenUtils.getAppScreenWidth() - p_2.g(rect)
        // Bounds are compared after truncating to Int, so a value less than 1 past either edge
        // still counts as inside.
        if (f_2.o(center).toInt() < 0 || f_2.o(center).toInt() > box) return
        val voidRect = ScreenUtils.getAppScreenHeight() - p_2.f(rect)
        if (f_2.p(center).toInt() < 0 || f_2.p(center).toInt() > voidRect) return

        val jsonObject = Allegro.jsonOf(
            "list_uid" to model.uid,
            "display_style" to if (hasPromo) "promotion" else "daily"
        ).toString()
        AnalyticsTracker.trackExposure(
            "内容专栏", "[主页]每日推送-今日清单组件", jsonObject,
        )
    }
}
