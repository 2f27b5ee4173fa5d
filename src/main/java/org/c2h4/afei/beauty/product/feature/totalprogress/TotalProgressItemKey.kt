package org.c2h4.afei.beauty.product.feature.totalprogress

import org.c2h4.afei.beauty.product.model.PdtAskInterpretTotalProgressModel

/**
 * Can be passed as an (Int) -> Any? function. An index outside items throws
 * IndexOutOfBoundsException.
 */
class TotalProgressItemKey(private val items: List<PdtAskInterpretTotalProgressModel.ProdInfo>) :
    Function1<Int, Any?> {
    // Reads the item at [index] and always yields null.
    fun keyAt(index: Int): Any? = items[index].run runTotalProgressItemKeyAt@{ null }

    override fun invoke(index: Int): Any? = keyAt(index)
}
