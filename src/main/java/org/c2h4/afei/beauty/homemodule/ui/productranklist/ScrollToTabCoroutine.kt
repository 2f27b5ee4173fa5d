/*
 * Jumps the pager without animation to the page at tab's position within tabs.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.compose.foundation.pager.PagerState

suspend fun ScrollToTabCoroutine(pagerState: PagerState, tabs: List<ProductType>, tab: ProductType) {
    pagerState.scrollToPage(tabs.indexOf(tab))
}
