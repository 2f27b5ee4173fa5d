/*
 * Builds route arguments by writing the product uid into an ARouter Postcard as the int extra
 * "uid".
 */
package org.c2h4.afei.beauty.product.feature.totalprogress

import com.alibaba.android.arouter.facade.Postcard
import org.c2h4.afei.beauty.product.model.PdtAskInterpretTotalProgressModel

internal class TotalProgressFinishUidArgs(
    private val data: PdtAskInterpretTotalProgressModel.ProdInfo?
) : (Postcard) -> Unit {

    override fun invoke(postcard: Postcard) {
        // A null product, or a null uid, sends 0.
        postcard.withInt("uid", data?.uid ?: 0)
    }
}
