package org.c2h4.afei.beauty.homemodule.ui.productsquare

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import androidx.compose.material.Text
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.homemodule.model.ProductSquareHomeModel

@Composable
fun AggressiveRankProductItem(
    modifier: Modifier = Modifier,
    index: Int = 0,
    data: ProductSquareHomeModel.HomeInfos.CuttingEdge? = null,
) {
    // Rank comes from data.rank, falling back to index when it is null. Ranks 1 to 3 get their own
    // badge, and any other value, including the default 0, gets the top4 badge.
    val rank =
        remember(
            data,
        ) {
            when (data?.rank ?: index) {
                1 -> {
                    R.drawable.skincare_img_top1
                }

                2 -> {
                    R.drawable.skincare_img_top2
                }

                3 -> {
                    R.drawable.skincare_img_top3
                }

                else -> {
                    R.drawable.skincare_img_top4
                }
            }
        }
    // IntrinsicSize.Min sizes the row to its tallest child, the 56dp image. The text Box's
    // fillMaxHeight then spans that height, so the country can sit at the bottom.
    Row(
        modifier =
            modifier
                .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start, // 主轴:水平布局为左对齐（相对于容器主轴左端）
        verticalAlignment = Alignment.Top, // 交叉轴:顶部对齐
    ) {
        // Children of a Box are drawn in order, so the rank badge declared after the image sits on
        // top of it.
        Box(
            Modifier.size(56.dp),
        ) {
            if (data?.prodImg != null) {
                AsyncImage(
                    model = data.prodImg,
                    contentDescription = null,
                )
            } else {
                Image(
                    painter = painterResource(R.drawable.placehoder_product),
                    contentDescription = null,
                )
            }
            // Rank badge in the top-left corner of the product image
            Box(
                Modifier.size(16.dp, 19.dp),
            ) {
                Image(painterResource(rank), contentDescription = null)
                // The number only shows when data.rank is set. A badge picked from index alone has
                // no text.
                Text(
                    text = if (data?.rank != null) "${data.rank}" else "",
                    color = Color.White,
                    fontSize = 8.8.sp,
                    modifier =
                        Modifier
                            .align(Alignment.TopCenter)
                            .padding(
                                top = 2.dp,
                            ),
                )
            }
        }
        Box(
            modifier =
                Modifier
                    .padding(
                        horizontal = 2.dp,
                        vertical = 3.dp,
                    ).fillMaxHeight(),
        ) {
            // Long names wrap to two lines and then end with an ellipsis.
            Text(
                text = "${data?.name ?: "-"}",
                fontSize = 12.sp,
                color = Color(0xFF323232),
                modifier = Modifier.fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Text(
                text = "${data?.country ?: "-"}",
                fontSize = 10.sp,
                color = Color(0xFFB4B4B4),
                modifier = Modifier.align(Alignment.BottomStart),
            )
        }
    }
}
