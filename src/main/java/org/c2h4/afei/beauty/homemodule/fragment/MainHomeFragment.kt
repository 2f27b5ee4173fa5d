/*
 * Runs the home screen: a content list under a collapsible app bar, inside a pull-to-refresh
 * coordinator layout whose header also holds promo, weather and function-bar child fragments.
 * MainHomeViewModel's state, collected in initData, feeds both the function bar swapped into the
 * header and the list adapter, while pull-to-refresh, EventBus events and resume checks ask that
 * view model for fresh data. App bar offset changes decide whether pulling is allowed, re-check
 * item exposure and switch the toolbar color between transparent and white. The promo state and
 * MainViewModel's status bar color together set the refresh header's background. findViews must
 * run before the other setup steps, which dereference its views with !!.
 */
package org.c2h4.afei.beauty.homemodule.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.handmark.pulltorefresh.library.PullRefreshCoordinatorLayout
import com.handmark.pulltorefresh.library.PullToRefreshBase
import kotlinx.coroutines.launch
import kotlin.math.max
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.base.RefreshFragment
import org.c2h4.afei.beauty.databinding.MainHomeFragmentLayoutBinding
import org.c2h4.afei.beauty.homemodule.datasource.AdoptDataSource
import org.c2h4.afei.beauty.homemodule.fragment.promo.HomePromoFragment
import org.c2h4.afei.beauty.homemodule.fragment.promo.PromoViewModel
import org.c2h4.afei.beauty.homemodule.fragment.weather.HomeWeatherFragment
import org.c2h4.afei.beauty.homemodule.fragment.weather.HomeWeatherViewModel
import org.c2h4.afei.beauty.homemodule.model.TaldaLiaInfoModel
import org.c2h4.afei.beauty.homemodule.viewmodel.MainHomeViewModel
import org.c2h4.afei.beauty.ktx.FragmentDataBindingDelegate
import org.c2h4.afei.beauty.mainmodule.MainViewModel
import org.c2h4.afei.beauty.qamodule.ChatFlags
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.ColorUtil
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.StatusBarUtils
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pager.PagerScroller
import ui.decoration.CatalogDividerDecoration
import app.extensions.dpToPx
import app.extensions.setSingleDebouncing
import download.MainHomeRefreshEvent
import download.RefreshCompleteEvent
import download.BackToTopEvent
import download.StateEvent
import exposure.ExposureScrollListener
import taldalia.TaldaLiaRecyclerAdapter
import funcbar.TaldaLiaFragment

/**
 * Acts as its own app bar offset, tab, pull-refresh and scroll-state listener; canScroll hands
 * back the latest hasNext flag from the view model.
 */
class MainHomeFragment : RefreshFragment(), AppBarLayout.OnOffsetChangedListener, TabLayout.OnTabSelectedListener, PullToRefreshBase.OnRefreshListener<CoordinatorLayout>, ScrollStateCallback {

    /**
     * Exposed as plain fields and filled by findViews; code that runs before onViewCreated sees
     * null.
     */
    @JvmField
    var appBarLayout: AppBarLayout? = null
    @JvmField
    var headerView: View? = null
    @JvmField
    var pullRefreshLayout: PullRefreshCoordinatorLayout? = null
    private var adapter: TaldaLiaRecyclerAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Vertical scroll distance of the list, refreshed on every scroll and compared against three
     * screen heights to show the back-to-top button.
     */
    private var scrollOffset = 0
    /**
     * Last app bar offset seen, used to skip repeated callbacks and as the collapse amount in
     * updateAppBarExpansion.
     */
    private var appBarOffset = 0
    private var needsRefresh = false
    private var backToTopView: View? = null
    private var dataSource: AdoptDataSource? = null
    /**
     * Mirrors state.hasNext from the home view model and is returned by canScroll.
     */
    private var pullEnabled = false
    private var taldaLiaFragment: TaldaLiaFragment? = null
    /**
     * Stays false until onResume, setUserVisibleHint or the first StateEvent sets it, and that
     * first StateEvent only records the login state.
     */
    private var resumed = false
    private var cachedFlag = false
    /**
     * The delayed click-and-refresh task posted on backToTopView, kept so a later StateEvent can
     * cancel it before posting a new one.
     */
    private var pendingClickTask: Runnable? = null

    private val binding: MainHomeFragmentLayoutBinding by FragmentDataBindingDelegate(this, MainHomeFragmentLayoutBinding::class.java)
    private val weatherViewModel: HomeWeatherViewModel by activityViewModels()
    /**
     * Scoped to this fragment, unlike the promo, weather and main view models, which are shared at
     * activity scope.
     */
    private val homeViewModel: MainHomeViewModel by viewModels()
    private val promoViewModel: PromoViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val scrollTracker = ExposureScrollListener()

    override fun getLayoutId() = R.layout.main_home_fragment_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews(view)
        bindBackToTop(view)
        // EventBus throws when the same subscriber registers twice, and the view can be recreated
        // while the fragment lives on until onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        dataSource = AdoptDataSource()

        // Setup RecyclerView
        layoutManager = LinearLayoutManager(requireContext())
        binding.rvContainer.layoutManager = layoutManager
        adapter = TaldaLiaRecyclerAdapter(this)
        adapter!!.attachScrollListener(binding.rvContainer)
        adapter?.setLoadMoreCallback(this)
        binding.rvContainer.adapter = adapter
        binding.rvContainer.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With a 2000 px screen the button stays hidden below a 6000 px offset and shows
                // from 6000 px on.
                scrollOffset = recyclerView.computeVerticalScrollOffset()
                if (scrollOffset < CommonUtils.getSystemScreenHeight() * 3) {
                    backToTopView!!.visibility = View.GONE
                } else {
                    backToTopView!!.visibility = View.VISIBLE
                }
            }
        })
        binding.rvContainer.addOnScrollListener(scrollTracker)
        // The decoration looks up the item at each position; getOrNull gives null for positions
        // outside the adapter's data.
        binding.rvContainer.addItemDecoration(CatalogDividerDecoration { pos: Int ->
            adapter?.data?.getOrNull(pos)
        })
        appBarLayout!!.addOnOffsetChangedListener(this)
        pullRefreshLayout!!.setOnRefreshListener(this)
        pullRefreshLayout!!.setMode(PullToRefreshBase.Mode.PULL_FROM_START)

        // Starts the view-model collection before the child fragments are added, so the function
        // bar can be placed as soon as state arrives.
        initData()

        // 添加促销和天气 Fragment
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_promo, HomePromoFragment())
            .commit()
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_weather, HomeWeatherFragment())
            .commit()

        // 观察促销状态变化，设置背景色
        viewLifecycleOwner.lifecycleScope.launch {
            // An active promo puts its parsed color behind the refresh header; otherwise the
            // header color is reset to 0.
            promoViewModel.getPromoState().collect { state ->
                if (state.showPromo) {
                    pullRefreshLayout?.setHeaderBgColor(ColorUtil.parseColor(state.bgColor))
                } else {
                    pullRefreshLayout?.setHeaderBgColor(0)
                }
            }
        }

        // 观察 statusBarColor 变化，当促销未激活时应用颜色
        viewLifecycleOwner.lifecycleScope.launch {
            // The promo value is read again on every color, so the status bar color only reaches
            // the header while no promo is showing.
            mainViewModel.statusBarColor.collect { color ->
                if (!promoViewModel.getPromoState().value.showPromo) {
                    pullRefreshLayout?.setHeaderBgColor(color)
                }
            }
        }
    }

    private fun findViews(view: View) {
        appBarLayout = view.findViewById(R.id.appBarLayout)
        headerView = view.findViewById(R.id.header_view)
        pullRefreshLayout = view.findViewById(R.id.scroll_view_parent)
        backToTopView = view.findViewById(R.id.back_to_top)
    }

    /**
     * The sticky BackToTopEvent reaches this fragment's own subscriber, which expands the app bar,
     * while the list jumps to its first item.
     */
    private fun bindBackToTop(view: View) {
        backToTopView?.setSingleDebouncing {
            EventBus.getDefault().postSticky(BackToTopEvent())
            binding.rvContainer.scrollToPosition(0)
            backToTopView!!.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshCompleteEvent?) {
        // Ends the refresh animation when another component reports that its refresh is done.
        pullRefreshLayout!!.onRefreshComplete()
    }

    /**
     * Being sticky, an event posted before this fragment registered is delivered on registration,
     * so that refresh still runs.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMainHomeFragmentRefreshEvent(event: MainHomeRefreshEvent?) {
        needsRefresh = true
        refreshHomeData()
    }

    private fun showTaldaLia(taldaLiaInfo: TaldaLiaInfoModel) {
        // Any other retcode leaves the current function bar in place.
        if (taldaLiaInfo.retcode == 0) {
            PagerScroller.prepare(taldaLiaInfo)
            // The bar may come back while Main is stopped (a sign-in refreshes home behind the login
            // screen), so the swaps allow state loss. The old TaldaLiaFragment is removed before the
            // new one is created, so the container never holds two.
            taldaLiaFragment?.let { fragment ->
                childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
            PagerScroller.release()
            taldaLiaFragment = TaldaLiaFragment.create(taldaLiaInfo.data)
            // The bar's grid fills its container, whose height is the bar's rects at the screen's
            // width: a 375 x 60 bar on a 1080 px screen is 1080 * 60 / 375 px tall.
            val rects = taldaLiaInfo.data.groups.map { it.rect }
            // Multiplying before dividing keeps integer precision; an empty group list gives
            // height 0, and a missing or non-positive widest x2 is replaced by 1 so the division
            // cannot fail.
            binding.headerView.llFuncBarContainer.layoutParams.height = resources.displayMetrics.widthPixels *
                (rects.maxOfOrNull { it.y2 } ?: 0) / (rects.maxOfOrNull { it.x2 }?.takeIf { it > 0 } ?: 1)
            taldaLiaFragment?.let { fragment ->
                childFragmentManager.beginTransaction()
                    .replace(R.id.ll_func_bar_container, fragment)
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        appBarLayout.totalScrollRange
        // Pulling to refresh only starts while the app bar is fully expanded, at offset 0.
        if (verticalOffset == 0) {
            pullRefreshLayout!!.setReadyForPullStart(true)
        } else {
            pullRefreshLayout!!.setReadyForPullStart(false)
        }

        // Identical offsets are ignored, so exposure checks and toolbar recoloring run only when
        // the bar actually moves.
        if (appBarOffset != verticalOffset) {
            appBarOffset = verticalOffset
            ExposureScrollListener.inspectAndExpose(binding.rvContainer)
            updateAppBarExpansion()
        }
    }

    private fun refreshHomeData() {
        homeViewModel.refreshFuncBar()
    }

    /**
     * Uploads exposure data for the current list before its content is refreshed, then refreshes
     * every header source; the spinner is closed right away without waiting for any result.
     */
    override fun onRefresh(refreshView: PullToRefreshBase<CoordinatorLayout>) {
        refreshHomeData()
        ExposureScrollListener.uploadAndTrace(binding.rvContainer)
        homeViewModel.refreshContentMix()
        promoViewModel.start()
        weatherViewModel.refresh()
        pullRefreshLayout!!.onRefreshComplete()
    }

    /**
     * Called when scrolling stops and asks the view model for the next page of content.
     */
    override fun onScrollStop() {
        homeViewModel.loadContentMix()
    }

    fun initData() {
        refreshHomeData()
        homeViewModel.refreshContentMix()
        lifecycleScope.launch {
            homeViewModel.state.collect { state ->
                pullEnabled = state.hasNext
                state.funcBar?.let { showTaldaLia(it) }
                state.contentMix?.let { adapter?.setData(it) }
                // loadState 1 posts an exposure check so it runs after the list has laid out the
                // new data; 3 ends the adapter's load-more; other values change nothing here.
                when (state.loadState) {
                    1 -> {
                        binding.rvContainer.post {
                            ExposureScrollListener.inspectAndExpose(binding.rvContainer)
                        }
                    }
                    3 -> {
                        adapter?.loadMoreFinished()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        val tagValue = tab.getTag()
        // A tag that is not an Int leaves the previous tag in place, while the position is always
        // stored.
        if (tagValue is Int) {
            selectedTabTag = tagValue
        }
        selectedTabPosition = tab.getPosition()
        AnalyticsTracker.trackEvent(App.getInstance(), "首页-文章分类栏-切换分类")
    }

    /**
     * Example: bottoms of 600 and 500 px give 600; at offset -400 that leaves 200, and with 56 dp
     * at 3x (168 px) plus a 72 px status bar the threshold is 240, so the toolbar turns white; at
     * offset -300 it stays transparent.
     */
    fun updateAppBarExpansion() {
        val topViewHeight = max(
            binding.headerView.flPromo.bottom,
            binding.headerView.flWeather.bottom
        )
        val checkPadding = appBarOffset + topViewHeight
        val toolbarCollapseHeight = dpToPx(56) + StatusBarUtils.getStatusBarHeight(requireActivity())
        if (checkPadding - toolbarCollapseHeight > 0) {
            mainViewModel.updateToolbarColor(Color.TRANSPARENT)
        } else {
            mainViewModel.updateToolbarColor(Color.WHITE)
        }
    }

    private var selectedTabTag = 0
    private var selectedTabPosition = 0

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated, so events stop only when the fragment
        // itself is destroyed.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: BackToTopEvent?) {
        // Setting the behavior's offset back to 0 expands the app bar fully; the cast expects the
        // bar to sit directly in a CoordinatorLayout.
        val lp = (appBarLayout ?: return).layoutParams
        val behavior = (lp as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            if (behavior.topAndBottomOffset != 0) {
                behavior.topAndBottomOffset = 0
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: StateEvent) {
        // Only the first event before any resume records the login state and returns, without
        // scheduling a refresh.
        if (!resumed) {
            resumed = true
            cachedFlag = AppPreferences.isLoggedIn()
            return
        }
        val refreshedFlag = event.isLoggedIn()
        cachedFlag = refreshedFlag
        // Cancels a task still waiting from an earlier event, so rapid events lead to one click
        // and refresh, 1000 ms after the last of them.
        backToTopView?.removeCallbacks(pendingClickTask)
        pendingClickTask = backToTopView?.let { view ->
            val task = Runnable {
                // Runs only while the view is there: the screen may have closed in the meantime.
                if (getView() == null) return@Runnable
                backToTopView?.performClick()
                binding.pullRefreshRoot.triggerRefresh()
            }
            // The task is returned and stored so it can be cancelled later; with no back-to-top
            // view nothing is posted and the field becomes null.
            view.postDelayed(task, 1000)
            task
        }
    }

    override fun onPause() {
        super.onPause()
        needsRefresh = true
        // Sends the collected exposure data when the screen leaves the foreground.
        ExposureScrollListener.uploadAndTrace(binding.rvContainer)
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        cachedFlag = AppPreferences.isLoggedIn()
        val list = binding.rvContainer
        // Exposure tracking restarts 1000 ms after resume, giving the list time to settle.
        list.postDelayed({
            ExposureScrollListener.resetAndInspect(list)
        }, 1000)
        // A ready chat flag scrolls to the top and refreshes once, then is cleared so later
        // resumes do not repeat it.
        if (ChatFlags.isReady()) {
            backToTopView?.performClick()
            binding.pullRefreshRoot.triggerRefresh()
            ChatFlags.deactivate()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        resumed = true
        cachedFlag = AppPreferences.isLoggedIn()
    }

    override fun canScroll() = pullEnabled

    /**
     * Uses the same path as the resume check: scroll to top through the button's click, then start
     * the pull refresh.
     */
    override fun refreshData() {
        super.refreshData()
        backToTopView?.performClick()
        binding.pullRefreshRoot.triggerRefresh()
    }

    companion object {
        private val CONTENT_HEIGHT = CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(165f)
    }
}
