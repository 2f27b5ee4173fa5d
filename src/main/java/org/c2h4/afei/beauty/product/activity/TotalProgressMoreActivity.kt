/*
 * Shows a total progress sub-list whose kind comes from the integer "type" that routing injects
 * from the intent. The same value chooses the trace id and is passed to the view model's refresh.
 * onCreate must inject the value before setContent, so that both of these see it. The view model
 * state starts as null and is loaded once when the content enters composition.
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
import exposure.TraceSource
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.product.feature.totalprogress.TotalProgressMoreContent
import org.c2h4.afei.beauty.product.viewmodel.TotalProgressMoreViewModel
import org.c2h4.analysys.allegro.Allegro

@Route(path = "/pdt/total_progress_more")
class TotalProgressMoreActivity : SwipeBackActivity(), TraceSource {

    /**
     * This is 0 when the extra is absent, and with 0 getTraceId returns null.
     */
    @Autowired(name = "type")
    @JvmField
    var type: Int = 0

    /**
     * Only types 1 and 2 get a trace id. Any other value, including the default 0, gives null.
     */
    override fun getTraceId(): String? = when (type) {
        1 -> "\u4ea7\u54c1\u8be6\u60c5-\u6c42\u89e3\u8bfb\u603b\u8fdb\u5ea6-\u5f85\u89e3\u8bfb\u4ea7\u54c1\u5185\u9875"
        2 -> "\u4ea7\u54c1\u8be6\u60c5-\u6c42\u89e3\u8bfb\u603b\u8fdb\u5ea6-\u89e3\u8bfb\u4e2d\u4ea7\u54c1\u5185\u9875"
        else -> null
    }

    override fun shouldTrace() = super<TraceSource>.shouldTrace()

    override fun getTraceParams(): JsonObject {
        // No extra parameters are sent with the trace.
        return Allegro.buildParams()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before setContent so that refresh(type) uses the injected type rather than 0.
        ARouter.getInstance().inject(this)
        setContent {
            val vm: TotalProgressMoreViewModel = viewModel()
            // The state is null until the first emission, so TotalProgressMoreContent must accept
            // null.
            val uiState by vm.state.collectAsState(null)
            // Keyed on Unit, the load happens once when this content enters composition.
            LaunchedEffect(Unit) {
                vm.refresh(type)
            }
            TotalProgressMoreContent(uiState) {
                onBackPressed()
            }
        }
    }
}
