/*
 * Shows a paged list of recommended suits for one product type, sorted by match, by popularity, or
 * by price in either direction. onCreate injects the route extras, binds views and listeners, and
 * builds the adapter and data source in init. loadData then fetches page 1, and the adapter's
 * scroll callback fetches later pages while hasNext is true. Each sort change clears the adapter,
 * resets page to 1 and calls loadData. requestGen is shared by all callbacks, so responses from
 * before a sort change are not appended. OkGo requests tagged with this activity are cancelled in
 * onDestroy.
 */
package org.c2h4.afei.beauty.custom.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView
import exposure.TraceSource
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import app.model.DetailInfo
import com.lzy.okgo.OkGo
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.custom.adapter.HolderWrapperAdapter
import org.c2h4.afei.beauty.custom.datasource.RecommendSuitSource
import org.c2h4.afei.beauty.custom.model.CustomRecommendSuitModel
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback
import org.c2h4.analysys.allegro.Allegro

@Route(path = "/custom/recommend/more/page")
class CustomRecommendMoreActivity : SwipeBackActivity(), TraceSource {

    @Autowired(name = "title")
    @JvmField
    var title: String? = null
    @Autowired(name = "pt_uid")
    @JvmField
    var ptUid = 0
    @Autowired(name = "pt_custom_uid")
    @JvmField
    var ptCustomUid = 0
    @Autowired(name = "event_name")
    @JvmField
    var eventName: String? = null

    lateinit var refreshContainer: PullToRefreshRecyclerView
    lateinit var titleView: TextView
    lateinit var matchTab: TextView
    lateinit var hotTab: TextView
    lateinit var priceLayout: LinearLayout
    lateinit var ascIcon: ImageView
    lateinit var descIcon: ImageView

    private lateinit var recyclerView: RecyclerView
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: HolderWrapperAdapter
    private lateinit var dataSource: RecommendSuitSource

    /**
     * One-based number of the last requested page. init and the sort switches set it to 1,
     * load-more pre-increments it, and a failed load-more rolls it back.
     */
    private var page = 0
    private var pageSize = 0
    /**
     * Price direction, flipped on every price tap. It starts false, so the first tap sorts
     * ascending.
     */
    private var sortAscending = false
    // sort code passed to the data source
    private var sortMode = 1057
    /**
     * Gates load-more through canScroll. loadData clears it, and appendSuits sets it only when a
     * response contains a product group with suits.
     */
    private var hasNext = false
    /**
     * Incremented by every loadData. Load-more captures it without incrementing, so any response
     * started before a sort change sees a different value and is dropped.
     */
    private var requestGen = 0

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_recommend_more)
        // Must run before init, which shows title, and before loadData, which sends ptUid and
        // ptCustomUid.
        ARouter.getInstance().inject(this)
        bindViews()
        setupClickListeners()
        // init assigns the lateinit adapter and dataSource that loadData uses, so it must come
        // first.
        init()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        OkGo.getInstance().cancelTag(this)
    }

    private fun bindViews() {
        refreshContainer = findViewById(R.id.pull_to_refresh_container)
        titleView = findViewById(R.id.tv_title)
        matchTab = findViewById(R.id.tv_match)
        hotTab = findViewById(R.id.tv_hot)
        priceLayout = findViewById(R.id.ll_price)
        ascIcon = findViewById(R.id.iv_asc)
        descIcon = findViewById(R.id.iv_desc)
    }

    private fun setupClickListeners() {
        findViewById<View>(R.id.rl_back).setOnClickListener { goBack() }
        findViewById<View>(R.id.tv_match).setOnClickListener { selectMatch() }
        findViewById<View>(R.id.tv_hot).setOnClickListener { selectHot() }
        findViewById<View>(R.id.ll_price).setOnClickListener { togglePriceSort() }
    }

    /**
     * Uses only the first product group. Each suit becomes a DetailInfo whose id is eventName. If
     * the model is null, has no groups, or the first group has no suits, nothing is added and
     * hasNext keeps its value, which is false after loadData.
     */
    private fun appendSuits(model: CustomRecommendSuitModel?) {
        model?.takeIf { it.mProducts != null && it.mProducts.isNotEmpty() }?.let { recommend ->
            recommend.mProducts[0]?.takeIf { it.ptProds != null && it.ptProds.isNotEmpty() }?.let { group ->
                for (suit in group.ptProds) {
                    val info = DetailInfo(
                        suit.imgUrl, suit.name, suit.intro,
                        suit.match, suit.uid, suit.country,
                        suit.price, suit.size, suit.matchColor
                    )
                    info.id = eventName
                    adapter.addItem(info)
                }
                hasNext = recommend.mHasNext
            }
        }
    }

    /**
     * Clears hasNext and ends any load-more state before the request, so no load-more fires while
     * the first page is in flight.
     */
    private fun loadData() {
        hasNext = false
        adapter.loadMoreFinished()
        val gen = ++requestGen
        dataSource.loadRecommendSuits(object : RecommendSuitSource.RecommendSuitCallback {
            override fun onComplete() {
                adapter.notifyDataSetChanged()
            }

            override fun onSuccess(model: CustomRecommendSuitModel) {
                // Drops the result if another loadData started after this one.
                if (gen == requestGen) appendSuits(model)
            }

            // page is not changed here, since loadData does not advance it.
            override fun fail() {
                adapter.enableManualLoad()
            }
        }, sortMode, ptUid, pageSize.toString(), page.toString(), ptCustomUid)
    }

    /**
     * Pull-to-refresh is disabled; the container is used only for its RecyclerView. Pages hold 10
     * items.
     */
    private fun init() {
        page = 1
        pageSize = 10
        refreshContainer.setPullToRefreshEnabled(false)
        titleView.text = title
        dataSource = RecommendSuitSource()
        layoutManager = LinearLayoutManager(this)
        recyclerView = refreshContainer.refreshableView
        recyclerView.layoutManager = layoutManager
        adapter = HolderWrapperAdapter(this, null)
        recyclerView.adapter = adapter
        adapter.attachScrollListener(recyclerView)
        adapter.setLoadMoreCallback(object : ScrollStateCallback {
            override fun onScrollStop() {
                // Captures the current generation without bumping it, so a later sort change makes
                // this response stale.
                val gen = requestGen
                // The page argument is pre-incremented, for example 1 becomes 2 before the request
                // is sent. If the load fails and no sort change happened meanwhile, the failure
                // handler restores page to 1.
                dataSource.loadRecommendSuits(object : RecommendSuitSource.RecommendSuitCallback {
                    override fun onComplete() {
                        adapter.notifyDataSetChanged()
                        // Clears the load-more state after refreshing the list so the next scroll
                        // stop can fetch again.
                        adapter.loadMoreFinished()
                    }

                    override fun onSuccess(model: CustomRecommendSuitModel) {
                        if (gen == requestGen) appendSuits(model)
                    }

                    override fun fail() {
                        if (gen == requestGen) page--
                        adapter.enableManualLoad()
                    }
                }, sortMode, ptUid, pageSize.toString(), (++page).toString(), ptCustomUid)
            }

            // Load-more continues only while the last response reported a further page.
            override fun canScroll(): Boolean {
                return hasNext
            }
        })
        // Matches the initial sortMode of 1057.
        matchTab.isSelected = true
    }

    fun goBack() {
        onBackPressed()
    }

    /**
     * Returns early when hot is already active, so a repeat tap does not clear and reload the same
     * list.
     */
    fun selectHot() {
        if (sortMode == 1058) {
            return
        }
        matchTab.isSelected = false
        hotTab.isSelected = true
        priceLayout.isSelected = false
        sortMode = 1058
        page = 1
        adapter.clear()
        loadData()
    }

    /**
     * Returns early when match is already active, for the same reason as selectHot.
     */
    fun selectMatch() {
        if (sortMode == 1057) {
            return
        }
        matchTab.isSelected = true
        hotTab.isSelected = false
        priceLayout.isSelected = false
        sortMode = 1057
        page = 1
        adapter.clear()
        loadData()
    }

    /**
     * Has no early return, because every tap flips the direction and reloads. For example, the
     * first tap gives sortMode 56 with the ascending icon selected, and the second gives 1056 with
     * the descending icon selected.
     */
    fun togglePriceSort() {
        matchTab.isSelected = false
        hotTab.isSelected = false
        priceLayout.isSelected = true
        sortAscending = !sortAscending
        sortMode = if (sortAscending) 56 else 1056
        ascIcon.isSelected = sortAscending
        descIcon.isSelected = !sortAscending
        page = 1
        adapter.clear()
        loadData()
    }

    override fun getTraceParams(): JsonObject = Allegro.buildParams(
        "product_type_uid" to ptUid,
        "product_customized_uid" to ptCustomUid
    )
}
