/*
 * Suspending entry point that simply delegates to WebDialogLauncher.showActiveIngredientTip.
 */
package org.c2h4.afei.beauty.product.activity

import org.c2h4.afei.beauty.utils.WebDialogLauncher

internal suspend fun compositionHeaderShowActiveTip() {
    WebDialogLauncher.showActiveIngredientTip()
}
