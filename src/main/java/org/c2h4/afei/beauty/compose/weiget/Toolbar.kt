/*
 * Draws a fixed 44dp-high bar on a Surface, with a back control on the left side and a centered
 * title. The String overload turns its text into a styled Text and passes it to the slot overload,
 * which does all the layout.
 */
package org.c2h4.afei.beauty.compose.weiget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun Toolbar(
    modifier: Modifier = Modifier,
    title: @Composable BoxScope.() -> Unit,
    backgroundColor: Color = Color.White,
    isDark: Boolean = true,
    back: () -> Unit,
) {
    Surface(
        modifier = modifier,
        color = backgroundColor
    ) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)) {
            // With the default isDark = true, DarkBack is used; in either branch each click calls
            // back.
            if (isDark) {
                DarkBack(click = { back() })
            } else {
                LightBack(click = { back() })
            }
            // The title sits in its own centered Box, so it stays in the middle of the full width
            // whatever the back control occupies.
            Box(modifier = Modifier.align(Alignment.Center)) {
                title()
            }
        }
    }
}

@Composable
fun Toolbar(
    modifier: Modifier = Modifier,
    title: String,
    backgroundColor: Color = Color.White,
    isDark: Boolean = true,
    back: () -> Unit,
) {
    // The last three arguments are passed by position, so they must stay in the slot overload's
    // parameter order.
    Toolbar(
        modifier = modifier,
        title = {
            Text(
                text = title,
                modifier = Modifier.align(Alignment.Center),
                color = Color(0xFF323232),
                fontSize = 17.sp,
            )
        },
        backgroundColor,
        isDark,
        back
    )
}
