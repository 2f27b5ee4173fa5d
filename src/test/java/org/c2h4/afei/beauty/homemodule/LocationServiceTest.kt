/*
 * Starts LocationService directly and checks its two outcomes. With location turned off, the
 * service shows a dialog asking for it to be turned on. With a last known position, it asks the
 * served backend for that position's address and stores the answered city in AppPreferences. The
 * backend is started once for the whole class, before the app reads its host.
 */
package org.c2h4.afei.beauty.homemodule

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.ShareActivity
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.privacy.PrivacyHelper
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The weather card's location service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class LocationServiceTest {
    companion object {
        /** The app reads its host once per process, so the stand-in runs before this test's app. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Screens.serve("served")
        }
    }

    @Test
    fun withLocationOffTheServiceAsksToTurnItOn() {
        val app = RuntimeEnvironment.getApplication()
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // With both the GPS and network providers off, the service cannot locate the phone and is
        // expected to show its dialog.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        Robolectric.buildActivity(ShareActivity::class.java).setup()
        // The start intent carries "permissioned" true. startCommand(0, 1) delivers it with no
        // flags and start id 1.
        Robolectric.buildService(LocationService::class.java, Intent().putExtra("permissioned", true)).create().startCommand(0, 1)
        idleUntil(3000, 100) { ShadowDialog.getLatestDialog() != null }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        // The dialog is identified by its message, the app's location_service_content string.
        assertEquals(app.getString(R.string.location_service_content), message.text.toString())
    }

    /** The stand-in answers /address/reverse from home/served/address/reverse.json (四川省, 成都市). */
    @Test
    fun theLastLocationIsSentForItsAddressAndTheAnsweredCityIsStored() {
        // The privacy policy was accepted, so the phone's position may be read.
        PrivacyHelper.setDialogShown(false)
        val app = RuntimeEnvironment.getApplication()
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.5; longitude = 104.25; accuracy = 25f }
        // The position is set as the GPS provider's last known location, so the service can read
        // it without a live fix.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
        Robolectric.buildService(LocationService::class.java, Intent().putExtra("permissioned", true)).create().startCommand(0, 1)
        // The reverse lookup answers asynchronously, so the test waits for the stored city before
        // checking the request.
        idleUntil(3000, 100) { AppPreferences.getCity() == "成都" }
        // Only latitude and longitude are sent, each as a string. The accuracy set above is not
        // part of the body.
        assertEquals("""{"latitude":"30.5","longitude":"104.25"}""", Screens.backend.awaitCall("/address/reverse", 0)?.body)
        assertEquals("成都", AppPreferences.getCity())
    }
}
