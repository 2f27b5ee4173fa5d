package org.c2h4.afei.beauty.homemodule.holderwrappers

import androidx.compose.ui.layout.s_2
import androidx.compose.ui.layout.t_2
import b1.p_2
import com.blankj.utilcode.util.ScreenUtils
import g0.f_2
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
    (s_2) -> Unit {

    override fun invoke(it: s_2) {
        reportIfVisible(it)
    }

    /**
     * 上报卡片是否完整显示在屏幕
     */
    fun reportIfVisible(it: s_2) {
        val offset = t_2.f(it)
        val x = f_2.o(offset).toInt()
        val y = f_2.p(offset).toInt()
        val size = it.a()
        val screeWidth = ScreenUtils.getAppScreenWidth() - p_2.g(size)
        // Returns without reporting unless x lies within 0..screeWidth, the app screen width less
        // p_2.g(size).
        if (x < 0 || x > screeWidth) {
            return
        }
        val visibleBottom = ScreenUtils.getAppScreenHeight() - p_2.f(size)
        // Same check vertically, against the app screen height less p_2.f(size).
        if (y < 0 || y > visibleBottom) {
            return
        }
        val promoUid = item?.uid
        val jumpUid = item?.jumpUid
        val jumpValue = item?.jumpValue
        // order is 1-based: pos 0 is sent as 1.
        val paramString = Allegro.buildParams(
            "promo_uid" to promoUid,
            "order" to pos + 1,
            "jump_type" to jumpUid,
            "jump_value" to jumpValue
        ).toString()
        // The exposure upload runs only when the tracker returns true, and only for a non-null
        // uid.
        if (AnalyticsTracker.trackPromoExposeOnce(
                "内容专栏",
                "[主页]每日推送-活动推广组件",
                paramString
            )
        ) {
            promoUid?.let { PromoEvent.uploadExposure(10, it) }
        }
    }

}
