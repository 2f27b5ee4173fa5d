/*
 * Gives null as the key for every report index. The items lookup before it throws when the index
 * is out of range.
 */
package org.c2h4.afei.beauty.product.activity

import org.c2h4.afei.beauty.product.model.ProductCompositionEfficacyInterpretModel.Infos.Report.ReportConfig

class ReportItemKeyLookup(private val items: List<ReportConfig?>) {
    // Report items carry no content type.
    fun itemKeyAt(index: Int): Any? {
        items[index]
        return null
    }
}
