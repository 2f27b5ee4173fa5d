/*
 * Search entry screen: a text box whose typing drives a delayed keyword-suggestion list, above a
 * five-tab pager of SearchAssociationFragment pages. onCreate binds the views, lets ARouter fill
 * the autowired extras and registers for EventBus before init builds everything, since init reads
 * those fields. Each edit schedules a message on handler 200 ms later, which asks SearchApi for
 * suggestions, and a timestamp token in keyword discards out-of-date replies. Submitting from the
 * keyboard or receiving a SearchKeywordBox event records history and routes to the result page
 * with the selected tab's search type and any tag filter.
 */
package org.c2h4.afei.beauty.searchmodule.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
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
import download.SearchKeywordBox
import exposure.TraceSource
import adapter.MultiTypeAdapter
import kotlinx.coroutines.launch
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.searchmodule.fragment.SearchAssociationFragment
import org.c2h4.afei.beauty.searchmodule.model.SearchHotWordModel
import org.c2h4.afei.beauty.utils.CatTokenUtils
import org.c2h4.analysys.allegro.Allegro
import org.greenrobot.eventbus.ThreadMode
import app.search2.SearchApi
import app.search3.SearchAssociationAdapter
import app.search3.SearchKeywordAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import items.HistoryHeaderItem
import items.SearchHistoryItem
import items.SuggestionItem
import searchhistory.SearchHistoryManager

@Route(path = "/search/entrance/page")
class SearchActivity : SwipeBackActivity(), TraceSource {

    private var searchRepository: SearchApi? = null
    private var pagerAdapter: SearchPagerAdapter? = null
    private var titles: MutableList<String>? = null
    private var fragments: MutableList<Fragment>? = null
    /**
     * Search type sent with suggestion requests and searches; 1 matches the first tab, and
     * onPageSelected updates it.
     */
    private var searchType = 1

    // Timestamp of the latest association request, used to drop stale responses
    private var keyword: String? = null
    /**
     * True once onSuccess has accepted a reply whose uuid matched keyword, false after a stale
     * one; onFinish refreshes the list only while it is true.
     */
    private var searchPending: Boolean = false
    /**
     * init parses this as an integer search type to choose the starting tab.
     */
    @Autowired(name = "entrance_type")
    @JvmField
    var entranceType: String? = null
    /**
     * Nonzero when the page was opened with a tag filter; it shows the tag row and is forwarded
     * with searches and trace params, and clearTag resets it to 0.
     */
    @Autowired(name = "filter_type")
    @JvmField
    var filterType = 0
    @Autowired(name = "tag")
    @JvmField
    var searchTag: String? = null

    /**
     * Tab position to search type, filled in init in the same order as titles and fragments, e.g.
     * index 3 holds 401.
     */
    private val filterTypes = mutableListOf<Int>()

    /**
     * Returns the tab position for a search type, or -1 when the type is not in filterTypes.
     */
    private fun indexOfFilterType(type: Int): Int {
        return filterTypes.indexOf(type)
    }

    private var resultAdapter: MultiTypeAdapter<Any>? = null

    companion object {}

    override fun getTraceId(): String? {
        return super.getTraceId()
    }

    override fun shouldTrace(): Boolean {
        return super.shouldTrace()
    }

    /**
     * Reports the selected tab's title as search_page and adds the tag filter only when filterType
     * is nonzero; tagName is null when no tab layout is bound.
     */
    override fun getTraceParams(): JsonObject {
        return if (filterType == 0) {
            val i = tabLayout?.selectedTabPosition ?: 0
            val tab = tabLayout?.getTabAt(i)
            val tagName = tab?.text
            Allegro.buildParams("search_page" to tagName)
        } else {
            val i = tabLayout?.selectedTabPosition ?: 0
            val tab = tabLayout?.getTabAt(i)
            val tagName = tab?.text
            Allegro.buildParams("search_page" to tagName, "tag" to filterType)
        }
    }

    @JvmField
    var searchInput: EditText? = null
    @JvmField
    var cancelButton: TextView? = null
    @JvmField
    var clearButton: ImageView? = null
    @JvmField
    var tabLayout: TabLayout? = null
    @JvmField
    var viewPager: ViewPager? = null
    @JvmField
    var resultList: RecyclerView? = null
    @JvmField
    var tagView: TextView? = null
    @JvmField
    var tagContainer: LinearLayout? = null

    /**
     * bindViews must run before init, which dereferences every view with !!, and the ARouter
     * injection must also precede init because init reads filterType, entranceType and searchTag.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        bindViews()
        bindClickListeners()
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        init()
        requestInputFocus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // EventBus notifications
        EventBus.getDefault().unregister(this)
    }

    private fun bindViews() {
        searchInput = findViewById(R.id.et_container)
        cancelButton = findViewById(R.id.tv_cancel)
        clearButton = findViewById(R.id.iv_delete)
        tabLayout = findViewById(R.id.tab_layout)
        viewPager = findViewById(R.id.viewPager)
        resultList = findViewById(R.id.rv_container)
        tagView = findViewById(R.id.tv_tag)
        tagContainer = findViewById(R.id.ll_tag_container)
    }

    private fun bindClickListeners() {
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            onBack()
        }
        findViewById<View>(R.id.iv_delete).setOnClickListener {
            clearInput()
        }

        findViewById<View>(R.id.ll_tag_container).setOnClickListener {
            clearTag()
        }
    }

    /**
     * After 500 ms, forces the soft keyboard open and focuses the search box.
     */
    private fun requestInputFocus() {
        Handler().postDelayed({
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // 显示或者隐藏输入法
            im.toggleSoftInput(0, InputMethodManager.SHOW_FORCED)
            searchInput?.requestFocus()
        }, 500)
    }

    // region 搜索、搜索关联
    /**
     * 搜索
     *
     * @param content 搜索内容
     * @param type    搜索类型：1（全部），201（文章），110（讨论），401（产品），421（成分）
     */
    private fun search(content: String, type: Int) {

        // Text matching the cat token format opens its dialog instead of searching, with no
        // history entry and no navigation, after hiding the keyboard.
        if (CatTokenUtils.matchesCatToken(content)) {
            KeyboardUtils.hideSoftInput(this@SearchActivity)

            lifecycleScope.launch {
                CatTokenUtils.showCatTokenDialog(content) {
                    ToastUtils.showShort(it)
                }
            }
        } else {
            // A SearchHistoryItem event is posted only when the history manager reports the entry
            // as added.
            if (SearchHistoryManager.getInstance().addHistory(content, type)) {
                EventBus.getDefault().post(SearchHistoryItem(content, type))
            }
            // The result page receives the query, its type and the current tag filter, so after
            // clearTag it gets filterType 0 and an empty tag.
            val args = Bundle()
            args.putString("search_content", content)
            args.putInt("search_type", type)
            args.putString("tag", searchTag)
            args.putInt("filter_type", filterType)
            ARouter.getInstance().build("/search/out/page").with(args).navigation()
        }
    }

    // endregion

    private val handler = object : Handler(Looper.getMainLooper()) {
        // Runs for each delayed edit: the list is emptied at once, then suggestions are requested
        // for the trimmed text held in msg.obj.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            resultAdapter!!.clear()
            resultAdapter!!.notifyDataSetChanged()
            val searchStr = msg.obj as String

            // The current time in milliseconds becomes the request token; a later edit overwrites
            // it, so replies to earlier requests no longer match.
            keyword = System.currentTimeMillis().toString() + ""
            searchRepository!!.searchAssociation(
                keyword,
                searchStr,
                searchType,
                object : ResultCallback<SearchHotWordModel?> {
                    // On error the list shows only the header row for the typed text.
                    override fun onError() {
                        resultAdapter!!.clear()
                        resultAdapter!!.addItem(HistoryHeaderItem(searchStr))
                        resultAdapter!!.notifyDataSetChanged()
                    }

                    override fun onFinish() {
                        if (!searchPending) return
                        resultAdapter!!.notifyDataSetChanged()
                    }

                    override fun onSuccess(model: SearchHotWordModel?) {
                        // A reply is kept only if its uuid equals the latest token; e.g. if
                        // requests go out with tokens 1000 and 1200 and the 1000 reply arrives
                        // last, it is dropped.
                        if (!TextUtils.equals(keyword, model?.uuid)) {
                            searchPending = false
                            return
                        }
                        searchPending = true
                        // The header row comes first, then one SuggestionItem per hot word paired
                        // with the box's current text; items are added without notifying, leaving
                        // the refresh to onFinish.
                        resultAdapter!!.addItem(HistoryHeaderItem(searchStr))
                        if (model?.hotWords != null && model.hotWords.size > 0) {
                            for (words in model.hotWords) {
                                resultAdapter!!.addItem(
                                    SuggestionItem(
                                        words, searchInput!!.text.toString()
                                    )
                                )
                            }
                        }
                    }
                }
            )
        }
    }

    fun onBack() {
        onBackPressed()
    }

    /**
     * Hides the tag row and drops the tag filter, so later searches and trace params carry
     * filterType 0 and an empty tag.
     */
    fun clearTag() {
        tagContainer!!.visibility = View.GONE
        tagView!!.text = ""
        searchTag = ""
        filterType = 0
    }

    fun clearInput() {
        searchInput!!.setText("")
    }

    /**
     * 初始化
     */
    private fun init() {
        // The tag row is shown only when the page was opened with a nonzero filter type.
        if (filterType == 0) {
            tagContainer!!.visibility = View.GONE
        } else {
            tagContainer!!.visibility = View.VISIBLE
        }
        searchRepository = SearchApi()
        resultAdapter = MultiTypeAdapter(this, ArrayList())
        // Suggestion rows and the header row are drawn by separate adapters chosen by item class.
        resultAdapter!!.register(SuggestionItem::class.java, SearchAssociationAdapter())
        resultAdapter?.register(HistoryHeaderItem::class.java, SearchKeywordAdapter())

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        resultList!!.layoutManager = layoutManager
        resultList!!.adapter = resultAdapter
        //titles init
        if (titles != null) titles!!.clear()
        if (fragments != null) fragments!!.clear()

        titles = ArrayList()
        titles!!.apply {
            add("全部")
            add("文章")
            add("讨论")
            add("产品")
            add("成分")
        }
        filterTypes.apply {
            add(1)
            add(201)
            add(110)
            add(401)
            add(421)
        }
        fragments = ArrayList()

        fragments!!.apply {
            // Each fragment uses the same type and title as the titles and filterTypes entries at
            // its index; SearchPagerAdapter needs titles and fragments to have equal length.
            add(SearchAssociationFragment.newInstance(1, "全部"))
            add(SearchAssociationFragment.newInstance(201, "文章"))
            add(SearchAssociationFragment.newInstance(110, "讨论"))
            add(SearchAssociationFragment.newInstance(401, "产品"))
            add(SearchAssociationFragment.newInstance(421, "成分"))
        }
        pagerAdapter = SearchPagerAdapter(supportFragmentManager)
        viewPager!!.adapter = pagerAdapter
        // With five pages, a limit of 4 keeps every fragment alive whichever tab is shown.
        viewPager!!.offscreenPageLimit = 4
        tabLayout!!.setTabTextColors(
            ContextCompat.getColor(applicationContext, R.color.tab_un_select),
            ContextCompat.getColor(applicationContext, R.color.dynamic_check_text)
        )
        tabLayout!!.setSelectedTabIndicatorColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.dynamic_check_text
            )
        )
        tabLayout!!.setSelectedTabIndicatorHeight(4)
        tabLayout!!.setupWithViewPager(viewPager)

        viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p: Int) {}
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}
            override fun onPageSelected(p: Int) {
                // Same position-to-type order as filterTypes; any position from 4 up maps to 421.
                searchType = when (p) {
                    0 -> 1
                    1 -> 201
                    2 -> 110
                    3 -> 401
                    else -> 421
                }
                AnalyticsTracker.trackEvent(
                    baseContext, "搜索-" + titles?.get(p)
                )
            }
        })

        searchInput!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            // Text that is empty, or empty after trimming characters up to the space code, hides
            // the suggestion list.
            override fun afterTextChanged(s: Editable) {
                // 空搜索时不显示关联搜索
                if (s.isNullOrEmpty()) {
                    resultList!!.visibility = View.GONE
                } else {
                    if (TextUtils.isEmpty(s.toString().trim { it <= ' ' })) {
                        resultList!!.visibility = View.GONE
                    } else {
                        resultList!!.visibility = View.VISIBLE
                    }
                }
                // A pending request from an earlier keystroke is cancelled before a new one is
                // queued, so typing a then b within 200 ms requests only ab.
                if (handler.hasMessages(1)) {
                    handler.removeMessages(1)
                }
                // Blank input stops here, after the pending message was removed, so clearing the
                // box also cancels an outstanding suggestion request.
                if (TextUtils.isEmpty(s) || s.length <= 0
                    || TextUtils.isEmpty(s.toString().trim { it <= ' ' })
                ) return
                val msg = handler.obtainMessage()
                msg.what = 1
                msg.obj = s.toString().trim { it <= ' ' }

                handler.sendMessageDelayed(msg, 200)
            }
        })
        // Only the keyboard's search action is consumed; zero-length text is swallowed without
        // searching, and after a search the box is cleared, which through the watcher hides the
        // list.
        searchInput!!.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(searchInput!!.text.toString())) {
                    return@OnEditorActionListener true
                }
                //设置搜索请求关键词
                search(searchInput!!.text.toString(), searchType)
                searchInput!!.setText("")
                return@OnEditorActionListener true
            }
            false
        })
        //非空判断
        if (intent == null) return

        // Opens on the tab whose type equals entranceType parsed as an integer.
        viewPager!!.currentItem = indexOfFilterType(Integer.valueOf(entranceType))

        if (!searchTag.isNullOrEmpty()) {
            tagView!!.text = searchTag
        }

    }

    /**
     * Searches with the keyword carried by a SearchKeywordBox event using the current tab's type,
     * then clears the box as a keyboard submit does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SearchKeywordBox) {

        search(event.text, searchType)
        searchInput!!.setText("")
    }

    /**
     * Serves pages from the activity's fragments and titles lists, which init must fill before the
     * pager asks for items.
     */
    internal inner class SearchPagerAdapter(fm: FragmentManager?) :
        FragmentPagerAdapter(fm!!) {
        override fun getItem(position: Int): Fragment {
            return fragments!![position]
        }

        override fun getCount(): Int {
            return titles!!.size
        }

        override fun getPageTitle(p: Int): CharSequence? {
            return titles!![p]
        }
    }
}
