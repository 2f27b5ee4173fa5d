/*
 * Records a click event through the tracker and then reports an arrival under the home category.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.analysis.AnalyticsTracker

internal class AnalyticsArrivalJob {
    suspend fun execute() {
        AnalyticsTracker.trackClick("好看喵", "[主页]顶部天气-已登录好看喵组件-签到元件", "{}")
        AdsConstant.arrival(AdsConstant.CAT_HOME, "")
    }
}
