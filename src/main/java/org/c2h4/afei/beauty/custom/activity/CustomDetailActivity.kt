/*
 * Shows a custom-scheme product list together with a row of filter tags, both bound by
 * CustomDetailPresenter. Tag selection and list position are kept in step through EventBus. A
 * ContentScrollEvent selects a tab and scrolls the product list to the matching row, and a
 * FilterScrollEvent scrolls the tag row. The presenter calls back through CustomDetailView to show
 * or hide the filter bar and to read its screen position, the last target index and the uid.
 * Registration with EventBus in onCreate is undone in onDestroy.
 */
package org.c2h4.afei.beauty.custom.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import contract.CustomDetailView
import download.ContentScrollEvent
import download.FilterScrollEvent
import exposure.TraceSource
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.custom.presenter.CustomDetailPresenter
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.analysys.allegro.Allegro
import org.greenrobot.eventbus.ThreadMode
import kotlin.Pair
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@Route(path = "/custom/detail/page")
class CustomDetailActivity : SwipeBackActivity(), CustomDetailView, TraceSource {

    @Autowired(name = "uid")
    @JvmField
    var uid: Int = 0

    @JvmField
    var recyclerView: RecyclerView? = null
    @JvmField
    var filterRecyclerView: RecyclerView? = null
    @JvmField
    var titleView: TextView? = null
    @JvmField
    var filterLayout: LinearLayout? = null

    private var presenter: CustomDetailPresenter? = null
    /**
     * The adapter position last targeted by a ContentScrollEvent, exposed through getIndex. It is
     * 0 until the first event arrives.
     */
    private var index: Int = 0
    /**
     * Makes sure the small follow-up smooth scroll runs at most once during the activity's
     * lifetime.
     */
    private var scrolled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_detail)
        // This is paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this)
        // Injection runs before the presenter is created, so getUid already returns the routed
        // value once the presenter exists.
        ARouter.getInstance().inject(this)
        bindViews()
        setupListeners()
        presenter = CustomDetailPresenter(this, this)
        presenter!!.bindProductRecycler(recyclerView!!)
        presenter!!.bindTagRecycler(filterRecyclerView!!)
    }

    private fun bindViews() {
        recyclerView = findViewById(R.id.rv_container)
        filterRecyclerView = findViewById(R.id.rv_filter_container)
        titleView = findViewById(R.id.tv_title)
        filterLayout = findViewById(R.id.ll_filter)
    }

    override fun setTitle(title: String?) {
        titleView!!.text = title
    }

    private fun setupListeners() {
        findViewById<View>(R.id.iv_back).setOnClickListener { goBack() }
    }

    fun goBack() {
        onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (presenter != null) {
            presenter!!.releaseAdapter()
        }
    }

    /**
     * The array receives the filter row's on-screen x at [0] and y at [1].
     */
    override fun getFilterLocation(): IntArray {
        val filterLocation = IntArray(2)
        filterRecyclerView!!.getLocationOnScreen(filterLocation)
        return filterLocation
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eventBox: ContentScrollEvent) {
        presenter!!.selectTab(eventBox.value)

        // Maps a tab number to a list row. For example, with headerOffset 2 and value 1, index = 2
        // + 3 + 1 = 6.
        index = presenter!!.headerOffset + 3 + eventBox.value
        scrollToIndex(index)
        if (!scrolled) {
            scrolled = true
            // Runs only on the first event: a 2px smooth scroll posted 20 ms later.
            recyclerView!!.postDelayed({ recyclerView!!.smoothScrollBy(0, 2) }, 20)
        }
    }

    override fun onPause() {
        super.onPause()
        AnalyticsTracker.endPage(baseContext, "定制-按需定制页")
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.beginPage(baseContext, "定制-按需定制页")
    }

    /**
     * Handles three cases by where the target sits relative to the visible window. Above it, the
     * list jumps to the target and then moves up by 104.5dp. Inside it, the list scrolls by the
     * child's top minus 104.5dp. Below it, the list jumps to the target and the presenter is asked
     * to resync.
     */
    private fun scrollToIndex(index: Int) {
        // Returns without scrolling when the layout manager is not a LinearLayoutManager.
        val manager = recyclerView!!.layoutManager as LinearLayoutManager? ?: return
        val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = manager.findLastVisibleItemPosition()
        if (index < firstVisibleItemPosition) {
            recyclerView!!.scrollToPosition(index)
            // Posted so that the offset is applied after scrollToPosition has laid out the new
            // rows.
            recyclerView!!.post { recyclerView!!.scrollBy(0, -CommonUtils.dpToPxInt(104.5f)) }
        } else if (index <= lastVisibleItemPosition) {
            // Child indices count from the first visible row. For example, with first = 5 and
            // index = 7, this is child 2.
            val child = recyclerView!!.getChildAt(index - firstVisibleItemPosition)

            val top = child.top
            recyclerView!!.post { recyclerView!!.scrollBy(0, top - CommonUtils.dpToPxInt(104.5f)) }
        } else {
            recyclerView!!.scrollToPosition(index)
            presenter!!.requestScrollSync()
        }
    }

    /**
     * This overload is chosen by its event type. It scrolls the tag row to the given tab and
     * selects that tab in the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eventBox: FilterScrollEvent) {
        val index = eventBox.value
        filterRecyclerView!!.smoothScrollToPosition(index)
        presenter!!.selectTab(index)
    }

    override fun getTraceParams(): JsonObject {
        return Allegro
            .buildParams(Pair("uid", getUid()))
    }

    /**
     * Kotlin string concatenation renders a null title as the text "null".
     */
    override fun getSchemeTitle(title: String?): String {
        return "我的" + title + "方案"
    }

    override fun getIndex(): Int {
        return index
    }

    override fun getUid(): Int {
        return uid
    }

    override fun onShowFilter() {
        // The visibility change is posted to the view's message queue, so it runs on the main
        // thread after the current pass.
        filterLayout!!.post { filterLayout!!.visibility = View.VISIBLE }
    }

    override fun onHideFilter() {
        filterLayout!!.post { filterLayout!!.visibility = View.GONE }
    }
}
