/*
 * Shows the active ingredient tip dialog through WebDialogLauncher each time run is called.
 */
package org.c2h4.afei.beauty.product.feature.compositionreport

import org.c2h4.afei.beauty.utils.WebDialogLauncher

class ShowActiveIngredientTipCoroutine {
    fun run() {
        WebDialogLauncher.showActiveIngredientTip()
    }
}
