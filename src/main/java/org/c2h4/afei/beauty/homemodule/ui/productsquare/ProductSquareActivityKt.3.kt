package org.c2h4.afei.beauty.homemodule.ui.productsquare

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import org.c2h4.afei.beauty.compose.noRippleClickable
import org.c2h4.afei.beauty.homemodule.entity.CatalogListItemEntity
import org.c2h4.afei.beauty.R

//用于定义Compose函数的文件
@Composable
fun CatalogItem(
    modifier: Modifier = Modifier,
    data: CatalogListItemEntity? = null,
    onCatalogDetailClick: (catalogId: Int) -> Unit = { _ -> }
) {
    val totalModifier = modifier.noRippleClickable {
        // When data is null, the callback receives -1 instead of an id.
        onCatalogDetailClick(data?.id ?: -1)
    }

    Column(
        modifier = totalModifier
            .background(color = Color.White,shape= RoundedCornerShape(8.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = data?.subtitle ?: "",
            modifier = Modifier
                .background(
                    color = Color.Black,
                    shape = RoundedCornerShape(topStart = 10.5.dp, topEnd = 10.5.dp, bottomEnd = 10.5.dp)
                )
                .padding(horizontal = 8.dp, vertical = 1.dp),
            color = Color.White,
            fontSize = 11.sp
        )

        Spacer(Modifier.height(4.dp))
        Text(
            text = data?.title ?: "-",
            color = Color(0xFF323232),
            fontSize = 19.sp,
        )

        Spacer(Modifier.height(13.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "查看全部 ${data?.prodCount ?: ""} 款单品",
                color = Color(0xFFB4B4B4),
                fontSize = 12.sp,
            )
            Image(
                painter = painterResource(id = R.drawable.productlist_icon_evaluation),
                contentDescription = null
            )
            Spacer(Modifier.weight(1f))
        }
        val imgUrlList = data?.prodImgUrls
        // At most five thumbnails are drawn. A null list still draws five placeholders, a list of
        // 3 draws 3, a list of 8 draws 5, and an empty list draws none.
        val showProductCount = minOf(imgUrlList?.size ?: 5, 5)

        // The negative spacing makes each 32dp circle overlap the previous one by 6dp.
        Row(
            horizontalArrangement = Arrangement.spacedBy((-6).dp),
            verticalAlignment = Alignment.Top
        ) {
            for (index in 0..< showProductCount){
                // This is null only when the list itself is null, so the placeholder shows in that
                // case.
                val imgUrl = imgUrlList?.getOrNull(index)
                // The border is drawn first, then the 1dp padding keeps the clipped image inside
                // the grey ring.
                Box (modifier = Modifier.size(32.dp).border(1.dp, Color(0xFFEEEEEE), CircleShape).padding(1.dp).clip(CircleShape)
                ){
                    if(imgUrl!=null) {
                        AsyncImage(
                            model = imgUrl,
                            contentDescription = null
                        )
                    }else{
                        Image(
                            painterResource(id = R.drawable.placehoder_product),
                            contentDescription = null
                        )
                    }

                }
            }
        }
    }
}
