/*
 * Draws a 30 dp white header row for one group of a composition table. It shows a remote icon and
 * a name centred together, with a thin grey divider along the bottom edge. Box stacks its
 * children, so the row and the divider overlap within the same height.
 */
package org.c2h4.afei.beauty.product.feature.compositionreport

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

@Composable
fun CompositionTableGroupSubTitle(
    name: String,
    imgUrl: String,
) {

    // The fixed 30 dp height bounds both children. The TopStart default matters little, because
    // each child sets its own align.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(30.dp)
                .background(Color.White),
        contentAlignment = Alignment.TopStart,
    ) {
        // Centring the Row inside the Box keeps icon and name grouped in the middle, whatever the
        // name's length.
        Row(
            modifier =
                Modifier
                    .align(Alignment.Center),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Coil loads imgUrl asynchronously. ContentScale.Fit keeps the icon's aspect ratio
            // inside 25 dp. A null contentDescription leaves it out of accessibility services.
            AsyncImage(
                model = imgUrl,
                contentDescription = null,
                modifier = Modifier.size(25.dp),
                contentScale = ContentScale.Fit,
            )
            // The name sits directly after the icon with no spacing between them.
            Text(
                text = name,
                color = Color(0xFF323232),
                fontSize = 12.sp,
            )
        }


        // Drawn last, this 0.5 dp line is painted on top of the Row at the bottom of the 30 dp
        // box.
        Box(
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .height(0.5.dp)
                    .fillMaxWidth()
                    .background(Color(0xFFD8D8D8)),
        )
    }
}
