/*
 * Shows a product catalog card inside a RecyclerView by putting Compose content into a view
 * holder, and sends exposure, dwell-time and click analytics for it. createViewHolder inflates a
 * compose layout into a ProductViewHolder. onBindViewHolder first stores the entity uid on the
 * holder, then sets CatalogItem as its content with a 1-based rank. A card click goes through a
 * debounce to onCatalogDetailClick, which opens the catalog detail route and logs the click. The
 * holder's exposure and trace uploads read the stored uid and the current adapter position, so a
 * bind has to happen before they carry the right list_uid.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.material.Card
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.recyclerview.widget.RecyclerView
import coil.compose.AsyncImage
import exposure.ExposureViewHolder
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.homemodule.entity.CatalogListItemEntity
import org.c2h4.afei.beauty.utils.RouteNavigator
import org.c2h4.analysys.allegro.Allegro

object ProductListWrapper {

    /**
     * Lays out one card: a subtitle badge, the title, up to five overlapping product thumbnails
     * and a "view all" count, with the whole column acting as a single click target that reports
     * the entity uid and rank.
     */
    @Composable
    private fun CatalogItem(
        modifier: Modifier = Modifier,
        data: CatalogListItemEntity? = null,
        rank: Int,
        onCatalogDetailClick: (listUid: Int?, rank: Int) -> Unit,
    ) {
        Column(
            modifier = modifier.composed {
                // composed gives every element that uses this modifier its own scope, enabled flag
                // and interaction source, kept across recompositions.
                val coroutineScope = rememberCoroutineScope()
                var enabled by remember { mutableStateOf(true) }
                val interactionSource = remember { MutableInteractionSource() }
                this
                    .clickable(interactionSource = interactionSource, indication = null) {
                        // Ignore further clicks until the callback has finished and at least one second has passed
                        if (enabled) {
                            coroutineScope.launch {
                                enabled = false
                                // The nested scope returns only when both children are done, so
                                // the card is enabled again at whichever comes later. For example,
                                // a callback that ends at 200 ms still leaves the card disabled
                                // until 1000 ms.
                                kotlinx.coroutines.coroutineScope {
                                    val delayJob = async { delay(1000) }
                                    val catalogDetailJob = async { onCatalogDetailClick.invoke(data?.uid, rank) }
                                    delayJob.await()
                                    catalogDetailJob.await()
                                }
                                enabled = true
                            }
                        }
                    }
            }.background(Color.White, RoundedCornerShape(8.dp))
                .padding(12.dp), content = {
            Text(
                text = data?.subtitle ?: "",
                modifier = Modifier
                    .background(
                        Color.Black,
                        RoundedCornerShape(10.5.dp, 10.5.dp, 10.5.dp, 0.dp)
                    )
                    .padding(8.dp, 1.dp),
                color = Color.White,
                fontSize = 11.sp,
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = data?.title ?: "-",
                color = Color(0xff323232),
                fontSize = 19.sp,
            )
            Spacer(Modifier.height(13.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The negative spacing makes each 32 dp circle overlap the one before it by 6 dp.
                Row(
                    horizontalArrangement = Arrangement.spacedBy((-6).dp)
                ) {
                    // The number of circles is the URL count capped at 5. Seven URLs give 5
                    // circles and three give 3. An empty list gives none, but a null entity or
                    // null list gives 5 placeholders.
                    val size = data?.prodImgUrls?.size?.coerceAtMost(5) ?: 5
                    for (index in 0 until size) {
                        // getOrNull only returns null here when the list itself is null, and that
                        // is the case that draws the placeholder image.
                        val imgUrl = data?.prodImgUrls?.getOrNull(index)
                        Box(
                            modifier = Modifier
                                .size(32.dp)
                                .border(1.dp, Color(0xffeeeeee), CircleShape)
                                .padding(1.dp)
                                .clip(CircleShape)
                        ) {
                            if (imgUrl != null) {
                                AsyncImage(
                                    model = imgUrl,
                                    contentDescription = null
                                )
                            } else {
                                Image(
                                    painter = painterResource(R.drawable.placehoder_product),
                                    contentDescription = null
                                )
                            }
                        }
                    }
                }
                // The weighted spacer takes up the leftover width, which pushes the count text and
                // the icon to the far end of the row.
                Spacer(modifier = Modifier.weight(1f))
                // If prodCount is null, the number is left out and the surrounding text stays.
                Text(
                    text = "查看全部 ${data?.prodCount ?: ""} 款单品",
                    color = Color(0xff909090),
                    fontSize = 12.sp,
                )
                Image(
                    painter = painterResource(R.drawable.productlist_icon_evaluation),
                    contentDescription = null
                )
            }
        })
    }

    class ProductViewHolder(itemView: View) : ExposureViewHolder(itemView) {
        /**
         * Holds 0 until onBindViewHolder calls setListUid. After that it can be null, if the
         * entity has no uid.
         */
        private var listUid: Int? = 0

        /**
         * The card counts as exposed only when its band from 20% to 80% of its height lies inside
         * the parent's visible rect and its left edge is at x >= 0. For example, height 100
         * at y = 500 gives a band of 520 to 580, which is exposed while the parent shows 400 to
         * 900.
         */
        override fun inExposure(): Boolean {
            val parenRect = Rect()
            val parent = itemView.parent as ViewGroup
            parent.getGlobalVisibleRect(parenRect)
            val location = IntArray(2)
            itemView.getLocationOnScreen(location)
            // Both edges are doubles measured in screen coordinates and compared against the
            // parent's global visible rect.
            val topSpace = location[1] + itemView.height * 0.2
            val bottomSpace = location[1] + itemView.height * 0.8

            return location[0] >= 0 && topSpace > parenRect.top && bottomSpace < parenRect.bottom
        }

        fun setListUid(listUid: Int?) {
            this.listUid = listUid
        }

        /**
         * Sends the dwell duration with the same list_uid and rank parameters that the exposure
         * event uses.
         */
        override fun onUploadTrace(duration: Long) {
            AnalyticsTracker.trackFinish(
                "产品清单",
                "[主页]首页信息列表-产品清单组件-清单卡片元件",
                Allegro.buildParams(
                    "list_uid" to listUid,
                    "rank" to (bindingAdapterPosition + 1),
                    "duration" to duration,
                ).toString()
            )
        }

        /**
         * The rank comes from bindingAdapterPosition at upload time and not at bind time, so it
         * follows the holder's current position.
         */
        override fun uploadExposure() {
            AnalyticsTracker.trackExpose(
                "产品清单",
                "[主页]首页信息列表-产品清单组件-清单卡片元件",
                Allegro.buildParams(
                    "list_uid" to listUid,
                    "rank" to (bindingAdapterPosition + 1),
                ).toString(),
                ArticlePromoDelegate.exposureSource
            )
        }
    }

    /**
     * Content is set only when itemView is a ComposeView. The uid is stored before that check, so
     * analytics still get it either way.
     */
    fun onBindViewHolder(holder: ProductViewHolder, entity: CatalogListItemEntity) {
        holder.setListUid(entity.uid)
        holder.itemView.let { view ->
            if (view is ComposeView) {
                view.setContent {
                    Card(
                        shape = RoundedCornerShape(8.dp)
                    ) {
                        // The rank is captured once, when content is set, so later clicks report
                        // the position from bind time. The holder's exposure events instead read
                        // the live position.
                        CatalogItem(
                            data = entity,
                            rank = holder.bindingAdapterPosition + 1,
                            onCatalogDetailClick = ProductListWrapper::onCatalogDetailClick
                        )
                    }
                }
            }
        }
    }

    /**
     * A null listUid skips both the navigation and the click event. Because the debounce still
     * runs around this call, the card stays disabled for one second anyway.
     */
    private fun onCatalogDetailClick(listUid: Int?, rank: Int) {
        listUid?.also {
            RouteNavigator.navigateWithBuilder("/pdt/catalog/detail") {
                // The detail route receives the uid as a string extra named list_uid.
                withString("list_uid", listUid.toString())
            }
            AnalyticsTracker.trackClick(
                "产品清单",
                "[主页]首页信息列表-产品清单组件-清单卡片元件",
                Allegro.buildParams("list_uid" to listUid, "rank" to rank).toString()
            )
        }
    }

    /**
     * Passing false for attachToRoot lets the RecyclerView attach the view itself, while parent
     * still supplies layout params for the inflated root.
     */
    fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ProductViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_base_compose,
                parent,
                false
            )
        )
    }
}
