/*
 * Shows a loading indicator: a white 72dp card with rounded corners and a circular spinner with a
 * 3dp stroke centered in it.
 */
package org.c2h4.afei.beauty.compose.weiget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun Loading(modifier: Modifier = Modifier){
    // Padding comes after size and background, so the card stays 72dp while the spinner gets 72 -
    // 2*10 = 52dp of space.
    Box(modifier = modifier
        .size(72.dp)
        .background(
            color = Color.White,
            shape = RoundedCornerShape(5.dp)
        )
        .padding(10.dp)){
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center),
            color = Color(0xFF64C8C8),
            strokeWidth = 3.dp
        )
    }
}
