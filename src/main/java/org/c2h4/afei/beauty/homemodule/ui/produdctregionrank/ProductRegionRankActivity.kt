/*
 * Hosts the region rank screen, reachable at the router path on the class, with swipe-back from
 * its base class; it sets up the window first, then renders Compose content.
 */
package org.c2h4.afei.beauty.homemodule.ui.produdctregionrank

import org.c2h4.afei.beauty.homemodule.ui.initWindow
import android.os.Bundle
import androidx.activity.compose.setContent
import com.alibaba.android.arouter.facade.annotation.Route
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.compose.weiget.density.DensityContainer

@Route(path = "/pdt/rank/region")
class ProductRegionRankActivity : SwipeBackActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindow()
        setContent {
            DensityContainer {
                // Back presses inside the Compose content are passed on to the activity's own back
                // handling.
                handleBackPress { onBackPressed() }
            }
        }
    }
}
