/*
 * Shows one Group from a Parcelable argument as a vertical pager sized by the group's rect, with
 * one page per entry in group.datas, and turns those pages automatically on a timer. newInstance
 * stores the group in the arguments, and the lazy groupLazy reads it back on first use.
 * onCreateView always builds a ViewPager2, and onViewCreated sets its layout params, adapter and
 * orientation. onViewCreated then starts a coroutine tied to the view's lifecycle that steps to
 * the next page every durationMsec milliseconds and runs only while the fragment is resumed.
 */
package org.c2h4.afei.beauty.homemodule.fragment.funcbar.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.viewpager2.widget.ViewPager2
import taldalia.GroupPagerAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.homemodule.model.TaldaLiaInfoModel
import org.c2h4.afei.beauty.widgets.GridFrameLayout
import pager.PagerScroller

class FuncBarGroupFragment : Fragment() {
    /**
     * Reads the group on first access and throws if the "group" argument is missing, so the
     * fragment must be built through newInstance.
     */
    private val groupLazy: Lazy<TaldaLiaInfoModel.Data.Group> =
        lazy { requireArguments().getParcelable<TaldaLiaInfoModel.Data.Group>("group")!! }

    private val group by groupLazy

    companion object {
        /**
         * Stores the group under the "group" key, the same key groupLazy reads back, so the
         * argument is restored when the system recreates the fragment.
         */
        fun newInstance(group: TaldaLiaInfoModel.Data.Group): FuncBarGroupFragment {
            return FuncBarGroupFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("group", group)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view needs no layout params here because onViewCreated replaces them with grid
        // params from the group's rect.
        return ViewPager2(requireContext())
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rect = group.rect
        // The rect corners become GridFrameLayoutParams, so the parent is expected to be a
        // GridFrameLayout that places the pager on its grid.
        view.layoutParams = GridFrameLayout.GridFrameLayoutParams(rect.x1, rect.y1, rect.x2, rect.y2)
        when (view) {
            is RecyclerView -> {
                val helper: SnapHelper = PagerSnapHelper()
                helper.attachToRecyclerView(view)
                view.adapter = GroupPagerAdapter(this, group.datas, rect)
                view.layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
            }
            is ViewPager2 -> {
                // With swiping disabled, only the timer below changes the page.
                view.isUserInputEnabled = false
                view.adapter = GroupPagerAdapter(this, group.datas, rect)
                view.orientation = ViewPager2.ORIENTATION_VERTICAL

            }
        }
        // launchWhenResumed suspends the loop while the fragment is paused, and the view lifecycle
        // scope cancels it once the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            while (true) {
                if (!isActive) break
                // A zero or negative duration turns auto-advance off.
                if (group.durationMsec <= 0) break
                delay(group.durationMsec.toLong())
                when (view) {
                    is ViewPager2 -> {
                        // Wraps past the end, so with 3 entries and currentItem 2, nextItem 3
                        // becomes 0 when isLoop is set; otherwise the coroutine ends and paging
                        // stops for good.
                        var nextItem = view.currentItem + 1
                        if (nextItem >= group.datas.size) {
                            if (!group.isLoop) {
                                return@launchWhenResumed
                            }
                            nextItem = 0
                        }
                        // Animates to nextItem and passes 333 ms as the duration, the same value
                        // the child coroutine below waits before it acts.
                        PagerScroller.setCurrentItemWithDuration(view, nextItem, 333)

                        // After scrolling onto the last page, jump back to the first one without animation
                        launch {
                            // Compares against the adapter's item count rather than datas.size, so
                            // with 4 items, landing on index 3 triggers the jump back.
                            if (nextItem + 1 == view.adapter?.itemCount) {
                                delay(333)
                                if (view.isFakeDragging) {
                                    view.endFakeDrag()
                                }
                                // Snaps back to the first page without animation once the 333 ms
                                // scroll has had time to finish, after ending any fake drag still
                                // in progress.
                                view.setCurrentItem(0, false)
                            }
                        }
                    }
                }
            }
        }
    }

}
