/*
 * Screen routed at /rank/list that reads the list_type extra, passes it to
 * ProductRankListViewModel as the category and shows the rank list content.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import org.c2h4.afei.beauty.homemodule.ui.initWindow
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.compose.weiget.density.DensityContainer

@Route(path = "/rank/list")
class ProductRankListActivity: SwipeBackActivity() {

    @JvmField
    @Autowired(name = "list_type")
    var listType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindow()
        // Runs before setContent so that listType already holds the intent value when the effect
        // below reads it.
        ARouter.getInstance().inject(this)
        setContent {
            DensityContainer {
                val vm = viewModel<ProductRankListViewModel>()
                // Keyed on the view model, so setCategory runs once per view model instance rather
                // than on every recomposition.
                LaunchedEffect(key1 = vm) {
                    vm.setCategory(listType)
                }
                // Passes the activity's back handling in so the content can close the screen.
                ProductRankListContent(::onBackPressed)
            }
        }
    }
}
