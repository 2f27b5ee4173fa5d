/*
 * Draws an iOS-style switch by laying a Material Switch over a rounded Box that paints the track
 * itself. The default colors hide the Material track (transparent, alpha 0) and keep the thumb
 * white in both states, so only the thumb shows on top of the Box background. The background color
 * animates between the checked and unchecked track colors when `checked` changes. The Box and the
 * Switch get the same size from IosSwitchDefaults, so the thumb travels inside the painted track.
 */
package org.c2h4.afei.beauty.compose.weiget.switch_

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Switch
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults as MaterialSwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun IosSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: SwitchColors = MaterialSwitchDefaults.colors(
        checkedThumbColor = Color.White,
        checkedTrackColor = Color.Transparent,
        checkedTrackAlpha = 0f,
        uncheckedThumbColor = IosSwitchDefaults.checkedThumbColor,
        uncheckedTrackColor = Color.Transparent,
        uncheckedTrackAlpha = 0f,
    )
) {
    // animateColorAsState tweens from the color last shown to the new target, so flipping
    // `checked` fades the track instead of jumping.
    val trackColor by animateColorAsState(if (checked) IosSwitchDefaults.checkedTrackColor else IosSwitchDefaults.uncheckedTrackColor)
    // A 90.dp corner radius is far above half the 28.dp height, so the corners are clamped and the
    // track becomes a pill with fully round ends; the caller's modifier comes first, outside the
    // background and size.
    Box(
        modifier = modifier
            .background(trackColor, RoundedCornerShape(90.dp))
            .size(width = IosSwitchDefaults.trackWidth, height = IosSwitchDefaults.trackHeight),
        contentAlignment = Alignment.Center
    ) {
        // A null onCheckedChange is passed straight through, which leaves the Material Switch
        // unable to toggle itself.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.size(width = IosSwitchDefaults.trackWidth, height = IosSwitchDefaults.trackHeight),
            enabled = enabled,
            interactionSource = interactionSource,
            colors = colors,
        )
    }
}
