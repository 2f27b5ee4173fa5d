package org.c2h4.afei.beauty

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import android.provider.Settings
import android.view.Choreographer
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.LiveData
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.mainmodule.notify.AdTask
import standin.host.RouteTables
import java.io.File
import kotlin.coroutines.ContinuationInterceptor

/**
 * The tests begin behind App's signature check: this application does what App.onCreate does
 * after the check.
 */
class TestApp : App() {
    override fun onCreate() {
        // A test that serves no folder still talks to this machine: the app keeps the host it first
        // reads, so the shared stand-in answers (404) until a test serves its own folder there.
        if (System.getProperty("app.hosts") == null) serveFolder(File("target/no-served-folder"))
        RouteTables.seed(this)
        // A device answers android_id from the System table as from Secure; Robolectric's is empty.
        Settings.System.putString(contentResolver, Settings.System.ANDROID_ID, "0123456789abcdef")
        resumeComposeDispatch()
        startModules()
        resumePost(LoginInterceptor.loggedInLive)
        resumePost(LoginInterceptor.userLive)
        // A new process holds no jump that an earlier test left for the next Main (a shortcut's
        // or a push's): it would open its page in this test.
        AdTask::class.java.getDeclaredField("pendingAction").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Compose's UI dispatcher is one a JVM. Robolectric drops the main looper's queue between
     * tests; a dispatch queued just then is lost and the dispatcher waits for it for ever, so no
     * later Compose screen runs. Post its callback again.
     */
    private fun resumeComposeDispatch() {
        val type = AndroidUiDispatcher::class.java
        fun field(name: String) = type.getDeclaredField(name).apply { isAccessible = true }
        if (!(field("Main\$delegate").get(null) as Lazy<*>).isInitialized()) return
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]
        val callback = field("dispatchCallback").get(dispatcher)
        if (field("scheduledTrampolineDispatch").getBoolean(dispatcher)) {
            (field("handler").get(dispatcher) as Handler).post(callback as Runnable)
        }
        if (field("scheduledFrameDispatch").getBoolean(dispatcher)) {
            (field("choreographer").get(dispatcher) as Choreographer).postFrameCallback(callback as Choreographer.FrameCallback)
        }
    }

    /**
     * The same for a LiveData of the process: a lost postValue keeps every later one from posting.
     * A post still queued (one of this test, such as the first post of a class loaded just now) is
     * not lost: run twice, it would set LiveData's NOT_SET marker as the value.
     */
    private fun resumePost(live: LiveData<*>) {
        fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }
        val post = field(LiveData::class.java, "mPostValueRunnable").get(live) as Runnable
        val queued = generateSequence(field(MessageQueue::class.java, "mMessages").get(Looper.getMainLooper().queue) as Message?) {
            field(Message::class.java, "next").get(it) as Message?
        }
        if (field(LiveData::class.java, "mPendingData").get(live) !== field(LiveData::class.java, "NOT_SET").get(null) &&
            queued.none { it.callback === post }
        ) {
            ArchTaskExecutor.getInstance().postToMainThread(post)
        }
    }
}
