/*
 * Records a CAT_HOME arrival with null as the second argument.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import org.c2h4.afei.beauty.AdsConstant

fun WeatherTrackCoroutine() {
    AdsConstant.arrival(AdsConstant.CAT_HOME, null)
}
