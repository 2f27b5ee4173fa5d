/*
 * Covers the lists of a user's own collected topics, the posts collected under a topic, and the
 * user's released posts. Each screen is opened, then the test waits for served text and checks the
 * fields of the request that produced it. Opening the collected posts reuses the intent the topics
 * screen started, so its extras carry the topic to the second request.
 */
package org.c2h4.afei.beauty.communitymodule

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.c2h4.afei.beauty.CommunityServedScreens
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.communitymodule.PostTest.Companion.backend
import org.c2h4.afei.beauty.communitymodule.activity.MyCollectedPostActivity
import org.c2h4.afei.beauty.communitymodule.activity.MyCollectedTopicActivity
import org.c2h4.afei.beauty.communitymodule.activity.MyReleasedPostActivity
import org.c2h4.afei.beauty.homemodule.Screens.Companion.awaitText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** My collected topics and their posts (MyCollectedTopicActivity, MyCollectedPostActivity) and my posts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class MyPostsTest : CommunityServedScreens() {
    @Test
    fun collectedTopicsOpenTheirCollectedPosts() {
        val topics = screens.open(MyCollectedTopicActivity::class.java)
        awaitText(topics, "敏感肌的防晒")
        awaitText(topics, "999+")
        // A zero wait means the request must already be recorded. That holds here because the rows
        // it answered are already on screen.
        assertEquals("1", backend.awaitCall("/topic/post/favorite/list/topic/v1", 0)!!.field("page"))
        // A tap on the first row does not open a screen in the test. It only records the start
        // request, which the shadow hands back on the next line.
        topics.findViewById<RecyclerView>(R.id.recyclerview).getChildAt(0).performClick()
        val started = shadowOf(topics).nextStartedActivity
        assertEquals(MyCollectedPostActivity::class.java.name, started.component!!.className)

        // Opening with the started intent keeps its extras. This is where topic_uid 11, checked
        // below, comes from.
        val posts = screens.open(MyCollectedPostActivity::class.java, started)
        awaitText(posts, "清爽型乳液就够了")
        assertEquals("11", backend.awaitCall("/topic/post/favorite/list/post/v1", 0)!!.field("topic_uid"))
    }

    @Test
    fun releasedPostsAreListedByTimeFirst() {
        // The backend is shared across tests, so the calls already recorded are counted first.
        // drop(earlier) then keeps only the requests this screen made.
        val earlier = backend.calls().size
        val mine = screens.open(MyReleasedPostActivity::class.java)
        awaitText(mine, "我的第一篇帖子")
        val orders = backend.calls().drop(earlier).filter { it.path == "/user/post/list/v1" }.map { it.field("order") }
        // Passing the list as the message shows every order that was sent if 1000 is missing.
        assertTrue(orders.toString(), "1000" in orders)
        assertEquals("按时间排序", mine.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(0)!!.text.toString())
    }
}
