/*
 * Logs a one-time exposure event for the daily list card once its layout coordinates put it fully
 * on screen. The event carries the list uid and whether a promotion is shown.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import com.blankj.utilcode.util.ScreenUtils
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.homemodule.model.QuestionAndDailyListModel
import org.c2h4.analysys.allegro.Allegro

internal class DailyPositionTrackLambda(
    private val model: QuestionAndDailyListModel.Daily,
    private val hasPromo:Boolean
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val center = coordinates.positionInRoot()
        val rect = coordinates.size
        // Only report when the component lies fully inside the screen
        val box = ScreenUtils.getAppScreenWidth() - rect.width
        // positionInRoot gives the top-left corner, so with a screen width of 1080 and a card
        // width of 1000 the left edge must fall between 0 and 80.
        if (center.x.toInt() < 0 || center.x.toInt() > box) return
        val voidRect = ScreenUtils.getAppScreenHeight() - rect.height
        if (center.y.toInt() < 0 || center.y.toInt() > voidRect) return

        val jsonObject = Allegro.buildParams(
            "list_uid" to model.uid,
            "display_style" to if (hasPromo) "promotion" else "daily"
        ).toString()
        AnalyticsTracker.trackExposeOnce(
            "内容专栏", "[主页]每日推送-今日清单组件", jsonObject,
        )
    }
}
