package org.c2h4.afei.beauty.homemodule

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import org.c2h4.afei.beauty.HomeServedScreens
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens.Companion.awaitShown
import org.c2h4.afei.beauty.homemodule.Screens.Companion.backend
import org.c2h4.afei.beauty.homemodule.ui.hotproductrank.HotProductRankActivity
import org.c2h4.afei.beauty.homemodule.ui.productsquare.ProductSquareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The product square (/pdt/square): the hub's sections and its way into the new-product ranking. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ProductSquareTest : HomeServedScreens() {
    private fun click(node: SemanticsNode) = generateSequence(node) { it.parent }
        .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun squareShowsTheServedSectionsAndOpensTheNewProducts() {
        val activity = screens.open(ProductSquareActivity::class.java)
        awaitShown(activity, "敏感肌修护清单")
        awaitShown(activity, "雪绒花保湿霜")
        assertTrue(backend.awaitCall("/product/square/home/v4", 0) != null)

        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
        click(awaitShown(activity, "新锐榜"))
        var started: Intent? = null
        var waited = 0
        while (started == null && waited < 3000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            started = app.nextStartedActivity
            Thread.sleep(20)
            waited += 100
        }
        assertEquals(HotProductRankActivity::class.java.name, started?.component?.className)
    }
}
