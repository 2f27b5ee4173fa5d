/*
 * Draws the ranking toolbar: the selected tab's image forms the back layer, and a row above it
 * lists every tab title. The selected title sits on a small gradient circle and has no click
 * handler. Each other title is gray and gets noRippleClickable with the view model and that tab.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.material.Text
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun BoxScope.RankListToolbarContent(
    selectedTitle: RankingTab,
    titles: List<RankingTab>,
    viewModel: ProductRankListViewModel,
) {
    // Declared first so the Row below is stacked on top of it in the BoxScope; a null content
    // description makes accessibility services treat it as decorative.
    Image(
        painter = painterResource(selectedTitle.imageRes),
        contentDescription = null
    )
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(28.dp)
    ) {
        // Titles are compared with == against selectedTitle, so if none matches, every title
        // renders as clickable gray text, and if several match, each gets the highlighted style.
        titles.forEach {
            if (it == selectedTitle) {
                // Density converts the 20 dp circle size to pixels for the gradient end point, so
                // the gradient runs diagonally across the circle; at density 3 the end is
                // Offset(60f, 60f).
                val density = LocalDensity.current
                // The circle and the text overlap in this Box: the text's 10 dp start padding
                // places it halfway across the 20 dp circle.
                Box {
                    Box(
                        modifier = Modifier
                            .size(20.dp)
                            .background(
                                brush = Brush.linearGradient(
                                    colors = it.linearGradientColor,
                                    start = Offset(x = 0f, y = 0f),
                                    end = Offset(
                                        x = with(density) { 20.dp.toPx() },
                                        y = with(density) { 20.dp.toPx() }
                                    ),
                                ),
                                shape = CircleShape
                            ),
                    )
                    Text(
                        modifier = Modifier.padding(start = 10.dp, top = 2.dp),
                        text = it.title,
                        color = Color(0xFF323232),
                        fontSize = 17.sp,
                    )
                }
            } else {
                // Uses the same padding and font size as the selected text, so only the color, the
                // circle and the click handler differ.
                Text(
                    modifier = Modifier
                        .padding(start = 10.dp, top = 2.dp)
                        .noRippleClickable(viewModel, it),
                    text = it.title,
                    color = Color(0xFF646464),
                    fontSize = 17.sp,
                )
            }
        }
    }
}
