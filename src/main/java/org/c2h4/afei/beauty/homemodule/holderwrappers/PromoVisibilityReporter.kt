/*
 * Reports a promo card's exposure once the card sits fully on screen, given its LayoutCoordinates;
 * invoke simply hands off to reportIfVisible. The card's position relative to the root is compared
 * against the app screen size, and only a Boolean true from trackExposeOnce causes the uid to be
 * uploaded to PromoEvent as well.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import com.blankj.utilcode.util.ScreenUtils
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.analysis.PromoEvent
import org.c2h4.afei.beauty.homemodule.model.QuestionAndDailyListModel
import org.c2h4.analysys.allegro.Allegro

/**
 * 推广卡片
 */
class PromoVisibilityReporter(
    private val item: QuestionAndDailyListModel.Promo?,
    private val pos: Int,
) :
    (LayoutCoordinates) -> Unit {

    override fun invoke(it: LayoutCoordinates) {
        reportIfVisible(it)
    }

    /**
     * 上报卡片是否完整显示在屏幕
     */
    fun reportIfVisible(it: LayoutCoordinates) {
        val offset = it.positionInRoot()
        val x = offset.x.toInt()
        val y = offset.y.toInt()
        val size = it.size
        // Worked example: on a 1080-wide screen with a 1000-wide card, x must fall in 0..80 for
        // the card to fit horizontally.
        val screeWidth = ScreenUtils.getAppScreenWidth() - size.width
        // Returns without reporting unless x lies within 0..screeWidth, the app screen width less
        // size.width.
        if (x < 0 || x > screeWidth) {
            return
        }
        val visibleBottom = ScreenUtils.getAppScreenHeight() - size.height
        // Same check vertically, against the app screen height less size.height.
        if (y < 0 || y > visibleBottom) {
            return
        }
        val promoUid = item?.uid
        val jumpUid = item?.jumpUid
        val jumpValue = item?.jumpValue
        // The order is 1-based, so pos 0 is reported as order 1.
        val paramString = Allegro.buildParams(
            "promo_uid" to promoUid,
            "order" to pos + 1,
            "jump_type" to jumpUid,
            "jump_value" to jumpValue
        ).toString()
        // The uid upload happens only when trackExposeOnce returns true and promoUid is non-null.
        if (AnalyticsTracker.trackExposeOnce(
                "内容专栏",
                "[主页]每日推送-活动推广组件",
                paramString
            )
        ) {
            promoUid?.let { PromoEvent.uploadExposure(10, it) }
        }
    }

}
