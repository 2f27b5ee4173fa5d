package org.c2h4.afei.beauty.minemodule

import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.login.LoginTest
import org.c2h4.afei.beauty.minemodule.catlevel.CatGradeLevelActivity
import org.c2h4.afei.beauty.product.ProductDetailTest.Companion.awaitText
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Cat level (/integral/mine/cat/level): the cat's level and the way to the next one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class CatLevelTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = LoginTest.startBackend()
    }

    @Test
    fun servedLevelShowsWithTheNextOne() {
        val activity = Robolectric.buildActivity(CatGradeLevelActivity::class.java).setup().get()
        LoginTest.backend.awaitCall("/cat/level/info/v3", 5000)!!
        awaitText(activity, R.id.tv_now_grade, "LV2")
        awaitText(activity, R.id.tv_top_grade, "距离升到 3 级：")
        awaitText(activity, R.id.cat_name, "咪咪")
    }
}
