package org.c2h4.afei.beauty.communitymodule

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.handmark.pulltorefresh.library.ScrollableLayout
import download.UnreadTotalBox
import download.UnreadCountBox
import download.ScrollToTopEvent
import app.community.adapter.TopicListAdapter
import app.profile.BaseListFragment
import app.profile.FocusListFragment
import app.profile.SearchOrderFragment
import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrFrameLayout
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.checkmodule.model.SizeModel
import org.c2h4.afei.beauty.communitymodule.classify.ClassifyActivity
import org.c2h4.afei.beauty.communitymodule.datasource.TopicDataSource
import org.c2h4.afei.beauty.communitymodule.model.Ads
import org.c2h4.afei.beauty.communitymodule.model.LoopModel
import org.c2h4.afei.beauty.communitymodule.model.Topics
import org.c2h4.afei.beauty.homemodule.fragment.LazyLoadFragment
import org.c2h4.afei.beauty.utils.ActivityNavigator
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.LogUtils2
import org.c2h4.afei.beauty.widgets.NoScrollListView
import org.c2h4.afei.beauty.widgets.dialog.RetryDialog
import org.c2h4.afei.beauty.widgets.pulltorefreshviewpagerscrollview.AdViewPager
import org.c2h4.afei.beauty.widgets.pulltorefreshviewpagerscrollview.BannerPagerAdapter
import org.c2h4.afei.beauty.widgets.pulltorefreshviewpagerscrollview.CirclePageIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pair.NamedCount
import pair.TopicEntry
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

class CommunityFragment :LazyLoadFragment(),BannerPagerAdapter.OnBannerClickListener {
    @JvmField
    var ptrFrame: PtrClassicFrameLayout? = null
    @JvmField
    var scrollLayout: ScrollableLayout? = null
    @JvmField
    var tabLayout: TabLayout? = null
    @JvmField
    var viewPager: ViewPager? = null
    @JvmField
    var adViewPager: AdViewPager? = null
    @JvmField
    var indicator: CirclePageIndicator? = null
    @JvmField
    var hotListView: NoScrollListView? = null
    @JvmField
    var skinListView: NoScrollListView? = null
    @JvmField
    var newListView: NoScrollListView? = null
    private var tabDot: ImageView? = null
    private var dotCount = 0
    private var initialized: Boolean = false
    private var pendingInit: Boolean = false

    private var hotAdapter: TopicListAdapter? = null
    private var skinAdapter: TopicListAdapter? = null
    private var newAdapter: TopicListAdapter? = null
    private var pagerAdapter: TopicPagerAdapter? = null
    private var bannerAdapter: BannerPagerAdapter? = null

    private var dataSource: TopicDataSource? = null

    private var ads: MutableList<Ads>? = null

    private val tabTitles = ArrayList<String>()

    private val fragments = ArrayList<BaseListFragment>()

    override fun getLayoutId(): Int = R.layout.fragment_community

    private var currentTab = 0

    private var initialTab = 1

    private val refreshCounter = AtomicInteger(0)

    //监听数据加载完成(用于停止刷新)
    private val refreshHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> if (refreshCounter.addAndGet(1) == 3) {
                    ptrFrame?.refreshComplete()
                    refreshCounter.set(0)
                }
            }
        }
    }

    /**
     * Page count comes from tabTitles but pages come from fragments, so both lists must hold the
     * same number of entries in the same order, or getItem goes out of range.
     */
    inner class TopicPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getCount(): Int = tabTitles.size

    }

    private val autoScrollHandler = Handler()
    private val autoScrollTask = object : Runnable {
        override fun run() {
            if (activity != null) {
                // Reset to the first banner once the pager sits at index ads.size; with ads null
                // the -1 never matches, so no reset happens.
                val needReset = if (adViewPager != null && adViewPager!!.currentItem == (ads?.size ?: -1)) true else false
                val index = if (needReset) 0 else {
                    if (adViewPager != null) adViewPager!!.currentItem else 0
                }
                adViewPager?.setCurrentItem(index)
            }
            try {
                // Remove before posting so at most one pending run exists; the task then re-arms
                // itself every 3000 ms until onDestroy removes it.
                autoScrollHandler.removeCallbacks(this)
                autoScrollHandler.postDelayed(this, 3000)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initClickListeners(view: View) {
        view.findViewById<View>(R.id.ll_search).setOnClickListener { openSearch() }
        view.findViewById<View>(R.id.ll_classify).setOnClickListener { openClassify() }
    }

    private fun bindViews(view: View) {
        ptrFrame = view.findViewById(R.id.ptr)
        scrollLayout = view.findViewById(R.id.scrolllayout)
        tabLayout = view.findViewById(R.id.pagerStrip)
        viewPager = view.findViewById(R.id.viewPager)
        adViewPager = view.findViewById(R.id.vp_loop)
        indicator = view.findViewById(R.id.indicator)
        hotListView = view.findViewById(R.id.hot_list_view)
        skinListView = view.findViewById(R.id.skin_list_view)
        newListView = view.findViewById(R.id.new_list_view)
    }

    private fun initTabsAndPagers() {
        //初始化数据
        tabTitles.apply {
            add("关注")
            add("精选")
            add("新帖")
            add("一周最热")
        }

        // Skipped when onViewStateRestored has already refilled the list with the fragments the
        // FragmentManager restored; new ones would not be the instances it shows.
        if (fragments.isEmpty()) {
            //支持可变的tab，这里按照关注，精选，新帖，一周最热来设置
            fragments.run {
                add(FocusListFragment())
                // Order must match tabTitles: 关注, 精选, 新帖, 一周最热.
                add(SearchOrderFragment.newInstance(1055))
                add(SearchOrderFragment.newInstance(1000))
                add(SearchOrderFragment.newInstance(1052))
            }
        }

        pagerAdapter = TopicPagerAdapter(childFragmentManager)

        hotAdapter = TopicListAdapter(activity)
        skinAdapter = TopicListAdapter(activity)
        newAdapter = TopicListAdapter(activity)
        ads = mutableListOf()

        bannerAdapter = BannerPagerAdapter(context, ads).apply {
            setOnBannerClickListener(this@CommunityFragment)
        }

        // Current page plus 3 offscreen keeps all four tab fragments alive.
        viewPager?.offscreenPageLimit = 3
        viewPager?.adapter = pagerAdapter
        hotListView?.adapter = hotAdapter
        skinListView?.adapter = skinAdapter
        newListView?.adapter = newAdapter

        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, CommonUtils.scaleByWidth(120))
        adViewPager?.layoutParams = layoutParams
        adViewPager?.adapter = bannerAdapter
        indicator?.setViewPager(adViewPager)
        indicator?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // A manual swipe restarts the 3000 ms countdown, so auto-scroll does not jump right
            // after the user moves the banner.
            override fun onPageSelected(position: Int) {
                autoScrollHandler.removeCallbacks(autoScrollTask)
                autoScrollHandler.postDelayed(autoScrollTask, 3000)
            }

        })

        dataSource = TopicDataSource()

        scrollLayout?.helper?.setCurrentScrollableContainer(fragments[initialTab])

        tabLayout?.tabMode = TabLayout.MODE_SCROLLABLE
        tabLayout?.setSelectedTabIndicatorHeight(4)

        tabTitles.forEachIndexed { index, title ->
            val customView = LayoutInflater.from(context).inflate(R.layout.layout_topic_tab, null)
            val tvTitle = customView.findViewById<TextView>(R.id.tv_tab)
            tvTitle.text = title

            val tabCircle = customView.findViewById<ImageView>(R.id.circle)
            // Only the first tab (关注) keeps a handle to its dot; the badge events below toggle it.
            if (index == 0) tabDot = tabCircle
            tabCircle.visibility = View.GONE

            tabLayout?.newTab()?.apply {
                setCustomView(customView)
                tabLayout?.addTab(this)
            }
        }

        viewPager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))

        tabLayout?.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(viewPager))

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                currentTab = position
                scrollLayout?.helper?.run {
                    setCurrentScrollableContainer(fragments[position])
                }
            }
        })

        // Set after the listeners are attached so currentTab and the scroll helper follow the
        // selected page. By default initialTab 1 selects 精选.
        viewPager?.currentItem = initialTab

        ptrFrame?.apply {
            setLastUpdateTimeRelateObject(this@CommunityFragment)
            setPtrHandler(object : `in`.srain.cube.views.ptr.PtrHandler {
                override fun onRefreshBegin(frame: PtrFrameLayout) = loadData(true)
                // With no scrollLayout this returns false, so a pull never starts.
                override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View) = scrollLayout?.canPtr() ?: false
            })
            // The header stays visible until refreshHandler calls refreshComplete.
            setKeepHeaderWhenRefresh(true)
        }
        loadData(false)

        initialized = true
    }

    private fun loadData(pullToRefresh: Boolean) {
        //查询广告/推广数据
        dataSource?.loadLoopBanners(object : ResultCallback<LoopModel> {
            override fun onSuccess(loopModel: LoopModel) {
                // An answer that arrives after the screen is gone is dropped.
                with(RetryDialog) { (activity ?: return).dismissRetryDialogFor() }
                autoScrollHandler.removeCallbacks(autoScrollTask)
                // ads is refilled in place, never reassigned; auto-scroll is stopped while the
                // list is swapped and restarted after notifying the adapter.
                ads?.clear()
                ads?.addAll(loopModel.mList)
                bannerAdapter?.notifyDataSetChanged()
                autoScrollHandler.postDelayed(autoScrollTask, 3000)
            }

            override fun onError() {
                // Retrying reruns the whole load, including the three topic requests.
                with(RetryDialog) { this@CommunityFragment.showRetryDialog { loadData(pullToRefresh) } }
            }

            override fun onFinish() {

            }
        })

        //查询热门话题数据
        val callbackHot = object : ResultCallback<Topics> {
            override fun onSuccess(data: Topics) {
                hotAdapter?.clear()
                // The header row comes first; only the last topic row gets checked = true. An
                // empty list leaves just the header.
                hotAdapter?.addItem(NamedCount("热门话题", 0))
                for (i in data.mList.indices) {
                    val content = data.mList[i]
                    val model = TopicEntry(content.content, content.hotCount, content.hasFollow, content.uid)
                    if (i == data.mList.size - 1) {
                        model.showDivider = true
                    }
                    hotAdapter?.addItem(model)
                }
                hotAdapter?.notifyDataSetChanged()
            }

            override fun onError() { }
            override fun onFinish() {
                refreshHandler.sendEmptyMessage(1)
            }
        }
        dataSource?.loadTopicsByUrl(callbackHot, TopicDataSource.hotRandomUrl)

        val callbackSkin = object : ResultCallback<Topics> {
            override fun onSuccess(data: Topics) {
                skinAdapter?.clear()
                skinAdapter?.addItem(NamedCount("同肤质在聊", 1))
                if (!data.mList.isNullOrEmpty()) {
                    for (i in data.mList.indices) {
                        val content = data.mList[i]
                        val model = TopicEntry(content.content, content.hotCount, content.hasFollow, content.uid)
                        if (i == data.mList.size - 1) {
                            model.showDivider = true
                        }
                        skinAdapter?.addItem(model)
                    }
                } else {
                    // An empty or null result shows the header plus a SizeModel placeholder, as
                    // onError does.
                    skinAdapter?.addItem(SizeModel())
                }
            }

            override fun onError() {
                skinAdapter?.clear()
                skinAdapter?.addItem(NamedCount("同肤质在聊", 1))
                skinAdapter?.addItem(SizeModel())
            }

            override fun onFinish() {
                // Notified in onFinish so both the success and the error rows get drawn.
                skinAdapter?.notifyDataSetChanged()
                refreshHandler.sendEmptyMessage(1)
            }
        }
        dataSource?.loadTopicsByUrl(callbackSkin, TopicDataSource.diagRandomUrl)

        val callbackNew = object : ResultCallback<Topics> {
            override fun onSuccess(data: Topics) {
                newAdapter?.clear()
                newAdapter?.addItem(NamedCount("新话题", 2))
                for (i in data.mList.indices) {
                    val content = data.mList[i]
                    val model = TopicEntry(content.content, content.hotCount, content.hasFollow, content.uid)
                    if (i == data.mList.size - 1) {
                        model.showDivider = true
                    }
                    newAdapter?.addItem(model)
                }
                newAdapter?.notifyDataSetChanged()
            }

            override fun onError() { }
            override fun onFinish() {
                refreshHandler.sendEmptyMessage(1)
            }
        }
        dataSource?.loadTopicsByUrl(callbackNew, TopicDataSource.newestRandomUrl)

        // A pull also reloads the list of the tab now shown.
        if (pullToRefresh) fragments[currentTab].refresh()
    }

    override fun loadData() {
        // Runs the setup once per created view, and only once the fragment is visible; pendingInit
        // is set by onCreateView.
        if (!pendingInit || !visible) return
        initTabsAndPagers()
        pendingInit = false
        LogUtils2.logPlain("CommunityFragment" + this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_community, container, false)
        bindViews(view)
        initClickListeners(view)
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        pendingInit = true
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        autoScrollHandler.removeCallbacks(autoScrollTask)
        EventBus.getDefault().unregister(this)
    }

    fun openClassify() {
        ActivityNavigator.startActivitySlideLeft(activity, ClassifyActivity::class.java)
    }

    fun openSearch() {
        ARouter.getInstance().build("/search/entrance/page")
            .withString("entrance_type", "110")
            .navigation()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ScrollToTopEvent?) {
        if (!fragments.isEmpty()) {
            // The current tab's list goes to position 0 only when the helper exists and isTop() is
            // false; the outer layout is always scrolled to the top.
            val recyclerView = fragments[currentTab].recyclerView as RecyclerView
            val helper = scrollLayout?.helper

            if (helper != null && !helper.isTop()) {
                recyclerView.scrollToPosition(0)
            }
            scrollLayout?.scrollTo(0, 0)
        }
    }

    override fun onPause() {
        super.onPause()
        AnalyticsTracker.endPage(context, "Tab-聊")
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.beginPage(context, "Tab-聊")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("tab_position", viewPager?.currentItem ?: 0)
        // tab_size bounds the loop that looks fragments up again in onViewStateRestored.
        outState.putInt("tab_size", viewPager?.childCount ?: 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.run {
            initialTab = getInt("tab_position", 0)
            val size = getInt("tab_size", 0)
            val subList = mutableListOf<BaseListFragment>()
            for (i in 0 until size) {
                // Rebuilds the tags the pager adapter gave its fragments. Fragments not found are
                // skipped, so the list can come out shorter than size.
                val tag = buildTag(viewPager?.id ?: 0, i.toLong())
                val fragment = childFragmentManager.findFragmentByTag(tag)
                if (fragment != null && fragment is BaseListFragment) {
                    subList.add(fragment)
                }
            }
            fragments.run {
                clear()
                addAll(subList)
            }
        }
    }

    companion object {
        /**
         * Must match the FragmentPagerAdapter tag format with item id = position: viewId 42, index
         * 1 gives "android:switcher:42:1".
         */
        private fun buildTag(viewId: Int, index: Long): String {
            return "android:switcher:$viewId:$index"
        }
    }

    override fun onAdClick(ad: Ads) {
        AdsConstant.arrival(ad)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UnreadCountBox) {
        // The count can drop below zero; the dot hides at zero or less.
        dotCount -= event.value
        if (dotCount <= 0) {
            tabDot?.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UnreadTotalBox) {
        // Sets an absolute count, replacing any earlier value; the dot is only shown here, never
        // hidden.
        dotCount = event.value
        if (dotCount > 0) {
            tabDot?.visibility = View.VISIBLE
        }
    }
}
