package org.c2h4.afei.beauty.messagemodule

import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.login.LoginTest
import org.c2h4.afei.beauty.messagemodule.activity.MessageActivity
import org.c2h4.afei.beauty.messagemodule.activity.MessageReplyActivity
import org.c2h4.afei.beauty.product.ProductDetailTest.Companion.awaitText
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Messages (/message/detail) and replying to one (/message/reply). */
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
        // tv_name is read directly once the description has appeared.
        assertEquals("小助手", activity.findViewById<android.widget.TextView>(R.id.tv_name).text.toString())
    }

    @Test
    fun replyToAnArticleCommentIsSentAndThePageCloses() {
        // With type 202, the reply must go to /article/comment/create/v2. The uid extra 12 must
        // come back as reply_uid.
        val activity = Robolectric.buildActivity(MessageReplyActivity::class.java, android.content.Intent()
            .putExtra("type", 202).putExtra("uid", 12).putExtra("name", "小助手").putExtra("message", "写得真好")).setup().get()
        assertEquals("写得真好", activity.findViewById<android.widget.TextView>(R.id.tv_desc).text.toString())
        activity.findViewById<android.widget.EditText>(R.id.et).setText("谢谢")
        activity.findViewById<android.view.View>(R.id.tool_send).performClick()
        val sent = LoginTest.backend.awaitCall("/article/comment/create/v2", 5000)!!
        assertEquals("12", sent.field("reply_uid"))
        assertEquals("谢谢", sent.field("content"))
        idleUntil(4200, 100, 20) { activity.isFinishing }
        org.junit.Assert.assertTrue(activity.isFinishing)
    }
}
