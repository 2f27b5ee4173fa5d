package org.c2h4.afei.beauty.compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * Text styles shared by the Compose screens.
 */
object AppTextStyles {
    /**
     * Label of a dialog's text button, in the accent colour.
     */
    fun textButtonStyle(): TextStyle = TextStyle(color = ComposeColors.accentColor, fontSize = 15.sp)
}
