/*
 * Scrolls back by one pixel inside a given scroll scope.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.foundation.gestures.ScrollScope

internal suspend fun ScrollScope.ScrollNudgeCoroutine() {
    scrollBy(-1f)
}
