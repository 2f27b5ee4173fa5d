/*
 * Opens the product detail page for product 5 and takes it through loading, a tap on the
 * ingredient word, collecting and a review result. The companion owns the backend served from the
 * product resource folder and awaitText, which the other product and brand tests import. The
 * single test runs in order. It waits for the info request and header text, drains started
 * activities and taps the word. It collects and waits for the new count, then drains results,
 * opens the review editor, returns result 200 and checks for one more info request.
 */
package org.c2h4.afei.beauty.product

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.base.model.InitUserModel
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.product.activity.CompositionTableActivity
import org.c2h4.afei.beauty.product.activity.ProductDetailActivity
import org.c2h4.afei.beauty.serveFolder
import org.c2h4.afei.beauty.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.StandInBackend
import java.io.File

/** The product detail page (/pdt/detail): header from /product/info/v6, then collecting it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ProductDetailTest {
    companion object {
        /**
         * Set in startBackend; the other product and brand test classes read recorded calls from
         * it.
         */
        lateinit var backend: StandInBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Each call serves this folder again, which RatingStatsTest relies on to undo its own
            // folder.
            backend = serveFolder(File("src/test/resources/product"))
        }

        /**
         * Runs the main looper, laying the screen out on a 1080x1920 window so lists bind their
         * rows, until the view of that id (inside the view `within` when given) shows the text, or
         * fails after 5 s.
         */
        fun awaitText(activity: Activity, id: Int, text: String, within: Int = 0) {
            // Builds an exact MeasureSpec of the given pixel size.
            val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
            // With within 0 the search covers the whole window. Otherwise it covers only that
            // view, and a missing container yields null rather than a match.
            val find = { (if (within == 0) activity.window.decorView else activity.findViewById<View>(within))
                ?.findViewById<TextView>(id)?.text?.toString() }
            idleUntil {
                // Lists bind rows only when laid out, so each poll measures and lays out the
                // window before reading.
                activity.window.decorView.run { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
                find() == text
            }
            // If idleUntil gave up, this assert reports the last text read against the expected
            // one.
            assertEquals(text, find())
        }
    }

    @Test
    fun showsTheProductItWasOpenedForAndCollectsIt() {
        // Stores signed-in user 7 with a phone before opening, since collecting is checked later.
        AppPreferences.saveInitUser(InitUserModel.UserInfo().apply { uid = 7; hasPhone = true })
        val activity = Robolectric.buildActivity(ProductDetailActivity::class.java,
            Intent().putExtra("uid", 5)).setup().get()
        assertEquals("5", backend.awaitCall("/product/info/v6", 5000)!!.field("prod_uid"))
        awaitText(activity, R.id.tv_chinese_name, "水润面霜")
        assertEquals("Aqua Cream", activity.findViewById<TextView>(R.id.tv_english_name).text.toString())
        // The collect label carries the served count 12; after collecting it should read 13.
        assertEquals("＋收藏 (12)", activity.findViewById<TextView>(R.id.tv_collect).text.toString())

        // A finger on 种成分 in the header opens the ingredient table (not the feedback page).
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains earlier started intents, so the next one read is the one the tap starts.
        while (app.nextStartedActivity != null) Unit
        val word = activity.findViewById<View>(R.id.tv_content_title)
        // Window coordinates of the word. The touch goes to its centre through the activity, so
        // the header's own touch handling picks the target.
        val at = IntArray(2).also { word.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) activity.dispatchTouchEvent(
            MotionEvent.obtain(now, now, action, at[0] + word.width / 2f, at[1] + word.height / 2f, 0))
        var started: Intent? = null
        // Keeps the first intent seen.
        idleUntil { app.nextStartedActivity?.also { started = it } != null }
        assertEquals(CompositionTableActivity::class.java.name, started?.component?.className)

        activity.findViewById<View>(R.id.ll_collect).performClick()
        assertEquals("5", backend.awaitCall("/product/favorite/create/v4", 5000)!!.field("prod_uid"))
        awaitText(activity, R.id.tv_collect, "已收藏 (13)")

        // A review saved in the editor (result code 200) reloads the page.
        val loads = backend.calls().count { it.path == "/product/info/v6" }
        val shadow = shadowOf(activity)
        // Drains earlier for-result starts, so the next one is the editor's.
        while (shadow.nextStartedActivityForResult != null) Unit
        activity.findViewById<View>(R.id.ll_assess).performClick()
        idleUntil { shadow.peekNextStartedActivityForResult() != null }
        // Returns result code 200 with an empty intent for the editor's own request.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, 200, Intent())
        idleUntil { backend.calls().count { it.path == "/product/info/v6" } > loads }
        // Exactly one extra load must follow the result.
        assertEquals(loads + 1, backend.calls().count { it.path == "/product/info/v6" })
    }
}
