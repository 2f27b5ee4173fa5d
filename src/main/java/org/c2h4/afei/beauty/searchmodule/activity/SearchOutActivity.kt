/*
 * Shows search results for one query across five tabs, each a fragment in a ViewPager, and shows
 * live suggestions in a list above the pages while the user types. onCreate injects the router
 * extras, maps searchType to a starting tab, builds the suggestion list, fragments and tabs in
 * init, then fetches per-tab counts. Typed text is debounced through mHandler, which requests
 * suggestions and drops stale replies by comparing timestamp ids. A keyboard search or a
 * SuggestKeywordBox event goes to doSearch, which records history, refreshes counts and reloads
 * the visible fragment. The page listener keeps searchType and selectIndex in step with the
 * visible tab.
 */
package org.c2h4.afei.beauty.searchmodule.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import download.SuggestKeywordBox
import download.SearchMoreBox
import exposure.TraceSource
import adapter.MultiTypeAdapter
import kotlinx.coroutines.launch
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.base.RefreshMode
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.searchmodule.fragment.BaseSearchFragment
import org.c2h4.afei.beauty.searchmodule.fragment.SearchAllFragment
import org.c2h4.afei.beauty.searchmodule.fragment.SearchArticleFragment
import org.c2h4.afei.beauty.searchmodule.fragment.SearchCompositionFragment
import org.c2h4.afei.beauty.searchmodule.fragment.SearchProductFragment
import org.c2h4.afei.beauty.searchmodule.fragment.SearchTopicsAndPostsFragment
import org.c2h4.afei.beauty.searchmodule.model.SearchHotWordModel
import org.c2h4.afei.beauty.searchmodule.model.SearchNum
import org.c2h4.afei.beauty.utils.CatTokenUtils
import org.c2h4.analysys.allegro.Allegro
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.search2.SearchApi
import app.search3.SearchKeywordAdapter
import app.search3.SearchSuggestAdapter
import searchhistory.SearchHistoryManager
import items.HistoryHeaderItem
import items.SearchHistoryItem
import items.SuggestionItem
import searchviewmodel.SearchOutViewModel

/**
 * 搜索结果页，按全部、文章、讨论、产品、成分分页展示
 */
@Route(path = "/search/out/page")
class SearchOutActivity : SwipeBackActivity(), TraceSource {
    /**
     * Category code of the current tab: 1, 201, 110, 401 and 421 stand for tabs 0 to 4 in
     * initTabIndex and the page listener. It is also sent with suggestion requests and stored with
     * history entries.
     */
    @JvmField
    @Autowired(name = "search_type")
    var searchType = 0

    /**
     * Initial query from the route; init puts it in the input and reads its length, so it has to
     * be non-null by then.
     */
    @JvmField
    @Autowired(name = "search_content")
    var searchContent: String? = null

    /**
     * Passed to the product fragment; in getTraceParams, 0 means report the tag (or a default
     * label) instead of this number.
     */
    @JvmField
    @Autowired(name = "filter_type")
    var filterType = 0

    @JvmField
    @Autowired(name = "tag")
    var tag: String? = null

    /**
     * This and the other view fields stay null until bindViews runs.
     */
    @JvmField
    var searchInput: EditText? = null

    @JvmField
    var cancelButton: TextView? = null

    @JvmField
    var deleteButton: ImageView? = null

    @JvmField
    var tabLayout: TabLayout? = null

    @JvmField
    var viewPager: ViewPager? = null

    /**
     * Suggestion list shown over the pages while the input is non-blank, and hidden after a
     * search.
     */
    @JvmField
    var recyclerView: RecyclerView? = null
    /**
     * Indexed by tab position, so its order must match tabTitles and the type-to-index mappings.
     */
    private var fragments: MutableList<BaseSearchFragment>? = null
    private var tabTitles: MutableList<String>? = null
    private var pagerAdapter: SearchPagerAdapter? = null
    private var adapter: MultiTypeAdapter<Any?>? = null
    private var searchApi: SearchApi? = null
    /**
     * Position of the visible tab; doSearch uses it to pick the fragment to reload.
     */
    private var selectIndex = 0
    /**
     * Timestamp id of the newest suggestion request; replies carrying another uuid are dropped, so
     * a slow older reply cannot overwrite newer suggestions.
     */
    private var searchRequestId: String? = null
    /**
     * Same role as searchRequestId, but for tab count requests.
     */
    private var requestId: String? = null
    /**
     * Set by onSuccess and read by onFinish, so the list is redrawn only when the latest reply was
     * accepted.
     */
    private var requestIdMatch = false
    /**
     * Its tag takes priority over the route tag in getTraceParams.
     */
    private val viewModel: SearchOutViewModel by viewModels()

    /**
     * Runs on the main looper; msg.obj is the trimmed query posted by the text watcher below.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val mInput = msg.obj as String

            searchRequestId = "" + System.currentTimeMillis()
            searchApi!!.searchAssociation(searchRequestId, mInput, searchType, object : ResultCallback<SearchHotWordModel?> {
                override fun onFinish() {
                    if (!requestIdMatch) {
                        return
                    }
                    adapter!!.notifyDataSetChanged()
                }

                override fun onSuccess(data: SearchHotWordModel?) {
                    if (!TextUtils.equals(searchRequestId, data!!.uuid)) {
                        requestIdMatch = false
                        return
                    }
                    requestIdMatch = true
                    adapter!!.clear()
                    // The header echoing the typed text always comes first, then one row per hot
                    // word, each paired with the input's text at this moment.
                    adapter!!.addItem(HistoryHeaderItem(mInput, true))
                    // With no hot words the list holds only the header; onFinish still redraws it
                    // because the id matched.
                    if (data.hotWords == null) {
                        return
                    }
                    for (value in data.hotWords) {
                        val searchSuggestionNetModel = SuggestionItem(value, searchInput!!.text.toString())
                        adapter!!.addItem(searchSuggestionNetModel)
                    }
                }

                // On failure the list falls back to the header alone and redraws directly, without
                // consulting requestIdMatch.
                override fun onError() {
                    adapter!!.clear()
                    adapter!!.addItem(HistoryHeaderItem(mInput, true))
                    adapter!!.notifyDataSetChanged()
                }
            })
        }
    }

    private fun bindClickListeners() {
        findViewById<View>(R.id.tv_cancel).setOnClickListener { view -> onCancelClick(view) }
        findViewById<View>(R.id.iv_delete).setOnClickListener { view -> onDeleteClick(view) }
    }

    private fun onCancelClick(view: View) {
        goBack()
    }

    private fun onDeleteClick(view: View) {
        clearInput()
    }

    /**
     * Must run before init, which dereferences every field set here.
     */
    private fun bindViews() {
        searchInput = findViewById(R.id.et_container)
        cancelButton = findViewById(R.id.tv_cancel)
        deleteButton = findViewById(R.id.iv_delete)
        tabLayout = findViewById(R.id.tab_layout)
        viewPager = findViewById(R.id.viewPager)
        recyclerView = findViewById(R.id.rv_container)
    }

    /**
     * Maps the route category to a tab, e.g. 201 gives 1 and 401 gives 3; any other code, 421
     * included, lands on tab 4.
     */
    private fun initTabIndex() {
        selectIndex = if (searchType == 1) {
            0
        } else if (searchType == 201) {
            1
        } else if (searchType == 110) {
            2
        } else if (searchType == 401) {
            3
        } else {
            4
        }
    }

    private fun init() {
        searchInput!!.setText(searchContent)
        searchInput!!.setSelection(searchContent!!.length)
        searchApi = SearchApi()
        adapter = MultiTypeAdapter(this, ArrayList())
        adapter!!.register(SuggestionItem::class.java, SearchSuggestAdapter())
        adapter!!.register(HistoryHeaderItem::class.java, SearchKeywordAdapter())
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView!!.layoutManager = linearLayoutManager
        recyclerView!!.adapter = adapter
        // Clears any earlier lists before rebuilding them from scratch.
        tabTitles?.clear()
        fragments?.clear()
        tabTitles = java.util.ArrayList()
        tabTitles!!.add("全部")
        tabTitles!!.add("文章")
        tabTitles!!.add("讨论")
        tabTitles!!.add("产品")
        tabTitles!!.add("成分")
        fragments = java.util.ArrayList()

        // The first three fragments get the same category codes that the page listener later uses
        // for tabs 0 to 2.
        fragments!!.add(SearchAllFragment.newInstance(1, searchContent))
        fragments!!.add(SearchArticleFragment.newInstance(201, searchContent))
        fragments!!.add(SearchTopicsAndPostsFragment.newInstance(110, searchContent))
        fragments!!.add(SearchProductFragment.newInstance(searchContent, filterType, tag))
        fragments!!.add(SearchCompositionFragment.newInstance(searchContent))
        // After recreation, the FragmentManager already holds pages under FragmentPagerAdapter's
        // "android:switcher:<pager id>:<position>" tags. The restored instances replace the fresh
        // ones, so later calls such as doSearch reach the fragments actually on screen.
        for (i in fragments!!.indices) {
            val restored = supportFragmentManager.findFragmentByTag("android:switcher:" + viewPager!!.id + ":" + i)
            if (restored is BaseSearchFragment) {
                fragments!![i] = restored
            }
        }
        // Only the fragment of the starting tab is flagged needLoad.
        fragments!![selectIndex].needLoad = true
        pagerAdapter = SearchPagerAdapter(this.supportFragmentManager)
        viewPager!!.adapter = pagerAdapter
        // Set up ViewPager indicator
        tabLayout!!.setTabTextColors(ContextCompat.getColor(this.applicationContext, R.color.tab_un_select), ContextCompat.getColor(this.applicationContext, R.color.dynamic_check_text))
        tabLayout!!.setSelectedTabIndicatorColor(ContextCompat.getColor(this.applicationContext, R.color.dynamic_check_text))
        tabLayout!!.setSelectedTabIndicatorHeight(4)
        // Tab labels come from SearchPagerAdapter.getPageTitle, so the count labels set later
        // overwrite these titles.
        tabLayout!!.setupWithViewPager(viewPager)
        viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Keeps searchType matched to the new tab, so history and suggestions use its
            // category; position 4 gives 421.
            override fun onPageSelected(position: Int) {
                selectIndex = position
                when (position) {
                    0 -> {
                        searchType = 1
                        AnalyticsTracker.trackEvent(baseContext, "搜索-搜索结果-全部")
                    }

                    1 -> {
                        searchType = 201
                        AnalyticsTracker.trackEvent(baseContext, "搜索-搜索结果-文章")
                    }

                    2 -> {
                        searchType = 110
                        AnalyticsTracker.trackEvent(baseContext, "搜索-搜索结果-讨论")
                    }

                    3 -> {
                        searchType = 401
                        AnalyticsTracker.trackEvent(baseContext, "搜索-搜索结果-产品")
                    }

                    else -> {
                        searchType = 421
                        AnalyticsTracker.trackEvent(baseContext, "搜索-搜索结果-成分")
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        searchInput!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The trim predicate removes spaces and control characters, so whitespace-only
                // input counts as empty and just hides the list.
                if (TextUtils.isEmpty(s.toString().trim { it <= ' ' })) {
                    recyclerView!!.visibility = View.GONE
                    return
                }
                recyclerView!!.visibility = View.VISIBLE
                // Debounce: each keystroke cancels the pending message and schedules a new one 100
                // ms later, so typing "abc" quickly sends one request for "abc".
                mHandler.removeMessages(1)
                val msg = mHandler.obtainMessage()
                msg.what = 1
                msg.obj = s.toString().trim { it <= ' ' }
                mHandler.sendMessageDelayed(msg, 100)
            }
        })
        // Only IME_ACTION_SEARCH is consumed; a blank input is consumed without searching, and
        // other actions return false to keep default handling.
        searchInput!!.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(searchInput!!.text.toString().trim { it <= ' ' })) {
                    return@setOnEditorActionListener true
                }
                val txt = searchInput!!.text.toString().trim { it <= ' ' }
                doSearch(txt)
                return@setOnEditorActionListener true
            }
            false
        }

        // Set after the adapter is attached. A limit of 4 keeps the current page and all four
        // other pages alive.
        viewPager!!.currentItem = selectIndex
        viewPager!!.offscreenPageLimit = 4
    }

    /**
     * 5 gives "5", 99 gives "99", and 100 or more gives "99+".
     */
    private fun formatCount(cnt: Int): String {
        var textContent = "" + cnt
        if (cnt > 99) {
            textContent = "99+"
        }
        return textContent
    }

    /**
     * Reads the query from the input, not from a parameter, so callers must update the input
     * first. Tab 0 keeps its title; a count above zero turns a title into, for example, "文章·12",
     * and zero or less restores the plain title. Errors leave the labels unchanged.
     */
    private fun loadSearchCounts() {
        requestId = "" + System.currentTimeMillis()
        searchApi!!.searchNum(requestId, searchInput!!.text.toString().trim { it <= ' ' }, object : ResultCallback<SearchNum?> {
            override fun onSuccess(data: SearchNum?) {
                if (data == null) {
                    return
                }
                if (!TextUtils.equals(requestId, data.uuid)) {
                    return
                }
                if (data.mArticleCnt > 0) {
                    tabLayout!!.getTabAt(1)!!.text = "文章·" + formatCount(data.mArticleCnt)
                } else {
                    tabLayout!!.getTabAt(1)!!.text = "文章"
                }
                if (data.mTopicCnt > 0) {
                    tabLayout!!.getTabAt(2)!!.text = "讨论·" + formatCount(data.mTopicCnt)
                } else {
                    tabLayout!!.getTabAt(2)!!.text = "讨论"
                }
                if (data.mProductCnt > 0) {
                    tabLayout!!.getTabAt(3)!!.text = "产品·" + formatCount(data.mProductCnt)
                } else {
                    tabLayout!!.getTabAt(3)!!.text = "产品"
                }
                if (data.mCompositionCnt > 0) {
                    tabLayout!!.getTabAt(4)!!.text = "成分·" + formatCount(data.mCompositionCnt)
                } else {
                    tabLayout!!.getTabAt(4)!!.text = "成分"
                }
            }

            override fun onError() {}
            override fun onFinish() {}
        })
    }

    /**
     * A query matching CatTokenUtils shows a dialog in lifecycleScope and skips history, counts
     * and fragments. Any other query runs a full search. Both paths hide the keyboard and the
     * suggestion list.
     */
    private fun doSearch(searchText: String) {

        if (CatTokenUtils.matchesCatToken(searchText)) {
            lifecycleScope.launch() {
                CatTokenUtils.showCatTokenDialog(searchText) { ToastUtils.showShort(it) }
            }
        } else {
            // 添加搜索历史
            if (SearchHistoryManager.getInstance().addHistory(searchText, searchType)) {
                // The event is posted only when addHistory returns true.
                EventBus.getDefault().post(SearchHistoryItem(searchText, searchType))
            }
            // 搜索框内容与搜索词不一致时更新搜索框
            if (!TextUtils.equals(searchText, searchInput?.text.toString().trim())) {
                // setText fires the text watcher, which shows the list and schedules a suggestion
                // request; the last line of this method hides the list again.
                searchInput!!.setText(searchText)
            }
            // Runs after the input is synced, because loadSearchCounts reads the query from it.
            loadSearchCounts()
            searchInput!!.setSelection(searchText.length)
            // Every page gets the new query and is marked not done, but only the visible one
            // reloads here.
            for (baseSearchFragment in fragments!!) {
                baseSearchFragment.searchContent = searchText
                baseSearchFragment.searchDone = false
            }
            fragments!![selectIndex].applySearch(RefreshMode.InitRefresh, searchText)
        }
        KeyboardUtils.hideSoftInput(this)
        recyclerView!!.visibility = View.GONE
    }

    fun goBack() {
        onBackPressed()
    }

    fun clearInput() {
        searchInput!!.setText("")
    }

    /**
     * On the product tab, the viewModel tag is reported if set; otherwise filterType 0 reports the
     * route tag or "全部品类", and any other filterType reports that number. Other tabs send the
     * string "null". contains is used because the title may carry a count, e.g. "产品·12".
     */
    override fun getTraceParams(): JsonObject {
        val tabTitle = tabLayout?.getTabAt(tabLayout?.selectedTabPosition ?: 0)?.text
        return if (tabTitle?.contains("产品") == true) {
            viewModel.tag?.let {
                Allegro.buildParams(
                    "search_page" to tabTitle,
                    "tag" to it
                )
            } ?: run {
                if (filterType == 0) {
                    Allegro.buildParams(
                        "search_page" to tabTitle,
                        "tag" to (tag ?: "全部品类")
                    )
                } else {
                    Allegro.buildParams(
                        "search_page" to tabTitle,
                        "tag" to filterType
                    )
                }
            }

        } else {
            val params = Allegro.buildParams(
                "search_page" to tabTitle,
                "tag" to "null"
            )
            params
        }
    }

    /**
     * Order matters: views are bound after setContentView, and injection happens before
     * initTabIndex and init read the extras. loadSearchCounts comes last because it needs
     * searchApi and the tabs from init.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        bindViews()
        bindClickListeners()
        ARouter.getInstance().inject(this)
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        initTabIndex()
        init()
        loadSearchCounts()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Switches to the tab for the item's type, and 111 and 112 both open tab 2. The page listener
     * then updates searchType; unknown types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SearchMoreBox) {
        when (event.item.type) {
            111, 112 -> {
                viewPager?.currentItem = 2
            }

            201 -> {
                viewPager?.currentItem = 1
            }

            1 -> {
                viewPager?.currentItem = 0
            }

            421 -> {
                viewPager?.currentItem = 4
            }

            401 -> {
                viewPager?.currentItem = 3
            }

            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SuggestKeywordBox?) {
        if (event == null || TextUtils.isEmpty(event.text)) return
        doSearch(event.text.trim { it <= ' ' })
    }

    override fun onPause() {
        super.onPause()
        // Ends the page timing that onResume begins.
        AnalyticsTracker.endPage(baseContext, "搜索-搜索结果页")
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.beginPage(baseContext, "搜索-搜索结果页")
    }

    /**
     * Reads the outer lists on each call: pages come from fragments and the count from tabTitles,
     * so both must have the same length.
     */
    inner class SearchPagerAdapter(fm: FragmentManager?) :
        FragmentPagerAdapter(fm!!) {
        override fun getItem(position: Int): Fragment {
            return fragments!![position]
        }

        override fun getCount(): Int {
            return tabTitles!!.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles!![position]
        }
    }

    companion object

}
