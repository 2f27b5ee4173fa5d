/*
 * Checks whether a laid-out element lies entirely within the app screen and, if so, sends an
 * exposure event tagged with the question uid and a promotion or daily display style. As a
 * function from LayoutCoordinates to Unit, an instance can be passed wherever such a callback is
 * expected.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import com.blankj.utilcode.util.ScreenUtils
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.homemodule.model.QuestionAndDailyListModel
import org.c2h4.analysys.allegro.Allegro

// 元素可见性校验：组件完整处于屏幕内时上报曝光
class ClickBoundsCheckAction(
    private val model: QuestionAndDailyListModel.Question,
    private val isPromo: Boolean
) : (LayoutCoordinates) -> Unit {
    override fun invoke(eventData: LayoutCoordinates) {
        val topLeftWindow = eventData.positionInWindow()
            .let {
                // Each axis must satisfy 0 <= pos <= screen - size. For example, with a screen
                // width of 1080 and an element width of 300, x must be 0..780, so x=800 fails;
                // toInt truncates toward zero, so x=-0.5 still passes.
                eventData.size.width.let { width ->
                    it.x
                        .toInt() >= 0 && it.x
                        .toInt() <= ScreenUtils.getAppScreenWidth() - width
                } && eventData.size.height.let { height ->
                    it.y
                        .toInt() >= 0 && it.y
                        .toInt() <= ScreenUtils.getAppScreenHeight() - height
                }
            }
        // Reported once per element while fully visible; repeated layout passes are deduplicated.
        if (topLeftWindow) {
            // The built params are sent as their string form.
            AnalyticsTracker.trackExposeOnce(
                "内容专栏",
                "[主页]每日推送-今日问答组件",
                Allegro.buildParams(
                    "cat_question_uid" to model.let { it.uid },
                    "display_style" to (if (isPromo) "promotion" else "daily"),
                ).toString()
            )
        }
    }
}
