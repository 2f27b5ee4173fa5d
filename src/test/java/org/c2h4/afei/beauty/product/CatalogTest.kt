/*
 * Opens the curated-list screen with and without a list uid, against the product-folder backend.
 * With a uid it checks the request, the title, the subtitle and two card texts in the list.
 * Without one it checks that the activity finishes during setup.
 */
package org.c2h4.afei.beauty.product

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.product.ProductDetailTest.Companion.awaitText
import org.c2h4.afei.beauty.product.feature.calalog.ProductCatalogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A curated product list (/pdt/catalog/detail). */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class CatalogTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = ProductDetailTest.startBackend()
    }

    @Test
    fun showsTheListItWasOpenedForWithItsCards() {
        // list_uid is passed as the string L1 and sent back unchanged in the list request.
        val activity = Robolectric.buildActivity(ProductCatalogActivity::class.java,
            Intent().putExtra("list_uid", "L1")).setup().get()
        assertEquals("L1", ProductDetailTest.backend.awaitCall("/product/list/v6", 5000)!!.field("list_uid"))
        awaitText(activity, R.id.tv_title, "冬季保湿清单")
        // The subtitle must be visible before its text is awaited.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_sub_title).visibility)
        awaitText(activity, R.id.tv_sub_title, "编辑精选 2 款")
        // A product card with a comment and one with barrages; an empty similar list adds no "相关清单" card.
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)
        // Card texts are searched only inside rv, the list.
        awaitText(activity, R.id.tv_rate_count, "已有 1 人评价", within = R.id.rv)
        awaitText(activity, R.id.tv_back_num, "86% 的人会回购", within = R.id.rv)
    }

    @Test
    fun withoutAListUidThePageCloses() {
        // No extras at all; the page closes during setup, and no request is awaited.
        val activity = Robolectric.buildActivity(ProductCatalogActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
    }
}
