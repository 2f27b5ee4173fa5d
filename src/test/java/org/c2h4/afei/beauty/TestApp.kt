package org.c2h4.afei.beauty

import android.os.Handler
import android.provider.Settings
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import standin.host.RouteTables
import kotlin.coroutines.ContinuationInterceptor

/**
 * The tests begin behind App's signature check: this application does what App.onCreate does
 * after the check.
 */
class TestApp : App() {
    override fun onCreate() {
        RouteTables.seed(this)
        // A device answers android_id from the System table as from Secure; Robolectric's is empty.
        Settings.System.putString(contentResolver, Settings.System.ANDROID_ID, "0123456789abcdef")
        resumeComposeDispatch()
        startModules()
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
}
