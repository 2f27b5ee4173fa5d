/*
 * Covers the post detail screen for post 7: loading the post and its comments, sending a comment
 * or reply, and favouriting from the share dialog. The companion holds the backend and the sign-in
 * switch used by the other community tests too. Every test here begins and ends signed out. open()
 * launches the screen and waits for the post text and one served comment, so the requests behind
 * them are already recorded. A comment is sent through send(), a raw touch-down on the send
 * button.
 */
package org.c2h4.afei.beauty.communitymodule

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.tencent.mmkv.MMKV
import org.c2h4.afei.beauty.CommunityServedScreens
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.communitymodule.activity.PostActivity
import org.c2h4.afei.beauty.homemodule.Screens.Companion.awaitText
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.serveFolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend
import java.io.File

/** Post detail (PostActivity): the post and its comments, commenting, and favouriting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class PostTest : CommunityServedScreens() {
    companion object {
        /**
         * Set only by serve(). Reading it before that has run throws.
         */
        lateinit var backend: StandInBackend

        /** Serves src/test/resources/community/served from the shared stand-in. */
        fun serve() {
            backend = serveFolder(File("src/test/resources/community/served"))
        }

        /** Signs in with a bound phone, or signs out. */
        fun signIn(on: Boolean) {
            // Both flags are written together, so a signed-in user here always also counts as
            // bound to a phone.
            MMKV.mmkvWithID("Local_UserInfo_C2H4").edit().putBoolean("is_login", on).putBoolean("is_bind", on).commit()
        }
    }

    /**
     * Running on both sides means a test that fails while signed in cannot leave the next test
     * signed in.
     */
    @Before
    @After
    fun signOut() = signIn(false)

    /**
     * The uid goes in as an Int. The request below carries it as the string "7".
     */
    private fun open() = screens.open(PostActivity::class.java, Intent().putExtra("post_uid", 7)).also {
        awaitText(it, "油皮夏天用这款面霜很清爽")
        awaitText(it, "求链接")
    }

    @Test
    fun showsThePostAndItsComments() {
        open()
        val show = backend.awaitCall("/topic/post/show/v1", 0)!!
        // need_topic is sent as false, so the post is asked for without its topic.
        assertEquals("7", show.field("post_uid"))
        assertEquals("false", show.field("need_topic"))
        assertEquals("1", backend.awaitCall("/topic/post/comment/list/v1", 0)!!.field("page"))
    }

    @Test
    fun aCommentIsSentAndShownFirst() {
        signIn(true)
        val activity = open()
        // The text has spaces on both sides. The request below expects "我也在用" with them trimmed.
        activity.commentInput.setText("  我也在用 ")
        send(activity)
        val sent = backend.awaitCall("/topic/post/comment/create/v1", 5000)!!
        assertEquals("7", sent.field("post_uid"))
        assertEquals("我也在用", sent.field("content"))
        // A top-level comment sends no reply_uid at all, unlike the reply test below.
        assertNull(sent.field("reply_uid"))
        awaitText(activity, "我也在用")
        val rows = activity.pullToRefresh.refreshableView
        // Row 0 holds the post itself, since its share button is found there. The new comment is
        // therefore expected at row 1, ahead of the served comments.
        assertEquals("我也在用", rows.getChildAt(1).findViewById<TextView>(R.id.tv_reply).text.toString())
        // After a successful send, the input is emptied.
        assertEquals("", activity.commentInput.text.toString())
    }

    /** The send button acts on touch down, before any view sees the touch. */
    private fun send(activity: PostActivity) {
        // getLocationOnScreen gives the button's top-left corner. Adding 1 to each coordinate puts
        // the touch just inside its bounds.
        val at = IntArray(2).also { activity.commentButton.getLocationOnScreen(it) }
        val now = SystemClock.uptimeMillis()
        // Only ACTION_DOWN is sent, with no matching up event, because the press alone triggers
        // the send.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 1f, at[1] + 1f, 0))
    }

    @Test
    fun aReplyNamesTheCommentItAnswers() {
        signIn(true)
        val activity = open()
        // Tapping a comment row opens a dialog. Its reply item sets the input hint to name the
        // comment's author.
        activity.pullToRefresh.refreshableView.getChildAt(1).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_reply).performClick()
        assertEquals("回复 阿花：", activity.commentInput.hint.toString())
        activity.commentInput.setText("在简介里")
        send(activity)
        // Unlike a top-level comment, a reply sends the uid of the comment it answers.
        assertEquals("81", backend.awaitCall("/topic/post/comment/create/v1", 5000)!!.field("reply_uid"))
    }

    @Test
    fun signedOutFavouriteAsksForLoginAndSendsNothing() {
        val activity = open()
        // Row 0 is the post, and its share icon opens the dialog that holds the collect item.
        activity.pullToRefresh.refreshableView.getChildAt(0).findViewById<View>(R.id.iv_share).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_collect).performClick()
        // Nothing may reach the favourite endpoint within 300 ms while signed out.
        assertNull(backend.awaitCall("/topic/post/favorite/create/v1", 300))

        signIn(true)
        // The same dialog is still the latest one, so after signing in the second tap on collect
        // does send.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_collect).performClick()
        assertEquals("7", backend.awaitCall("/topic/post/favorite/create/v1", 5000)!!.field("post_uid"))
        // The wait ends once the dialog has closed. The assertion after it repeats the check, so
        // the test still fails if the wait gives up.
        idleUntil(4200, 100, 20) { !ShadowDialog.getLatestDialog().isShowing }
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
    }
}
