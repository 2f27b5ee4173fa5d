package org.c2h4.afei.beauty.homemodule.ui.productsquare

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.homemodule.entity.CatalogListItemEntity
import org.c2h4.afei.beauty.homemodule.model.ProductSquareHomeModel

@Composable
fun HotCatalog(
    modifier: Modifier=Modifier,
    data: ProductSquareHomeModel.HomeInfos?=null,
    onCatalogDetailClick: (value: Int) -> Unit = {}
) {
    Column(
        modifier=modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            text = "热门清单",
            color = Color(0xFF323232),
            fontSize = 17.sp,
            fontWeight = FontWeight(700)
        )
        // A null model or list draws three placeholder rows with a null entity; an empty list
        // draws none. getOrNull keeps every index in range.
        repeat(data?.hotList?.size?:3) {
            CatalogItem(
                modifier=Modifier.fillMaxWidth(),
                entity = data?.hotList?.getOrNull(it),
                onCatalogDetailClick=onCatalogDetailClick
            )
        }
    }
}
@Composable
fun MoreCatalog(
    modifier: Modifier=Modifier,
    data:ProductSquareHomeModel.HomeInfos.RecommendList?=null,
    onTagClick: (value: Int) -> Unit={},
    onCatalogDetailClick: (value: Int) -> Unit = {},
) {
    Column(
        modifier=modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // A null alias leaves the title empty instead of hiding it.
        Text(
            text = data?.alias?:"",
            color = Color(0xFF323232),
            fontSize = 17.sp,
            fontWeight = FontWeight(700)
        )
        // Same as the hot list: three null-entity placeholders while data or listInfos is null,
        // none when the list is empty.
        repeat(data?.listInfos?.size?:3) {
            CatalogItem(
                modifier=Modifier.fillMaxWidth(),
                entity = data?.listInfos?.getOrNull(it),
                onCatalogDetailClick=onCatalogDetailClick
            )
        }
        Row(
            modifier = Modifier
                .align(Alignment.End)
                .padding(end = 0.dp)
                // Click without ripple, ignoring repeated clicks until the previous one is released
                .composed {
                    // This scope belongs to the composition, so a pending re-enable is cancelled
                    // when the row leaves it.
                    val scope = rememberCoroutineScope()
                    // True means a click is accepted. Each click turns it off, and it turns back
                    // on 200 ms later, so taps within that window are dropped.
                    val isLoading = remember {  mutableStateOf(true) }
                    val interactionSource = remember { MutableInteractionSource() }
                    // With indication null, no press feedback is drawn.
                    clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {
                            if (isLoading.value) {
                                isLoading.value = false
                                // This always passes -1, never an id taken from the data.
                                onTagClick(-1)
                                scope.launch {
                                    delay(200)
                                    isLoading.value = true
                                }
                            }
                        }
                    )
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "查看全部${data?.count}篇${data?.name}清单",
                color = Color(0xFF646464),
                fontSize = 13.sp,
            )
            Image(
                painter = painterResource(R.drawable.productlist_icon_evaluation),
                contentDescription = null,
                modifier = Modifier
                    .size(12.dp)
            )
        }
    }
}
