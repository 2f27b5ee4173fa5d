package org.c2h4.afei.beauty.product.activity

import org.c2h4.afei.beauty.utils.WebDialogLauncher

/**
 * Only opens the purpose-use tip dialog.
 */
suspend fun CompositionHeaderShowPurposeUseTip() {
    WebDialogLauncher.showPurposeUseTip()
}
