package org.c2h4.afei.beauty.homemodule.ui.productsquare

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.homemodule.model.ProductSquareHomeModel

/**
 * Callers must pass a MutableState holding the matching type, or the cast fails.
 */
private fun Any.setIntValue(value: Int) {
    (this as MutableState<Int>).value = value
}

private inline fun Any.setStringValue(value: String) {
    (this as MutableState<String>).value = value
}

private inline fun Any.getIntValue() = (this as MutableState<Int>).value

private inline fun Any.getStringValue() = (this as MutableState<String>).value

@Composable
fun ProductRankItem(
    modifier: Modifier = Modifier,
    index: Int = 0,
    product: ProductSquareHomeModel.HomeInfos.ProductRank.Product? = null
) {
    // Top three ranks get their own highlight colour
    val rankColor = remember(product ?: index) {
        when (product?.rank ?: index) {
            1 -> Color(0xFFFF5F5E)
            2 -> Color(0xFFF08D3B)
            3 -> Color(0xFFF0B43B)
            else -> Color.Black
        }
    }
    // Starts empty and is filled by the effect below, so the first frame shows no rank text until
    // that write triggers recomposition.
    val rantText = remember(product) { mutableStateOf("") }
    LaunchedEffect(product) {
        launch(Dispatchers.Default) {
            val rank = product?.rank ?: index
            rantText.setStringValue(
                when {
                    // Rank 3 gives "No.3". With no product and the default index, this gives
                    // "No.0".
                    rank < 10 -> "No.${rank}"
                    // Reached only for ranks of 10 or more. Elvis binds tighter than ==, so this
                    // tests the shown rank against index. With no product and index 12 it shows
                    // "-".
                    index > 0 && product?.rank ?: index == index -> "-"
                    else -> "No.$index"
                }
            )
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The fixed 20dp width keeps the names aligned whatever the rank text length.
        Text(rantText.getStringValue(), modifier = Modifier.width(20.dp), color = rankColor, fontSize = 11.sp)
        Text(
            product?.name ?: "-",
            color = Color(0xFF323232),
            fontSize = 11.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
