/*
 * Shows a product square screen in Compose and sends taps on to other screens through
 * RouteNavigator. onCreate gets a view model, starts one refresh when the UI first composes, and
 * starts another on each pull-to-refresh. The collected state goes to ProductSquareContent
 * together with the activity's click methods. Most of these methods open a route only when their
 * data is present. AggressiveRank draws a white rounded card with exactly three product rows taken
 * from homeInfos.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

import org.c2h4.afei.beauty.homemodule.ui.initWindow
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.alibaba.android.arouter.facade.annotation.Route
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.compose.ComposeColors
import org.c2h4.afei.beauty.compose.weiget.density.DensityContainer
import org.c2h4.afei.beauty.utils.RouteNavigator
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.homemodule.model.ProductSquareHomeModel.HomeInfos

/**
 * ARouter registers this activity under this path, so other code can open the screen by path
 * alone.
 */
@Route(path = "/pdt/square")
class ProductSquareActivity : SwipeBackActivity() {
  fun onBrandRankClick() {
    RouteNavigator.navigate("/brand/hall/home")
  }

  /**
   * A null uid does nothing; otherwise the uid goes to the catalog list as the Int extra "uid".
   */
  fun onCatalogTypeClick(uid: Int?) {
    uid?.let {
      RouteNavigator.navigateWithBuilder("/pdt/catalog/list") {
        withInt("uid", it)
      }
    }
  }

  /**
   * Same null rule, but this route takes the uid as a String under "list_uid", so 42 is sent as
   * "42".
   */
  fun onCatalogDetailClick(uid: Int?) {
    uid?.let {
      RouteNavigator.navigateWithBuilder("/pdt/catalog/detail") {
        withString("list_uid", it.toString())
      }
    }
  }

  fun onCuttingEdgeClick() {
    RouteNavigator.navigate("/pdt/hot/product")
  }

  /**
   * Both this method and onBeautyClick open the same rank list; only the list_type string differs,
   * "100" here and "200" there.
   */
  fun onSkincareClick() {
    RouteNavigator.navigateWithBuilder("/rank/list") {
      withString("list_type", "100")
    }
  }

  fun onBeautyClick() {
    RouteNavigator.navigateWithBuilder("/rank/list") {
      withString("list_type", "200")
    }
  }

  @OptIn(ExperimentalMaterialApi::class)
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    initWindow()
    setContent {
      DensityContainer {
        // viewModel() scopes the instance to this activity, so it outlives recomposition and
        // configuration changes.
        val vm: ProductSquareViewModel = viewModel()

        // The Unit key runs this once when the content enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
          vm.refresh()
        }

        // State() is the value used until the flow emits; its isRefreshing drives both the pull
        // state and the indicator.
        val state by vm.state.collectAsState(ProductSquareViewModel.State())
        // A pull calls the same refresh as the first launch, and the spinner stays visible while
        // state.isRefreshing is true.
        val pullRefreshState = rememberPullRefreshState(state.isRefreshing, {
          vm.refresh()
        })

        // The pullRefresh modifier is on the Scaffold, so a pull gesture anywhere in the screen's
        // content starts a refresh.
        Scaffold(
          modifier = Modifier.pullRefresh(pullRefreshState)
        ) {
          // padding(it) applies the Scaffold's inner padding, so the content does not sit under
          // any Scaffold slot.
          Box(modifier = Modifier.fillMaxSize().padding(it)) {
            ProductSquareContent(
              modifier = Modifier,
              state = state,
              onBackPressed = ::onBackPressed,
              onBrandRankClick = ::onBrandRankClick,
              onCatalogTypeClick = ::onCatalogTypeClick,
              onCatalogDetailClick = ::onCatalogDetailClick,
              onCuttingEdgeClick = ::onCuttingEdgeClick,
              onSkincareClick = ::onSkincareClick,
              onBeautyClick = ::onBeautyClick,
            )
            // The indicator comes after the content in the Box, so it draws on top;
            // statusBarsPadding keeps it below the status bar.
            PullRefreshIndicator(
              state.isRefreshing,
              pullRefreshState,
              modifier = Modifier.statusBarsPadding().align(Alignment.TopCenter),
              contentColor = ComposeColors.accentColor,
              scale = true,
            )
          }
        }
      }
    }
  }
}

// Card with the "新锐榜" header and the first three cutting-edge products.
@Composable
fun AggressiveRank(modifier: Modifier = Modifier, homeInfos: HomeInfos? = null) {
    Box(
        modifier = modifier
            .background(
                color = Color.White,
                shape = RoundedCornerShape(8.dp)
            )
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(start = 12.dp, top = 8.dp, end = 8.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                Text(
                    modifier = Modifier,
                    text = "新锐榜",
                    fontSize = 18.sp,
                    color = Color(0xFF323232),
                )
                // The weighted spacer takes the leftover width and pushes the link group to the
                // right edge.
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier,
                        text = "查看全部",
                        fontSize = 11.sp,
                        color = Color(0xFFB4B4B4),
                    )
                    Image(
                        painter = painterResource(id = R.drawable.productlist_icon_evaluation),
                        contentDescription = null
                    )
                }
            }

            Text(
                modifier = Modifier
                    .padding(start = 12.dp),
                text = "TOP 10",
                fontSize = 11.sp,
                color = Color(0xFF323232),
            )

            Spacer(Modifier.size(7.dp))

            // The card always draws three rows. getOrNull passes null when homeInfos or its list
            // is null, or when the list is short; with two items, the third row gets null. The
            // ranks shown are index + 1, that is 1 to 3.
            repeat(3) { index ->
                AggressiveRankProductItem(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .fillMaxWidth(), index + 1, homeInfos?.cuttingEdgeList?.getOrNull(index)
                )
                // An 8dp gap follows every row, including the third, so the card ends with 8dp of
                // space below its last row.
                Spacer(Modifier.size(8.dp))
            }
        }
    }
}
