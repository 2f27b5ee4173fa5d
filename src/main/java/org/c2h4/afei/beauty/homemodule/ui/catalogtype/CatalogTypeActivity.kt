/*
 * Shows the catalog-type screen in Compose on a swipe-back activity, loads the view model's data
 * once the content composes, and opens the catalog list when a catalog is tapped.
 */
package org.c2h4.afei.beauty.homemodule.ui.catalogtype

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.alibaba.android.arouter.facade.annotation.Route
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.utils.RouteNavigator

@Route(path = "/pdt/catalog/type")
class CatalogTypeActivity : SwipeBackActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val viewModel: CatalogTypeViewModel = viewModel()
            // The load reruns only when the content is rebuilt, such as after the activity is
            // recreated.
            LaunchedEffect(viewModel) {
                viewModel.initData()
            }
            CatalogTypeContent(
                Modifier,
                onCatalogClick = ::onCatalogClick,
                onBackPressed = ::onBackPressed
            )
        }
    }

    fun onCatalogClick(catalogId: Int?) {
        // A null id is ignored; otherwise it is passed under the "uid" key.
        catalogId?.also {
            RouteNavigator.navigateWithBuilder("/pdt/catalog/list") {
                withInt("uid", catalogId)
            }
        }
    }

}
