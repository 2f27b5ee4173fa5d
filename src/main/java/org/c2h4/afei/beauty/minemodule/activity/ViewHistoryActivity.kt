/*
 * Hosts a Compose screen for view history that asks its view model to refresh twice, once with 201
 * and then with 401, before the content shows.
 */
package org.c2h4.afei.beauty.minemodule.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import com.alibaba.android.arouter.facade.annotation.Route
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.minemodule.viewmodel.ViewHistoryViewModel

/**
 * 浏览历史记录页面。
 */
@Route(path = "/account/view/history")
class ViewHistoryActivity : SwipeBackActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val vm: ViewHistoryViewModel = viewModel()
            // Keyed on Unit, so recomposition does not run these refreshes again; they run only
            // when this content first enters composition.
            LaunchedEffect(Unit) {
                vm.refresh(201)
                vm.refresh(401)
            }
            ViewHistoryContent(onFinish = { onBackPressed() })
        }
    }
}
