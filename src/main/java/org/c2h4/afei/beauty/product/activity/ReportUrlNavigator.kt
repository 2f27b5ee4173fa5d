/*
 * Copies a report config's web URL onto an ARouter postcard before navigation.
 */
package org.c2h4.afei.beauty.product.activity

import com.alibaba.android.arouter.facade.Postcard

import org.c2h4.afei.beauty.product.model.ProductCompositionEfficacyInterpretModel

class ReportUrlNavigator(
    private val item: ProductCompositionEfficacyInterpretModel.Infos.Report.ReportConfig?
) {

    fun putWebUrl(
        navigation: Postcard
    ) {
        // A null item or webUrl puts a null "url" extra.
        navigation.withString("url", item?.webUrl)
    }
}
