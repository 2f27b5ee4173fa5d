/*
 * Draws a pill-shaped clickable button: a box filled with the given color and clipped to a rounded
 * shape, with white 15sp text centered inside.
 */
package org.c2h4.afei.beauty.compose.weiget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun Button(modifier:Modifier,text:String, color:Color,onClick:()->Unit){
    // Corner sizes are capped at half the shorter side, so 90dp gives fully round ends for any box
    // up to 180dp tall.
    val shape = RoundedCornerShape(90.dp)

    // The clip comes before clickable, so the press ripple stays inside the rounded shape instead
    // of filling the square bounds.
    Box(modifier = modifier.background(color,shape)
        .clip(shape).clickable(onClick = onClick)) {
        Text(
            modifier = Modifier
                .align(Alignment.Center),
            text = text,
            fontSize = 15.sp,
            color = Color.White,
            textAlign = TextAlign.Center
        )
    }
}
