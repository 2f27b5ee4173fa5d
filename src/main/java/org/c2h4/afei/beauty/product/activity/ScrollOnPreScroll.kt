/*
 * Scrolls by the negated vertical offset: available.y of 20 lowers the scroll value by up to 20
 * pixels, ignoring x.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.ui.geometry.Offset

suspend fun scrollOnPreScroll(
    outScrollState: ScrollState,
    available: Offset,
) {
    outScrollState.scrollBy(-available.y)
}
