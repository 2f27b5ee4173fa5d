package org.c2h4.afei.beauty.homemodule.ui.productsquare

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.homemodule.model.ProductSquareHomeModel

@Composable
fun BrandHall(
    modifier: Modifier = Modifier,
    data: ProductSquareHomeModel.HomeInfos.BrandLibrary? = null,
    onBrandRankClick: () -> Unit = {}
) {

    // Grey placeholder while `data` is null, tinted once it arrives; keyed on `data` so it updates
    // when the model changes.
    val backgroundColor = remember(data){
        data ?: return@remember Color(0xFFF5F5F5)
        Color(0xFFF0FAFA)
    }

    Column(
        modifier = modifier.background(
            color = Color.White,
            shape = RoundedCornerShape(8.dp),
        ).padding(
            top = 12.dp, bottom = 12.dp, start = 12.dp, end = 9.dp
        ).composed {
            // Click without ripple indication
            var pressed by remember { mutableStateOf(true) }
            // Blocks repeat taps: `pressed` is cleared on a tap and only set back by a launched
            // coroutine, so any click handled before that coroutine runs is dropped and
            // `onBrandRankClick` fires once.
            val scope = rememberCoroutineScope()
            val interactionSource = remember {
                MutableInteractionSource()
            }
            clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    if (pressed) {
                        pressed = false
                        onBrandRankClick()
                        scope.launch { pressed = true }
                    }
                }
            )
        },
    ) {
        Text(
            text = "品牌馆",
            color = Color(0xFF323232),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(11.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ){
            Box(
                modifier = Modifier.weight(80f).aspectRatio(1 + 1 / 3f).background(
                    backgroundColor, RoundedCornerShape(8.dp)
                ),
            ){
                AsyncImage(
                    model = data?.brandSections?.getOrNull(0)?.logoUrl,
                    contentDescription = null,
                    modifier = Modifier,
                )
            }
            Box(
                modifier = Modifier.weight(80f).aspectRatio(1 + 1 / 3f).background(
                    backgroundColor, RoundedCornerShape(8.dp)
                ),
            ){
                AsyncImage(
                    model = data?.brandSections?.getOrNull(1)?.logoUrl,
                    contentDescription = null,
                    modifier = Modifier,
                )
            }
            Box(
                modifier = Modifier.weight(123f).aspectRatio(2.05f).background(
                    backgroundColor, RoundedCornerShape(8.dp)
                ),
            ){
                // The tile's size comes from its weight and ratio, so it keeps its place as a
                // blank placeholder until data arrives.
                if (data != null) {
                    Text(
                        text = "品牌周榜",
                        modifier = Modifier.padding(start = 8.dp, top = 4.dp),
                        color = Color(0xFF323232),
                        fontSize = 15.sp,
                    )
                    Text(
                        text = "TOP 100",
                        modifier = Modifier.align(Alignment.TopEnd).padding(top = 8.dp, end = 8.dp),
                        color = Color(0xFF323232),
                        fontSize = 11.sp,
                    )
                    Box(
                        modifier = Modifier.align(Alignment.BottomStart)
                            .padding(start = 8.dp, bottom = 9.dp)
                            .background(Color.White, RoundedCornerShape(10.dp))
                            .padding(horizontal = 8.dp, vertical = 1.dp)
                    ) {
                        Text(
                            text = data.updateDt ?: "",
                            modifier = Modifier,
                            color = Color(0xFF64C8C8),
                            fontSize = 11.sp,
                        )
                    }
                }
            }
            // The fixed 16dp box holds the arrow's space so the row does not shift when it
            // appears.
            Box(
                modifier = Modifier.size(16.dp)
            ) {
                if (data != null) {
                    Image(
                        painter = painterResource(R.drawable.brand_icon_arrow),
                        contentDescription =  null
                    )
                }
            }
        }
    }
}
