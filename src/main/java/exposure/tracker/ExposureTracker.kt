/*
 * Measures how long a view stays exposed. inspect() starts the clock when ViewInspect first
 * reports exposure. When exposure ends, it forces uploadTrace, which sends the elapsed
 * milliseconds to onUploadTrace and resets.
 */
package exposure.tracker

import android.os.SystemClock
import exposure.ExposureWatcher

class ExposureTracker(private val viewInspect: ViewInspect) : ExposureWatcher {

    interface ViewInspect {
        fun inExposure(): Boolean
        fun onUploadTrace(duration: Long)
        fun uploadExposure()
    }

    /**
     * Boot-relative start time from elapsedRealtime, so changes to the wall clock do not skew
     * durations.
     */
    private var startTime: Long = 0L
    private var exposed: Boolean = false

    private val elapsedSinceStart: Long
        get() = SystemClock.elapsedRealtime() - startTime

    override fun inExposure(): Boolean {
        return viewInspect.inExposure()
    }

    /**
     * Call this repeatedly. Only transitions into or out of exposure act; repeated calls in the
     * same state do nothing.
     */
    override fun inspect() {
        if (this.inExposure()) {
            if (!exposed) {
                exposed = true
                startTime = SystemClock.elapsedRealtime()
            }
        } else {
            if (exposed) {
                uploadTrace(true)
                exposed = false
            }
        }
    }

    override fun uploadExposure() {
        viewInspect.uploadExposure()
    }

    /**
     * Without force, this also needs the view to still be exposed. A mid-exposure call reports the
     * time so far and clears exposed, so the next inspect restarts timing.
     */
    override fun uploadTrace(force: Boolean) {
        if (exposed && (force || this.inExposure())) {
            //如果满足条件，则上报
            viewInspect.onUploadTrace(elapsedSinceStart)
            this.reset()
        }
    }

    override fun reset() {
        exposed = false
        startTime = SystemClock.elapsedRealtime()
    }
}
