/*
 * Opens MainActivity through the Screens rule with a user signed in through MMKV, then switches to
 * the Mine tab. The first test checks the served name, the counts and the product pile, then which
 * activities the history and collected-post rows start. The second test follows the history row
 * into UpgradeRecordActivity and checks the month header and the score. After each test the login
 * flag is cleared.
 */
package org.c2h4.afei.beauty.minemodule

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.mmkv.MMKV
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.login.LoginTest
import org.c2h4.afei.beauty.communitymodule.activity.MyCollectedTopicActivity
import org.c2h4.afei.beauty.mainmodule.MainActivity
import org.c2h4.afei.beauty.minemodule.activity.UpgradeRecordActivity
import org.c2h4.afei.beauty.minemodule.activity.ViewHistoryActivity
import org.c2h4.afei.beauty.product.ProductDetailTest.Companion.awaitText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Mine, Main's third tab: the signed-in user's name and counts, its entries' routes, and the test history its history row opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class MineTabTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = LoginTest.startBackend()
    }

    /**
     * The Screens rule opens the activities that screens.open() returns.
     */
    @get:Rule
    val screens = Screens()

    private val user = MMKV.mmkvWithID("Local_UserInfo_C2H4")

    @After
    fun signOut() {
        user.edit().putBoolean("is_login", false).commit()
    }

    @Test
    fun signedInUserSeesTheServedCountsAndHistoryOpensByRoute() {
        // commit() stores uid 7 before MainActivity starts. The user-info request below must then
        // carry "7".
        user.edit().putBoolean("is_login", true).putInt("uid", 7).putString("username", "小雅").commit()
        val main = screens.open(MainActivity::class.java)
        // The tab switch is what sends the user-info request.
        main.findViewById<View>(R.id.rl_mine).performClick()
        assertEquals("7", LoginTest.backend.awaitCall("/user/info/other/v1", 5000)!!.field("uid"))
        // Waiting for the follow count means the response has been applied, so the other counts
        // can be read directly.
        awaitText(main, R.id.tv_follow, "12")
        assertEquals("小雅", main.findViewById<TextView>(R.id.mine_tv_name).text.toString())
        assertEquals("3", main.findViewById<TextView>(R.id.tv_fans).text.toString())
        assertEquals("25", main.findViewById<TextView>(R.id.tv_favor).text.toString())
        // Two used products: their pile shows instead of the first-add button.
        assertEquals(2, main.findViewById<ViewGroup>(R.id.pileLayout).childCount)
        assertEquals(View.GONE, main.findViewById<View>(R.id.iv_first_add).visibility)

        val app = shadowOf(RuntimeEnvironment.getApplication())
        // This drains activity starts that were already queued, so the next one read comes from
        // the row click. The loop body is empty.
        while (app.nextStartedActivity != null) Unit
        main.findViewById<View>(R.id.rl_view_history).performClick()
        var started: android.content.Intent? = null
        idleUntil(4200, 100, 20) { app.nextStartedActivity?.also { started = it } != null }
        assertEquals(ViewHistoryActivity::class.java.name, started?.component?.className)
        // Collected posts open by their topics.
        main.findViewById<View>(R.id.rl_collect_post).performClick()
        // This start is read without waiting, so it has to be recorded by the time performClick
        // returns.
        assertEquals(MyCollectedTopicActivity::class.java.name, app.nextStartedActivity?.component?.className)
    }

    /** Test history, opened from Mine mid bar's history row: past tests grouped under a month header. */
    @Test
    fun minesHistoryRowOpensServedTestsUnderTheirMonth() {
        // No username is stored; this test only needs the signed-in uid.
        user.edit().putBoolean("is_login", true).putInt("uid", 7).commit()
        val main = screens.open(MainActivity::class.java)
        main.findViewById<View>(R.id.rl_mine).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
        main.findViewById<View>(R.id.rl_history).performClick()
        var started: android.content.Intent? = null
        // The start is taken from either the application or the activity shadow, whichever
        // recorded it.
        idleUntil(4200, 100, 20) { (app.nextStartedActivity ?: shadowOf(main).nextStartedActivity)?.also { started = it } != null }
        assertEquals(UpgradeRecordActivity::class.java.name, started?.component?.className)

        // The history screen is opened from the captured intent, so any extras set by the Mine tab
        // reach it.
        val activity = screens.open(UpgradeRecordActivity::class.java, started!!)
        // The first list request asks for page "1".
        assertEquals("1", LoginTest.backend.awaitCall("/diagnosis/list/v3", 5000)!!.field("page"))
        // The month header uses a two-digit year, as in "26年 12月".
        awaitText(activity, R.id.tv_time, "26年 12月")
        awaitText(activity, R.id.tv_score, "78")
        assertEquals("换季测一次", activity.findViewById<android.widget.TextView>(R.id.tv_information).text.toString())
    }
}
