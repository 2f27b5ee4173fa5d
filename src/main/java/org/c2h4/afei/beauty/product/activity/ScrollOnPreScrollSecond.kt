/*
 * Same negation as scrollOnPreScroll: available.y of -30 raises the scroll value by up to 30; x is
 * ignored.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.ui.geometry.Offset

suspend fun scrollOnPreScrollSecond2(outScrollState: ScrollState, available: Offset) {
    outScrollState.scrollBy(-available.y)
}
