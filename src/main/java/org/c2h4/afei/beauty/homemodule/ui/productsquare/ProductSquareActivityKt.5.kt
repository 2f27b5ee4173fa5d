package org.c2h4.afei.beauty.homemodule.ui.productsquare

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import transform.RoundedCornersTransformation
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.compose.noRippleClickable
import org.c2h4.afei.beauty.homemodule.model.ProductSquareHomeModel

// Form hall section that shows the list library's image tags, its general tags
// and a "view more" button.
@Composable
fun FormHall(
    modifier: Modifier = Modifier,
    data: ProductSquareHomeModel.HomeInfos.ListLibrary? = null,
    isTail: Boolean = false,
    onTagClick: (Int) -> Unit = {},
    onMoreClick: () -> Unit = {}
) {
    // 形象馆
    Column(modifier = modifier.padding(vertical = 20.dp)) {
        // A tail section drops the title and the two image tiles but still shows the general tags
        // and the "view more" button.
        if (!isTail) {
            Text(text = "清单库", fontWeight = FontWeight.Bold, fontSize = 21.sp, color = Color(0xFF323232))
            Spacer(modifier = Modifier.height(16.dp))
            // 一行两个标签
            Row(
                horizontalArrangement = Arrangement.spacedBy(7.dp) // 水平间距
            ) {
                // Always two tiles, even when imgTags has fewer entries; a missing entry leaves a
                // blank white tile that still takes clicks.
                for (i in 0 until 2) {
                    val tag = data?.imgTags?.getOrNull(i)
                    // 创建标签项
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .size(168.dp, 80.dp)
                            .background(Color.White)
                            .noRippleClickable {
                                // A blank tile reports uid 0, so onTagClick must treat 0 as no
                                // tag.
                                onTagClick(tag?.uid ?: 0)
                            }
                    ) {
                        if (tag != null) {
                            AsyncImage(
                                model = ImageRequest
                                    .Builder(LocalContext.current)
                                    .data(tag.imgUrl)
                                    .transformations(
                                        RoundedCornersTransformation(with(LocalDensity.current) { 8.dp.toPx() })
                                    )
                                    .crossfade(true)
                                    .build(),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                            )
                            // Box children draw in order, so this 0x4d (77/255, about 30%) black
                            // layer darkens only the background image beneath it.
                            Box(
                                modifier = Modifier
                                    .background(color = Color(0x4d000000))
                                    .fillMaxSize()
                            )
                            // The label image is declared after the overlay, so it draws on top
                            // and is not darkened.
                            AsyncImage(
                                model = ImageRequest
                                    .Builder(LocalContext.current)
                                    .data(tag.label)
                                    .transformations(
                                        RoundedCornersTransformation(with(LocalDensity.current) { 8.dp.toPx() })
                                    )
                                    .crossfade(true)
                                    .build(),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                            )
                            // The alias sits at the top with the list count under it at 44dp; a
                            // null alias shows nothing, and long names stay on one line with an
                            // ellipsis.
                            Text(
                                modifier = Modifier
                                    .align(Alignment.TopCenter)
                                    .padding(start = 4.dp, top = 20.dp, end = 4.dp),
                                text = tag.alias ?: "",
                                color = Color(0xFFFFFFFF),
                                fontSize = 16.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            // A missing count shows as 0 lists.
                            Text(
                                modifier = Modifier
                                    .align(Alignment.TopCenter)
                                    .padding(top = 44.dp),
                                text = "共 ${tag?.count ?: 0} 个清单",
                                color = Color(0xFFFFFFFF),
                                fontSize = 12.sp
                            )
                        }
                    }
                }
            }
        }
        // Without data, 16 null placeholders fill four rows of empty white tiles, so the section
        // keeps its size before loading.
        val generalTags = data?.generalTags ?: List(16) { null }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Rows hold four tags each; 10 tags give rows of 4, 4 and 2, and the short last row
            // stays left-aligned without stretching.
            generalTags
                .chunked(4)
                .forEach { rowTags ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        rowTags.forEach { tag ->
                            Box(
                                modifier = Modifier
                                    .size(80.dp, 40.dp)
                                    .background(Color.White, RoundedCornerShape(4.dp))
                                    .noRippleClickable {
                                        // Placeholder tags from the null list also report uid 0
                                        // here.
                                        onTagClick(tag?.uid ?: 0)
                                    }
                            ) {
                                Text(
                                    text = tag?.name ?: "",
                                    modifier = Modifier.align(Alignment.Center),
                                    color = Color(0xFF646464),
                                    fontSize = 13.sp
                                )
                            }
                        }
                    }
                }
        }

        // The whole 40dp bar is the touch target, not just the centred text and icon.
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height(40.dp)
                .background(Color.White, RoundedCornerShape(4.dp))
                .noRippleClickable { onMoreClick() }
        ) {
            Row(
                modifier = Modifier.align(Alignment.Center),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "查看更多", fontSize = 13.sp, color = Color(0xFF646464))
                // The tint forces the icon to the text's grey, whatever colours the drawable has.
                Image(
                    modifier = Modifier.size(12.dp),
                    painter = painterResource(id = R.drawable.productlist_icon_evaluation),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(Color(0xFF646464))
                )
            }

        }
    }
}
