/*
 * Shows a customized home screen as a 12-column grid list built from one network response.
 * onViewCreated finds the list, registers for EventBus events and marks a load as pending; once
 * the fragment is visible, loadData sets up the adapter and calls requestData. requestData
 * collects the home flow, rebuilds the rows from it and caches it in homeData, which login events
 * and onResume reuse.
 */
package org.c2h4.afei.beauty.custom.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import decoration.GridItemDecoration
import download.StateEvent
import exposure.ExposureScrollListener
import app.extensions.dpToPx
import app.extensions.scaleForScreen
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.model.PromoTitleData
import app.model.SpacerItem
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.custom.itemviewbinder.CategoryItemBinder
import org.c2h4.afei.beauty.custom.itemviewbinder.CircleRowViewBinder
import org.c2h4.afei.beauty.custom.itemviewbinder.ClassifyItemBinder
import org.c2h4.afei.beauty.custom.itemviewbinder.CustomHeadViewBinder
import org.c2h4.afei.beauty.custom.itemviewbinder.MedicalClassifyItemBinder
import org.c2h4.afei.beauty.custom.itemviewbinder.OneSquareRowBinder
import org.c2h4.afei.beauty.custom.itemviewbinder.PromoCellBinder
import org.c2h4.afei.beauty.custom.itemviewbinder.PromoTitleBinder
import org.c2h4.afei.beauty.custom.itemviewbinder.SpacerRowBinder
import org.c2h4.afei.beauty.custom.itemviewbinder.ThreeCircleRowBinder
import org.c2h4.afei.beauty.custom.itemviewbinder.TitleItemBinder
import org.c2h4.afei.beauty.custom.itemviewbinder.TwoSquareRowBinder
import org.c2h4.afei.beauty.custom.model.CustomHomeData
import org.c2h4.afei.beauty.custom.model.NewCustomHomeData
import org.c2h4.afei.beauty.custom.model.RowFourCircle
import org.c2h4.afei.beauty.custom.model.RowOneSquare
import org.c2h4.afei.beauty.custom.model.RowThreeCircle
import org.c2h4.afei.beauty.custom.model.RowTwoSquare
import org.c2h4.afei.beauty.databinding.FragmentCustomBinding
import org.c2h4.afei.beauty.homemodule.fragment.LazyLoadFragment
import org.c2h4.afei.beauty.ktx.FragmentDataBindingDelegate
import org.c2h4.afei.beauty.net.NetworkProvider
import org.c2h4.afei.beauty.product.model.PdtModel
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.LogUtils2
import org.c2h4.afei.beauty.widgets.dialog.RetryDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import adapter.MultiTypeAdapter

class CustomFragment : LazyLoadFragment() {

    private val binding by FragmentDataBindingDelegate(this, FragmentCustomBinding::class.java)
    @JvmField
    var recyclerView: RecyclerView? = null
    /**
     * Set in onViewCreated and cleared by loadData after setup and request, so the first load runs
     * once per created view and only while visible.
     */
    private var pendingLoading = false

    /**
     * Last response received; the logged-out event path rebuilds the rows from it without a
     * request, and onResume checks it to decide on a refetch.
     */
    private var homeData: NewCustomHomeData? = null

    /**
     * Assigned only in setupRecyclerView, which can return before assigning, so other methods test
     * isInitialized first.
     */
    lateinit var adapter: MultiTypeAdapter<Any>
    private var layoutManager: GridLayoutManager? = null

    private fun bindRecyclerView(rootView: View) {
        recyclerView = rootView.findViewById(R.id.rv_container)
    }

    private fun setupRecyclerView() {
        if (getActivity() == null || requireActivity().isDestroyed) {
            return
        }
        adapter = MultiTypeAdapter(requireActivity())
        // Maps each item class to its binder; the extra numbers are 12, 6, 4 or 3, each dividing
        // the 12 columns set on the layout manager below.
        adapter.register(NewCustomHomeData::class.java, CustomHeadViewBinder(), 12)
        adapter.register(CustomHomeData.ClassifyItem::class.java, ClassifyItemBinder(), 3)
        adapter.register(CustomHomeData.CustomizedItem::class.java, CategoryItemBinder(), 4)
        adapter.register(CustomHomeData.MedicalItem::class.java, MedicalClassifyItemBinder(), 3)
        adapter.register(String::class.java, TitleItemBinder(), 12)
        adapter.register(PromoTitleData::class.java, PromoTitleBinder(), 12)
        adapter.register(PdtModel.PdtInfo::class.java, PromoCellBinder(), 4)
        adapter.register(RowThreeCircle::class.java, ThreeCircleRowBinder(), 4)
        adapter.register(RowFourCircle::class.java, CircleRowViewBinder(), 3)
        adapter.register(RowTwoSquare::class.java, TwoSquareRowBinder(), 6)
        adapter.register(RowOneSquare::class.java, OneSquareRowBinder(), 12)
        adapter.register(SpacerItem::class.java, SpacerRowBinder(), 12)
        layoutManager = GridLayoutManager(context, 12)
        layoutManager!!.orientation = RecyclerView.VERTICAL
        recyclerView!!.layoutManager = layoutManager
        recyclerView!!.addItemDecoration(GridItemDecoration())
        recyclerView!!.adapter = adapter
        recyclerView?.addOnScrollListener(ExposureScrollListener())
    }

    /**
     * Does nothing unless a load is pending and the fragment is visible; clearing the flag
     * afterwards stops a later call from fetching again.
     */
    override fun loadData() {
        if (pendingLoading && visible) {
            setupRecyclerView()
            requestData()
            pendingLoading = false
            LogUtils2.logPlain("CustomFragment$this")
        }
    }

    fun requestData() {
        lifecycleScope.launch {
            NetworkProvider.productContentService.fetchCustomizedHome()
                .catch {
                    // On any flow error the retry dialog appears, and its action calls requestData
                    // again, which launches a fresh coroutine.
                    with(RetryDialog) { this@CustomFragment.showRetryDialog {
                        requestData()
                    } }
                }
                .collect {
                with(RetryDialog) { requireActivity().dismissRetryDialogFor() }
                // A request started from the login event can finish before loadData has set up the
                // list, so setup is attempted here too.
                synchronized(this@CustomFragment) {
                    if (!this@CustomFragment::adapter.isInitialized) {
                        setupRecyclerView()
                    }
                }
                // Setup may still have bailed out because the activity is missing or destroyed;
                // the response is then dropped and homeData stays unchanged.
                if (!this@CustomFragment::adapter.isInitialized) {
                    return@collect
                }
                adapter.clear()

                homeData = it
                adapter.addItem(it)
                bindPartitions(it)
            }
        }
    }

    /**
     * Adds each partition as a title row, an empty string if the title is null, then its items
     * wrapped with the partition style and 1-based positions: the second partition's third item
     * gets parentIndex 2, index 3. A 60 dp spacer ends the list only if a partition exists.
     */
    fun bindPartitions(it: NewCustomHomeData?) {
        if (it == null) return

        if (!it.partitionList.isNullOrEmpty()) {
            it.partitionList.forEachIndexed { pindex, partition ->
                adapter.addItem(partition?.title ?: "")
                val style = partition?.style

                adapter.addItems(partition?.items?.mapIndexed { dataPos, data ->
                    data?.wrapStyle(style, parentIndex = pindex + 1, index = dataPos + 1, parent = partition)
                })
            }
            adapter.addItem(SpacerItem(dpToPx(60)))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(e: StateEvent?) {
        // A null event or a logged-out state rebuilds the rows from the cached response with no
        // request; a logged-in state fetches again.
        if (e == null || !e.isLoggedIn()) {
            if (this::adapter.isInitialized) {
                if (homeData == null) return
                adapter.clear()
                adapter.addItem(homeData!!)
                bindPartitions(homeData)
                adapter.notifyDataSetChanged()
            }
        } else {
            requestData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches only when a response is cached but lacks report or degreeSummary, and then
        // stores true through setCustomed.
        if (homeData != null && (homeData!!.report == null || homeData!!.degreeSummary == null)) {
            requestData()
            AppPreferences.setCustomed(true)
        }
    }

    override fun getLayoutId() = R.layout.fragment_custom

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindRecyclerView(view)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Marking the load pending before calling loadData lets it run now if visible, or leaves
        // the flag set if not.
        pendingLoading = true
        loadData()

        // Pads left and right by 16 screen-scaled units, with no vertical padding.
        binding.recyclerView.setPadding(
            requireContext().scaleForScreen(16),
            0,
            requireContext().scaleForScreen(16),
            0
        )
    }
}
