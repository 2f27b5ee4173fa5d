/*
 * Robolectric tests run ClearWorker's doWork directly inside runBlocking, with WorkerParameters
 * built by hand, so no WorkManager scheduling is involved. Before each test the user is marked
 * logged in in the "Local_UserInfo_C2H4" store, and uids 11 and 12 each get a downloaded flag and
 * a picture entry in the default MMKV. With the sweep fixtures the worker succeeds, 11's picture
 * is expected to be removed, 12's to be kept, and the clear count to go up by one. With the
 * expired fixtures it fails and keeps everything.
 */
package org.c2h4.afei.beauty.checkmodule.work

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.serveFolder
import org.c2h4.afei.beauty.utils.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.backend.StandInBackend
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors

/** The daily sweep of stored skin pictures whose diagnoses the server no longer has. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ClearWorkerTest {
    companion object {
        private lateinit var backend: StandInBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Reached only through @BeforeClass; this class does not extend ServedScreens.
            backend = serveFolder(File("src/test/resources/background/sweep"))
        }
    }

    /**
     * Getters, so each access asks MMKV for the store again.
     */
    private val user get() = MMKV.mmkvWithID("Local_UserInfo_C2H4")
    private val pictures get() = MMKV.defaultMMKV()

    @Before
    fun storePicturesAndLogIn() {
        // commit writes synchronously, so the worker sees the login at once.
        user.edit().putBoolean("is_login", true).commit()
        for (uid in listOf("11", "12")) {
            pictures.encode("${uid}_downloaded", true)
            // Each uid gets a "_downloaded" flag and a one-byte "_v2_4" entry; the assertions
            // check the latter.
            pictures.encode("${uid}_v2_4", byteArrayOf(1))
        }
    }

    @After
    fun logOut() {
        user.edit().putBoolean("is_login", false).commit()
    }

    private fun runWorker(): ListenableWorker.Result {
        val executor = Executors.newSingleThreadExecutor()
        // The two trailing lambdas throw on any progress or foreground update, so the worker using
        // either fails the test.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() })
        // doWork runs to completion here, so the worker's calls have already been made when it
        // returns.
        return runBlocking { ClearWorker(RuntimeEnvironment.getApplication(), params).doWork() }
    }

    @Test
    fun sweepDropsThePicturesOfDiagnosesTheServerNoLongerHas() {
        // Read first, because the count persists across tests.
        val before = AppPreferences.getClearWorkCount()
        assertEquals(ListenableWorker.Result.success(), runWorker())
        // A wait of 0 is enough, since the request was made while the worker ran.
        assertTrue(backend.awaitCall("/diagnosis/visual_skin/all/diag_uids/v5", 0) != null)
        assertFalse(pictures.containsKey("11_v2_4"))
        assertTrue(pictures.containsKey("12_v2_4"))
        assertEquals(before + 1, AppPreferences.getClearWorkCount())
    }

    @Test
    fun sweepStopsAndKeepsEverythingWhenTheServerSaysLoggedOut() {
        StandInBackend.shared(File("src/test/resources/background/expired"))
        try {
            assertEquals(ListenableWorker.Result.failure(), runWorker())
            assertTrue(pictures.containsKey("11_v2_4"))
        } finally {
            // In finally, so the other test is served the sweep fixtures again.
            StandInBackend.shared(File("src/test/resources/background/sweep"))
        }
    }
}
