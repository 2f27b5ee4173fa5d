/*
 * Wraps shortcutBody in a composable lambda value for callers needing one.
 */
package org.c2h4.afei.beauty

import androidx.compose.runtime.Composable

object ShortcutComposables {
    val shortcutContent: @Composable () -> Unit = {
        shortcutBody()
    }
}
