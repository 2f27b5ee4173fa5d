/*
 * Opens three pages against the product-folder backend: the ingredient table, the ingredient
 * report and one ingredient's detail. The table test counts list rows and scrolls to the last one
 * so its explanation row is bound. The report test opens through the Screens rule and compares the
 * count of table requests before and after one open. The detail test checks the ingredient id sent
 * and the two names shown.
 */
package org.c2h4.afei.beauty.product

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens
import org.c2h4.afei.beauty.product.ProductDetailTest.Companion.awaitText
import org.c2h4.afei.beauty.product.activity.CompositionDetailActivity
import org.c2h4.afei.beauty.product.activity.CompositionReportActivity
import org.c2h4.afei.beauty.product.activity.CompositionTableActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The ingredient table of a product (/pdt/composition), its report (/pdt/composition/report) and one
 * ingredient (/pdt/composition/detail).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class CompositionTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = ProductDetailTest.startBackend()
    }

    /**
     * The rule supplies open, used by the report test.
     */
    @get:Rule
    val screens = Screens()

    @Test
    fun tableListsTheProductAndItsTableExplanation() {
        val activity = Robolectric.buildActivity(CompositionTableActivity::class.java,
            Intent().putExtra("pid", 5)).setup().get()
        assertEquals("5", ProductDetailTest.backend.awaitCall("/product/composition/tables/v5", 5000)!!.field("prod_uid"))
        awaitText(activity, R.ViewIds.tv_title, "水润面霜", within = R.id.rv_container)
        // The explanation closes the list: header, table switch, title row, one group, explanation.
        val list = activity.findViewById<RecyclerView>(R.id.rv_container)
        assertEquals(5, list.adapter!!.itemCount)
        // The explanation is the fifth row, index 4. Scrolling there makes the list bind it before
        // its text is awaited.
        list.scrollToPosition(4)
        awaitText(activity, R.id.tv_desc, "按含量从高到低排列")
    }

    @Test
    fun reportLoadsTheTableOnceAndListsItsRows() {
        // Screens is pointed at the same backend whose calls are counted here.
        val backend = ProductDetailTest.backend.also { Screens.backend = it }
        // Counts table requests so far. Earlier tests in the class may already have made some, so
        // a baseline is taken first.
        val tables = { backend.calls().count { it.path == "/product/composition/tables/v5" } }
        val before = tables()
        // With no interpretation count the report has one page: the table.
        val activity = screens.open(CompositionReportActivity::class.java, Intent().putExtra("pid", 5))
        Screens.awaitShown(activity, "烟酰胺")
        // Every part of the screen reads one shared state, so one open asks once.
        Screens.idleUntil(500) { false }
        // The report must have added exactly one table request.
        assertEquals(before + 1, tables())
    }

    @Test
    fun detailShowsTheIngredientItWasOpenedFor() {
        val activity = Robolectric.buildActivity(CompositionDetailActivity::class.java,
            Intent().putExtra("cid", 11)).setup().get()
        assertEquals("11", ProductDetailTest.backend.awaitCall("/product/composition/info/v5", 5000)!!.field("cpt_uid"))
        awaitText(activity, R.id.tv_name, "甘油")
        awaitText(activity, R.id.tv_name_inci, "GLYCERIN")
    }
}
