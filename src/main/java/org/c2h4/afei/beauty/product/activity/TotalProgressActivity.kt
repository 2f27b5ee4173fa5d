/*
 * Shows the total progress screen for one product, identified by the uid that routing delivers in
 * the intent. onCreate injects that uid, then builds the Compose content. The content takes a view
 * model whose state starts as null, asks it once to load data for the uid, and gets the same
 * PdtDataSource that onDestroy later cancels requests for. Trace reporting passes the uid along as
 * a parameter.
 */
package org.c2h4.afei.beauty.product.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.lzy.okgo.OkGo
import exposure.TraceSource
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.product.datasource.PdtDataSource
import org.c2h4.afei.beauty.product.feature.totalprogress.TotalProgressContent
import org.c2h4.afei.beauty.product.viewmodel.TotalProgressViewModel
import org.c2h4.analysys.allegro.Allegro

/**
 * 总解读进度
 */
@Route(path = "/pdt/total_progress")
class TotalProgressActivity : SwipeBackActivity(), TraceSource {
    /**
     * Stays 0 when the intent has no "uid" extra, because injection falls back to the field's
     * current value.
     */
    @Autowired(name = "uid")
    @JvmField
    var uid: Int = 0

    /**
     * One instance lasts for the whole activity, so onDestroy can cancel every OkGo request tagged
     * with it.
     */
    private val dataSource = PdtDataSource()

    override fun getTraceId() = super<TraceSource>.getTraceId()

    override fun shouldTrace() = super<TraceSource>.shouldTrace()

    override fun getTraceParams(): JsonObject {
        // The uid is reported under the key "prod_uid".
        return Allegro.buildParams(
            "prod_uid" to uid
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContent, or refresh and the content would see the default uid of
        // 0.
        ARouter.getInstance().inject(this)
        setContent {
            val vm: TotalProgressViewModel =
                viewModel()
            // This is null until the view model first emits, so TotalProgressContent has to handle
            // a null state.
            val uiState by vm.state.collectAsState(null)
            // With Unit as the key, refresh runs once when the content enters composition, not on
            // every recomposition.
            LaunchedEffect(Unit) {
                vm.refresh(uid)
            }
            TotalProgressContent(uiState, uid, dataSource) {
                onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        // Pending requests are dropped before the activity is torn down, so their callbacks do not
        // reach a destroyed screen.
        OkGo.getInstance().cancelTag(dataSource)
        super.onDestroy()
    }
}
