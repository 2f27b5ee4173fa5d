/*
 * Opens AdPersonRecommendActivity and waits for its status request and for the served state to be
 * cached. It then taps the switch's clickable part and checks that the update sends status
 * "false".
 */
package org.c2h4.afei.beauty.minemodule

import android.view.View
import android.view.ViewGroup
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.login.LoginTest
import org.c2h4.afei.beauty.minemodule.setting.ad.AdPersonRecommendActivity
import org.c2h4.afei.beauty.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Privacy & ads: the ad personalisation switch (/setting/ad) follows the server and sends taps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class PrivacyTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = LoginTest.startBackend()
    }

    /**
     * Searches depth first for the first view that has a click listener: the view itself, or else
     * its first such descendant in child order. A leaf without a listener yields null. For a
     * container whose inner toggle holds the listener, this returns the toggle.
     */
    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    @Test
    fun servedOnStateIsShownAndATapTurnsItOff() {
        val activity = Robolectric.buildActivity(AdPersonRecommendActivity::class.java).setup().get()
        LoginTest.backend.awaitCall("/user/personalized_recommendation/status/info/v4", 5000)!!
        // The served state is cached once it is shown.
        idleUntil(4200, 100, 20) { AppPreferences.getNetCache("getPersonalizedRecommendation", Any::class.java) != null }
        clickable(activity.findViewById(R.id.switch_button))!!.performClick()
        // The test first waits for any call ending in the update path, then reads that call's
        // fields.
        idleUntil(4200, 100, 20) { LoginTest.backend.calls().any { it.path.endsWith("status/update/v4") } }
        assertEquals("false", LoginTest.backend.awaitCall("/user/personalized_recommendation/status/update/v4", 5000)!!.field("status"))
    }
}
