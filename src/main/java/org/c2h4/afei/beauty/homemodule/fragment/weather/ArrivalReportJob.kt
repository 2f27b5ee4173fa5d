/*
 * Reports a home-category arrival, with no click tracking and no delay.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import org.c2h4.afei.beauty.AdsConstant

internal class ArrivalReportJob {
    suspend fun execute() {
        AdsConstant.arrival(AdsConstant.CAT_HOME, "")
    }
}
