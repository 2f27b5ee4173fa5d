package org.c2h4.afei.beauty.homemodule

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.base.model.InitUserModel
import org.c2h4.afei.beauty.homemodule.activity.ArticleCommentActivity
import org.c2h4.afei.beauty.homemodule.activity.ArticleCommentDetailActivity
import org.c2h4.afei.beauty.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** An article's comments (/article/comment/detail) and one comment's thread (/article/comment/second/page). */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ArticleCommentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = ProductHubTest.startBackend()

        fun texts(view: View): List<String> = when (view) {
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            is TextView -> listOf(view.text.toString())
            else -> emptyList()
        }

        /** Runs the looper on a laid-out 1080x1920 window until some view shows the text. */
        fun awaitText(activity: Activity, text: String) {
            val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
            var waited = 0
            while (text !in texts(activity.window.decorView) && waited < 5000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                activity.window.decorView.run { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
                Thread.sleep(50)
                waited += 100
            }
            assertEquals("shown: ${texts(activity.window.decorView)}", text, texts(activity.window.decorView).firstOrNull { it == text })
        }
    }

    /** The send button beside the input; the list rows reuse its id for their text. */
    private fun send(activity: Activity) {
        val bar = activity.findViewById<View>(R.id.et_comment).parent as ViewGroup
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { it.id == R.id.tv_comment }.performClick()
    }

    @Test
    fun listShowsHotAndLatestCommentsAndPostsANewOne() {
        AppPreferences.saveInitUser(InitUserModel.UserInfo().apply { uid = 7; hasPhone = true })
        val backend = ProductHubTest.serve("served")
        val activity = Robolectric.buildActivity(ArticleCommentActivity::class.java,
            Intent().putExtra("uid", 9)).setup().get()
        awaitText(activity, "写得很实用")
        awaitText(activity, "求推荐面霜")
        assertEquals("9", backend.awaitCall("/article/comment/list/v2", 0)!!.field("arti_uid"))

        activity.findViewById<EditText>(R.id.et_comment).setText("谢谢分享")
        send(activity)
        val sent = backend.awaitCall("/article/comment/create/v2", 5000)!!
        assertEquals("谢谢分享", sent.field("content"))
        assertEquals("9", sent.field("arti_uid"))
        // The input is cleared once the server has taken the comment; the list then shows it.
        val input = activity.findViewById<EditText>(R.id.et_comment)
        var waited = 0
        while (input.text.isNotEmpty() && waited < 5000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            waited += 100
        }
        assertEquals("", input.text.toString())
        awaitText(activity, "谢谢分享")
    }

    @Test
    fun emptyCommentIsNotSent() {
        AppPreferences.saveInitUser(InitUserModel.UserInfo().apply { uid = 7; hasPhone = true })
        val backend = ProductHubTest.serve("served")
        val activity = Robolectric.buildActivity(ArticleCommentActivity::class.java,
            Intent().putExtra("uid", 9)).setup().get()
        send(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(backend.awaitCall("/article/comment/create/v2", 500))
    }

    @Test
    fun threadShowsTheCommentAndItsRepliesAndAnswersTheCommenter() {
        AppPreferences.saveInitUser(InitUserModel.UserInfo().apply { uid = 7; hasPhone = true })
        val backend = ProductHubTest.serve("served")
        val activity = Robolectric.buildActivity(ArticleCommentDetailActivity::class.java,
            Intent().putExtra("comm_uid", 101)).setup().get()
        awaitText(activity, "写得很实用")
        awaitText(activity, "回复 小雨：我也觉得")
        assertEquals("101", backend.awaitCall("/article/comment/info/v2", 0)!!.field("comm_uid"))

        activity.findViewById<EditText>(R.id.et_comment).setText("说得对")
        send(activity)
        val sent = backend.awaitCall("/article/comment/create/v2", 5000)!!
        assertEquals("说得对", sent.field("content"))
        assertEquals("101", sent.field("reply_uid"))
    }
}
