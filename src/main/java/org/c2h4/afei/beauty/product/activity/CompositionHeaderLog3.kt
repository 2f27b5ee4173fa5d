package org.c2h4.afei.beauty.product.activity

import org.c2h4.afei.beauty.utils.WebDialogLauncher

/**
 * Shows a tip dialog rather than logging; runs alongside the delay.
 */
suspend fun CompositionHeaderLog3() {
    WebDialogLauncher.showRiskAcneTip()
}
