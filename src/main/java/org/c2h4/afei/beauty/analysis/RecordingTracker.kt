/*
 * Wraps AnalyticsTracker's exposure, show, click and select reports so each id passed back to a
 * callback is appended to insertedIds before the caller's own callback runs.
 */
package org.c2h4.afei.beauty.analysis

import exposure.tracker.ExposureReporter

class RecordingTracker : ExposureReporter {
    /**
     * Grows in callback order and is never cleared here.
     */
    val insertedIds = mutableListOf<Int>()
    override fun reportExposure(
        serviceName: String,
        label: String,
        eventParameter: String,
        integer: Int?,
        onDbInsert: (previousReport: Int) -> Unit
    ): Boolean {
        // Only this path is deduplicated: when trackExposeOnce returns false, no report is made
        // and no id is added.
        return AnalyticsTracker.trackExposeOnce(
            serviceName,
            label,
            eventParameter,
            integer
        ) { insertedIds.add(it); onDbInsert.invoke(it) }
    }

    fun recordExpose(
        serviceName: String,
        label: String,
        eventParameter: String,
        onDbInsert: (previousReport: Int) -> Unit
    ) {
        // Goes through trackShow, so repeated calls are all reported.
        AnalyticsTracker.trackShow(serviceName, label, eventParameter) {
            insertedIds.add(it)
            onDbInsert(it)
        }
    }

    fun recordClick(
        serviceName: String,
        label: String,
        eventParameter: String,
        onDbInsert: (previousReport: Int) -> Unit
    ) {
        AnalyticsTracker.trackClick(serviceName, label, eventParameter) {
            insertedIds.add(it)
            onDbInsert(it)
        }
    }

    fun recordSelect(
        serviceName: String,
        label: String,
        eventParameter: String,
        onDbInsert: (previousReport: Int) -> Unit
    ) {
        AnalyticsTracker.trackSelect(serviceName, label, eventParameter) {
            insertedIds.add(it)
            onDbInsert(it)
        }
    }

}
