package org.c2h4.afei.beauty.product

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.base.model.InitUserModel
import org.c2h4.afei.beauty.brand.BrandHallHomeActivity
import org.c2h4.afei.beauty.brand.BrandHomeActivity
import org.c2h4.afei.beauty.product.ProductDetailTest.Companion.awaitText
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
import java.time.Duration

/** The brand screens: brand home (/brand/home/page), the brand library, search in a brand, used products. */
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
        AppPreferences.saveInitUser(InitUserModel.UserInfo().apply { uid = 7; hasPhone = true })
        val activity = Robolectric.buildActivity(BrandHomeActivity::class.java,
            Intent().putExtra("brand_uid", "3")).setup().get()
        assertEquals("3", ProductDetailTest.backend.awaitCall("/product/brand/info/v5", 5000)!!.field("brand_uid"))
        awaitText(activity, R.id.tv_title, "全部产品 · 2")
        assertEquals("晨露", activity.findViewById<android.widget.TextView>(R.id.tv_brand_name).text.toString())

        val follow = activity.findViewById<View>(R.id.iv_follow_state)
        follow.performClick()
        assertEquals("3", ProductDetailTest.backend.awaitCall("/product/brand/follow/create/v5", 5000)!!.field("brand_uid"))
        var waited = 0
        while (!follow.isSelected && waited < 5000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            waited += 100
        }
        assertTrue(follow.isSelected)
    }

    @Test
    fun libraryListsItsHallsAndFindsABrandByName() {
        val activity = Robolectric.buildActivity(BrandHallHomeActivity::class.java).setup().get()
        assertNotNull(ProductDetailTest.backend.awaitCall("/product/brand/library/v5", 5000))
        awaitText(activity, R.id.tv_brand_name, "日系", within = R.id.rv_container)

        activity.findViewById<EditText>(R.id.et_search_hint).setText(" 晨 ")
        assertEquals("晨", ProductDetailTest.backend.awaitCall("/search/brand/v2", 5000)!!.field("content"))
        awaitText(activity, R.id.tv_name, "晨露", within = R.id.rv_search_container)
    }
}
