/*
 * Runs LogUploadWorker.doWork directly, outside WorkManager, against a backend that serveFolder
 * builds from a resource folder. pendingLog writes a one-line old.log into the app_log cache
 * folder. runWorker builds WorkerParameters that carry the upload endpoint as input data and
 * blocks until doWork returns. One test targets /log/upload and expects the request to arrive and
 * the file to be gone. The other targets /no/such/endpoint and expects a success result with the
 * file still in place.
 */
package org.c2h4.log.remote

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import kotlinx.coroutines.runBlocking
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.serveFolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

/** Uploads the app's log files to the endpoint it is given and keeps those that did not go up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class LogUploadWorkerTest {
    companion object {
        private lateinit var backend: StandInBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = serveFolder(File("src/test/resources/background/sweep"))
        }
    }

    private fun pendingLog(): File {
        val app = RuntimeEnvironment.getApplication()
        // Uses the external cache folder when there is one, else the internal cache; mkdirs
        // creates app_log on first use and does nothing if it already exists.
        val dir = File(app.externalCacheDir ?: app.cacheDir, "app_log").apply { mkdirs() }
        // Rewrites old.log on every call, so each test starts from the same one-line file whatever
        // an earlier run left.
        return File(dir, "old.log").apply { writeText("line one\n") }
    }

    private fun runWorker(endpoint: String): ListenableWorker.Result {
        val executor = Executors.newSingleThreadExecutor()
        val input = Data.Builder().putString("upload_endpoint", endpoint).build()
        // Each run gets a random worker id, no tags, run attempt 0 and generation 0; the two
        // lambdas are the progress and foreground updaters, which throw if the worker calls
        // either.
        val params = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() })
        // runBlocking holds the test thread until doWork has finished, so the file checks that
        // follow see its final effect.
        return runBlocking { LogUploadWorker(RuntimeEnvironment.getApplication(), params).doWork() }
    }

    @Test
    fun uploadedLogFilesLeaveTheDevice() {
        val log = pendingLog()
        assertEquals(ListenableWorker.Result.success(), runWorker(backend.url() + "/log/upload"))
        // A non-null call within 2000 ms shows the upload request reached /log/upload.
        assertTrue(backend.awaitCall("/log/upload", 2000) != null)
        assertFalse(log.exists())
    }

    @Test
    fun aRefusedUploadKeepsTheFileForTheNextRun() {
        val log = pendingLog()
        // The result is still success here; the test's point is only that the file stays on the
        // device for a later run.
        assertEquals(ListenableWorker.Result.success(), runWorker(backend.url() + "/no/such/endpoint"))
        assertTrue(log.exists())
    }
}
