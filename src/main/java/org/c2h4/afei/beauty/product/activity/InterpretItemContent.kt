/*
 * Renders one row of a lazy list, taking the security interpretation at the given index. A
 * full-width box overlays two columns: one aligned to the start with a 46 dp icon above a grey
 * name 60 dp wide, and one holding the intro text and component list, indented so they clear the
 * icon. It must be called with a LazyItemScope receiver.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import org.c2h4.afei.beauty.product.feature.compositionreport.DisableComponents
import org.c2h4.afei.beauty.product.model.ProductCompositionEfficacyInterpretModel

/**
 * Item content of the security interpretation list: icon and name on the start side, then the
 * intro text and the component list, if present.
 */
public class InterpretItemContent(
    private val items: List<ProductCompositionEfficacyInterpretModel.Infos.SecurityInterpret>,
) {

    @Composable
    public fun LazyItemScope.renderInterpretItem(index: Int) {
        // The index must be within items, or the lookup throws.
        val item = items[index]

        Box(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier.align(Alignment.CenterStart),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AsyncImage(model = item?.imgUrl, contentDescription = null, modifier = Modifier.size(46.dp))

                // A missing name becomes an empty label. The column still takes the fixed 60 dp
                // width of its widest child.
                val label = item?.name ?: ""
                Text(
                    text = label,
                    modifier = Modifier.width(60.dp),
                    color = Color(0xFF909090),
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center,
                )
            }

            Column {
            // The 68 dp start padding is the 60 dp name width plus an 8 dp gap, so this text sits
            // right of the icon column that shares the box.
            val intro = item?.intro
            if (intro != null) {
                Text(
                    text = intro,
                    modifier = Modifier.padding(start = 68.dp, top = 8.dp, bottom = 8.dp),
                    color = Color(0xFF323232),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                )
            }

            // Null entries are dropped before the list is passed on. When there is no component
            // list, nothing is drawn here.
            item?.compInfos?.let { compInfos ->
                DisableComponents(
                    modifier = Modifier.padding(start = 68.dp, top = 12.dp, bottom = 12.dp),
                    compInfos = compInfos.filterNotNull(),
                )
            }
            }
        }
    }
}
