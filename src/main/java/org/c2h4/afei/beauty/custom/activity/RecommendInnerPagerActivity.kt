/*
 * Shows a recommendation section whose title, rows and filter list all come from
 * RecommendInnerPagerViewModel, started with the routed sectUid. onCreate injects sectUid, starts
 * the view model, and copies every title the flow emits into the toolbar for the life of the
 * lifecycle scope. It then wires the main list to the section adapter and the filter list to the
 * filter adapter. A scroll listener shows the filter list only when no OrderItem remains from the
 * first fully visible row downward. Exposure data is uploaded on pause and inspected again one
 * second after resume.
 */
package org.c2h4.afei.beauty.custom.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import exposure.ExposureScrollListener
import exposure.TraceSource
import kotlinx.coroutines.launch
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.databinding.ActivityRecommendInnerPagerBinding
import org.c2h4.afei.beauty.ktx.ActivityDataBindingDelegate
import org.c2h4.afei.beauty.custom.viewmodel.RecommendInnerPagerViewModel
import org.c2h4.analysys.allegro.Allegro
import app.extensions.setSingleDebouncing

@Route(path = "/custom/recommend/inner")
class RecommendInnerPagerActivity : SwipeBackActivity(), TraceSource {

    private val binding by ActivityDataBindingDelegate<ActivityRecommendInnerPagerBinding>(
        this,
        ActivityRecommendInnerPagerBinding::class.java
    )
    private val viewModel by viewModels<RecommendInnerPagerViewModel>()

    /**
     * Kept as a field so the scroll listener can ask it for the first fully visible row.
     */
    private val layoutManager = LinearLayoutManager(this)

    @JvmField
    @Autowired
    var sectUid: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recommend_inner_pager)
        // Must run before start, so the view model receives the routed sectUid rather than null.
        ARouter.getInstance().inject(this)

        viewModel.start(sectUid)

        lifecycleScope.launch {
            viewModel.titleFlow.collect {
                binding.include.toolTitle.text = it
            }
        }

        binding.include.toolBack.setSingleDebouncing {
            onBackPressed()
        }

        binding.rvContainer.adapter = viewModel.sectionAdapter
        binding.rvContainer.layoutManager = layoutManager
        binding.rvContainer.addOnScrollListener(ExposureScrollListener())
        binding.rvContainer.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The filter list shows only when no order item remains from the first fully visible item on
                val firstItemIndex = layoutManager.findFirstCompletelyVisibleItemPosition().coerceAtLeast(0)
                // When no row is fully visible the position is -1, and coerceAtLeast turns it into
                // 0, so the sublist covers all the data. Example: with 10 rows, OrderItems at 3
                // and 4, and row 5 first fully visible, rows 5 to 9 hold no OrderItem and the
                // filter list shows.
                val list = viewModel.sectionAdapter.data.subList(firstItemIndex, viewModel.sectionAdapter.data.size)
                binding.rvFilterContainer.isVisible = list.filterIsInstance<RecommendInnerPagerViewModel.OrderItem>().isEmpty()
            }
        })
        binding.rvFilterContainer.adapter = viewModel.filterAdapter
        binding.rvFilterContainer.layoutManager = LinearLayoutManager(this)
    }

    /**
     * The title is whatever the flow holds when tracing asks, so it may still be empty before the
     * first emission.
     */
    override fun getTraceParams(): JsonObject {
        return Allegro.buildParams(
            "sect_uid" to sectUid,
            "title" to viewModel.titleFlow.value
        )
    }

    override fun onPause() {
        super.onPause()
        ExposureScrollListener.uploadAndTrace(binding.rvContainer)
    }

    override fun onResume() {
        super.onResume()
        // Inspection starts 1000 ms after each resume and pairs with the upload in onPause.
        binding.rvContainer.postDelayed({
            ExposureScrollListener.resetAndInspect(binding.rvContainer)
        }, 1000)
    }
}
