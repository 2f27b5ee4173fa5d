/*
 * Wraps a per-product content-type function as an index lookup: invoke(index) passes items[index],
 * which may be null, to contentType.
 */
package org.c2h4.afei.beauty.homemodule.ui.hotproductrank

import org.c2h4.afei.beauty.homemodule.model.CuttingEdgeModel

class ItemTypeIndexLambda(
    private val contentType: (CuttingEdgeModel.Product?) -> Any?,
    private val items: List<CuttingEdgeModel.Product?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
