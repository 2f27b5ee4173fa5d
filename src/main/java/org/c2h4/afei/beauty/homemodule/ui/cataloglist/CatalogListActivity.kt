/*
 * Hosts a Compose catalog list screen reached by route, reading an integer "uid" from the intent
 * extras for the view model page and the trace parameters. onCreate sets up the window, then
 * CatalogContent collects view-model state, wires pull-to-refresh to refresh(), and passes back
 * and item-click callbacks to CatalogListContent. Item clicks open the detail route.
 */
package org.c2h4.afei.beauty.homemodule.ui.cataloglist

import org.c2h4.afei.beauty.homemodule.ui.initWindow
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewmodel.compose.viewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.JsonObject
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.compose.ComposeColors
import org.c2h4.afei.beauty.compose.weiget.density.DensityContainer
import org.c2h4.afei.beauty.utils.navigation
import org.c2h4.analysys.allegro.Allegro
import exposure.TraceSource

/**
 * Registered under this route path. The class also supports swipe-back and supplies trace
 * parameters through getTraceParams.
 */
@Route(path = "/pdt/catalog/list")
class CatalogListActivity : SwipeBackActivity(), TraceSource {

    /**
     * 导航到目录详情
     */
    private fun onCatalogDetailClick(uid: Int?) {
        // A null uid does nothing. Otherwise it is sent as a string extra, so uid 42 becomes
        // list_uid "42".
        uid?.let {
            navigation("/pdt/catalog/detail") {
                withString("list_uid", it.toString())
            }
        }
    }

    // Trace 相关的函数
    override fun getTraceParams(): JsonObject {
        // Bundle.getInt returns 0 when the extras exist but lack "uid", so topic_uid is null only
        // when the intent has no extras at all.
        val uid = intent.extras?.getInt("uid")
        return Allegro.buildParams("topic_uid" to uid)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindow()
        
        val uid = intent.extras?.getInt("uid")
        
        setContent {
            CatalogContent(uid)
        }
    }
    
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun CatalogContent(uid: Int?) {
        val viewModel: CatalogListViewModel = viewModel()
        
        // 设置页面UID
        LaunchedEffect(viewModel) {
            // Keyed on the view model, so setPage runs once per view model instance rather than on
            // every recomposition. A 0 from a missing key is still passed.
            uid?.let { viewModel.setPage(it) }
        }
        
        // State() is shown until the flow first emits.
        val state by viewModel.state.collectAsState(CatalogListViewModel.State())
        // The refreshing flag comes from view-model state, and releasing a pull past the threshold
        // calls refresh().
        val refreshState = rememberPullRefreshState(state.isRefreshing, { viewModel.refresh() })
        
        DensityContainer {
            Scaffold(modifier = Modifier.pullRefresh(refreshState)) { padding ->
                Box(modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFF9F9F9))
                    .padding(padding)) {
                    CatalogListContent(
                        Modifier,
                        { onBackPressed() },
                        { onCatalogDetailClick(it) },
                        state
                    )
                    // Placed after the list inside the Box so it draws on top, centred at the top
                    // and pushed below the status bar.
                    PullRefreshIndicator(
                        state.isRefreshing,
                        refreshState,
                        Modifier.statusBarsPadding().align(Alignment.TopCenter),
                        contentColor = ComposeColors.accentColor,
                        scale = true
                    )
                }
            }
        }
    }
}
