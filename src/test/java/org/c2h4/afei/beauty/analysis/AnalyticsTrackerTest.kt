/*
 * Checks that AnalyticsTracker sends an event to /log/event_tracking/create/v2 only once while its
 * upload succeeds, and again after a failed one. The backend serves the shell folder once per
 * class. uploads counts its recorded calls by label, and upload sends an event and then runs the
 * main looper until that count rises or time runs out.
 */
package org.c2h4.afei.beauty.analysis

import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.serveFolder
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend
import java.io.File

/** Event uploads: one upload per distinct event, again only after a failed one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class AnalyticsTrackerTest {
    companion object {
        private lateinit var backend: StandInBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = serveFolder(File("src/test/resources/shell"))
        }
    }

    private fun uploads(label: String) =
        backend.calls().count { it.path == "/log/event_tracking/create/v2" && it.field("label") == label }

    /** Sends the event, then waits until the answer to it came back on the main thread. */
    private fun upload(label: String) {
        val before = uploads(label)
        AnalyticsTracker.uploadEvent(label, "首页", "点击", mapOf("uid" to 3))
        // The condition never holds, so this always runs the looper for the full 500 ms before
        // counting.
        idleUntil(500, 100) { false }
        // For a repeated event the count never rises, so this waits out the whole 2.5 s.
        idleUntil(2500, 100) { uploads(label) > before }
    }

    @Test
    fun theSameEventGoesUpOnceWithItsFields() {
        upload("横幅")
        upload("横幅")
        assertEquals(1, uploads("横幅"))
        val call = backend.calls().first { it.field("label") == "横幅" }
        assertEquals("首页", call.field("service_name"))
        // The parameter map goes up as JSON: mapOf("uid" to 3) becomes {"uid":3}.
        assertEquals("{\"uid\":3}", call.field("event_parameter"))
    }

    @Test
    fun anEventWhoseUploadFailedIsSentAgain() {
        // The finally block restores the shell folder, so the class's other test gets its answers
        // again.
        StandInBackend.shared(File("src/test/resources/background/expired"))
        try {
            upload("失败横幅")
            upload("失败横幅")
            assertEquals(2, uploads("失败横幅"))
        } finally {
            StandInBackend.shared(File("src/test/resources/shell"))
        }
    }
}
