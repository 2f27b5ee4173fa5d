/*
 * Writes a zero-padded two-digit rank into rankText, using index when the product or its rank is
 * null.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

import androidx.compose.runtime.MutableState
import org.c2h4.afei.beauty.homemodule.model.ProductSquareHomeModel

private suspend fun rankTextUpdateTask(
    product: ProductSquareHomeModel.HomeInfos.ProductRank.Product?,
    index: Int,
    rankText: MutableState<String>
) {
    val finalRank = product?.rank ?: index
    // For example, 7 becomes 07.
    val formatted = String.format("%02d", finalRank)
    rankText.value = formatted
}
