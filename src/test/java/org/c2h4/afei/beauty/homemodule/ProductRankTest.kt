package org.c2h4.afei.beauty.homemodule

import android.content.Intent
import org.c2h4.afei.beauty.HomeServedScreens
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens.Companion.awaitShown
import org.c2h4.afei.beauty.homemodule.Screens.Companion.backend
import org.c2h4.afei.beauty.homemodule.Screens.Companion.serve
import org.c2h4.afei.beauty.homemodule.ui.productranklist.ProductRankListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The product rankings (/rank/list): the routed list's tabs and a page, or the login prompt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ProductRankTest : HomeServedScreens() {
    @Test
    fun rankingAsksForTheRoutedListAndShowsItsProducts() {
        // setup() runs the activity through create, start and resume. The Screens rule keeps the
        // controller and tears the activity down when the test ends.
        val activity = screens.open(ProductRankListActivity::class.java,
            Intent().putExtra("list_type", "200"))
        awaitShown(activity, "水润面霜")
        // The section-list request is read only after awaitShown has found a served product name.
        // A wait of 0 therefore only looks up a call that has already been recorded.
        assertEquals("200", backend.awaitCall("/product/section/type/list/v4", 0)!!.field("list_type"))
        val page = backend.awaitCall("/product/ranking/list/v7", 0)!!
        assertEquals("21", page.field("pt_uid"))
        assertEquals("200", page.field("list_type"))
    }

    @Test
    fun lockedRankingPageAsksToLogIn() {
        // serve points Screens.backend at src/test/resources/home/locked. Every request made later
        // in this test is answered from that folder.
        serve("locked")
        val activity = screens.open(ProductRankListActivity::class.java)
        awaitShown(activity, "登录查看分榜产品")
    }
}
