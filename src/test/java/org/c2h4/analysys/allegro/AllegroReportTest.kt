/*
 * Tests Allegro event reporting against a backend that serveFolder builds from a resource folder.
 * The first test initialises Allegro and reports two events under one label. It then polls the
 * recorded calls until an event-tracking request holds a batch with that label, and checks the
 * event order and the platform field. The second test goes straight to the database DAO: after a
 * row is inserted and the tables are cleared, the id returned for a new insert must lead
 * queryByIds to that new row.
 */
package org.c2h4.analysys.allegro

import app.analysis.AnalysisEntity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.c2h4.afei.beauty.serveFolder
import org.c2h4.analysys.allegro.datastore.AllegroDatabase
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.backend.StandInBackend
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class AllegroReportTest {
    companion object {
        private lateinit var backend: StandInBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = serveFolder(File("src/test/resources/allegro"))
        }
    }

    /**
     * Compares the label's raw JSON text, quotes included, so only this test's events match; an
     * event with no label gives null and does not match.
     */
    private fun ours(event: JsonObject) = event["label"]?.toString() == "\"测试页\""

    @Test
    fun reportSendsTheBatchWithTheCommonFieldsThroughTheHostsBinder() {
        Allegro.init(RuntimeEnvironment.getApplication())
        Allegro.report("其他", "页面", "测试页", "进入")
        Allegro.report("其他", "页面", "测试页", "离开")
        // Both reports wait out the 5 s batching delay together and go up in one request (other
        // screens of earlier tests may report too).
        var events: List<JsonObject> = emptyList()
        idleUntil(15000, 100) {
            // Takes the first event-tracking call whose operate_log array holds one of this test's
            // events and keeps only those events; until such a call exists the list stays empty
            // and the poll goes on.
            events = backend.calls().filter { it.path == "/log/event_tracking/create/v3" }
                .map { c -> JsonParser.parseString(c.field("operate_log")).asJsonArray.map { it.asJsonObject } }
                .firstOrNull { batch -> batch.any(::ours) }?.filter(::ours) ?: emptyList()
            events.isNotEmpty()
        }
        // Both events must arrive in the order they were reported, entering before leaving.
        assertEquals(listOf("进入", "离开"), events.map { it["event_name"].asString })
        assertEquals("Android", events[0]["client_os_platform"].asString)
    }

    @Test
    fun anInsertAfterTheTableWasClearedReturnsTheIdOfItsRow() = runBlocking(Dispatchers.IO) {
        // The first insert makes sure the table has a row before clearing, so the second insert
        // comes after a clear of a non-empty table.
        val dao = AllegroDatabase.instance.getAnalysisDao()
        dao.insertAndQueryId(AnalysisEntity(serviceName = "其他", classify = "页面", label = "旧页", eventName = "进入"))
        AllegroDatabase.instance.clearAllTables()
        // The returned id must find exactly the new row: querying it must give 新页, not 旧页 and not
        // an empty list.
        val id = dao.insertAndQueryId(AnalysisEntity(serviceName = "其他", classify = "页面", label = "新页", eventName = "进入"))
        assertEquals(listOf("新页"), dao.queryByIds(id).map { it.label })
    }
}
