/*
 * Fixed ARGB colors shared by the compose widgets, including divider backgrounds.
 */
package org.c2h4.afei.beauty.compose

import androidx.compose.ui.graphics.Color

object ComposeColors {
    val backgroundColor = Color(0xFFF5F5F5)
    val accentColor = Color(0xFF64C8C8)
    val gold = Color(0xFFC8A064)

}
