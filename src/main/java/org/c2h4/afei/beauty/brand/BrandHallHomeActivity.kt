/*
 * Shows a brand hall screen with three parts: a ViewPager of ranking fragments tied to a TabLayout
 * with custom tab views, a four-column header grid filled by BrandDataSource.loadBrandHallHead,
 * and a search panel whose results come from BrandDataSource.searchBrands. onCreate runs init,
 * which builds the pager, tabs and header and starts collecting the view model's title flow, and
 * then setupSearchSection. The view fields from initViews must be set before either runs, since
 * both use them with !!. Typing posts a delayed message to the main-thread handler, which resets
 * paging and calls loadSearchPage. Scrolling the results calls loadSearchPage in load-more mode
 * while hasMore is true.
 */
package org.c2h4.afei.beauty.brand

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import app.brand.ranking.BrandHallHeadAdapter
import app.brand.ranking.SearchBrandAdapter
import app.extensions.setSingleDebouncing
import adapter.MultiTypeAdapter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.base.BaseImmersionActivity
import org.c2h4.afei.beauty.base.RefreshMode
import org.c2h4.afei.beauty.brand.dialog.RankRuleDialog
import org.c2h4.afei.beauty.brand.model.BrandHallHeadSectionModel
import org.c2h4.afei.beauty.brand.model.SearchBrandModel
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.RouteNavigator
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback

/**
 * The class is registered under this route path, so it can be opened by path, the same way the
 * region-rank button opens another screen.
 */
@Route(path = "/brand/hall/home")
class BrandHallHomeActivity : BaseImmersionActivity() {
	/**
	 * The view fields below are nullable and are filled only by initViews; later code dereferences
	 * them with !!.
	 */
	private var tabLayout: TabLayout? = null
	private var viewPager: ViewPager? = null
	private var brandHeadText: TextView? = null
	private var containerRecycler: RecyclerView? = null

	/**
	 * Holds one fragment per tab title, where index i holds BrandHallHomeFragment.newInstance(i +
	 * 1); HallPagerAdapter reads pages and the page count from this list.
	 */
	var fragments: MutableList<Fragment>? = null
	private var pagerAdapter: HallPagerAdapter? = null
	/**
	 * Reassigned during tab setup and on every tab selection event, so it refers only to the last
	 * tab that was styled.
	 */
	var currentTab: TabViewHolder? = null
	var containerAdapter: MultiTypeAdapter<Any>? = null
	var searchAdapter: MultiTypeAdapter<Any>? = null
	/**
	 * Set from the last accepted search response; canScroll returns it, so load-more stops when it
	 * is false.
	 */
	var hasMore: Boolean = false
	/**
	 * Timestamp string of the latest search request; onSuccess drops any response whose uuid
	 * differs from it.
	 */
	private var requestId: String? = null

	/**
	 * Trimmed text taken from the last handled search message; loadSearchPage does nothing while
	 * it is null or empty.
	 */
	private var keyword: String? = null
	private val viewModel by viewModels<BrandHallHomeViewModel>()

	/**
	 * The number of titles sets how many fragments and tabs are built; onPageSelected maps indexes
	 * 0, 1 and any other index to tracking events.
	 */
	var tabTitles = arrayOf("热度榜", "评分榜", "回购率榜")
	/**
	 * One-based page of search results: raised for load-more and lowered again if that request
	 * fails.
	 */
	var page: Int = 1
	var searchRecycler: RecyclerView? = null
	private var cancelView: TextView? = null
	private var searchEdit: EditText? = null
	private var ruleLayout: RelativeLayout? = null

	override fun getLayoutId(): Int = R.layout.activity_brand_hall_home

	/**
	 * Places the child so its top sits 40dp above the AppBarLayout's bottom, so the two views
	 * overlap by that amount.
	 */
	class TabBgViewBehavior : AppBarLayout.ScrollingViewBehavior {
		constructor() : super()
		constructor(context: Context?, attrs: AttributeSet?): super(context, attrs)

		override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
			return dependency is AppBarLayout
		}

		/**
		 * For example, with the app bar bottom at 300px, the child top at 280px and 40dp equal to
		 * 120px, the offset is 300 - 280 - 120 = -100, which puts the top at 180.
		 */
		override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
			ViewCompat.offsetTopAndBottom(child, dependency.bottom - child.top - SizeUtils.dp2px(40f))
			return false
		}

		/**
		 * Lays the child out as a normal scrolling view and then moves it up by the same 40dp
		 * overlap.
		 */
		override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
			layoutChild(parent, child, layoutDirection)
			ViewCompat.offsetTopAndBottom(child, -SizeUtils.dp2px(40f))
			return true
		}

		/**
		 * Returning false lets CoordinatorLayout measure the child by default, so
		 * ScrollingViewBehavior's height adjustment is not applied.
		 */
		override fun onMeasureChild(
			parent: CoordinatorLayout,
			child: View,
			parentWidthMeasureSpec: Int,
			widthUsed: Int,
			parentHeightMeasureSpec: Int,
			heightUsed: Int
		): Boolean {
			return false
		}
	}

	override fun initViews() {
		tabLayout = findViewById(R.id.tab_layout)
		viewPager = findViewById(R.id.view_pager)
		brandHeadText = findViewById(R.id.tv_brand_head)
		containerRecycler = findViewById(R.id.rv_container)
		searchRecycler = findViewById(R.id.rv_search_container)
		cancelView = findViewById(R.id.tv_cancel)
		searchEdit = findViewById(R.id.et_search_hint)
		ruleLayout = findViewById(R.id.rl_rule)
	}

	override fun initListeners() {
		findViewById<View>(R.id.tv_cancel).setOnClickListener {
			hideSearchPanel()
		}

		findViewById<View>(R.id.iv_back).setOnClickListener {
			goBack()
		}

		findViewById<View>(R.id.iv_hide_rule).setOnClickListener {
			hideRule()
		}

		findViewById<View>(R.id.tv_region_rank).setOnClickListener {
			RouteNavigator.navigate("/pdt/rank/region")
		}

		findViewById<View>(R.id.tv_rank_rule_dialog).setSingleDebouncing {
			RankRuleDialog().show(supportFragmentManager, "rank_rule")
		}
	}

	override fun isImmersionEnabled(): Boolean = false

	/**
	 * init must run before setupSearchSection; both rely on the view fields already being
	 * assigned.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStatusBarColorRes(R.color.FFE0F4F4)
		init()
		setupSearchSection()
	}

	/**
	 * Page tracking starts here and is closed with the same page name in onPause.
	 */
	override fun onResume() {
		super.onResume()
		AnalyticsTracker.beginPage(this, "首页-品牌库内页")
	}

	override fun onPause() {
		super.onPause()
		AnalyticsTracker.endPage(this, "首页-品牌库内页")
	}

	fun goBack() {
		onBackPressed()
	}

	/**
	 * Clearing the text fires afterTextChanged with empty input, which hides the results and
	 * removes any pending search message.
	 */
	fun hideSearchPanel() {
		cancelView!!.visibility = View.GONE
		clearSearch()
	}

	fun hideRule() {
		ruleLayout!!.visibility = View.GONE
	}

	fun showRule() {
		AnalyticsTracker.trackEvent(baseContext, "首页-品牌库-查看规则")
		ruleLayout!!.visibility = View.VISIBLE
	}

	/**
	 * Back closes the search results first, then the rule layout, and only after that leaves the
	 * screen.
	 */
	override fun onBackPressed() {
		if (searchRecycler!!.isVisible) {
			cancelView!!.visibility = View.GONE
			clearSearch()
		} else if (ruleLayout!!.isVisible) {
			ruleLayout!!.visibility = View.GONE
		} else {
			super.onBackPressed()
		}
	}

	/**
	 * setText("") goes through the TextWatcher, so the results list is hidden and any queued
	 * search is dropped before the keyboard is closed.
	 */
	private fun clearSearch() {
		searchEdit!!.setText("")
		searchEdit!!.clearFocus()
		val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
		inputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
	}

	/**
	 * Margins scale from a 375-unit design width with integer division: on a 1080px screen the top
	 * margin is 1080*61/375 = 175 and each side margin is 34.
	 */
	private fun setupHeadSection() {
		(containerRecycler!!.layoutParams as ViewGroup.MarginLayoutParams).apply {
			topMargin = CommonUtils.getScreenWidth() * 61 / 375
			leftMargin = CommonUtils.getScreenWidth() * 12 / 375
			rightMargin = CommonUtils.getScreenWidth() * 12 / 375
		}
		containerAdapter = MultiTypeAdapter(this)
		containerAdapter!!.register(BrandHallHeadSectionModel.HeadSection::class.java, BrandHallHeadAdapter())
		// Header sections are shown four to a row.
		val layoutManager = GridLayoutManager(this, 4)
		layoutManager.orientation = GridLayoutManager.VERTICAL
		layoutManager.isSmoothScrollbarEnabled = false
		containerRecycler!!.addItemDecoration(SpacingItemDecoration())
		containerRecycler!!.layoutManager = layoutManager
		containerRecycler!!.adapter = containerAdapter
		(brandHeadText!!.layoutParams as ViewGroup.MarginLayoutParams).apply {
			// On a 1080px screen this is 1080*20/375 = 57px.
			topMargin = CommonUtils.getScreenWidth() * 20 / 375
		}
	}

	private fun setupSearchSection() {
		searchAdapter = MultiTypeAdapter(this)
		searchAdapter!!.register(SearchBrandModel.SearchBrand::class.java, SearchBrandAdapter())
		val layoutManager = LinearLayoutManager(this)
		layoutManager.orientation = LinearLayoutManager.VERTICAL
		searchRecycler!!.layoutManager = layoutManager
		searchRecycler!!.adapter = searchAdapter
		searchAdapter?.attachScrollListener(searchRecycler)
		// Called when scrolling stops; loadMore runs only while canScroll, that is hasMore, is
		// true.
		searchAdapter?.setLoadMoreCallback(object: ScrollStateCallback {
			override fun onScrollStop() {
				loadSearchPage(RefreshMode.LoadMore)
			}

			override fun canScroll(): Boolean {
				return hasMore
			}
		})

		searchEdit!!.addTextChangedListener(object: TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
			}

			// The results list is shown only when the trimmed text is non-empty, so
			// whitespace-only input keeps it hidden.
			override fun afterTextChanged(s: Editable) {
				if (s.isEmpty()) {
					searchRecycler!!.isVisible = false
				} else {
					searchRecycler!!.isVisible = s.toString().trim { it <= ' ' }.isNotEmpty()
				}
				// Debounce: only the last input within 200 ms triggers a search
				if (handler.hasMessages(1)) {
					handler.removeMessages(1)
				}
				if (TextUtils.isEmpty(s) || s.isEmpty()) {
					return
				}
				if (s.toString().trim { it <= ' ' }.isEmpty()) {
					return
				}
				// Message 1 carries the trimmed text and is handled 200ms later, unless a newer
				// keystroke removes it first.
				handler.obtainMessage().let {
					it.what = 1
					it.obj = s.toString().trim { it <= ' ' }
					handler.sendMessageDelayed(it, 200)
				}
			}
		})

		// Gaining focus shows the cancel text; it is hidden again by hideSearchPanel or the back
		// key.
		searchEdit!!.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
			if (hasFocus) {
				AnalyticsTracker.trackEvent(baseContext, "首页-品牌库-搜索品牌")
				cancelView!!.visibility = View.VISIBLE
			}
		}
	}

	private fun init() {
		fragments = mutableListOf()

		for (i in tabTitles.indices) {
			// Fragments receive 1-based arguments, so the tabs map to the values 1 to 3.
			fragments?.add(BrandHallHomeFragment.newInstance(i + 1))
		}

		pagerAdapter = HallPagerAdapter(supportFragmentManager)
		viewPager!!.adapter = pagerAdapter
		// A limit of 2 keeps all three fragments alive whichever page is shown.
		viewPager!!.offscreenPageLimit = 2
		viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
			override fun onPageScrolled(
				position: Int,
				positionOffset: Float,
				positionOffsetPixels: Int
			) {
			}

			override fun onPageSelected(position: Int) {
				when (position) {
					0 -> {
						AnalyticsTracker.trackEvent(baseContext, "首页-品牌库-热度榜")
					}
					1 -> {
						AnalyticsTracker.trackEvent(baseContext, "首页-品牌库-评分榜")
					}
					else -> {
						AnalyticsTracker.trackEvent(baseContext, "首页-品牌库-回购率榜")
					}
				}
			}

			override fun onPageScrollStateChanged(state: Int) {
			}
		})
		// setupWithViewPager creates the tabs from getPageTitle; the loop below then gives each
		// tab its custom view and sizes.
		tabLayout!!.setupWithViewPager(viewPager)
		for (i in tabTitles.indices) {
			val tab = tabLayout!!.getTabAt(i) ?: return
			tab.setCustomView(R.layout.layout_custom_tab_view)
			currentTab = TabViewHolder(tab.customView)
			currentTab!!.textView?.text = tabTitles[i]
			// The first tab starts selected at 17sp, and the others at 15sp, matching the sizes
			// set by the selection listener.
			if (i == 0) {
				currentTab!!.textView?.textSize = 17f
				currentTab!!.textView?.isSelected = true
			} else {
				currentTab!!.textView?.textSize = 15f
				currentTab!!.textView?.isSelected = false
			}
		}
		tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
			override fun onTabUnselected(tab: TabLayout.Tab) {
				currentTab = TabViewHolder(tab.customView)
				currentTab!!.textView?.textSize = 15f
				currentTab!!.textView?.isSelected = false
			}

			override fun onTabSelected(tab: TabLayout.Tab) {
				currentTab = TabViewHolder(tab.customView)
				currentTab!!.textView?.textSize = 17f
				currentTab!!.textView?.isSelected = true
			}

			override fun onTabReselected(tab: TabLayout.Tab) {

			}

		})

		setupHeadSection()
		// Sections are added only when the list is non-empty, while onFinish refreshes the grid
		// whether the load succeeded or failed.
		BrandDataSource.loadBrandHallHead(object : ResultCallback<BrandHallHeadSectionModel> {
			override fun onSuccess(data: BrandHallHeadSectionModel) {
				val sections = data.sections
				if (sections != null && sections.size > 0) {
					val itemHeight = CommonUtils.getScreenWidth() * 95 / 375
					CommonUtils.dpToPxInt(21f)
					val rows = sections.size / 3
					val other = sections.size % 3
					containerAdapter!!.addItems(sections)
				}
			}

			override fun onError() {
			}

			override fun onFinish() {
				containerAdapter!!.notifyDataSetChanged()
			}

		})

		// Data loading starts before collection; each string the flow emits is written into
		// tv_desc by TitleFlowCollector.
		viewModel.initData()

		lifecycleScope.launch {
			viewModel.resultFlow.collect(TitleFlowCollector(this@BrandHallHomeActivity))
		}
		// Records the first tab's event once, since onPageSelected is not called for the page
		// shown at start.
		AnalyticsTracker.trackEvent(baseContext, "首页-品牌库-热度榜")
	}

	/**
	 * Runs on the main looper, so each delayed search message resets the results, page and keyword
	 * on the UI thread before the first page loads.
	 */
	private val handler: Handler = object : Handler(Looper.getMainLooper()) {
		override fun handleMessage(msg: Message) {
			super.handleMessage(msg)
			searchAdapter!!.clear()
			page = 1
			keyword = msg.obj as String
			loadSearchPage(RefreshMode.InitRefresh)
		}

	}

	/**
	 * InitRefresh clears the list and uses page 1, and LoadMore moves page from 1 to 2; if that
	 * load fails, onError sets it back to 1.
	 */
	private fun loadSearchPage(mode: RefreshMode) {
		if (TextUtils.isEmpty(keyword)) {
			return
		}
		if (mode == RefreshMode.InitRefresh) {
			searchAdapter!!.clear()
			page = 1
		} else {
			page++
		}
		// A new id is made for every request, so results from a slower earlier request are not
		// mixed into the current list.
		requestId = System.currentTimeMillis().toString() + ""
		BrandDataSource.searchBrands(keyword, page, requestId!!, object: ResultCallback<SearchBrandModel> {
			override fun onError() {
				if (mode == RefreshMode.LoadMore) {
					page--
				}
			}

			override fun onSuccess(data: SearchBrandModel) {
				// Drop responses that belong to an older search request
				if (!TextUtils.equals(requestId, data.uuid)) {
					return
				}
				val brandSearchResult = data.brand
				// A response with no brand block ends paging.
				if (brandSearchResult == null) {
					hasMore = false
					return
				}
				hasMore = brandSearchResult.hasNext
				// Each result is tagged with the current keyword and a tracking label before it is
				// added.
				for (searchBrand in brandSearchResult.datas) {
					searchBrand.extraText = keyword
					searchBrand.extraLabel = "首页-品牌库-搜索品牌-查看品牌"
				}
				searchAdapter!!.addItems(brandSearchResult.datas)

			}

			// The load-more state is reset only for LoadMore requests, while the list is refreshed
			// after every request.
			override fun onFinish() {
				if (mode == RefreshMode.LoadMore) {
					searchAdapter!!.loadMoreFinished()
				}
				searchAdapter!!.notifyDataSetChanged()
			}

		})
	}

	/**
	 * Pages and their count come from the activity's fragments list; the FragmentManager passed in
	 * must not be null.
	 */
	inner class HallPagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
		override fun getItem(i: Int): Fragment =
			fragments!![i]

		override fun getCount(): Int =
			fragments!!.size

		override fun getPageTitle(position: Int): CharSequence? =
			tabTitles[position]
	}

	/**
	 * Looks up tv_tab in a tab's custom view; a null view gives a null textView, and then the
	 * styling calls are skipped.
	 */
	inner class TabViewHolder(view: View?) {
		val textView: TextView? = view?.findViewById(R.id.tv_tab)
	}

	/**
	 * Writes each emitted string into the tv_desc text view.
	 */
	private class TitleFlowCollector(private val activity: BrandHallHomeActivity) : FlowCollector<String> {
		override suspend fun emit(value: String) {
			activity.findViewById<TextView>(R.id.tv_desc).setText(value)
		}
	}

	companion object
}
