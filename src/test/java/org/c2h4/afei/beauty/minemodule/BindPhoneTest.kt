/*
 * Checks phone binding in two steps. PhoneBindActivity sends the number and the SMS code together
 * with the token taken from its intent. LoginSelectBindingActivity chooses between two accounts
 * held in a locally built BindPhoneModel. Each test taps through the views, reads the request the
 * backend recorded, then waits for the screen to finish and reads its result code through
 * Robolectric's shadow.
 */
package org.c2h4.afei.beauty.minemodule

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.login.LoginSelectBindingActivity
import org.c2h4.afei.beauty.login.LoginTest
import org.c2h4.afei.beauty.minemodule.setting.verify.activity.PhoneBindActivity
import org.c2h4.afei.beauty.minemodule.setting.verify.model.BindPhoneModel
import org.c2h4.afei.beauty.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Bind a phone (/setting/account/bind) and, when it already has an account, choose which one keeps it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class BindPhoneTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = LoginTest.startBackend()
    }

    @Test
    fun phoneIsBoundWithTheSmsCodeAndTheCallerGetsOk() {
        // The "token" extra is the value the request's token field must echo back.
        val activity = Robolectric.buildActivity(PhoneBindActivity::class.java, Intent()
            .putExtra("token", "tk").putExtra("has_for_result", true)).setup().get()
        activity.findViewById<EditText>(R.id.et_num).setText("13800000000")
        activity.findViewById<EditText>(R.id.et_code).setText("5678")
        activity.findViewById<View>(R.id.tv_submit).performClick()
        // The assertions below check that all four fields come from the screen's inputs. The zone
        // "86" is the default, because the test never picks a country.
        val sent = LoginTest.backend.awaitCall("/user/bind/phone/v4", 5000)!!
        assertEquals("86", sent.field("zone"))
        assertEquals("13800000000", sent.field("phone"))
        assertEquals("5678", sent.field("sms_code"))
        assertEquals("tk", sent.field("token"))
        // The screen closes after the response is handled, not at the click, so the test idles
        // until it is finishing before reading the result.
        idleUntil(4200, 100, 20) { activity.isFinishing }
        // An Activity does not expose the result code it has set, so it is read through the
        // shadow.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun theOlderAccountIsChosenAndBecomesTheLogin() {
        // The model is built here rather than served. putExtra only takes it because
        // BindPhoneModel is Serializable or Parcelable.
        val model = BindPhoneModel().apply {
            token = "tk"
            newInfo = BindPhoneModel.InfoBean().apply { type_id = 9; username = "新账号" }
            // The old account (type_id 3) and the new one (type_id 9) are told apart by their
            // usernames. The left side is expected to show the old one.
            oldInfo = BindPhoneModel.InfoBean().apply { type_id = 3; username = "老账号" }
        }
        val activity = Robolectric.buildActivity(LoginSelectBindingActivity::class.java,
            Intent().putExtra("json_model", model)).setup().get()
        assertEquals("老账号", activity.findViewById<TextView>(R.id.left_name).text.toString())
        activity.findViewById<View>(R.id.tv_left_select).performClick()
        activity.findViewById<View>(R.id.tv_binding_commit).performClick()
        val sent = LoginTest.backend.awaitCall("/user/bind/phone/choose/v4", 5000)!!
        // "3" is the oldInfo type_id, so choosing the left side sends the old account's type id as
        // a string.
        assertEquals("3", sent.field("type_id"))
        idleUntil(4200, 100, 20) { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The stored uid is expected to be 3 afterwards, the same number as the chosen type_id in
        // this fixture.
        assertEquals(3, AppPreferences.getUid())
    }
}
