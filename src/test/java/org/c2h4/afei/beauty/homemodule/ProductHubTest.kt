/*
 * Opens three Compose product screens against the served backend and waits with awaitShown for
 * served text. Each test also checks the request each screen made.
 */
package org.c2h4.afei.beauty.homemodule

import org.c2h4.afei.beauty.HomeServedScreens
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens.Companion.awaitShown
import org.c2h4.afei.beauty.homemodule.Screens.Companion.backend
import android.content.Intent
import org.c2h4.afei.beauty.homemodule.ui.cataloglist.CatalogListActivity
import org.c2h4.afei.beauty.homemodule.ui.catalogtype.CatalogTypeActivity
import org.c2h4.afei.beauty.homemodule.ui.hotproductrank.HotProductRankActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The product hub's Compose screens: new products, catalog types and a catalog's lists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ProductHubTest : HomeServedScreens() {
    @Test
    fun newProductsListTheServedRanking() {
        val activity = screens.open(HotProductRankActivity::class.java)
        awaitShown(activity, "清透防晒乳")
        assertTrue(backend.awaitCall("/product/cutting_edge/list/v4", 0) != null)
        // Price and volume appear together as one line of text.
        awaitShown(activity, "¥460 / 30ml")
    }

    @Test
    fun catalogTypesShowTheirGroupsAndTags() {
        val activity = screens.open(CatalogTypeActivity::class.java)
        awaitShown(activity, "按肤质")
        assertTrue(backend.awaitCall("/product/list/classify/v4", 0) != null)
        awaitShown(activity, "美白")
    }

    @Test
    fun catalogListShowsTheTagsListsUnderItsName() {
        val activity = screens.open(CatalogListActivity::class.java, Intent().putExtra("uid", 12))
        awaitShown(activity, "美白清单")
        awaitShown(activity, "美白精华榜")
        awaitShown(activity, "淡斑面霜榜")
        // all() is true on an empty list, so this check alone would pass with no requests. The
        // awaitCall below requires at least one request, and it must be for page 1.
        assertTrue(backend.calls().filter { it.path == "/product/list/tag/collection/v6" }.all { it.field("tag_uid") == "12" })
        assertEquals("1", backend.awaitCall("/product/list/tag/collection/v6", 0)!!.field("page"))
    }
}
