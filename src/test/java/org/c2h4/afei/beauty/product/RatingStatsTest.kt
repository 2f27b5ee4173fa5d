/*
 * Checks the rating statistics page and the usage page against the product-folder backend. One
 * test swaps in an unrated product: it copies the folder to a temporary one, rewrites the
 * statistics reply and serves the copy. A finally block serves the original folder again, so later
 * tests see the usual data even when an assertion fails.
 */
package org.c2h4.afei.beauty.product

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.product.ProductDetailTest.Companion.awaitText
import org.c2h4.afei.beauty.product.activity.ProductStatisDetailActivity
import org.c2h4.afei.beauty.product.activity.UseInstructionActivity
import org.c2h4.afei.beauty.serveFolder
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.nio.file.Files

/** Rating statistics of a product (/pdt/statistics/detail) and its usage page (/pdt/use/instructions). */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class RatingStatsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = ProductDetailTest.startBackend()
    }

    @Test
    fun showsTheProductAndItsMatchRateAsATruncatedPercent() {
        val activity = Robolectric.buildActivity(ProductStatisDetailActivity::class.java,
            Intent().putExtra("prod_uid", 5)).setup().get()
        assertEquals("5", ProductDetailTest.backend.awaitCall("/product/rate/statistics/v4", 5000)!!.field("prod_uid"))
        // The product name inside the list marks the rows as bound.
        awaitText(activity, R.id.tv_name, "水润面霜", within = R.id.rv_container)
        // 0.876 shows as 87, not 88.
        awaitText(activity, R.id.tv_martch_num, "87", within = R.id.rv_container)
        // The label shown beside the match number.
        awaitText(activity, R.id.tv_martch, "匹配度", within = R.id.rv_container)
    }

    @Test
    fun aProductWithoutRatingsShowsItsStatistics() {
        // A fresh temporary folder for each run, so the rewritten reply never touches the shared
        // resources.
        val data = Files.createTempDirectory("unrated").toFile()
        File("src/test/resources/product").copyRecursively(data)
        // The reply has zero ratings, a buyback rate of -1 and all-zero star counts, while the
        // dry-oil and sensitivity lists still carry values.
        File(data, "product/rate/statistics/v4.json").writeText(
            """{"retcode":0,"is_login":true,"product":{"uid":6,"name":"新品面霜","name_en":"New Cream","img_url":"","match":0.5},
            "rate":0,"rate_cnt":0,"buyback_rate":-1,"statistics_rate_list":[0,0,0,0,0],
            "dry_oil_score_list":[8,7,6],"dry_oil_y_list":[1,2,3],"sens_acne_score_list":[6,9,7],"sens_acne_y_list":[2,1,2]}""")
        // Serves the copy, while the call below is still awaited through
        // ProductDetailTest.backend.
        serveFolder(data)
        try {
            val activity = Robolectric.buildActivity(ProductStatisDetailActivity::class.java,
                Intent().putExtra("prod_uid", 6)).setup().get()
            assertEquals("6", ProductDetailTest.backend.awaitCall("/product/rate/statistics/v4", 5000)!!.field("prod_uid"))
            // With no ratings, the count reads 0 and the page still shows its statistics.
            awaitText(activity, R.id.tv_rate_cnt, "0人评价", within = R.id.rv_container)
        } finally {
            // Serving the original folder again keeps the rewritten reply from reaching later
            // tests.
            ProductDetailTest.startBackend()
        }
    }

    @Test
    fun usageShowsOnlyTheSectionsThatHaveText() {
        val activity = Robolectric.buildActivity(UseInstructionActivity::class.java,
            Intent().putExtra("pid", 5)).setup().get()
        assertEquals("5", ProductDetailTest.backend.awaitCall("/product/usage/v4", 5000)!!.field("prod_uid"))
        // Waits for the shelf-life text, searched inside the list, before the rows are counted.
        awaitText(activity, R.id.tv_desc, "开封后12个月", within = R.id.rv_container)
        // Image, names, shelf life (title and text), steps (title and text), divider; no storage.
        assertEquals(7, activity.findViewById<RecyclerView>(R.id.rv_container).adapter!!.itemCount)
    }
}
