/*
 * Decides whether a list row is visible enough to count as exposed, and forwards exposure and
 * trace uploads to the item bound to the row. uploadTrace, reset and inspect are passed to an
 * ExposureTracker built around this holder. The upload callbacks go to the bound ExposureItem,
 * which records events through its own RecordingTracker. Each database id reported back is added
 * to the row's RegionView, if the row has one.
 */
package org.c2h4.afei.beauty.base

import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import exposure.ExposureWatcher
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.RecordingTracker
import org.c2h4.analysys.allegro.widget.RegionView
import exposure.tracker.ExposureReporter
import exposure.tracker.ExposureTracker

@Keep
open class BaseChadViewHolder(view: View) : BaseViewHolder(view), ExposureWatcher, ExposureTracker.ViewInspect {
    /**
     * Built with this holder as its ViewInspect, so it can call back into inExposure and the
     * upload methods.
     */
    private val wrapperViewHolder = ExposureTracker(this)
    /**
     * While null, inExposure uses the whole height (0..1), and both upload callbacks do nothing.
     */
    var item: ExposureItem? = null


    override fun uploadTrace(trace: Boolean) {
        wrapperViewHolder.uploadTrace(trace)
    }

    override fun reset() {
        wrapperViewHolder.reset()
    }


    override fun inspect() {
        wrapperViewHolder.inspect()
    }

    // The item counts as exposed when its exposure range lies within the parent's visible bounds
    override fun inExposure(): Boolean {
        val locOnScreen = IntArray(2)
        val location = IntArray(2)
        (itemView.parent as ViewGroup).getLocationOnScreen(locOnScreen)
        itemView.getLocationOnScreen(location)
        // Fractions of the row's height. Example: row at y=500 with height 200 and range
        // 0.25..0.75 gives top 550 and bottom 650, which fits a parent spanning 0..700.
        val top = location[1] + itemView.height * ((item?.exposureRange()?.start ?: 0F) )
        val bottom = location[1] + itemView.height * ((item?.exposureRange()?.endInclusive ?: 1F)  )
        val parentTop  = locOnScreen[1]
        val parentBottom = parentTop + (itemView.parent as ViewGroup).height
        // The first check also rejects rows whose left edge is off-screen.
        return location[0] >= 0 && top >= parentTop + 0 && bottom <= parentBottom
    }



    override fun uploadExposure() {
        item?.onExposureUpload { dbId: Int ->
            itemView.findViewById<RegionView>(R.id.region_view)?.addAnalysis(dbId)
        }
    }

    override fun onUploadTrace(traceId: Long) {
        item?.onTraceUpload(traceId) { dbId: Int ->
            itemView.findViewById<RegionView>(R.id.region_view)?.addAnalysis(dbId)
        }
    }

    /**
     * Each item has its own RecordingTracker, so getCachedIndexes returns only the ids this item
     * inserted.
     */
    abstract class ExposureItem : MultiItemEntity, ExposureReporter {
        private val analyzer = RecordingTracker()

        open fun exposureRange() : ClosedFloatingPointRange<Float> = 0f..1f

        /** The adapter's view type; itemType reads it unless a subclass overrides itemType. */
        open fun viewType(): Int = 0
        override val itemType: Int get() = viewType()

        override fun reportExposure(
            serviceName: String,
            label: String,
            eventParameter: String,
            id: Int?,
            onDbInsert: (dbId: Int) -> Unit
        ): Boolean {
            return analyzer.reportExposure(serviceName, label, eventParameter, id, onDbInsert)
        }


        open fun cacheEvent(
            serviceName: String,
            label: String,
            eventParameter: String,
            onDbInsert: (dbId: Int) -> Unit
        ) {
            analyzer.recordClick(serviceName, label, eventParameter, onDbInsert)
        }

        open fun queueEvent(serviceName: String,
                       label: String,
                       eventParameter: String,
                       onDbInsert: (dbId: Int) -> Unit
        ) {
            analyzer.recordExpose(serviceName, label, eventParameter, onDbInsert)
        }


        /**
         * No-op by default; subclasses override these hooks to record events and pass the id
         * callback through.
         */
        open fun onExposureUpload(onDbInsert: (dbId: Int) -> Unit) {

        }

        open fun onTraceUpload(traceId: Long, onDbInsert: (dbId: Int) -> Unit) {

        }
        open fun getCachedIndexes() = analyzer.insertedIds

    }
}
