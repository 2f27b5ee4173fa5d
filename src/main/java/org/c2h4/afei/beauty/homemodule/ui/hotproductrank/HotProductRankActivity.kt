/*
 * Shows a swipe-back screen reached through a router path; its Compose content gets the rank view
 * model, asks it to refresh once when first composed, and draws the rank content.
 */
package org.c2h4.afei.beauty.homemodule.ui.hotproductrank

import org.c2h4.afei.beauty.homemodule.ui.initWindow
import android.os.Bundle
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.activity.compose.setContent
import com.alibaba.android.arouter.facade.annotation.Route
import me.imid.swipebacklayout.lib.app.SwipeBackActivity

@Route(path = "/pdt/hot/product")
class HotProductRankActivity : SwipeBackActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindow()
        setContent {
            val viewModel = viewModel<HotProductRankViewModel>()
            // Keyed on the view model, so refresh runs when this composition starts and not on
            // every recomposition.
            LaunchedEffect(viewModel) {
                viewModel.refresh()
            }
            HotProductRankContent(onBackPressed = ::onBackPressed)
        }
    }
}
