/*
 * Covers another user's profile for uid 42: the counts and bio, the tab labels, the first tab's
 * rates, and following the user. It then opens the fans list from the profile. A second test posts
 * the app's own name-change and info-update events and checks that the other user's name and bio
 * stay as served. Each test signs itself in, and the @After signs out.
 */
package org.c2h4.afei.beauty.communitymodule

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import download.UserInfoUpdatedEvent
import download.UserNameChangedEvent
import org.c2h4.afei.beauty.CommunityServedScreens
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.communitymodule.PostTest.Companion.backend
import org.c2h4.afei.beauty.communitymodule.PostTest.Companion.signIn
import org.c2h4.afei.beauty.communitymodule.activity.FollowAndFansListActivity
import org.c2h4.afei.beauty.communitymodule.activity.PersonalMainPageActivity
import org.c2h4.afei.beauty.homemodule.Screens.Companion.awaitText
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A user's profile (PersonalMainPageActivity, /account/person/main/page) and fans list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ProfileTest : CommunityServedScreens() {
    @After
    fun signOut() = signIn(false)

    @Test
    fun showsTheProfileAndTabsThenFollowsAndOpensTheFans() {
        signIn(true)
        // The uid is passed as an Int. The request below carries it as "42".
        val activity = screens.open(PersonalMainPageActivity::class.java, Intent().putExtra("uid", 42))
        awaitText(activity, "小美")
        assertEquals("42", backend.awaitCall("/user/info/other/v1", 0)!!.field("uid"))
        assertEquals("12", activity.findViewById<TextView>(R.id.tv_follow).text.toString())
        assertEquals("3", activity.findViewById<TextView>(R.id.tv_fans).text.toString())
        assertEquals("油皮一枚", activity.findViewById<TextView>(R.id.tv_profile).text.toString())
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        // Each tab's label pairs its name with a count, and is read from the tab's custom view.
        assertEquals(listOf("用过 · 5", "帖子 · 2"), (0 until tabs.tabCount).map {
            tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_tab).text.toString() })
        // The first tab lists the served rates, and its empty note stays hidden.
        awaitText(activity, "保湿很好，不油腻")
        // isShown is false when the view or any of its parents is not visible.
        assertEquals(false, activity.findViewById<View>(R.id.tv_null).isShown)

        val follow = activity.findViewById<View>(R.id.iv_follow_state)
        follow.performClick()
        // The follow request names the followed user as user_uid.
        assertEquals("42", backend.awaitCall("/user/follow/add/v1", 5000)!!.field("user_uid"))
        // The toggle's selected state is set only after the answer arrives, so the test waits for
        // it. The assertion then re-checks it.
        idleUntil(4200, 100, 20) { follow.isSelected }
        assertEquals(true, follow.isSelected)
        // The toggle's word tells the change.
        assertEquals("已关注", activity.findViewById<TextView>(R.id.tv_attention).text.toString())

        // Tapping the fans area records a start request. It is then opened with that same intent,
        // so the uid carries over to the fan-list request.
        activity.findViewById<View>(R.id.ll_fans).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FollowAndFansListActivity::class.java.name, started.component!!.className)
        val fans = screens.open(FollowAndFansListActivity::class.java, started)
        awaitText(fans, "阿花")
        awaitText(fans, "小青")
        // 阿花 is followed, 小青 is not: each row's toggle says so.
        awaitText(fans, "已关注")
        // Both fan names are already shown, so a zero wait is enough to find the request.
        val asked = backend.awaitCall("/user/fan/list/v1", 0)!!
        assertEquals("42", asked.field("user_uid"))
        assertEquals("1", asked.field("page"))
    }

    @Test
    fun anotherUsersPageKeepsTheirNameWhenMineChanges() {
        signIn(true)
        val activity = screens.open(PersonalMainPageActivity::class.java, Intent().putExtra("uid", 42))
        awaitText(activity, "小美")
        // Both events are posted on the default bus while another user's page is open.
        EventBus.getDefault().post(UserNameChangedEvent())
        EventBus.getDefault().post(UserInfoUpdatedEvent())
        assertEquals("小美", activity.findViewById<TextView>(R.id.mine_tv_name).text.toString())
        assertEquals("油皮一枚", activity.findViewById<TextView>(R.id.tv_profile).text.toString())
    }
}
