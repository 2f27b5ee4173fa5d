/*
 * Follows the area-code round trip. Phone login starts CountryActivity for a result, the picker
 * filters by a typed name, a tapped row hands back "+81", and the login screen shows that code.
 * Robolectric does not launch the started activity, so the test builds the picker from the
 * captured intent and hands its result back with receiveResult.
 */
package org.c2h4.afei.beauty.minemodule

import android.app.Activity
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.login.LoginTest
import org.c2h4.afei.beauty.login.PhoneLoginActivity
import org.c2h4.afei.beauty.minemodule.setting.telephonecode.CountryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity

/** Country code (/setting/country/selector): searched, picked, and handed back for request 111. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class CountryTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = LoginTest.startBackend()
    }

    @Test
    fun searchedCountryGoesBackToThePhoneLogin() {
        val login = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
        login.findViewById<android.view.View>(R.id.ll_area_code).performClick()
        var request: ShadowActivity.IntentForResult? = null
        // idleUntil takes a predicate, so the started request is captured into the var as a side
        // effect of the check.
        idleUntil(4200, 100, 20) { shadowOf(login).nextStartedActivityForResult?.also { request = it } != null }
        assertEquals(CountryActivity::class.java.name, request!!.intent.component?.className)
        assertEquals(111, request!!.requestCode)

        val picker = Robolectric.buildActivity(CountryActivity::class.java, request!!.intent).setup().get()
        // Typing the name filters the list; a count of 1 means only one country matched.
        picker.findViewById<EditText>(R.id.country_et_search).setText("日本")
        val list = picker.findViewById<ListView>(R.id.country_lv_list)
        assertEquals(1, list.adapter.count)
        // The click goes to position 0 with a null row view and id 0, so the listener has to work
        // from the position alone.
        list.performItemClick(null, 0, 0)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val result = shadowOf(picker).resultIntent
        assertNotNull(result)
        assertEquals("+81", result.getStringExtra("countryNumber"))

        // Passing back the same request intent lets the result match request code 111.
        shadowOf(login).receiveResult(request!!.intent, Activity.RESULT_OK, result)
        assertEquals("+81", login.findViewById<TextView>(R.id.tv_area_code).text.toString())
    }
}
