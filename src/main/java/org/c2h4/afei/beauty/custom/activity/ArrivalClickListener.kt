/*
 * A stateless click handler that ignores the clicked view and reports arrival event 15 through
 * AdsConstant.arrival with is_finish_to_root set to false.
 */
package org.c2h4.afei.beauty.custom.activity

import android.view.View
import com.google.gson.JsonObject
import org.c2h4.afei.beauty.AdsConstant

internal object ArrivalClickListener: (View) -> Unit {
    override fun invoke(it: View) {
        val eventHashId = 15
        val params = JsonObject().apply {
            addProperty("is_finish_to_root", false)
        }.toString()
        
        AdsConstant.arrival(eventHashId, params)
    }
}
