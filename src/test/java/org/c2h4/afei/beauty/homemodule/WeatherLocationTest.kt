/*
 * Drives the location screen and the city picker, which read and write the location settings in
 * AppPreferences. The values read when the test instance is built are written back after each
 * test, so the mode, manual record and city stay the same for later tests. In manual mode, tapping
 * "手动选择" must switch the mode to 2, and a province tap must start SelectCityActivity with that
 * province. In automatic mode, the permission dialog leads to a started request activity, which is
 * opened by hand, granted and answered; the location screen must then finish with RESULT_OK.
 */
package org.c2h4.afei.beauty.homemodule

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import org.c2h4.afei.beauty.HomeServedScreens
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens.Companion.awaitShown
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.homemodule.activity.LocationActivity
import org.c2h4.afei.beauty.homemodule.activity.SelectCityActivity
import org.c2h4.afei.beauty.utils.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The weather card's location: automatic mode asks for the permission; manual mode, a province, then a city of it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class WeatherLocationTest : HomeServedScreens() {
    /**
     * JUnit builds a new instance for each test method, so these three hold the values from just
     * before that test ran.
     */
    private val mode = AppPreferences.getLocateMode()
    private val record = AppPreferences.getHandLocateRecord()
    private val city = AppPreferences.getCity()

    @After
    fun restore() {
        AppPreferences.setLocateMode(mode)
        AppPreferences.setHandLocateRecord(record)
        AppPreferences.setCity(city)
    }

    private fun click(node: SemanticsNode) = generateSequence(node) { it.parent }
        .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun manualModeListsProvincesAndOpensTheCitiesOfTheChosenOne() {
        // Mode 1 is the starting state both location tests assume before opening the screen.
        AppPreferences.setLocateMode(1)
        val activity = screens.open(LocationActivity::class.java)
        click(awaitShown(activity, "手动选择"))
        // The tap's effect runs on the looper, so the mode is polled until AppPreferences shows 2,
        // then asserted.
        idleUntil(3000, 100, 20) { AppPreferences.getLocateMode() == 2 }
        assertEquals(2, AppPreferences.getLocateMode())
        click(awaitShown(activity, "四川"))
        var started: Intent? = null
        // Reads the queue of the location activity's shadow. The intent started by the province
        // tap must carry the province name as an extra.
        idleUntil(3000, 100, 20) { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(SelectCityActivity::class.java.name, started?.component?.className)
        assertEquals("四川", started!!.getStringExtra("province"))
    }

    @Test
    fun autoModeAsksTheSystemForTheLocationAndClosesOnceItIsAllowed() {
        AppPreferences.setLocateMode(1)
        val activity = screens.open(LocationActivity::class.java)
        click(awaitShown(activity, "点击开启位置权限"))
        idleUntil(3000, 100) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Clicking tv_commit in the latest dialog is the step that starts the permission request
        // activity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_commit).performClick()
        // A permission the manifest declares is asked of the system, from the library's own screen.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var asking: Intent? = null
        idleUntil(3000, 100) { asking = app.nextStartedActivity; asking != null }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(asking!!.component!!.className) as Class<Activity>
        val system = screens.open(type, asking)
        val request = shadowOf(system).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION), request.requestedPermissions.toList())
        app.grantPermissions(*request.requestedPermissions)
        // An all-zero result array reports every requested permission as granted, because
        // PERMISSION_GRANTED is 0.
        system.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        idleUntil(3000, 100, 20) { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun confirmingACityStoresItAsTheManualCity() {
        // Opened directly with the same province extra that the first test sees LocationActivity
        // pass.
        val activity = screens.open(SelectCityActivity::class.java, Intent().putExtra("province", "四川"))
        click(awaitShown(activity, "成都"))
        click(awaitShown(activity, "确认"))
        idleUntil(3000, 100, 20) { activity.isFinishing }
        // Confirming must write the city to both the current city and the manual record, and close
        // with RESULT_OK.
        assertEquals("成都", AppPreferences.getCity())
        assertEquals("成都", AppPreferences.getHandLocateRecord())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
