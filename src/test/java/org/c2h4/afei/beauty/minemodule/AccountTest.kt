/*
 * Drives the account-and-security screen and the bind-number screen under Robolectric against the
 * backend that LoginTest starts, then checks what each screen shows and what it sends. Each test
 * builds its activity with setup(), waits until the expected call is recorded on
 * LoginTest.backend, and then reads views or fields of the recorded request.
 */
package org.c2h4.afei.beauty.minemodule

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.login.LoginTest
import org.c2h4.afei.beauty.minemodule.setting.verify.activity.AccountAndSecurityActivity
import org.c2h4.afei.beauty.minemodule.setting.verify.activity.InputBindNumberActivity
import org.c2h4.afei.beauty.product.ProductDetailTest.Companion.awaitText
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Account & security (/setting/account/security): the bound phone and the linkable platforms; the
 * account cancel's phone check sends the shown zone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class AccountTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = LoginTest.startBackend()
    }

    @Test
    fun boundPhoneShowsWithItsZoneAndThePlatformsAreListed() {
        val activity = Robolectric.buildActivity(AccountAndSecurityActivity::class.java).setup().get()
        // The !! fails the test if awaitCall gives back null. The call itself is not inspected:
        // the wait only makes sure the view checks come after the request.
        LoginTest.backend.awaitCall("/user/bind/third_part/info/v4", 5000)!!
        // The zone and the number are shown together with a plus sign, as "+86 13800000000". The
        // text is awaited because the view is filled after the response arrives.
        awaitText(activity, R.id.tv_num, "+86 13800000000")
        assertEquals("已绑定", activity.findViewById<android.widget.TextView>(R.id.tv_bind).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_other_login).visibility)
        // WeChat, QQ and Weibo, in that order.
        val list = activity.findViewById<RecyclerView>(R.id.user_recycle_view)
        assertEquals(3, list.adapter!!.itemCount)
        // A row is inflated against the list: it keeps its 56dp and the list's width, so name and status stand apart.
        val row = list.getChildAt(0)
        assertEquals("微信", row.findViewById<android.widget.TextView>(R.id.tv_name).text.toString())
        // The row height is 56dp turned into pixels and truncated by toInt(). At density 1.0 that
        // is 56 px; at density 2.75 it is 154 px.
        assertEquals((56 * activity.resources.displayMetrics.density).toInt(), row.height)
        // The row is as wide as the list minus its padding. For example, a 1080 px list with 24 px
        // padding on each side gives a 1032 px row.
        assertEquals(list.width - list.paddingLeft - list.paddingRight, row.width)
    }

    @Test
    fun cancelPhoneCheckSendsTheShownZone() {
        val activity = Robolectric.buildActivity(InputBindNumberActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_num).setText("13800000000")
        activity.findViewById<View>(R.id.tv_submit).performClick()
        val check = LoginTest.backend.awaitCall("/user/check/phone/v1", 5000)!!
        // The request carries the zone as bare digits, "86", without the "+" that the screen
        // shows.
        assertEquals("86", check.field("zone"))
        assertEquals("13800000000", check.field("phone"))
    }
}
