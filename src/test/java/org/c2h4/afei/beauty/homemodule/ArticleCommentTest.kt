/*
 * Checks an article's comment screens against the served backend with a signed-in user. The tests
 * fill the input and press send through the send helper, then read the recorded create request.
 * They also tap comments and likes and follow the resulting started activities or the changed
 * counts. Screens are opened with int extras, while recorded request fields are compared as
 * strings.
 */
package org.c2h4.afei.beauty.homemodule

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import org.c2h4.afei.beauty.HomeServedScreens
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens.Companion.backend
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.homemodule.activity.ArticleCommentActivity
import org.c2h4.afei.beauty.homemodule.activity.ArticleCommentDetailActivity
import org.c2h4.afei.beauty.homemodule.Screens.Companion.awaitText
import org.c2h4.afei.beauty.homemodule.Screens.Companion.tap
import org.c2h4.afei.beauty.homemodule.activity.HotArticleCommentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An article's comments (/article/comment/detail) and one comment's thread (/article/comment/second/page). */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ArticleCommentTest : HomeServedScreens(signedIn = true) {
    /** The send button beside the input; the list rows reuse its id for their text. */
    private fun send(activity: Activity) {
        // List rows reuse the send button's id, so the search covers only the children of the
        // input's own parent. first throws if that bar holds no such view.
        val bar = activity.findViewById<View>(R.id.et_comment).parent as ViewGroup
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { it.id == R.id.tv_comment }.performClick()
    }

    private fun comments() = screens.open(ArticleCommentActivity::class.java, Intent().putExtra("uid", 9))

    @Test
    fun listShowsHotAndLatestCommentsAndPostsANewOne() {
        val activity = comments()
        awaitText(activity, "写得很实用")
        awaitText(activity, "求推荐面霜")
        // The screen was opened with uid 9, and the list request carries it as arti_uid.
        assertEquals("9", backend.awaitCall("/article/comment/list/v2", 0)!!.field("arti_uid"))

        activity.findViewById<EditText>(R.id.et_comment).setText("谢谢分享")
        send(activity)
        val sent = backend.awaitCall("/article/comment/create/v2", 5000)!!
        assertEquals("谢谢分享", sent.field("content"))
        assertEquals("9", sent.field("arti_uid"))
        // The input is cleared once the server has taken the comment; the list then shows it.
        val input = activity.findViewById<EditText>(R.id.et_comment)
        // The input is cleared only after the server answers, so the test waits for it instead of
        // checking at once.
        idleUntil { input.text.isEmpty() }
        assertEquals("", input.text.toString())
        awaitText(activity, "谢谢分享")

        // Tapping a comment opens its thread.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains activity starts queued earlier, so the intent captured after the tap is the
        // thread just opened.
        while (app.nextStartedActivity != null) Unit
        tap(activity, "求推荐面霜")
        var thread: Intent? = null
        idleUntil { app.nextStartedActivity?.also { thread = it } != null }
        assertEquals(ArticleCommentDetailActivity::class.java.name, thread?.component?.className)
        // The thread is keyed by the tapped comment's uid, passed as an int extra.
        assertEquals(103, thread!!.getIntExtra("comm_uid", 0))
    }

    @Test
    fun hotCommentsListTheArticlesHotOnes() {
        val activity = screens.open(HotArticleCommentActivity::class.java, Intent().putExtra("arti_uid", 9))
        awaitText(activity, "热评第一条")
        awaitText(activity, "热评第二条")
        assertEquals("9", backend.awaitCall("/article/comment/list/hot/v2", 0)!!.field("arti_uid"))
    }

    @Test
    fun emptyCommentIsNotSent() {
        val activity = comments()
        send(activity)
        // Runs the main looper's queued work first, so any click handler has posted its request
        // before the 500 wait checks that none was recorded.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(backend.awaitCall("/article/comment/create/v2", 500))
    }

    @Test
    fun threadShowsTheCommentAndItsRepliesAndAnswersTheCommenter() {
        val activity = screens.open(ArticleCommentDetailActivity::class.java,
            Intent().putExtra("comm_uid", 101))
        awaitText(activity, "写得很实用")
        awaitText(activity, "回复 小雨：我也觉得")
        assertEquals("101", backend.awaitCall("/article/comment/info/v2", 0)!!.field("comm_uid"))

        activity.findViewById<EditText>(R.id.et_comment).setText("说得对")
        send(activity)
        val sent = backend.awaitCall("/article/comment/create/v2", 5000)!!
        assertEquals("说得对", sent.field("content"))
        // A reply in a thread targets the thread's comment, so reply_uid is the uid the screen was
        // opened with.
        assertEquals("101", sent.field("reply_uid"))

        // Tapping the shown like count 8 likes the opened comment 101, and the count then reads 9.
        tap(activity, "8")
        assertEquals("101", backend.awaitCall("/article/comment/like/create/v1", 5000)!!.field("comm_uid"))
        awaitText(activity, "9")
    }
}
