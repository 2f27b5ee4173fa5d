/*
 * Hosts a ViewPager2 placed on a GridFrameLayout by the frame's rect and fills it lazily in
 * onResume with a TaldaLiaItemPagerAdapter built from the frame data. Users cannot swipe it, so
 * pages change only when a child calls playNext. playNext waits the frame's intervalMsec, then
 * smooth-scrolls to the next page, or wraps when looping. The current page and each scenario's
 * playback progress live in PagerScroller, keyed by hashCode. Pages are saved on pause and
 * restored on resume, and progress is zeroed whenever the last page is reached.
 */
package org.c2h4.afei.beauty.homemodule.fragment.funcbar.group.list.block

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import taldalia.TaldaLiaItemPagerAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.homemodule.model.TaldaLiaInfoModel
import org.c2h4.afei.beauty.widgets.GridFrameLayout
import pager.PagerScroller

class FuncBarBlockFragment : Fragment(), FuncBarBlockCallback {
    companion object Factory {
        /**
         * The frame is stored as a parcelable under "data". dataLazy reads it back with a non-null
         * assertion, so the fragment must be built through newInstance.
         */
        fun newInstance(data: TaldaLiaInfoModel.Data.Group.Frame) = FuncBarBlockFragment().also {
            it.arguments = Bundle().apply {
                putParcelable("data", data)
            }
        }
    }

    private val dataLazy = lazy {
        requireArguments().getParcelable<TaldaLiaInfoModel.Data.Group.Frame>("data")!!
    }

    private val data: TaldaLiaInfoModel.Data.Group.Frame
        get() = dataLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ViewPager2(requireContext())
    }

    /**
     * Set when playNext scrolls to the last page. A child pausing in between can save a non-zero
     * progress over that reset, so the next onResume zeroes every scenario again.
     */
    private var shouldResetProgress = false
    override fun onResume() {
        super.onResume()
        if (shouldResetProgress) {
            shouldResetProgress = false
            data.datas.forEach {
                PagerScroller.saveProgress(it.hashCode(), 0F)
            }
        }
        val view = view
        // The adapter is attached only once, so a view kept across pause and resume keeps its
        // pages. The restored page comes from the value savePage stored in onPause.
        if (view is ViewPager2 && view.adapter == null) {
            view.adapter = TaldaLiaItemPagerAdapter(this@FuncBarBlockFragment, data)
            view.setCurrentItem(PagerScroller.getSavedPage(data.hashCode()))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (view is ViewPager2) {
            view.layoutParams = GridFrameLayout.GridFrameLayoutParams(
                data.rect.x1,
                data.rect.y1,
                data.rect.x2,
                data.rect.y2
            )
            // Swiping is turned off; pages change only through playNext.
            view.isUserInputEnabled = false
        }
    }

    override fun onPause() {
        super.onPause()
        val view = view
        if (view is ViewPager2) {
            // Cancelling the pending job stops a scroll from happening while the fragment is
            // paused.
            PagerScroller.savePage(data.hashCode(), view.currentItem)
        }
        playJob?.cancel()
    }

    private var playJob: Job? = null

    override fun playNext(key: String) {
        // Only one advance can be pending at a time. Because the inner launch is a child of
        // playJob, the job stays active through the 333 ms wrap wait, and calls during that time
        // are ignored.
        if (playJob?.isActive == true) return

        // 使用协程在间隔时间后播放下一个
        playJob = lifecycleScope.launch(Dispatchers.Main.immediate) {
            // A negative interval turns auto-advance off; zero advances at once.
            if (data.intervalMsec < 0) return@launch
            val duration = data.intervalMsec
            delay(duration.toLong())
            val pager = (view as? ViewPager2) ?: return@launch
            //如果不循环并且到底了就不继续
            val adapter = pager.adapter ?: return@launch
            // Without looping, the pager stops on its last page.
            if (!data.isLoop && pager.currentItem == adapter.itemCount - 1) {
                return@launch
            }

            // With itemCount 3, current 1 gives next 2, and 2+1 == 3 resets progress. Current 2
            // while looping gives 3, which wraps to 0.
            var next = pager.currentItem + 1
            if (next >= adapter.itemCount) {
                next = 0
            }
            //如果要滚到最后一个了 就重置所有项的播放进度
            if (next + 1 == adapter.itemCount) {
                shouldResetProgress = true
                data.datas.forEach {
                    PagerScroller.saveProgress(it.hashCode(), 0F)
                }

            }

            // The 333 ms scroll matches the 333 ms delay in the child coroutine below.
            PagerScroller.smoothScrollTo(pager, next, 333)
            // 滚到最后一项后 等待滚动结束再无动画跳回第一项
            launch(Dispatchers.Main.immediate) {
                // When looping and the pager has just landed on the last page, it jumps to page 0
                // without animation once the scroll time has passed.
                if (data.isLoop && next + 1 == adapter.itemCount) {
                    delay(333)
                    // 如果仍然处于假拖拽状态就主动结束拖拽
                    if (pager.isFakeDragging) {
                        pager.endFakeDrag()
                    }
                    pager.setCurrentItem(0, false)

                }
            }
        }
    }

}
