/*
 * Choosing the already-selected index calls WebDialogLauncher.showSourceAndRankTip; any other
 * index goes to onSelectIndex.
 */
package org.c2h4.afei.beauty.product.activity

import org.c2h4.afei.beauty.utils.WebDialogLauncher

fun selectIndex(
    selectedIndex: Int,
    index: Int,
    onSelectIndex: (Int) -> Unit,
) {
    if (selectedIndex == index) {
        WebDialogLauncher.showSourceAndRankTip()
    } else {
        onSelectIndex(index)
    }
}
