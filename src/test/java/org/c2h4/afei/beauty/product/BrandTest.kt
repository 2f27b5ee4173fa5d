/*
 * Exercises four brand screens against the product-folder backend from ProductDetailTest. They are
 * the brand home with its follow button, the brand library with its ranking boards and search, the
 * followed-brands list, and the user's products of one brand with the buy-back dialog. Tests that
 * act as a user save user 7 with a phone first. Each test waits for a request with awaitCall,
 * checks its fields, then waits with awaitText or idleUntil until the view shows the served data.
 */
package org.c2h4.afei.beauty.product

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.base.model.InitUserModel
import org.c2h4.afei.beauty.brand.BrandHallHomeActivity
import org.c2h4.afei.beauty.brand.BrandHallHomeFragment
import org.c2h4.afei.beauty.brand.BrandHomeActivity
import org.c2h4.afei.beauty.brand.BrandUsedProductActivity
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.product.ProductDetailTest.Companion.awaitText
import org.c2h4.afei.beauty.product.activity.MyFollowBrandActivity
import org.c2h4.afei.beauty.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The brand screens: brand home (/brand/home/page), the brand library, followed brands, my products of a brand. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class BrandTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = ProductDetailTest.startBackend()
    }

    @Test
    fun brandHomeShowsTheBrandAndItsProductsAndFollowsIt() {
        // Stores user 7 with a phone before the page opens, so the page opens for a signed-in
        // user.
        AppPreferences.saveInitUser(InitUserModel.UserInfo().apply { uid = 7; hasPhone = true })
        // brand_uid is passed as a string extra and comes back unchanged in the info request.
        val activity = Robolectric.buildActivity(BrandHomeActivity::class.java,
            Intent().putExtra("brand_uid", "3")).setup().get()
        assertEquals("3", ProductDetailTest.backend.awaitCall("/product/brand/info/v5", 5000)!!.field("brand_uid"))
        // The title includes the served product count, 2.
        awaitText(activity, R.id.tv_title, "全部产品 · 2")
        assertEquals("晨露", activity.findViewById<android.widget.TextView>(R.id.tv_brand_name).text.toString())

        val follow = activity.findViewById<View>(R.id.iv_follow_state)
        // The click sends the follow request, and the selected state is checked only after that
        // request arrives.
        follow.performClick()
        assertEquals("3", ProductDetailTest.backend.awaitCall("/product/brand/follow/create/v5", 5000)!!.field("brand_uid"))
        // idleUntil returns once the state flips; if it timed out, the assert after it fails.
        idleUntil { follow.isSelected }
        assertTrue(follow.isSelected)
    }

    @Test
    fun libraryListsItsHallsAndFindsABrandByName() {
        val activity = Robolectric.buildActivity(BrandHallHomeActivity::class.java).setup().get()
        assertNotNull(ProductDetailTest.backend.awaitCall("/product/brand/library/v5", 5000))
        // tv_brand_name also occurs outside the halls list, so the lookup is limited to
        // rv_container.
        awaitText(activity, R.id.tv_brand_name, "日系", within = R.id.rv_container)
        // The hot board's rows name their brand, as the other two boards' rows do.
        val hotName = { activity.supportFragmentManager.fragments.filterIsInstance<BrandHallHomeFragment>()
            .firstOrNull { it.rankType == 1 }?.view?.findViewById<TextView>(R.id.tv_name)?.text?.toString() }
        val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        // Each pass measures and lays out the window at 1080x1920, so the boards' lists bind rows
        // before the name is read.
        idleUntil {
            activity.window.decorView.run { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
            hotName() == "晨露"
        }
        assertEquals("晨露", hotName())
        // Each board asks for its own rank type, from the first page.
        val boards = activity.supportFragmentManager.fragments.filterIsInstance<BrandHallHomeFragment>().map { "${it.rankType}" }
        val asked = ProductDetailTest.backend.calls().filter { it.path == "/product/brand/ranking/v5" }
        // Sets are compared, so order and repeated requests do not matter: every board asked, and
        // nothing else did.
        assertEquals(boards.toSet(), asked.map { it.field("rank_type") }.toSet())
        // No ranking request asked for a page other than 1.
        assertEquals(setOf("1"), asked.map { it.field("page") }.toSet())

        // Spaces on both sides check that the sent text is trimmed.
        activity.findViewById<EditText>(R.id.et_search_hint).setText(" 晨 ")
        // The search waits 200 ms for more typing, then sends the trimmed text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        val search = ProductDetailTest.backend.awaitCall("/search/brand/v2", 5000)!!
        assertEquals("晨", search.field("content"))
        // The served answer echoes another request's uuid: an older search's answer is dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Zero rows shows that the reply carrying another request's uuid was not listed.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.rv_search_container).adapter!!.itemCount)
    }

    @Test
    fun followedBrandsListTheServedBrands() {
        AppPreferences.saveInitUser(InitUserModel.UserInfo().apply { uid = 7; hasPhone = true })
        val activity = Robolectric.buildActivity(MyFollowBrandActivity::class.java).setup().get()
        // The followed list starts at page 1.
        assertEquals("1", ProductDetailTest.backend.awaitCall("/product/brand/user/follow/list/v5", 5000)!!.field("page"))
        // The row text with the product count is searched inside the list only.
        awaitText(activity, R.id.tv_num, "2 款产品", within = R.id.rv_container)
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rv_container).adapter!!.itemCount)
        // With rows present, the placeholder image stays hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.iv_placeholder).visibility)
    }

    @Test
    fun myProductsOfTheBrandShowTheirOwnRating() {
        AppPreferences.saveInitUser(InitUserModel.UserInfo().apply { uid = 7; hasPhone = true })
        val activity = Robolectric.buildActivity(BrandUsedProductActivity::class.java,
            Intent().putExtra("brand_uid", "3")).setup().get()
        // One request carries both the brand and the page.
        val call = ProductDetailTest.backend.awaitCall("/user/rate/list/v1", 5000)!!
        assertEquals("3", call.field("brand_uid"))
        assertEquals("1", call.field("page"))
        // The product name inside the list marks the rows as bound.
        awaitText(activity, R.id.tv_name, "水润面霜", within = R.id.rv_container)
        // The rating is out of 10; the row shows stars.
        awaitText(activity, R.id.tv_rate_cnt, "4星", within = R.id.rv_container)

        // The buy-back count opens its dialog, which saves the count.
        activity.findViewById<View>(R.id.rv_container).findViewById<View>(R.id.ll_buy_back).performClick()
        // getLatestDialog returns the dialog shown most recently, the buy-back one just opened.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tv_save).performClick()
        // The dialog is saved without changes, so 2 is the count it opened with.
        assertEquals("2", ProductDetailTest.backend.awaitCall("/user/rate/info/update/v1", 5000)!!.field("buyback_cnt"))
        // The dialog closes when the request ends.
        idleUntil { !dialog.isShowing }
    }
}
