/*
 * Opens the product square and waits for two pieces of served text, then checks that the square's
 * home request was made. It then taps the "新锐榜" entry and checks that the next activity started is
 * HotProductRankActivity.
 */
package org.c2h4.afei.beauty.homemodule

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import org.c2h4.afei.beauty.HomeServedScreens
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens.Companion.awaitShown
import org.c2h4.afei.beauty.homemodule.Screens.Companion.backend
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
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

/** The product square (/pdt/square): the hub's sections and its way into the new-product ranking. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ProductSquareTest : HomeServedScreens() {
    /**
     * Walks up from the node through its parents and invokes the first OnClick action it finds. A
     * text node itself often carries no click action. first throws if no ancestor has one.
     */
    private fun click(node: SemanticsNode) = generateSequence(node) { it.parent }
        .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun squareShowsTheServedSectionsAndOpensTheNewProducts() {
        val activity = screens.open(ProductSquareActivity::class.java)
        awaitShown(activity, "敏感肌修护清单")
        awaitShown(activity, "雪绒花保湿霜")
        assertTrue(backend.awaitCall("/product/square/home/v4", 0) != null)

        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Empties the application's started-activity queue. The check below then sees only what
        // the tap starts, not activities started while the square was opening.
        while (app.nextStartedActivity != null) Unit
        click(awaitShown(activity, "新锐榜"))
        var started: Intent? = null
        // Runs at most 30 slices of 100 ms looper time, with 20 ms of real sleep after each. It
        // keeps the first started intent it finds.
        idleUntil(3000, 100, 20) { app.nextStartedActivity?.also { started = it } != null }
        assertEquals(HotProductRankActivity::class.java.name, started?.component?.className)
    }
}
