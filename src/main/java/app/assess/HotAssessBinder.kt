/*
 * Declares a single method that takes a HotAssessActivity to bind against.
 */
package app.assess

import org.c2h4.afei.beauty.product.activity.HotAssessActivity

interface HotAssessBinder {
    fun bindHotAssess(activity: HotAssessActivity)
}
