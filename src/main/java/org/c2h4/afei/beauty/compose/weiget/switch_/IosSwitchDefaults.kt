/*
 * Holds the fixed 44 by 28 dp track size and the thumb and track colors that IosSwitch reads for
 * its layout and animated background.
 */
package org.c2h4.afei.beauty.compose.weiget.switch_

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object IosSwitchDefaults {
    val trackWidth = 44.dp
    val trackHeight = 28.dp
    val checkedThumbColor = Color.White
    val checkedTrackColor = Color(0xFF7DC6C7)
    val uncheckedTrackColor = Color(0xFFCBD1D9)
    private val darkSlateColor = Color(0xFF2C354C)
    private val slateGrayColor = Color(0xFF4D5873)
}
