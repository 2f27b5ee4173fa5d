/*
 * Flips the shared isFold state and reports the click to analytics with the city and the resulting
 * state.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import androidx.compose.runtime.MutableState
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.analysys.allegro.Allegro

class FoldToggleTrackingTask(
    private val state: HomeWeatherState,
    private val isFold: MutableState<Boolean>,
) {
    fun run() {
        isFold.value = !isFold.value
        // Built after the flip, so a change from unfolded to folded is sent as "fold".
        val params = Allegro.buildParams(
            "city_uid" to state.city,
            "button_state" to if (isFold.value) "fold" else "unfold"
        )
        AnalyticsTracker.trackClick(
            "天气",
            "[主页]顶部天气-天气组件-展开收起图标元件",
            params.toString()
        )
    }
}
