/*
 * Reports a click event to the analytics tracker, then records a CAT_HOME arrival with an empty
 * string.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.analysis.AnalyticsTracker

fun LottieLoginTrackCoroutine() {
    AnalyticsTracker.trackClick(
        serviceName = "好看喵",
        label = "[主页]顶部天气-已登录好看喵组件(猫粮商城入口)",
        eventParameter = "{}"
    )
    AdsConstant.arrival(AdsConstant.CAT_HOME, "")
}
