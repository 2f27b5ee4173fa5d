package org.c2h4.afei.beauty.product.activity

import org.c2h4.afei.beauty.utils.WebDialogLauncher

/**
 * Shows the risk tip dialog; runs alongside the delay.
 */
suspend fun CompositionHeaderShowRiskTip() {
    WebDialogLauncher.showRiskAcneTip()
}
