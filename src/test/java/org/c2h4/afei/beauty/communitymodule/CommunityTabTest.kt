/*
 * Checks the community tab reached from the main screen: after its entry is tapped, two topic
 * titles must appear. The pager strip must carry four tabs and open on the second one. The
 * selected-posts endpoint must then be asked for three different orders. The recorded requests
 * come from the backend held in PostTest's companion, so calls made by earlier tests in the same
 * run are also in that list.
 */
package org.c2h4.afei.beauty.communitymodule

import android.widget.TextView
import android.view.View
import com.google.android.material.tabs.TabLayout
import org.c2h4.afei.beauty.CommunityServedScreens
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.communitymodule.PostTest.Companion.backend
import org.c2h4.afei.beauty.homemodule.Screens.Companion.awaitText
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.mainmodule.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The community tab: Main's 聊 shows CommunityFragment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class CommunityTabTest : CommunityServedScreens() {
    @Test
    fun showsTopicListsAndOpensOnThePicksTab() {
        val host = screens.open(MainActivity::class.java)
        // Tapping this view is what switches the main screen to the community page. The text waits
        // below depend on that switch.
        host.findViewById<View>(R.id.rl_community).performClick()
        awaitText(host, "油皮夏天怎么选面霜")
        awaitText(host, "面霜和乳液的区别")
        val tabs = host.findViewById<TabLayout>(R.id.pagerStrip)
        // Each label is read from the tab's custom view. A tab without one fails through the !!
        // instead of giving an empty label.
        assertEquals(listOf("关注", "精选", "新帖", "一周最热"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_tab).text.toString() })
        // Index 1 is 精选 in the list above, so the tab opens on the picks.
        assertEquals(1, tabs.selectedTabPosition)
        // The lambda reads the calls again each time it is called, so it sees requests made while
        // waiting. Making a set drops repeats: two requests for order 1055 count once.
        val picks = { backend.calls().filter { it.path == "/topic/post/selected/v2" }.map { it.field("order") }.toSet() }
        // The wait stops once three different orders have been seen. The next line still fails if
        // they are not exactly these three.
        idleUntil(4200, 100, 20) { picks().size == 3 }
        assertEquals(setOf("1055", "1000", "1052"), picks())
    }
}
