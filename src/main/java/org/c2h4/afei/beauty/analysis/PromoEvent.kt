/*
 * Sends promotion exposure and click events to the promo consult API without waiting. Each event
 * launches one coroutine on a Main-dispatcher scope that is never cancelled.
 */
package org.c2h4.afei.beauty.analysis

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.net.NetworkProvider

object PromoEvent {

    private val scope = CoroutineScope(Dispatchers.Main)

    fun uploadExposure(posId: Int, promoId: Int) {
        upload(posId, promoId, 1)
    }

    fun uploadClick(posId: Int, promoId: Int) {
        upload(posId, promoId, 2)
    }


    private fun upload(posUid: Int, promoUid: Int, actionUid: Int) {
        scope.launch {
            // Collecting the returned flow triggers the request, and the catch drops any error, so
            // callers never see a failure.
            NetworkProvider.promoConsultApi.updatePromoActivity(posUid, promoUid, actionUid)
                .catch { /* ignore upload error */ }
                .collect()
        }
    }
}
