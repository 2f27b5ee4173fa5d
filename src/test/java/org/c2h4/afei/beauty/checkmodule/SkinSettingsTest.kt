/*
 * Robolectric tests of the skin-image storage settings screen for a signed-in user, against a
 * backend serving the skin/on fixtures. open() waits for the settings info request and for the
 * served state to replace the cached copy, then checks the on state. Each test calls
 * updatePushEnabled directly and checks the status sent, the hint text and the flag read by
 * AppPreferences.isSkinPicUnlocked. The second test points the shared backend at the skin/down
 * folder so that the change fails.
 */
package org.c2h4.afei.beauty.checkmodule

import android.os.Looper
import android.widget.TextView
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.ServedScreens
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.checkmodule.activity.MeasurePictureSettingActivity
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.product.ProductDetailTest.Companion.awaitText
import org.c2h4.afei.beauty.serveFolder
import org.c2h4.afei.beauty.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.StandInBackend
import java.io.File
import java.time.Duration

/** Skin-image storage settings (/test/skin/pic/settings): the storage state and switching it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class SkinSettingsTest : ServedScreens({ startBackend() }, signedIn = true) {
    companion object {
        lateinit var backend: StandInBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = serveFolder(File("src/test/resources/skin/on"))
        }
    }

    /** Lets the switch's animations finish, so none runs on into the next test. */
    @After
    fun letAnimationsFinish() {
        // Advances the main looper's clock by one second after each test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun open(): MeasurePictureSettingActivity {
        val activity = screens.open(MeasurePictureSettingActivity::class.java)
        // The `!!` fails the test if the info request is not made within 5000.
        backend.awaitCall("/diagnosis/visual_skin/setting/info/v5", 5000)!!
        // A cached copy shows first; the served one follows and must land before the switch.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
        awaitText(activity, R.ViewIds.tv_storage_level_name, "保存30天")
        assertEquals("测肤图像储存已开启", activity.findViewById<TextView>(R.ViewIds.tv_hint).text.toString())
        return activity
    }

    @Test
    fun switchingStorageOffSendsItAndShowsTheOffNote() {
        val activity = open()
        // Called on the activity directly, so the switch view's own click handling is not
        // involved.
        activity.updatePushEnabled(false)
        // The status is sent as the string "false".
        assertEquals("false", backend.awaitCall("/diagnosis/visual_skin/setting/change_status/v5", 5000)!!.field("status"))
        awaitText(activity, R.ViewIds.tv_hint, "测肤图像储存已关闭")
        assertEquals(false, AppPreferences.isSkinPicUnlocked())
    }

    @Test
    fun aRefusedSwitchPutsTheFormerStateBack() {
        val activity = open()
        // The server is gone: the change fails.
        StandInBackend.shared(File("src/test/resources/skin/down"))
        activity.updatePushEnabled(false)
        backend.awaitCall("/diagnosis/visual_skin/setting/change_status/v5", 5000)!!
        // After the failed change, the test waits until the stored flag is back to unlocked.
        idleUntil { AppPreferences.isSkinPicUnlocked() }
        assertEquals(true, AppPreferences.isSkinPicUnlocked())
        assertEquals("测肤图像储存已开启", activity.findViewById<TextView>(R.ViewIds.tv_hint).text.toString())
    }
}
