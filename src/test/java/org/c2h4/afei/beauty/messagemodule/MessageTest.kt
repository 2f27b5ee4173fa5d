package org.c2h4.afei.beauty.messagemodule

import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.login.LoginTest
import org.c2h4.afei.beauty.messagemodule.activity.MessageActivity
import org.c2h4.afei.beauty.product.ProductDetailTest.Companion.awaitText
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Messages (/message/detail): the system tab lists the notifications the server sends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class MessageTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = LoginTest.startBackend()
    }

    @Test
    fun systemTabShowsTheServedNotification() {
        val activity = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        val call = LoginTest.backend.awaitCall("/user/notification/list/v2", 5000)!!
        assertEquals("1", call.field("page"))
        awaitText(activity, R.id.tv_desc, "新版本上线啦")
        assertEquals("小助手", activity.findViewById<android.widget.TextView>(R.id.tv_name).text.toString())
    }
}
