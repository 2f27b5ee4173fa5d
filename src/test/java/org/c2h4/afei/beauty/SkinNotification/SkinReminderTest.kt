/*
 * Opens AddSkinNotificationActivity against LoginTest's backend and waits for the reminder list
 * call. It checks the served reminder's count and time, then taps add and checks that the time
 * picker is started. The system clock format is set to 24 hours first, so the time text is the
 * same wherever the test runs.
 */
package org.c2h4.afei.beauty.SkinNotification

import android.provider.Settings
import android.view.View
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.SkinNotification.notification.AddSkinNotificationActivity
import org.c2h4.afei.beauty.SkinNotification.selectNotification.SelectNotificationTimeActivity
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.login.LoginTest
import org.c2h4.afei.beauty.product.ProductDetailTest.Companion.awaitText
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Skin-test reminders (/test/add/skin/notification): the served reminders, the count, adding. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class SkinReminderTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = LoginTest.startBackend()
    }

    @Test
    fun remindersShowWithTheirTimeAndCountAndAddOpensTheTimePicker() {
        // In 24-hour format the served reminder reads "20:30", with no AM or PM part.
        Settings.System.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.System.TIME_12_24, "24")
        val activity = Robolectric.buildActivity(AddSkinNotificationActivity::class.java).setup().get()
        // Rows and the count appear only after this list call is answered.
        LoginTest.backend.awaitCall("/diagnosis/notifications/push/list/v5", 5000)!!
        // The count text starts with a space, and awaitText compares it exactly.
        awaitText(activity, R.id.tv_notification_num, " (1/3)")
        // With a reminder served, the list block is shown.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_have_notification).visibility)
        awaitText(activity, R.id.tv_time, "20:30")

        // Add only starts the picker; nothing is sent to the backend.
        activity.findViewById<View>(R.id.ll_add_notification).performClick()
        assertEquals(SelectNotificationTimeActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component?.className)
    }
}
