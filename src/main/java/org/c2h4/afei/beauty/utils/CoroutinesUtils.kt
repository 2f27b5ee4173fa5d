/*
 * Runs a Runnable after a delay inside the lifecycleScope of a Fragment or an activity, so a
 * pending run is cancelled when that lifecycle is destroyed. The activity version returns its Job
 * so callers can cancel it earlier.
 */
package org.c2h4.afei.beauty.utils

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Keep
object CoroutinesUtils {

    @Keep
    @JvmStatic
    fun Fragment.runDelay(runnable: Runnable, timeMillis: Long) {
        // The runnable runs on an IO thread, not the main thread, so it must not touch views
        // directly.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(timeMillis)
            runnable.run()
        }
    }

    @Keep
    @JvmStatic
    fun AppCompatActivity.runDelay(runnable: Runnable, timeMillis: Long): Job {
        return lifecycleScope.launch(Dispatchers.IO) {
            delay(timeMillis)
            runnable.run()
        }
    }

}
