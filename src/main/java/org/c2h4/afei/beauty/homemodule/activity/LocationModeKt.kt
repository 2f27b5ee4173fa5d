/*
 * Renders a selectable option card with an icon, a title, a subtitle, optional slot content and a
 * trailing mark showing whether it is chosen. The caller owns the selection through isSelect and
 * receives taps through onSelect, and the card only reflects the state it is given. A tap runs
 * onSelect, and further taps are dropped until onSelect has returned and one second has passed.
 * Being selected changes the border color, adds a tinted background, shows the icon in color
 * instead of grayscale, and swaps the trailing drawable.
 */
package org.c2h4.afei.beauty.homemodule.activity

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.R

@Composable
fun LocationMode(title: String, subTitle: String, @DrawableRes icon: Int, isSelect: Boolean, onSelect: () -> Unit, content: @Composable BoxScope.() -> Unit = {}) {
    // Keyed on isSelect, so the color is rebuilt only when the selection flips, not on every
    // recomposition.
    val checkColor = remember(isSelect) { Color(if (isSelect) 4284795080 else 4293848814) }
    val baseModifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
    // Padding comes first in the chain, so the background and border are drawn inside the 16 dp
    // outer margin, not around it.
    val modifier = (if (isSelect) {
        baseModifier
            .background(Color(442812616), RoundedCornerShape(8.dp))
    } else {
        baseModifier
    }).border(1.dp, checkColor, RoundedCornerShape(8.dp))
    // Wrapping the click handling in composed gives each use of this modifier its own coroutine
    // scope, gate flag and interaction source, held across recompositions.
    val clickModifier = modifier.composed {
        val scope = rememberCoroutineScope()
        val coolEnabled = remember { mutableStateOf(true) }
        val innerSource = remember { MutableInteractionSource() }
        // With indication set to null, taps show no ripple or other press feedback.
        val noRipplesClickBuilder = clickable(interactionSource = innerSource, indication = null) {
            // Ignore clicks while a selection runs; stay disabled for at least one second.
            if (coolEnabled.value) {
                scope.launch {
                    coolEnabled.value = false
                    // The coroutineScope returns only after both children finish, so the gate
                    // reopens after whichever is later. For example, if onSelect returns at once,
                    // the gate reopens after 1000 ms, and if it takes 1500 ms, the gate reopens
                    // then.
                    coroutineScope {
                        val delayJob = async { delay(1000) }
                        val selectJob = async { onSelect() }
                        delayJob.await()
                        selectJob.await()
                    }
                    coolEnabled.value = true
                }
            }
        }
        noRipplesClickBuilder
    }
    Box(modifier = clickModifier) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // A saturation of 0 renders an unselected icon in grayscale, while a selected icon
            // keeps its own colors because no filter is applied.
            val colorFilter = if (isSelect) null else ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
            Image(painterResource(icon), "icon_$icon", modifier = Modifier.padding(start = 16.dp, top = 26.dp, bottom = 26.dp), colorFilter = colorFilter)
            Column(
                modifier = Modifier
                    .padding(start = 12.dp, top = 20.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = title, color = Color(4281479730), fontSize = 18.sp)
                Text(text = subTitle, modifier = Modifier.width(203.dp), color = Color(4287664272), fontSize = 12.sp)
                // The caller's slot content is pushed to the end edge of the column, below the
                // subtitle.
                Box(
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(end = 20.dp, bottom = 7.dp)
                ) {
                    content()
                }
            }
        }
        // Both branches place the mark at the vertical center of the card's end edge, on top of
        // the row, and differ only in the drawable.
        if (isSelect) {
            Image(
                painter = painterResource(id = R.drawable.custom_icon_finished),
                contentDescription = "select_img_icon",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 20.dp)
            )
        } else {
            Image(
                painter = painterResource(id = R.drawable.custom_icon_nochoice),
                contentDescription = "select_img_icon",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 20.dp)
            )
        }
    }
}
