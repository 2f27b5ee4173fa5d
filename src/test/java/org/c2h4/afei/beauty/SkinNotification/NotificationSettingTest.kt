/*
 * Opens the notification settings screen with the login backend that LoginTest starts. The first
 * test waits for the served switch state and the report of that state. It then waits past the
 * switch's creation guard on both the main looper and the wall clock, taps it and checks the
 * change sent. The second test starts with system notifications off, confirms the prompt and
 * checks that they are turned on.
 */
package org.c2h4.afei.beauty.SkinNotification

import android.os.Looper
import android.view.View
import java.time.Duration
import android.view.ViewGroup
import android.widget.TextView
import notification.NotificationUtils
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.SkinNotification.activitys.NotificationSettingActivity
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.login.LoginTest
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Notification settings (/setting/notificationService): the author-update switch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class NotificationSettingTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = LoginTest.startBackend()
    }

    @get:Rule
    val screens = Screens()

    /**
     * Depth-first, the view itself before its children: the first view with a click listener, or
     * null if none has one.
     */
    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    @Test
    fun servedOnSwitchIsTurnedOffAndTheChangeIsSent() {
        val activity = screens.open(NotificationSettingActivity::class.java)
        // Waits for the screen to load the switch states.
        LoginTest.backend.awaitCall("/user/notifications_push/setting/status/v3", 5000)!!
        // The served "on" state shows as the knob tagged true.
        idleUntil(4200, 100, 20) { activity.findViewById<View>(R.id.switch_button).findViewWithTag<View>(true) != null }
        // Showing the served state reports it once more; taps within 300 ms (wall clock) of the
        // switch's creation are ignored.
        val change = "/user/notifications_push/setting/change/v3"
        // This first change call is the screen reporting the served state, not a tap.
        idleUntil(4200, 100, 20) { LoginTest.backend.calls().any { it.path == change } }
        // Runs the main looper 500 ms ahead, but the guard counts wall time, hence the sleep too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(300)
        // The tap goes to the first view under the switch that handles clicks.
        clickable(activity.findViewById(R.id.switch_button))!!.performClick()
        // Only a change with status_value false comes from the tap; the earlier report differs.
        idleUntil(4200, 100, 20) { LoginTest.backend.calls().any { it.path == change && it.field("status_value") == "false" } }
        val sent = LoginTest.backend.calls().firstOrNull { it.path == change && it.field("status_value") == "false" }
        // The change names the switch it concerns with status_type 1.
        assertEquals("1", sent?.field("status_type"))
    }

    @Test
    fun enablingAsksForNotificationsAndTurnsThemOn() {
        // Starts with notifications off, so the screen offers to turn them on.
        NotificationUtils.setEnabled(false)
        val activity = screens.open(NotificationSettingActivity::class.java)
        val open = activity.findViewById<TextView>(R.id.tv_open)
        // The text shown while notifications are off.
        assertEquals("去开启", open.text.toString())
        open.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(true, "消息通知" in Screens.texts(dialog.window!!.decorView))
        // Confirming the dialog turns notifications on.
        dialog.findViewById<View>(R.id.tv_commit).performClick()
        // The label changes once the screen sees notifications on.
        idleUntil { open.text.toString() == "已开启" }
        assertEquals("已开启", open.text.toString())
        assertEquals(true, NotificationUtils.isNotificationEnabled(activity))
    }
}
