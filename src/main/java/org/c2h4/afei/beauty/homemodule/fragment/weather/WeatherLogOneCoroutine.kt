/*
 * Sends one analytics click event with a fixed category and label, using the string form of
 * Allegro.buildParams() as the id.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.analysys.allegro.Allegro

internal object WeatherLogOneCoroutine {
    fun logWeather() {
        val id = Allegro.buildParams().toString()
        AnalyticsTracker.trackClick(
            "好看喵",
            "[主页]顶部天气-未领取好看喵组件-点此领养元件",
            id
        )
    }
}
