package org.c2h4.analysys.allegro

import android.os.Looper
import com.google.gson.JsonParser
import org.c2h4.afei.beauty.TestApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.StandInBackend
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class AllegroReportTest {
    companion object {
        private lateinit var backend: StandInBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = StandInBackend.start(File("src/test/resources/allegro"))
            System.setProperty("app.hosts", backend.url())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.close()
    }

    @Test
    fun reportSendsTheBatchWithTheCommonFieldsThroughTheHostsBinder() {
        Allegro.init(RuntimeEnvironment.getApplication())
        Allegro.report("其他", "页面", "测试页", "进入")
        Allegro.report("其他", "页面", "测试页", "离开")
        // Both reports wait out the 5 s batching delay together and go up in one request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        val call = backend.awaitCall("/log/event_tracking/create/v3", 5000)
        assertNotNull(call)
        val events = JsonParser.parseString(call.field("operate_log")).asJsonArray
        assertEquals(2, events.size())
        assertEquals("进入", events[0].asJsonObject["event_name"].asString)
        assertEquals("离开", events[1].asJsonObject["event_name"].asString)
        assertEquals("测试页", events[0].asJsonObject["label"].asString)
        assertEquals("Android", events[0].asJsonObject["client_os_platform"].asString)
    }
}
