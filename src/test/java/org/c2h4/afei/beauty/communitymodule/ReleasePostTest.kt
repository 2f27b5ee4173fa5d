/*
 * Covers writing a post in a topic: sending it, showing a chosen picture, and keeping unsent text
 * as a draft. Most tests build the activity through Robolectric themselves, so they can drive
 * pause, stop and destroy. That makes it possible to check whether leaving the page stores a
 * draft. cleanUp signs out and resets the stored draft after each test.
 */
package org.c2h4.afei.beauty.communitymodule

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import org.c2h4.afei.beauty.CommunityServedScreens
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.communitymodule.PostTest.Companion.backend
import org.c2h4.afei.beauty.communitymodule.PostTest.Companion.signIn
import org.c2h4.afei.beauty.communitymodule.activity.ReleasingPostActivity
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.DraftManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Writing a post (ReleasingPostActivity, /topic/post/release): sending it, and its draft. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ReleasePostTest : CommunityServedScreens() {
    @After
    fun cleanUp() {
        signIn(false)
        // Overwrites the stored draft with null, so a draft left by one test does not reach the
        // next.
        AppPreferences.saveDraft<Any>("---", null)
    }

    /**
     * Returns the controller rather than the activity, which lets tests finish the lifecycle by
     * hand. setup() brings the activity up to the resumed state.
     */
    private fun open(intent: Intent) = Robolectric.buildActivity(ReleasingPostActivity::class.java, intent).setup()

    @Test
    fun theTextIsSentToTheTopicAndThePageClosesWithoutADraft() {
        signIn(true)
        // The topic is passed as an Int and sent as "11".
        val page = open(Intent().putExtra("topic_uid", 11))
        page.get().findViewById<EditText>(R.id.et_content).setText("第一次发帖")
        page.get().findViewById<View>(R.id.rl_release).performClick()
        val sent = backend.awaitCall("/topic/post/create/v2", 5000)!!
        assertEquals("11", sent.field("topic_uid"))
        assertEquals("第一次发帖", sent.field("content"))
        // After a successful send the page finishes itself. The assertion after the wait checks it
        // again.
        idleUntil(4200, 100, 20) { page.get().isFinishing }
        assertTrue(page.get().isFinishing)
        // Destroying the page after a successful send leaves no draft. Contrast this with the
        // unsent text below, which does leave one.
        page.pause().stop().destroy()
        assertFalse(DraftManager.hasDraft())
    }

    @Test
    fun theAddWordHidesWhileAPictureIsChosen() {
        val page = open(Intent().putExtra("topic_uid", 11)).get()
        val word = page.findViewById<View>(R.id.tv_add)
        // Tapping the picture slot starts the picker for a result. The started intent is then
        // answered directly with RESULT_OK and one chosen image in the picker's selection extra.
        page.findViewById<View>(R.id.iv_pic).performClick()
        val picked = arrayListOf(LocalMedia("/sdcard/DCIM/a.png"))
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked))
        assertEquals(View.GONE, word.visibility)
        // Clearing the picture brings back the add icon and its word.
        page.findViewById<View>(R.id.iv_delete).performClick()
        assertEquals(View.VISIBLE, word.visibility)
    }

    @Test
    fun leftTextIsKeptAsADraftAndRestored() {
        val first = open(Intent().putExtra("topic_uid", 11))
        first.get().findViewById<EditText>(R.id.et_content).setText("还没写完")
        // Leaving the page with unsent text is what stores the draft.
        first.pause().stop().destroy()
        assertTrue(DraftManager.hasDraft())

        // This intent holds only the draft flag and no topic_uid. The topic 11 sent below can
        // therefore only come from the draft.
        val again = screens.open(ReleasingPostActivity::class.java, Intent().putExtra("is_draft", true))
        assertEquals("还没写完", again.findViewById<EditText>(R.id.et_content).text.toString())
        // The draft also keeps the topic.
        signIn(true)
        again.findViewById<View>(R.id.rl_release).performClick()
        assertEquals("11", backend.awaitCall("/topic/post/create/v2", 5000)!!.field("topic_uid"))
    }
}
