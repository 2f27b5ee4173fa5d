package org.c2h4.afei.beauty.product

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.product.ProductDetailTest.Companion.awaitText
import org.c2h4.afei.beauty.product.activity.ProductStatisDetailActivity
import org.c2h4.afei.beauty.product.activity.UseInstructionActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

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
        awaitText(activity, R.id.tv_name, "水润面霜", within = R.id.rv_container)
        // 0.876 shows as 87, not 88.
        awaitText(activity, R.id.tv_martch_num, "87", within = R.id.rv_container)
        awaitText(activity, R.id.tv_martch, "匹配度", within = R.id.rv_container)
    }

    @Test
    fun usageShowsOnlyTheSectionsThatHaveText() {
        val activity = Robolectric.buildActivity(UseInstructionActivity::class.java,
            Intent().putExtra("pid", 5)).setup().get()
        assertEquals("5", ProductDetailTest.backend.awaitCall("/product/usage/v4", 5000)!!.field("prod_uid"))
        awaitText(activity, R.id.tv_desc, "开封后12个月", within = R.id.rv_container)
        // Image, names, shelf life (title and text), steps (title and text), divider; no storage.
        assertEquals(7, activity.findViewById<RecyclerView>(R.id.rv_container).adapter!!.itemCount)
    }
}
