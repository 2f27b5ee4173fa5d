package org.c2h4.afei.beauty

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import android.provider.Settings
import android.view.Choreographer
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.mainmodule.notify.AdTask
import org.greenrobot.eventbus.EventBus
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ActivityReflector
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.util.reflector.Reflector.reflector
import standin.host.RouteTables
import java.io.File
import kotlin.coroutines.ContinuationInterceptor

/**
 * The tests begin behind App's signature check: this application does what App.onCreate does
 * after the check.
 */
class TestApp : App() {
    /** This test's screens not yet destroyed, each with the furthest state: 1 created, 2 started, 3 resumed. */
    private val screens = LinkedHashMap<Activity, Int>()

    override fun onCreate() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { screens[activity] = 1 }
            override fun onActivityStarted(activity: Activity) { screens[activity] = 2 }
            override fun onActivityResumed(activity: Activity) { screens[activity] = 3 }
            override fun onActivityPaused(activity: Activity) { screens[activity] = 2 }
            override fun onActivityStopped(activity: Activity) { screens[activity] = 1 }
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) { screens.remove(activity) }
        })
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
     * Robolectric calls this at the end of each test. It leaves the test's screens open and empties
     * the main looper only when it sets up the next test, then at once runs that looper in
     * createInstrumentation, before the next application exists. Open screens still hear the
     * process's login state (EventBus) and send requests; the answers, coroutines and a screen's
     * own countdown thread post to the main looper from other threads, so a post landing between
     * the emptying and that run (an old screen's retry dialog) failed the next test's setup. So
     * the test ends here with all it started: its screens close, newest first, with their threads
     * and the process's task loop, the subscribers they leave are dropped, and the main looper runs
     * until nothing is in flight or due.
     */
    override fun onTerminate() {
        val instrumentation = ShadowInstrumentation.getInstrumentation()
        for ((activity, reached) in screens.entries.reversed()) {
            if (reached == 3) instrumentation.callActivityOnPause(activity)
            if (reached >= 2) reflector(ActivityReflector::class.java, activity).performStop(false, "test end")
            instrumentation.callActivityOnDestroy(activity)
            activity.javaClass.declaredFields.filter { Thread::class.java.isAssignableFrom(it.type) }
                .mapNotNull { it.apply { isAccessible = true }.get(activity) as Thread? }
                .forEach { it.interrupt(); it.join(1000) }
        }
        fun taskDispatch(name: String) = TaskDispatch::class.java.getDeclaredField(name).apply { isAccessible = true }
        (taskDispatch("scope").get(null) as CoroutineScope).coroutineContext.cancelChildren()
        settle()
        TaskDispatch.removeTasks(removable = true)
        taskDispatch("started").setBoolean(null, false)
        // The app's objects stay subscribed, as in a process that lives on; the view holders go.
        val bus = EventBus.getDefault()
        (EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }.get(bus) as Map<*, *>)
            .keys.filter { runCatching { it!!.javaClass.getField("INSTANCE").get(null) !== it }.getOrDefault(true) }
            .forEach(bus::unregister)
        super.onTerminate()
    }

    /**
     * Runs the main looper until, three looks in a row, nothing is due on it and no other thread
     * is in a request, a coroutine or a WorkManager job, each of which posts to it when done; five
     * seconds at most.
     */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        val working = listOf("okhttp3.internal.connection.RealCall", "kotlinx.coroutines.DispatchedTask", "androidx.work.impl.")
        val until = System.currentTimeMillis() + 5000
        var quiet = 0
        while (quiet < 3 && System.currentTimeMillis() < until) {
            looper.idle()
            val busy = Thread.getAllStackTraces().any { (thread, trace) ->
                thread !== Thread.currentThread() && trace.any { frame -> working.any(frame.className::startsWith) }
            }
            quiet = if (busy || !looper.isIdle) 0 else quiet + 1
            Thread.sleep(20)
        }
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
