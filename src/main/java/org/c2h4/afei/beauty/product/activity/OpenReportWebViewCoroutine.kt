/*
 * Navigates to the report web view route and lets ReportUrlNavigator write the web address from
 * the config, which may be null, into the navigation request.
 */
package org.c2h4.afei.beauty.product.activity

import org.c2h4.afei.beauty.product.model.ProductCompositionEfficacyInterpretModel.Infos.Report.ReportConfig
import org.c2h4.afei.beauty.utils.RouteNavigator

fun OpenReportWebViewCoroutine(config: ReportConfig?) {
    RouteNavigator.navigateWith("/used/product/webview"){
        ReportUrlNavigator(config).putWebUrl(this)
    }
}
