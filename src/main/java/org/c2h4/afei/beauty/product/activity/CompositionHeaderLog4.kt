package org.c2h4.afei.beauty.product.activity

import org.c2h4.afei.beauty.utils.WebDialogLauncher

/**
 * Despite the name, this only opens the purpose-use tip dialog.
 */
suspend fun CompositionHeaderLog4() {
    WebDialogLauncher.showPurposeUseTip()
}
