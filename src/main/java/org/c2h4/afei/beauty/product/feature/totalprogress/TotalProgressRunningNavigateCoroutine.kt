/*
 * Opens the "/pdt/detail" route via navigateWithBuilder with an argument builder that carries the
 * product uid.
 */
package org.c2h4.afei.beauty.product.feature.totalprogress

import org.c2h4.afei.beauty.product.model.PdtAskInterpretTotalProgressModel
import org.c2h4.afei.beauty.utils.navigateWithBuilder

class TotalProgressRunningNavigateCoroutine(
    private val data: PdtAskInterpretTotalProgressModel.ProdInfo?
) {
    fun run() {
        navigateWithBuilder(
            "/pdt/detail",
            TotalProgressRunningUidArgs(data)
        )
    }
}
