package org.c2h4.afei.beauty.homemodule.ui.productsquare

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.compose.weiget.Toolbar

/**
 * Stateless: it only renders state and passes every click to the caller.
 */
@Composable
fun ProductSquareContent(
    modifier: Modifier = Modifier,
    state: ProductSquareViewModel.ProductSquareUiState,
    onBackPressed: () -> Unit = {},
    onBrandRankClick: () -> Unit = {},
    onCatalogTypeClick: (Int) -> Unit = {},
    onCatalogDetailClick: (Int) -> Unit = {},
    onCuttingEdgeClick: () -> Unit = {},
    onSkincareClick: () -> Unit = {},
    onBeautyClick: () -> Unit = {},
) {
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(Color(0xFFF7F7F7)),
        contentAlignment = Alignment.TopStart,
    ) {
        // Declared before the column so it is drawn behind the toolbar and list.
        Image(
            painterResource(
                id = R.drawable.ic_bg_pdt_catalog,
            ),
            null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillHeight,
        )
        // Status bar padding applies only to the column, so the background image still reaches
        // under the status bar.
        Column(
            modifier = Modifier.statusBarsPadding().fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Toolbar(
                title = "清单广场",
                onBackPressed = {
                    onBackPressed()
                },
            )

            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 60.dp),
            ) {
                // Fixed string keys keep each section's identity, and so the scroll position,
                // stable when state changes the rows around them.
                item(key = "DailyForm") {
                    DailyItemContent(state, onCatalogDetailClick)
                }
                item(key = "Rank") {
                    ProductSquareItemContent(
                        state,
                        onCuttingEdgeClick = onCuttingEdgeClick,
                        onSkincareClick = onSkincareClick,
                        onBeautyClick = onBeautyClick,
                    )
                }
                item(key = "Brand") {
                    BrandRankSection(state, onBrandRankClick)
                }
                item(key = "Form") {
                    CatalogTypeSection(state, onCatalogTypeClick)
                }
                item(key = "Hot") {
                    CatalogDetailSection(state, onCatalogDetailClick)
                }

                // Keys must be unique across the whole list, so each alias must differ from the
                // others and from the fixed keys above, or Compose throws at runtime. A null
                // homeInfos or recommendList gives no rows.
                items(
                    items =
                        state.homeInfos?.recommendList.orEmpty(),
                    key = { it.alias },
                ) { item ->
                    RecommendItemContent(item, onCatalogTypeClick, onCatalogDetailClick)
                }

                item(key = "FormTail") {
                    CatalogListSection(state, onCatalogTypeClick)
                }
            }
        }
    }
}
