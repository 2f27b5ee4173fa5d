package org.c2h4.afei.beauty.minemodule

import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.login.LoginTest
import org.c2h4.afei.beauty.minemodule.activity.UpgradeRecordActivity
import org.c2h4.afei.beauty.product.ProductDetailTest.Companion.awaitText
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Test history (Mine mid bar): past tests grouped under a month header. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class TestHistoryTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = LoginTest.startBackend()
    }

    @Test
    fun servedTestsShowUnderTheirMonth() {
        val activity = Robolectric.buildActivity(UpgradeRecordActivity::class.java).setup().get()
        assertEquals("1", LoginTest.backend.awaitCall("/diagnosis/list/v3", 5000)!!.field("page"))
        awaitText(activity, R.id.tv_time, "26年 12月")
        awaitText(activity, R.id.tv_score, "78")
        assertEquals("换季测一次", activity.findViewById<android.widget.TextView>(R.id.tv_information).text.toString())
    }
}
