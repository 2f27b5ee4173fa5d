package org.c2h4.afei.beauty.homemodule.ui.productsquare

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

@Route(path = "/pdt/square")
class ProductSquareActivity : SwipeBackActivity() {
  fun onBrandRankClick() {
    RouteNavigator.navigate("/brand/hall/home")
  }

  fun onCatalogTypeClick(uid: Int?) {
    // A null uid means no navigation.
    uid?.let {
      RouteNavigator.navigateWithBuilder("/pdt/catalog/list") {
        withInt("uid", it)
      }
    }
  }

  fun onCatalogDetailClick(uid: Int?) {
    uid?.let {
      RouteNavigator.navigateWithBuilder("/pdt/catalog/detail") {
        // The detail route takes the uid as a String under "list_uid", unlike the list route's Int
        // "uid".
        withString("list_uid", it.toString())
      }
    }
  }

  fun onCuttingEdgeClick() {
    RouteNavigator.navigate("/pdt/hot/product")
  }

  fun onSkincareClick() {
    // The skincare and beauty entries share this route and differ only in list_type.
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
      DensityContainer.Wrap {
        val vm: ProductSquareViewModel = viewModel()

        // Keyed on Unit, so this runs each time the activity builds its content, including after
        // recreation, while the ViewModel from viewModel() is kept.
        LaunchedEffect(Unit) {
          vm.refresh()
        }

        // This default is shown until the flow first emits.
        val state by vm.state.collectAsState(ProductSquareViewModel.ProductSquareUiState())
        // The pull gesture calls launchRefresh, not the suspending refresh. The spinner follows
        // state.isRefreshing, not the gesture.
        val pullRefreshState = rememberPullRefreshState(state.isRefreshing, {
          vm.launchRefresh()
        })

        // Attached to the Scaffold so a pull anywhere on the screen starts a refresh.
        Scaffold(
          modifier = Modifier.pullRefresh(pullRefreshState)
        ) {
          Box(modifier = Modifier.fillMaxSize().padding(it)) {
            ProductSquareContent(
              modifier = Modifier,
              state = state,
              onBack = ::onBackPressed,
              onOpenBrandHall = ::onBrandRankClick,
              onOpenCatalogList = ::onCatalogTypeClick,
              onOpenCatalogDetail = ::onCatalogDetailClick,
              onOpenHotProducts = ::onCuttingEdgeClick,
              onOpenSkincareRank = ::onSkincareClick,
              onOpenBeautyRank = ::onBeautyClick,
            )
            // Declared after the content so it draws on top. statusBarsPadding keeps it below the
            // status bar.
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
