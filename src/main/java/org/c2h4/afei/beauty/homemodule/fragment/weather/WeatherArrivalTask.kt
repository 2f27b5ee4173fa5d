/*
 * Reports a home-category arrival to AdsConstant, passing null as the second argument.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import org.c2h4.afei.beauty.AdsConstant

class WeatherArrivalTask {
    fun run() {
        AdsConstant.arrival(AdsConstant.CAT_HOME, null)
    }
}
