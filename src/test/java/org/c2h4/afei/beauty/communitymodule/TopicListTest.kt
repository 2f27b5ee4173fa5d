package org.c2h4.afei.beauty.communitymodule

import org.c2h4.afei.beauty.HomeServedScreens
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.communitymodule.classify.ClassifyActivity
import org.c2h4.afei.beauty.homemodule.Screens.Companion.awaitText
import org.c2h4.afei.beauty.homemodule.Screens.Companion.backend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The community's topic lists (communitymodule/classify): tags, and the first tag's topics. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class TopicListTest : HomeServedScreens() {
    @Test
    fun showsTheTagsAndTheTopicsOfTheFirstTag() {
        val activity = screens.open(ClassifyActivity::class.java)
        awaitText(activity, "护肤")
        // The strip lays its tags side by side, so the second shows too.
        awaitText(activity, "彩妆")
        awaitText(activity, "油皮夏天怎么选面霜")
        awaitText(activity, "已有 5 条讨论")
        val topics = backend.awaitCall("/topic/classify/topics/v2", 0)!!
        assertEquals("51", topics.field("tag_uid"))
        assertEquals("1", topics.field("page"))
    }
}
