package org.c2h4.afei.beauty.homemodule.ui.productsquare

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.homemodule.model.ProductSquareHomeModel.HomeInfos

// Card with the "新锐榜" header and the first three cutting-edge products.
@Composable
fun AggressiveRank(modifier: Modifier = Modifier, homeInfos: HomeInfos? = null) {
    Box(
        modifier = modifier
            .background(
                color = Color.White,
                shape = RoundedCornerShape(8.dp)
            )
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Bottom alignment lines up the bottoms of the 18sp title and the smaller 11sp link.
            Row(
                modifier = Modifier
                    .padding(start = 12.dp, top = 8.dp, end = 8.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                Text(
                    modifier = Modifier,
                    text = "新锐榜",
                    fontSize = 18.sp,
                    color = Color(0xFF323232),
                )
                // The weight takes all the leftover width, which pushes "查看全部" and its icon to the
                // end of the header.
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier,
                        text = "查看全部",
                        fontSize = 11.sp,
                        color = Color(0xFFB4B4B4),
                    )
                    Image(
                        painter = painterResource(id = R.drawable.productlist_icon_evaluation),
                        contentDescription = null
                    )
                }
            }

            Text(
                modifier = Modifier
                    .padding(start = 12.dp),
                text = "TOP 10",
                fontSize = 11.sp,
                color = Color(0xFF323232),
            )

            Spacer(Modifier.size(7.dp))

            // Always draws three rows, even when cuttingEdgeList is null or shorter. getOrNull
            // passes null for missing entries, and the shown rank is index + 1, so 1, 2, 3.
            repeat(3) { index ->
                AggressiveRankProductItem(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .fillMaxWidth(), index + 1, homeInfos?.cuttingEdgeList?.getOrNull(index)
                )
                // This follows every row, the last one too, so it also acts as the card's 8dp
                // bottom margin.
                Spacer(Modifier.size(8.dp))
            }
        }
    }
}


/**
 * One ranked row. index is shown exactly as passed, so the caller supplies it 1-based. A null
 * cuttingEdge still renders the full row layout.
 */
@Composable
fun AggressiveRankProductItem(modifier: Modifier = Modifier, index: Int, cuttingEdge: HomeInfos.CuttingEdge?) {
    Box(
        modifier = modifier
    ) {
        // Centers the number, badge, and text column against the 61dp image.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                modifier = Modifier,
                text = "$index",
                fontSize = 9.sp,
                color = Color(0xFF18303A),
            )
            Spacer(Modifier.size(3.dp))
            Row(
                modifier = Modifier
                    .background(
                        color = Color(0xFFFCF4DD),
                        shape = RoundedCornerShape(2.dp)
                    )
            ) {

                Text(
                    modifier = Modifier
                        .padding(start = 3.dp, end = 5.dp, top = 2.dp, bottom = 2.dp),
                    text = "7",
                    fontSize = 9.sp,
                    color = Color(0xFFD9645B),
                )

                Text(
                    modifier = Modifier
                        .padding(start = 2.dp, end = 2.dp, top = 0.dp, bottom = 0.dp),
                    text = "↑",
                    fontSize = 12.sp,
                    color = Color(0xFFD9645B),
                )

            }
            Spacer(Modifier.size(8.dp))
            // The fixed 61dp size keeps every row the same height, whether or not an image URL is
            // present.
            coil.compose.AsyncImage(
                model = cuttingEdge?.cutting_edge_img,
                modifier = Modifier
                    .size(61.dp),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
            Spacer(Modifier.size(6.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // One line with an ellipsis, so long names don't push the tag row down.
                Text(
                    modifier = Modifier,
                    text = "${cuttingEdge?.productName}",
                    maxLines = 1,
                    fontSize = 11.sp,
                    color = Color(0xFF18303A),
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(Modifier.size(9.dp))
                Row(
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // A 1x9dp grey divider in front of the tags.
                    Spacer(
                        modifier = Modifier
                            .size(1.dp, 9.dp)
                            .background(Color(219, 219, 219))
                    )
                    Spacer(Modifier.size(5.dp))
                    // Always lays out three tag slots. A missing tag becomes an empty Text, but
                    // its 2dp spacer is still added.
                    repeat(3) { index ->
                        Text(
                            modifier = Modifier,
                            text = cuttingEdge?.tagList?.getOrNull(index) ?: "",
                            fontSize = 8.sp,
                            color = Color(0xFF7AB9B4),
                        )
                        Spacer(Modifier.size(2.dp))
                    }
                }
                Spacer(Modifier.size(9.dp))
            }
        }
    }
}
