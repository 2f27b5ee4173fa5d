/*
 * Checks that clicking the commit view of a PrivacyUpdateDialog shown over a bare FragmentActivity
 * closes the dialog, changes the stored privacy-dialog value from 0 to 1, and sends the version
 * the dialog was built with to the agreement log endpoint of a backend that serveFolder builds
 * from a resource folder.
 */
package org.c2h4.afei.beauty.widgets

import androidx.fragment.app.FragmentActivity
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.serveFolder
import org.c2h4.afei.beauty.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend
import java.io.File

/** The app-wide agreement-update dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class AppDialogsTest {
    companion object {
        private lateinit var backend: StandInBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Built once for the whole class; the test later reads the calls this backend
            // received.
            backend = serveFolder(File("src/test/resources/shell"))
        }
    }

    @Test
    fun confirmingTheAgreementUpdateStoresConsentAndLogsTheVersion() {
        // Setting 0 first means the later check for 1 can only pass if the click wrote it,
        // whatever an earlier test left behind.
        AppPreferences.setPrivacyDialog(0)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = PrivacyUpdateDialog(activity, "第三方清单更新", 7)
        dialog.show()
        dialog.findViewById<android.view.View>(R.id.tv_private_commit).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(1, AppPreferences.getPrivacyDialog())
        // The dialog was given the Int 7, and the request field reads as the text "7"; the !!
        // fails the test if awaitCall gives null within 5000 ms.
        assertEquals("7", backend.awaitCall("/system/agreement/agree/log/v3", 5000)!!.field("version"))
    }
}
