/*
 * Runs exposure checks over the view holders currently visible in a RecyclerView that uses a
 * LinearLayoutManager. Each companion function walks the visible positions and calls
 * ExposureWatcher and ExposableList methods on any holder that implements them, but in a different
 * order. One resets and then inspects, one uploads and then re-inspects, and one uploads and then
 * flushes traces. The listener itself runs only the inspect-and-expose pass, once per scroll
 * callback.
 */
package exposure

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ExposureScrollListener : RecyclerView.OnScrollListener() {
    companion object {
        fun resetAndInspect(recyclerView: RecyclerView) {
            // Throws if the layout manager is not a LinearLayoutManager. The same cast is repeated
            // in all three passes.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val startPos = layoutManager.findFirstVisibleItemPosition()
            val endPos = layoutManager.findLastVisibleItemPosition()
            for (i in startPos..endPos) {
                // Positions with no attached view are skipped, so a holder is only touched while
                // it is laid out.
                val view = layoutManager.findViewByPosition(i)
                if (view != null) {
                    val vh = recyclerView.getChildViewHolder(view)
                    if (vh is ExposureWatcher) {
                        // Reset comes before inspect so this pass starts from cleared state. The
                        // upload then reports only what is fully visible now.
                        vh.reset()
                        vh.inspect()
                        if (vh.inExposure()) {
                            vh.uploadExposure()
                        }
                    }
                    if (vh is ExposableList) {
                        // Each item is prepared and bound first, and is released only if it then
                        // reports as exposed.
                        for (p in 0 until vh.getItemCount()) {
                            vh.prepareItem(p)
                            vh.bindItem(p)
                            if (vh.isItemExposed(p)) {
                                vh.releaseItem(p)
                            }
                        }
                    }
                }
            }
        }

        fun inspectAndExpose(recyclerView: RecyclerView) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val startPos = layoutManager.findFirstVisibleItemPosition()
            val endPos = layoutManager.findLastVisibleItemPosition()
            for (i in startPos..endPos) {
                val view = layoutManager.findViewByPosition(i)
                if (view != null) {
                    val vh = recyclerView.getChildViewHolder(view)
                    if (vh is ExposureWatcher) {
                        // The upload check runs before inspect, so it reflects the holder's
                        // position before this pass updates the tracker.
                        if (vh.inExposure()) {
                            vh.uploadExposure()
                        }
                        vh.inspect()
                    }
                    if (vh is ExposableList) {
                        for (p in 0 until vh.getItemCount()) {
                            // An exposed item is released before it is bound again for the next
                            // check.
                            if (vh.isItemExposed(p)) {
                                vh.releaseItem(p)
                            }
                            vh.bindItem(p)
                        }
                    }
                }
            }
        }

        fun uploadAndTrace(recyclerView: RecyclerView) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val startPos = layoutManager.findFirstVisibleItemPosition()
            val endPos = layoutManager.findLastVisibleItemPosition()
            for (i in startPos..endPos) {
                val view = layoutManager.findViewByPosition(i)
                if (view != null) {
                    val vh = recyclerView.getChildViewHolder(view)
                    if (vh is ExposureWatcher) {
                        if (vh.inExposure()) {
                            vh.uploadExposure()
                        }
                        // Passes false for destroy, so the tracker is flushed but not marked as
                        // destroyed.
                        vh.uploadTrace(false)
                    }
                    if (vh is ExposableList) {
                        for (p in 0 until vh.getItemCount()) {
                            if (vh.isItemExposed(p)) {
                                vh.releaseItem(p)
                            }
                            // After release, every item's state is set to false, so a later pass
                            // sees none as exposed.
                            vh.setItemState(p, false)
                        }
                    }
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Runs on every scroll delta, including zero-distance callbacks.
        inspectAndExpose(recyclerView)
    }
}
