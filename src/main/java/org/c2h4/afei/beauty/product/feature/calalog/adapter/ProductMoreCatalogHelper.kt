/*
 * Renders a "相关清单" section into a ComposeView: an 11dp grey band, a bold heading, then one
 * CatalogItem per entry of the model's data with a 12dp gap after each. A tap on an item reaches
 * onItemClick. When the item's uid is non-null, that function opens the catalog detail route with
 * the uid passed as the string extra list_uid. A null uid is ignored.
 */
package org.c2h4.afei.beauty.product.feature.calalog.adapter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.c2h4.afei.beauty.homemodule.ui.productsquare.CatalogItem
import org.c2h4.afei.beauty.product.feature.calalog.MoreCatalogModel
import org.c2h4.afei.beauty.utils.navigation

fun convertMoreCatalog(composeView: ComposeView, item: MoreCatalogModel) {
    // setContent replaces whatever composition the view already holds, so binding the same view
    // again redraws it for the new model.
    composeView.setContent {
        Column(modifier = Modifier.padding(top = 28.dp)) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(11.dp)
                    .background(Color(0xFFF1F1F1))
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
            )
            Text(
                text = "相关清单",
                modifier = Modifier.padding(start = 16.dp),
                color = Color(0xFF323232),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp)
            )
            // An empty data list still shows the band, heading and spacers, with no items below
            // them.
            item.data.forEach {
                CatalogItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    data = it,
                    onCatalogDetailClick = ::onItemClick,
                )
                Spacer(
                    modifier = Modifier
                        .height(12.dp)
                )
            }
        }
    }
}

fun onItemClick(uid: Int?) {
    uid?.let {
        navigation("/pdt/catalog/detail") {
            // The uid is passed as text, e.g. 42 becomes "42".
            withString("list_uid", uid.toString())
        }
    }
}
