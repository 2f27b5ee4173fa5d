/*
 * Shows a recommendation detail screen for the route's reco_uid. The view model loads the data and
 * supplies the content adapter, the side-tab adapter and a tracker decoration; the activity
 * attaches them to two RecyclerViews and copies the view model's title, count and WeChat-item
 * flows into the views. Scrolling the content list drives three listeners: one toggles the tab bar
 * and reports the current section, one reports exposure, and one feeds an overlay alpha to the
 * tracker. ARouter injection has to run before viewModel.start, because start takes recoUid.
 * onResume starts loading again while the view model is still loading, and onPause uploads
 * exposure.
 */
package org.c2h4.afei.beauty.custom.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import app.dialog.DemandWechatDialog
import app.extensions.dpToPx
import app.extensions.scaleForScreen
import app.extensions.setSingleDebouncing
import exposure.ExposureScrollListener
import exposure.TraceSource
import kotlinx.coroutines.launch
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.custom.viewmodel.NewCustomDetailViewModel
import org.c2h4.afei.beauty.databinding.ActivityNewCustomDetailBinding
import org.c2h4.afei.beauty.ktx.ActivityDataBindingDelegate
import org.c2h4.afei.beauty.utils.StatusBarUtils
import org.c2h4.analysys.allegro.Allegro

@Route(path = "/custom/new/recommend", extras = 1)
class NewCustomDetailActivity : SwipeBackActivity(), TraceSource {

    /**
     * Filled by ARouter.inject in onCreate. It stays null if the route carries no reco_uid.
     */
    @JvmField
    @Autowired(name = "reco_uid")
    var recoUid: String? = null

    private val binding by ActivityDataBindingDelegate(this, ActivityNewCustomDetailBinding::class.java)
    private val viewModel by viewModels<NewCustomDetailViewModel>()
    private val contentLayoutManager = LinearLayoutManager(this)
    private val tabLayoutManager = LinearLayoutManager(this)
    /**
     * 62dp in pixels, for example 186 px at density 3. It is used both as the offset when jumping
     * to a tapped tab and as the line that decides the current section while scrolling.
     */
    private val scrollOffset = dpToPx(62)

    /**
     * The title comes from textFlow's current value, so it is whatever was emitted last, or the
     * initial value before loading finishes.
     */
    override fun getTraceParams(): JsonObject =
        Allegro.buildParams("reco_uid" to recoUid, "reco_title" to viewModel.textFlow.value)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before viewModel.start, otherwise start receives a null recoUid.
        ARouter.getInstance().inject(this)
        setContentView(R.layout.activity_new_custom_detail)
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT)

        viewModel.start(recoUid)

        // Each branch places item pos so that its top sits scrollOffset pixels below the top of
        // the list.
        viewModel.clickListener = { pos ->
            val first = contentLayoutManager.findFirstVisibleItemPosition()
            val last = contentLayoutManager.findLastVisibleItemPosition()
            if (pos < first) {
                contentLayoutManager.scrollToPositionWithOffset(pos, scrollOffset)
            } else if (pos in first..last) {
                val y = binding.rvContainer.getChildAt(pos - first).top
                contentLayoutManager.scrollToPositionWithOffset(pos, scrollOffset)
            } else {
                contentLayoutManager.scrollToPositionWithOffset(pos, scrollOffset)
            }
        }

        binding.ivBack.setSingleDebouncing {
            onBackPressed()
        }

        binding.rvContainer.layoutManager = contentLayoutManager
        binding.rvContainer.adapter = viewModel.adapter
        // The tracker decoration later receives the gradient colour, the top offset and the
        // overlay alpha from the collectors and the scroll listener below.
        binding.rvContainer.addItemDecoration(viewModel.tracker)
        binding.rvFilterContainer.layoutManager = tabLayoutManager
        binding.rvFilterContainer.adapter = viewModel.sideAdapter
        binding.rvContainer.addOnScrollListener(SectionStickyScrollListener())
        binding.rvContainer.addOnScrollListener(ExposureScrollListener())

        lifecycleScope.launch {
            viewModel.textFlow.collect {
                binding.tvTitle.text = it
            }
        }
        lifecycleScope.launch {
            viewModel.countFlow.collect { c ->
                binding.line.visibility = if (c == -1) View.VISIBLE else View.GONE
                viewModel.tracker.setGradientColor(c)
                // The toolbar bottom is only valid after layout. If layout is still pending, a
                // one-shot listener removes itself on the first layout pass and then applies the
                // offset.
                if (ViewCompat.isLaidOut(binding.flToolbar) && !binding.flToolbar.isLayoutRequested) {
                    viewModel.tracker.setTopOffset(binding.flToolbar.bottom)
                } else {
                    binding.flToolbar.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            viewModel.tracker.setTopOffset(binding.flToolbar.bottom)
                        }
                    })
                }
            }
        }
        lifecycleScope.launch {
            // Each emission sets the click action again, so the dialog always opens with the
            // latest item. A null item hides the button.
            viewModel.itemFlow.collect { demandWeChat ->
                binding.wechat.visibility = if (demandWeChat != null) View.VISIBLE else View.GONE
                binding.wechat.setSingleDebouncing {
                    if (demandWeChat != null) {
                        DemandWechatDialog.newInstance(demandWeChat).show(supportFragmentManager, "DemandWeChatDialog")
                    }
                }
            }
        }

        binding.rvContainer.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Sums dy since the listener was added. Scrolling back up reduces it again.
            private var totalDy = 0f
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalDy += dy
                // Alpha is totalDy divided by 500 scaled for the screen. If the divisor is 500,
                // then 250 px of scroll gives 0.5. Values above 1 are passed on unchanged.
                viewModel.tracker.setOverlayAlpha(totalDy / scaleForScreen(this@NewCustomDetailActivity, 500))
            }
        })
    }

    override fun onResume() {
        super.onResume()
        ExposureScrollListener.resetAndInspect(binding.rvContainer)
        if (viewModel.isLoading) {
            viewModel.start(recoUid)
        }
    }

    override fun onPause() {
        super.onPause()
        ExposureScrollListener.uploadAndTrace(binding.rvContainer)
        viewModel.track(null, null)
    }

    // Toggles the tab bar and reports the section title currently under the toolbar.
    inner class SectionStickyScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            var first = contentLayoutManager.findFirstVisibleItemPosition()
            val last = contentLayoutManager.findLastVisibleItemPosition()

            // The tab bar is hidden while the first visible position is before selectedIndex, or
            // when there are no tabs.
            binding.llFilter.visibility =
                if (first < viewModel.selectedIndex || viewModel.sideAdapter.data.isEmpty()) View.GONE else View.VISIBLE

            // Moves first to the first visible item whose bottom lies below scrollOffset. For
            // example, with a bottom of 100 px against 186 px, the item is skipped. If no item
            // qualifies, first stays unchanged.
            if (first <= last) {
                for (i in first..last) {
                    val v = contentLayoutManager.findViewByPosition(i)
                    val bottom = v?.bottom ?: 0
                    if (bottom > scrollOffset) {
                        first = i
                        break
                    }
                }
            }
            // This fallback is the last section title in the whole list. It is used when no
            // qualifying title is found at or before first.
            var section: NewCustomDetailViewModel.SectionTitleItem? =
                viewModel.adapter.data.filterIsInstance<NewCustomDetailViewModel.SectionTitleItem>()
                    .lastOrNull()
            // Walks backwards to the nearest section title whose sectionData.showTogBar() returns
            // true.
            for (i in first downTo 0) {
                val item = viewModel.adapter.getItem(i)
                if (item is NewCustomDetailViewModel.SectionTitleItem) {
                    if (item.sectionData?.showTogBar() == true) {
                        section = item
                        break
                    }
                }
            }

            val current = section
            if (current != null) {
                // RecyclerView also calls onScrolled with dy 0 after layout, so only real scrolls
                // are reported as "slide".
                if (dy != 0) {
                    viewModel.track(current, "slide")
                }
            }
        }
    }
}
