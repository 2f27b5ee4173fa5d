/*
 * Screen with a pull-to-refresh column: a four-column grid of customized items, a row of tabs
 * bound to a ViewPager2 of fragments, and a banner fragment. SpecialViewModel feeds it through
 * LiveData: specialColumnIndexLiveData fills the grid, and each tabEntities emission rebuilds the
 * tab views and the pager together. Page-scroll callbacks call updateIndicators, which restyles
 * the tabs and fades a shadow tied to the tab titled "答疑". Pull-to-refresh works only while the
 * app bar is fully expanded. The EventBus subscription lasts from onCreate to onDestroy, and each
 * StateEvent reloads the column data.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.special

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.extensions.setSingleDebouncing
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.handmark.pulltorefresh.library.PullToRefreshBase
import download.StateEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.databinding.ActivityMedicalBeautySpecialBinding
import org.c2h4.afei.beauty.databinding.ItemTabMedicalBeautyBinding
import org.c2h4.afei.beauty.ktx.ActivityDataBindingDelegate
import org.c2h4.afei.beauty.medicalcosmemodule.special.ad.MineBannerFragment
import org.c2h4.afei.beauty.medicalcosmemodule.special.rv.adapter.MedicalCosmeCustomizedAdapter
import org.c2h4.afei.beauty.utils.ColorUtil
import org.c2h4.afei.beauty.utils.DialogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/medical/special")
class SpecialActivity : SwipeBackActivity(), PullToRefreshBase.OnRefreshListener<CoordinatorLayout>,
    AppBarLayout.OnOffsetChangedListener {

    private val binding: ActivityMedicalBeautySpecialBinding by ActivityDataBindingDelegate(
        this, ActivityMedicalBeautySpecialBinding::class.java
    )
    private val viewModel: SpecialViewModel by viewModels()

    private val medicalAdapter: MedicalCosmeCustomizedAdapter by lazy {
        MedicalCosmeCustomizedAdapter()
    }

    private val pagerAdapter by lazy {
        SpecialPagerAdapter(this)
    }

    /**
     * One binding per tab entity, in tab order, so a list index equals a pager position; it is
     * cleared and refilled on every tabEntities emission.
     */
    private val tabBindings = ArrayList<ItemTabMedicalBeautyBinding>()

    /**
     * An offset of 0 means the app bar is fully expanded; any other offset turns off
     * pull-to-start, so a downward drag first expands the app bar instead of starting a refresh.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (verticalOffset == 0)
            binding.refreshLayout.setReadyForPullStart(true)
        else
            binding.refreshLayout.setReadyForPullStart(false)
    }

    /**
     * Reads tabEntities on every call, so the page count is 0 until the first emission and follows
     * later lists after notifyDataSetChanged. Fragments are built by reflection through
     * fragClass.newInstance(), which needs a no-argument constructor; a missing position throws.
     */
    internal inner class SpecialPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int =
            viewModel.tabEntities.value?.size ?: 0

        override fun createFragment(position: Int): Fragment {
            val tabPage = viewModel.tabEntities.value
            return (tabPage?.getOrNull(position)?.fragClass?.newInstance() as Fragment?)
                ?: throw IllegalArgumentException("No More Fragment!")
        }

    }

    /**
     * A tab counts as selected while the scroll position lies within 0.5 of its index. Example:
     * position 1 and offset 0.6 give 1.6, so index 2 (-0.4) is selected and index 1 (0.6) is not;
     * at an offset of exactly 0.5 both neighbours match.
     */
    fun updateIndicators(position: Int, offset: Float) {
        tabBindings.forEachIndexed { index, tab ->
            updateTabStyle(
                tab,
                (position + offset - index) in -0.5f..0.5f
            )
        }

        // Falls back to -1 when no tab has that title or the list is null, and then neither branch
        // below can match a real position, so the shadow stays hidden.
        val commentTabPosition =
            viewModel.tabEntities.value?.find { it.title == "答疑" }.let {
                viewModel.tabEntities.value?.indexOf(it)
            } ?: -1
        binding.commentShadow.let {
            // Example with the comment tab at 3: position 2 and offset 0.25 give alpha 0.25 while
            // swiping toward it; position 3 and offset 0 give 1, which falls toward 0 while
            // swiping on to tab 4.
            val alpha = when (position) {
                commentTabPosition -> 1 - offset
                commentTabPosition - 1 -> offset
                else -> 0f
            }
            it.alpha = alpha
        }
        // A fully transparent shadow is set to GONE so it stops taking clicks.
        binding.commentShadow.visibility = binding.commentShadow.alpha.let {
            if (it == 0f) View.GONE else View.VISIBLE
        }
    }

    private fun updateTabStyle(tab: ItemTabMedicalBeautyBinding, isSelected: Boolean) {
        tab.tvTitle.setTextColor(
            if (!isSelected) ColorUtil.getColor(R.color.color_909090)
            else ColorUtil.getColor(R.color.color_ff64c8c8)
        )
        tab.ivSelected.visibility =
            if (isSelected) View.VISIBLE else View.INVISIBLE
        tab.ivUnSelected.visibility =
            if (isSelected) View.INVISIBLE else View.VISIBLE
        // The indicator is always marked selected; only its alpha tells selected and unselected
        // tabs apart.
        tab.vIndicator.isSelected = true
        tab.vIndicator.alpha = if (isSelected) 1f else 0f
    }


    /**
     * Tapping the tab that is already shown emits true to loginFlow instead of switching pages.
     */
    fun selectPage(position: Int) {
        if (binding.viewPager.currentItem != position) {
            binding.viewPager.setCurrentItem(position)
        } else {
            lifecycleScope.launch { viewModel.loginFlow.emit(true) }
        }
    }

    /**
     * The spinner is closed after a fixed 1000 ms delay once the reload call and the emit have
     * returned.
     */
    override fun onRefresh(refreshView: PullToRefreshBase<CoordinatorLayout>?) {
        lifecycleScope.launch {
            viewModel.loadSpecialColumnIndex()
            viewModel.loginFlow.emit(true)
            delay(1000)
            refreshView?.onRefreshComplete()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_medical_beauty_special)
        // Paired with unregister in onDestroy so that StateEvent reaches onEventMainThread only
        // while the activity exists.
        EventBus.getDefault().register(this)
        binding.toolbarBinding.run {
            toolTitle.text = "医美专栏"
            toolRight.visibility = View.INVISIBLE
            toolBack.setSingleDebouncing {
                onBackPressed()
            }
            root.setSingleDebouncing {
                lifecycleScope.launch {
                    viewModel.loginFlow.emit(true)

                    // scroll the app bar back to its fully expanded position
                    (binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams)
                        .let {
                            val behavior = it.behavior
                            if (behavior is AppBarLayout.Behavior) {
                                if (behavior.topAndBottomOffset != 0 && behavior.topAndBottomOffset != 0) {
                                    // Runs from the current offset, which is negative while
                                    // collapsed, back to 0, using the animator's default duration.
                                    val animator = ValueAnimator.ofInt(behavior.topAndBottomOffset, 0)
                                    animator.addUpdateListener { animation ->
                                        behavior.setTopAndBottomOffset(
                                            animation.animatedValue as Int
                                        )
                                    }
                                    animator.start()
                                }
                            }
                        }
                }
            }
        }
        binding.refreshLayout.setOnRefreshListener(this)
        // Refresh is started only by pulling from the top; onOffsetChanged further limits it to
        // the expanded app bar.
        binding.refreshLayout.mode = PullToRefreshBase.Mode.PULL_FROM_START
        binding.appBarLayout.addOnOffsetChangedListener(this)
        binding.customList.layoutManager = GridLayoutManager(this, 4)
        binding.customList.adapter = medicalAdapter
        viewModel.loadSpecialColumnIndex()
        viewModel.specialColumnIndexLiveData.observe(this) {
            medicalAdapter.setList(it.medicalCosmeCustomizeds)
        }
        // The old tab views are replaced whenever the list changes. Each click logs an analytics
        // event and then selects the captured index.
        viewModel.tabEntities.observe(this) {
            binding.run {
                tabBindings.clear()
                tabBindings.addAll(it.mapIndexed { index, tabEntity ->
                    ItemTabMedicalBeautyBinding.inflate(layoutInflater).apply {
                        tvTitle.text = tabEntity.title
                        ivUnSelected.setImageResource(tabEntity.unSelectIcon)
                        ivSelected.setImageResource(tabEntity.selectIcon)
                        root.setSingleDebouncing {
                            AnalyticsTracker.logInflated(
                                "医美专栏-${tabEntity.title}tab",
                                "医美",
                                "点击",
                                {},
                                true
                            )
                            selectPage(index)
                        }
                    }
                })
                binding.tabSubTitle.removeAllViews()
                tabBindings.forEach { tab ->
                    (tab.root.parent as? ViewGroup)?.removeView(tab.root)
                    // A width of 0 with weight 1 splits the row equally among all tabs.
                    tab.root.layoutParams =
                        LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                            weight = 1f
                        }
                    binding.tabSubTitle.addView(tab.root)
                }
                // Makes the pager read the new count; then the tabs are restyled for the current
                // page with no scroll offset.
                pagerAdapter.notifyDataSetChanged()
                updateIndicators(binding.viewPager.currentItem, 0f)
            }
        }
        // LiveData delivers nothing before the activity is started, so the adapter is in place
        // before the first tab list arrives.
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                updateIndicators(position, positionOffset)
            }
        })
        // Opens the question guide and passes in callbacks that show and hide the loading dialog.
        binding.commentShadow.setSingleDebouncing {
            viewModel.showCreateQuestionGuide(
                supportFragmentManager,
                { with(DialogUtils) { this@SpecialActivity.showLoading(false) } },
                { with(DialogUtils) { this@SpecialActivity.hideLoading() } })
        }
        // replace puts a new banner instance into fl_ad each time onCreate runs.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_ad, MineBannerFragment.newInstance())
            .commit()
        AnalyticsTracker.logEvent("医美专栏-首页", "医美", "曝光", emptyMap<String, Any>(), true)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The event's contents are ignored; any StateEvent reloads the column data on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: StateEvent) {
        viewModel.loadSpecialColumnIndex()
    }
}
