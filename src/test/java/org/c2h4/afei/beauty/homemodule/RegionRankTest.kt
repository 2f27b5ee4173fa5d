/*
 * Serves the "region" folder, opens the regional brand ranking and waits for four served texts. It
 * checks that the first brand-ranking request asked for rank_class 1001 and rank_type 1. It then
 * taps the "欧美" tab and waits for a page request for rank_class 1002.
 */
package org.c2h4.afei.beauty.homemodule

import androidx.compose.ui.semantics.SemanticsActions
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens.Companion.awaitShown
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.homemodule.Screens.Companion.serve
import org.c2h4.afei.beauty.homemodule.ui.produdctregionrank.ProductRegionRankActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The regional brand ranks (/pdt/rank/region): the served board, and a region tab asks for its class. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class RegionRankTest {
    /**
     * The rule closes every screen opened through it when the test ends. It then idles the main
     * looper for one second, so queued work left behind runs before the next test.
     */
    @get:Rule
    val screens = Screens()

    @Test
    fun boardListsTheServedBrandsAndRegionTabAsksForItsClass() {
        val backend = serve("region")
        val activity = screens.open(ProductRegionRankActivity::class.java)
        awaitShown(activity, "溪谷")
        awaitShown(activity, "热度 9.8")
        awaitShown(activity, "NEW")
        awaitShown(activity, "每周一更新")
        val first = backend.awaitCall("/product/brand/ranking/v5", 0)!!
        assertEquals("1001", first.field("rank_class"))
        assertEquals("1", first.field("rank_type"))

        awaitShown(activity, "欧美").config[SemanticsActions.OnClick].action!!.invoke()
        // Calls with pgsz "1" do not count. On a match the test returns. Otherwise, after 40
        // slices of 100 ms, it fails and lists every recorded call.
        if (idleUntil(4000, 100) { backend.calls().any { it.field("rank_class") == "1002" && it.field("pgsz") != "1" } }) return
        throw AssertionError("no page asked for rank_class 1002: ${backend.calls()}")
    }
}
