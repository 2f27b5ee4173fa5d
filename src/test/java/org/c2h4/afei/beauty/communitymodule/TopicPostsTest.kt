/*
 * Covers a topic's post list for topic 11, signed in. It waits for the topic title and a post to
 * show in both the hot and the new list. It then checks that both list requests were for page 1 of
 * that topic. Finally it taps follow and checks the request and the label change. The label texts
 * come from string resources, so the assertions do not depend on their wording.
 */
package org.c2h4.afei.beauty.communitymodule

import android.content.Intent
import android.view.View
import android.widget.TextView
import org.c2h4.afei.beauty.CommunityServedScreens
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.communitymodule.PostTest.Companion.backend
import org.c2h4.afei.beauty.communitymodule.PostTest.Companion.signIn
import org.c2h4.afei.beauty.communitymodule.activity.PostingsListActivity
import org.c2h4.afei.beauty.homemodule.Screens.Companion.awaitText
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.homemodule.Screens.Companion.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A topic's posts (PostingsListActivity, /topic/post/list): hot and new pages, following the topic. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class TopicPostsTest : CommunityServedScreens() {
    @After
    fun signOut() = signIn(false)

    @Test
    fun showsTheTopicAndItsPostsThenFollowsIt() {
        signIn(true)
        val activity = screens.open(PostingsListActivity::class.java, Intent().putExtra("topic_uid", 11))
        awaitText(activity, "油皮夏天怎么选面霜")
        awaitText(activity, "清爽型乳液就够了")
        // Both tabs' lists are bound before the tap: each answer also sets the follow state.
        assertTrue(idleUntil(4200, 100, 20) { texts(activity.window.decorView).count { it == "清爽型乳液就够了" } == 2 })
        val asked = backend.calls().filter { it.path == "/topic/post/list/v1" }
        // One request went out per order, and both were for the same topic.
        assertEquals(setOf("1052", "1000"), asked.map { it.field("order") }.toSet())
        // all is true only if every recorded list request, in any order, asked for topic 11 and
        // page 1.
        assertTrue(asked.all { it.field("topic_uid") == "11" && it.field("page") == "1" })
        val follow = activity.findViewById<TextView>(R.id.tv_follow)
        assertEquals(activity.getString(R.string.postings_watch), follow.text.toString())

        activity.findViewById<View>(R.id.rl_follow).performClick()
        assertEquals("11", backend.awaitCall("/topic/follow/create/v1", 5000)!!.field("topic_uid"))
        // The selected state changes only once the follow answer arrives. The label check after
        // the wait depends on it.
        idleUntil(4200, 100, 100) { follow.isSelected }
        assertEquals(activity.getString(R.string.postings_watched), follow.text.toString())
    }
}
