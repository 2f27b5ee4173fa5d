/*
 * Suspending wrapper that reports the CAT_HOME arrival through AdsConstant; cat clicks await it.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import org.c2h4.afei.beauty.AdsConstant

suspend fun LottieCatArrival() {
    AdsConstant.arrival(AdsConstant.CAT_HOME, "")
}
