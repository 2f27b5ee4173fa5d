package pager

import android.animation.ValueAnimator
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.viewpager2.widget.ViewPager2
import org.c2h4.afei.beauty.homemodule.model.TaldaLiaInfoModel

/**
 * State of the home fun bar kept across its fragments: the last fun bar shown, the playback
 * progress of each animated item and the page of each paged block (both keyed by the item's
 * hash), and timed page scrolls for its pagers.
 */
object PagerScroller {
    private var taldaLiaInfo: TaldaLiaInfoModel? = null
    private val progress = HashMap<Int, Float>()
    private val pages = HashMap<Int, Int>()

    /**
     * Keeps the fun bar about to be shown, so a later failed load can fall back to it.
     */
    fun prepare(info: TaldaLiaInfoModel) {
        taldaLiaInfo = info
    }

    fun getTaldaLiaInfo(): TaldaLiaInfoModel? = taldaLiaInfo

    /**
     * Drops the saved progress and pages of the fun bar being replaced.
     */
    fun release() {
        progress.clear()
        pages.clear()
    }

    fun saveProgress(key: Int, value: Float) {
        progress[key] = value
    }

    fun getSavedProgress(key: Int): Float = progress[key] ?: 0F

    fun savePage(key: Int, page: Int) {
        pages[key] = page
    }

    fun getSavedPage(key: Int): Int = pages[key] ?: 0

    /**
     * Scrolls the pager to item over duration ms by dragging it page width by page width.
     */
    fun setCurrentItemWithDuration(pager: ViewPager2, item: Int, duration: Long) {
        val distance = pager.width * (item - pager.currentItem)
        if (distance == 0) {
            pager.setCurrentItem(item, false)
            return
        }
        var dragged = 0
        ValueAnimator.ofInt(0, distance).apply {
            addUpdateListener {
                val value = it.animatedValue as Int
                pager.fakeDragBy(-(value - dragged).toFloat())
                dragged = value
            }
            doOnStart { pager.beginFakeDrag() }
            doOnEnd { pager.endFakeDrag() }
            this.duration = duration
            start()
        }
    }

    fun smoothScrollTo(pager: ViewPager2, item: Int, duration: Long) = setCurrentItemWithDuration(pager, item, duration)
}
