/*
 * Base RecyclerView holder that decides exposure by comparing its own screen position with its
 * parent's. It hands reset, inspect and trace upload to an ExposureTracker built on itself.
 * Subclasses still supply uploadExposure and whatever ExposureTracker.ViewInspect requires.
 */
package exposure

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import exposure.tracker.ExposureTracker

abstract class ExposureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    ExposureWatcher, ExposureTracker.ViewInspect {
    /**
     * The tracker receives this holder as its ViewInspect, so tracker calls come back into the
     * subclass.
     */
    private val tracker = ExposureTracker(this)

    override fun inExposure(): Boolean {
        // Needs itemView attached to a ViewGroup parent. Otherwise the parent cast fails.
        val parentLocation = IntArray(2)
        val itemLocation = IntArray(2)
        (itemView.parent as ViewGroup).getLocationOnScreen(parentLocation)
        itemView.getLocationOnScreen(itemLocation)
        // Factors of 0.0 and 1.0 mean the item's full height must lie strictly inside the parent.
        val topOnScreenLimit =
            itemLocation[1] + itemView.height * 0.0
        val bottomOnScreenLimit =
            itemLocation[1] + itemView.height * 1.0
        val parentTopOnScreenLimit = parentLocation[1]
        val parentBottomOnScreenLimit =
            parentLocation[1] + (itemView.parent as ViewGroup).height
        // True only if fully inside the parent, e.g. parent top 100, height 500; item top 120,
        // height 80: 120>100 and 200<600. x must also not be negative.
        return itemLocation[0] >= 0 && topOnScreenLimit > parentTopOnScreenLimit && bottomOnScreenLimit < parentBottomOnScreenLimit
    }

    override fun inspect() {
        tracker.inspect()
    }

    override fun reset() {
        tracker.reset()
    }

    override fun uploadTrace(destroy: Boolean) {
        tracker.uploadTrace(destroy)
    }
}
