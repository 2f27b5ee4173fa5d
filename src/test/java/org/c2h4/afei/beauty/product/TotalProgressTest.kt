/*
 * Opens the ingredient-reading progress page with uid 5 and checks that it sends both of its
 * requests to the backend that ProductDetailTest starts.
 */
package org.c2h4.afei.beauty.product

import android.content.Intent
import android.os.Looper
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.product.activity.TotalProgressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Ingredient-reading progress (/pdt/total_progress): the page asks for the totals and for the product it was opened for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class TotalProgressTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = ProductDetailTest.startBackend()
    }

    @Test
    fun opensWithTheTotalsAndTheProduct() {
        Robolectric.buildActivity(TotalProgressActivity::class.java, Intent().putExtra("uid", 5)).setup()
        // Runs the main looper 500 ms ahead so requests the page posts or delays get sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Only checks that the totals request was made; none of its fields are checked.
        assertNotNull(ProductDetailTest.backend.awaitCall("/product/ask/interpret/total/progress/v4", 5000))
        // The uid extra is sent as prod_uid.
        assertEquals("5", ProductDetailTest.backend.awaitCall("/product/ask/interpret/info/v4", 5000)!!.field("prod_uid"))
    }
}
