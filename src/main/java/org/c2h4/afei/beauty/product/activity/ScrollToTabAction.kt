/*
 * Makes a click handler that scrolls the pager to one tab.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
internal fun ScrollToTabAction(pagerScope: CoroutineScope, pagerState: PagerState, index: Int): () -> Unit =
    {
        pagerScope.launch {
            ScrollToTabCoroutine(pagerState, index)
        }
    }
