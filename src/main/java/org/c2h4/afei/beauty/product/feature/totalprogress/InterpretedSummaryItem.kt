/*
 * Draws the header of the total-progress list: a white 40dp bar with rounded top corners that
 * centres a cat icon beside a line giving the interpreted total. Only the top corners are rounded.
 * ProdInfoListItem's last row rounds the bottom corners, so the header and the product rows read
 * as one card.
 */
package org.c2h4.afei.beauty.product.feature.totalprogress

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.product.model.PdtAskInterpretTotalProgressModel

class InterpretedSummaryItem(private val interpreted: PdtAskInterpretTotalProgressModel.ProgressInfos.Interpreted) {
    @Composable
    fun LazyItemScope.renderInterpretedSummary() {
        // The background follows the size modifiers, so the white rounded shape fills the
        // full-width, 40dp-high box.
        val modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(
                Color.White,
                RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
            )
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The null content description makes accessibility services skip the icon.
            Image(painterResource(id = R.drawable.ic_cat), null)
            // Only interpreted.total varies. The rest of the sentence is a literal, not a string
            // resource.
            Text(
                "示例团队已累计解读 ${interpreted.total} 款产品",
                modifier = Modifier.padding(start = 3.dp),
                color = Color(0xFF82AAE0),
                fontSize = 13.sp
            )
        }
    }
}
