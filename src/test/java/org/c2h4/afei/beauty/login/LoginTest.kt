package org.c2h4.afei.beauty.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import java.io.File
import java.time.Duration
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.serveFolder
import org.c2h4.afei.beauty.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** Login hub (/account/mine/login) and phone login (/account/phone/login). */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class LoginTest {
    companion object {
        lateinit var backend: StandInBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = serveFolder(File("src/test/resources/mine"))
        }
    }

    /** Global debouncing re-enables taps from a posted task that a test's end drops: start enabled. */
    @Before
    fun enableTaps() {
        // mEnabled is static, so setBoolean is given a null receiver. Setting it re-enables taps
        // for every debouncing listener in the JVM before each test.
        ClickUtils.OnDebouncingClickListener::class.java.getDeclaredField("mEnabled")
            .apply { isAccessible = true }.setBoolean(null, true)
    }

    @Test
    fun phoneLoginRequiresTheAgreementThenHandsOver() {
        // Built without an intent. setup() takes it to resumed, so its views can be clicked at
        // once.
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.iv_tip_agreement).visibility)
        // With the box unticked, the first phone tap only shows the agreement hint and must leave
        // the hub open.
        activity.findViewById<View>(R.id.ll_login_phone).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.iv_tip_agreement).visibility)
        assertFalse(activity.isFinishing)

        // Ticking the box must hide the hint again before the second tap.
        activity.findViewById<View>(R.id.cb_agreement).performClick()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.iv_tip_agreement).visibility)
        // The login taps share one debounce window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.findViewById<View>(R.id.ll_login_phone).performClick()
        // Without one-key login the hub hands over to the phone page (by route) and closes.
        idleUntil(4200, 100, 20) { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anAgreementAcceptedBeforeIsTickedOnTheNextVisit() {
        // Written before the activity is built, so the stored acceptance is in place when the page
        // sets up its checkbox.
        AppPreferences.setAgreeSecret(true)
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertTrue(activity.findViewById<CompoundButton>(R.id.cb_agreement).isChecked)
    }

    @Test
    fun smsCodeIsSentThenTheLoginIsSavedAndThePageCloses() {
        val activity = Robolectric.buildActivity(PhoneLoginActivity::class.java, Intent()).setup().get()
        activity.findViewById<View>(R.id.tv_submit).performClick()
        // Submitting with empty fields must record no login. A null result from the 500 ms wait is
        // taken to mean none was made.
        assertNull(backend.awaitCall("/user/login/v4", 500))

        activity.findViewById<EditText>(R.id.et_num).setText("13800000000")
        activity.findViewById<View>(R.id.tv_tip).performClick()
        // The SMS request must carry zone 86 and the bare number as typed.
        val sms = backend.awaitCall("/user/phone_sms/send/v4", 5000)!!
        assertEquals("86", sms.field("zone"))
        assertEquals("13800000000", sms.field("phone"))
        // The countdown is detected by the code button's text ending in "s". While the countdown
        // runs, the button must be disabled.
        idleUntil(4200, 100, 20) { activity.findViewById<TextView>(R.id.tv_tip).text.endsWith("s") }
        assertTrue(!activity.findViewById<View>(R.id.tv_tip).isEnabled)

        activity.findViewById<EditText>(R.id.et_vertify).setText("1234")
        activity.findViewById<View>(R.id.tv_submit).performClick()
        val login = backend.awaitCall("/user/login/v4", 5000)!!
        // login_id joins the zone and the number, so "86" and "13800000000" become "+86
        // 13800000000". The SMS-code login sends login_type 401.
        assertEquals("+86 13800000000", login.field("login_id"))
        assertEquals("1234", login.field("sms_code"))
        assertEquals("401", login.field("login_type"))
        idleUntil(4200, 100, 20) { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // After the login answer, AppPreferences must hold uid 7.
        assertEquals(7, AppPreferences.getUid())
    }

    @Test
    fun profileNeedsTwoToTwentyCharactersThenItIsSentAndThePageCloses() {
        val activity = Robolectric.buildActivity(EditInfoActivity::class.java, Intent()
            .putExtra("avatar_url", "http://127.0.0.1/a.png").putExtra("user_name", "小美")).setup().get()
        val name = activity.findViewById<EditText>(R.id.et_name)
        val finish = activity.findViewById<View>(R.id.tv_finish)
        // Finish starts disabled even though the passed name already has two characters. After
        // edits, one character keeps it disabled and three characters enable it.
        assertFalse(finish.isEnabled)
        name.setText("美")
        assertFalse(finish.isEnabled)
        name.setText("小美美")
        assertTrue(finish.isEnabled)
        finish.performClick()
        val sent = backend.awaitCall("/user/info/update/v2", 5000)!!
        assertEquals("小美美", sent.field("username"))
        // The avatar url from the intent is sent back unchanged alongside the edited name.
        assertEquals("http://127.0.0.1/a.png", sent.field("avatar_url"))
        idleUntil(4200, 100, 20) { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
