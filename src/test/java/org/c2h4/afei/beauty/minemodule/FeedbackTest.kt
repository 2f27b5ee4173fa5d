/*
 * Checks that FeedBackActivity enables its send button only once there is content. A send must
 * post the content and the contact to the feedback endpoint and then close the page.
 */
package org.c2h4.afei.beauty.minemodule

import android.view.View
import android.widget.EditText
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.login.LoginTest
import org.c2h4.afei.beauty.minemodule.setting.FeedBackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Feedback (/setting/feedback): text enables sending; the feedback and contact are sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class FeedbackTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = LoginTest.startBackend()
    }

    @Test
    fun feedbackIsSentWithTheContactAndThePageCloses() {
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        val content = activity.findViewById<EditText>(R.id.et_content)
        val submit = activity.findViewById<View>(R.id.tv_submit)
        // Typing and then clearing fires real text changes. The disabled state is therefore
        // checked as the listener leaves it, not only as the layout starts.
        content.setText("x")
        content.setText("")
        assertFalse(submit.isEnabled)

        content.setText("测肤后报告打不开")
        activity.findViewById<EditText>(R.id.et_link).setText("wx123")
        // At this point the content is non-empty and a contact is given.
        assertTrue(submit.isEnabled)
        submit.performClick()
        val sent = LoginTest.backend.awaitCall("/system/feedback/v2", 5000)!!
        assertEquals("测肤后报告打不开", sent.field("content"))
        assertEquals("wx123", sent.field("contact_way"))
        // The page finishes only after the request, so the test idles until it is finishing.
        idleUntil(4200, 100, 20) { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }
}
