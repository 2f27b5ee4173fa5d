/*
 * Builds a catalog list screen with Compose: CatalogListContent puts CatalogListHeader in the
 * appbar slot of a CoordinatorLayout and CatalogListBody in its content slot. Both slots read
 * isCollapsing from the layout's lambda scope, and the body also reads offset from it. As
 * isCollapsing flips, the header animates its title and cross-fades two toolbars, while the body
 * fades out a cover image. Below the cover the body lists paged catalog items. The header data and
 * the pager come from CatalogListViewModel.State, and item clicks pass an Int up through
 * onCatalogDetailClick.
 */
package org.c2h4.afei.beauty.homemodule.ui.cataloglist

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import coil.compose.AsyncImage
import coil.request.ImageRequest
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.compose.weiget.Toolbar
import org.c2h4.afei.beauty.compose.weiget.animateAlignmentAsState
import org.c2h4.afei.beauty.compose.weiget.scroll.CoordinatorLayout
import org.c2h4.afei.beauty.homemodule.entity.CatalogListItemEntity
import org.c2h4.afei.beauty.homemodule.ui.productsquare.CatalogItem

@Composable
fun CatalogListBody(
    modifier: Modifier = Modifier,
    isCollapsing: Boolean,
    offset: Dp,
    bgUrl: String?,
    pager: LazyPagingItems<CatalogListItemEntity>,
    onCatalogDetailClick: (Int) -> Unit
) {
    // The alpha runs from 1 to 0 over 300 ms while collapsing, so the cover disappears as the
    // header turns into a plain toolbar.
    val alpha by animateFloatAsState(
        targetValue = if (isCollapsing) 0f else 1f,
        animationSpec = tween(300)
    )

    // The box is moved up by its full 180dp height, so it fills the space above the body's own
    // origin instead of pushing the list down.
    Box(
        Modifier
            .offset(y = (-180).dp)
            .width(375.dp)
            .height(180.dp)
            .alpha(alpha)
            .background(Color(0xFF64C8C8)),
        contentAlignment = Alignment.TopStart
    ) {
        // 封面图片
        WrapHeaderImage(bgUrl = bgUrl)
    }


    // The list follows the scroll offset but starts 20dp higher. For example, an offset of 0dp
    // places it at -20dp, overlapping the bottom edge of the cover.
    Box(modifier.offset(y = -20.dp + offset), contentAlignment = Alignment.TopStart) {
        LazyColumn(
            modifier = Modifier,
            contentPadding = PaddingValues(
                start = 16.dp,
                end = 16.dp,
                bottom = 60.dp
            ),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The paging-compose items extension passes each entry as nullable, and CatalogItem
            // receives it unchanged.
            items(pager) {
                CatalogItem(Modifier.fillMaxWidth(), it, onCatalogDetailClick)
            }
        }
    }

}


@Composable
fun CatalogListContent(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit = {},
    onCatalogDetailClick: (Int) -> Unit = {},
    state: CatalogListViewModel.State = CatalogListViewModel.State()
) {
    // The lambda subtracts its argument from 116dp (160 - 44). For example, an argument of 24dp
    // yields 92dp.
    CoordinatorLayout(true,
        { 160.dp - 44.dp - it },
        appbar = {
            CatalogListHeader(
                modifier = Modifier,
                isCollapsing = isCollapsing,
                header = state.header,
                onBackPressed = onBackPressed
            )
        },
        content = {
            val pager = state.pager?.collectAsLazyPagingItems()
            if (pager != null) {
                // The body is composed only once state.pager is non-null. Until then the content
                // slot stays empty while the header still shows.
                CatalogListBody(
                    modifier = Modifier,
                    isCollapsing = isCollapsing,
                    offset = offset,
                    bgUrl = state.header?.bgUrl,
                    pager = pager,
                    onCatalogDetailClick = onCatalogDetailClick
                )
            }
        }
    )
}

@Composable
fun CatalogListHeader(
    modifier: Modifier = Modifier,
    isCollapsing: Boolean,
    onBackPressed: () -> Unit = {},
    header: CatalogListViewModel.CatalogListHeader?
) {
    // The density lets the font size be animated as a Dp and converted to sp at draw time.
    val density = LocalDensity.current
    // This is the title's start padding, which shrinks from 20dp to 0dp so the centred title is
    // not pushed right.
    val spacingColl by animateDpAsState(
        if (isCollapsing) 0.dp else 20.dp,
        tween(333, easing = FastOutSlowInEasing)
    )
    // This is the title's top padding below the status bar: 56dp when expanded and 10dp when
    // collapsed.
    val spacingExpa by animateDpAsState(
        if (isCollapsing) 10.dp else 56.dp,
        tween(333, easing = FastOutSlowInEasing)
    )
    // The font animates from 24 to 17 units. All header animations share the same 333 ms
    // FastOutSlowIn curve, so they stay in step.
    val textSizeDp by animateDpAsState(
        if (isCollapsing) 17.dp else 24.dp,
        tween(333, easing = FastOutSlowInEasing)
    )
    val currentAlignment = if (isCollapsing) Alignment.Center else Alignment.TopStart
    // Together with the two paddings, the animated alignment slides the title from the top-left of
    // the 180dp header to its centre.
    val alignment = animateAlignmentAsState(currentAlignment, tween(333, easing = FastOutSlowInEasing))
    val textColorTarget = if (isCollapsing) {
        Color(0xFF323232)
    } else {
        Color.White
    }
    // The title is dark grey over the white collapsed toolbar and white over the darkened cover.
    val textColor by animateColorAsState(textColorTarget, tween(333, 0, FastOutSlowInEasing))
    // The header's 375x180dp size matches the cover box in CatalogListBody.
    Box(modifier = modifier.width(375.dp).height(180.dp), contentAlignment = Alignment.TopStart) {
        // The two toolbars cross-fade. The collapsed one has a white background and a dark back
        // icon; the expanded one a light back icon over the cover.
        AnimatedVisibility(visible = isCollapsing, enter = fadeIn(), exit = fadeOut()) {

            Toolbar(
                Modifier
                    .background(Color.White)
                    .statusBarsPadding(), title = "", back = { onBackPressed() }
            )
        }
        AnimatedVisibility(visible = !isCollapsing, enter = fadeIn(), exit = fadeOut()) {

            Toolbar(
                Modifier
                    .background(Color.Transparent)
                    .statusBarsPadding(), title = "", isDark = false, back = { onBackPressed() }
            )
        }

        // A null header shows an empty title. statusBarsPadding comes before padding, so the top
        // padding is measured from below the status bar.
        Text(
            header?.title ?: "",
            Modifier
                .statusBarsPadding()
                .padding(start = spacingColl, top = spacingExpa)
                .align(alignment.value),
            color = textColor,
            fontSize = with(density) { textSizeDp.toSp() }
        )
    }
}

/**
 * 封面图片，没有地址时显示默认背景。
 */

@Composable
private fun WrapHeaderImage(bgUrl: String?) {
    val context = LocalContext.current

    val url = bgUrl
    // A null or empty URL falls through to the bundled background drawable.
    if (!url.isNullOrEmpty()) {
        // Keying remember on url rebuilds the request only when the address changes, not on every
        // recomposition.
        val request = remember(url) {
            ImageRequest.Builder(context)
                .data(url)
                .crossfade(true)
                .placeholder(R.drawable.inventorylibrary_bg)
                .build()
        }
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // This box is drawn after the image, so the black layer at roughly 30% alpha darkens the
        // cover and keeps the white title readable.
        Box(
            modifier = Modifier
                .background(Color(0x4D000000))
                .fillMaxSize(),
        )
    } else {
        Image(
            painter = painterResource(R.drawable.inventorylibrary_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
