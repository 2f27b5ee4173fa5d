package org.c2h4.afei.beauty.homemodule.ui.productsquare

import androidx.compose.ui.graphics.Color

/**
 * Accent colours for the catalog dividers; each divider picks one at random.
 */
object CustomerCommonColorHelper {
    private val colors = listOf(Color(0xFF64C8C8), Color(0xFF6EA5FF), Color(0xFFFF7E7D), Color(0xFFC8A064))

    fun getRandomColor(): Color = colors.random()
}
