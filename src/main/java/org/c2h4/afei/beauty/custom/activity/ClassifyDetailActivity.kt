/*
 * Shows one product category, chosen by the routed uid, as a list with four sort tabs and links to
 * a search page and a recommendation page. The list and its sorting are handled by
 * CustomClassifyPresenter, which calls back into this activity through CustomView to set the
 * title, the sort icons and the default tab. Each tab handler marks its own view as selected,
 * updates the presenter and then calls refresh. onCreate must run injection before building the
 * presenter so that the presenter receives the real uid.
 */
package org.c2h4.afei.beauty.custom.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import contract.CustomView
import exposure.TraceSource
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.custom.presenter.CustomClassifyPresenter
import org.c2h4.analysys.allegro.Allegro
import kotlin.Pair

@Route(path = "/custom/selected/by/category/detail")
class ClassifyDetailActivity : SwipeBackActivity(), CustomView, TraceSource {

    /**
     * Filled by ARouter.inject in onCreate and 0 before then. It goes to the presenter, to the
     * search filter and to the trace params.
     */
    @Autowired(name = "uid")
    @JvmField
    var uid: Int = 0

    /**
     * All view fields stay null until bindViews runs. Every handler dereferences them with !!, so
     * calling one before onCreate throws.
     */
    @JvmField
    var titleView: TextView? = null
    @JvmField
    var sumView: TextView? = null
    @JvmField
    var hotView: TextView? = null
    @JvmField
    var priceLayout: LinearLayout? = null
    @JvmField
    var priceAscIcon: ImageView? = null
    @JvmField
    var priceDescIcon: ImageView? = null
    @JvmField
    var rateLayout: LinearLayout? = null
    @JvmField
    var rateAscIcon: ImageView? = null
    @JvmField
    var rateDescIcon: ImageView? = null
    @JvmField
    var recyclerView: RecyclerView? = null

    private var presenter: CustomClassifyPresenter? = null
    /**
     * Holds the last value passed to setTitle and is sent as the search tag. It stays null until
     * the presenter sets a title.
     */
    private var title: String? = null


    /**
     * Presenter callback that marks the sum tab as selected and clears the hot and price tabs.
     */
    override fun showDefaultSort() {
        sumView!!.isSelected = true
        hotView!!.isSelected = false
        priceLayout!!.isSelected = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_classify_detail)
        bindViews()
        setupListeners()
        // Injection has to come before the presenter is constructed on the next line, or the
        // presenter would get uid 0.
        ARouter.getInstance().inject(this)
        // The activity is passed twice, once as the context and once as the CustomView callback
        // target.
        presenter = CustomClassifyPresenter(this, this, uid)
        presenter!!.bindRecyclerView(recyclerView)
    }

    private fun bindViews() {
        titleView = findViewById(R.id.tv_title)
        sumView = findViewById(R.id.tv_sum)
        hotView = findViewById(R.id.tv_hot)
        priceLayout = findViewById(R.id.ll_price)
        priceAscIcon = findViewById(R.id.iv_asc)
        priceDescIcon = findViewById(R.id.iv_desc)
        rateLayout = findViewById(R.id.ll_rate)
        rateAscIcon = findViewById(R.id.iv_rate_asc)
        rateDescIcon = findViewById(R.id.iv_rate_desc)
        recyclerView = findViewById(R.id.rv_container)
    }

    private fun setupListeners() {
        findViewById<View>(R.id.rl_suit).setOnClickListener { openRecommendMore() }
        findViewById<View>(R.id.rl_back).setOnClickListener { goBack() }
        findViewById<View>(R.id.tv_sum).setOnClickListener { selectSumSort() }
        findViewById<View>(R.id.tv_hot).setOnClickListener { selectHotSort() }
        findViewById<View>(R.id.ll_price).setOnClickListener { selectPriceSort() }
        findViewById<View>(R.id.ll_rate).setOnClickListener { selectRateSort() }
        findViewById<View>(R.id.tool_search).setOnClickListener { openSearch() }
    }

    fun goBack() {
        onBackPressed()
    }

    /**
     * Tapping the tab that is already active does nothing, so it causes no extra reload. Otherwise
     * the hot state is stored, only the hot tab is highlighted and the list is reloaded.
     */
    fun selectHotSort() {
        // 1058: sort mode for the "hot" tab
        if (presenter!!.isState(1058)) {
            return
        }
        presenter!!.setState(1058)
        sumView!!.isSelected = false
        hotView!!.isSelected = true
        priceLayout!!.isSelected = false
        rateLayout!!.isSelected = false
        presenter!!.refresh()
    }

    /**
     * Unlike the sum and hot tabs, there is no early return here. Every tap calls toggleExpanded
     * and then refresh, so tapping again is never ignored.
     */
    fun selectPriceSort() {
        sumView!!.isSelected = false
        hotView!!.isSelected = false
        priceLayout!!.isSelected = true
        rateLayout!!.isSelected = false
        presenter!!.toggleExpanded()
        presenter!!.refresh()
    }

    /**
     * The two price icons always end up in opposite states. For example, isDescend = true selects
     * the ascending icon and clears the descending one.
     */
    override fun setPriceOrder(isDescend: Boolean) {
        priceAscIcon!!.isSelected = isDescend
        priceDescIcon!!.isSelected = !isDescend
    }

    fun selectRateSort() {
        sumView!!.isSelected = false
        hotView!!.isSelected = false
        priceLayout!!.isSelected = false
        rateLayout!!.isSelected = true
        presenter!!.toggleSuitExpanded()
        presenter!!.refresh()
    }

    /**
     * Opens search with entrance type "401" and uid as filter_type. If setTitle has not run yet,
     * tag is null.
     */
    fun openSearch() {
        AnalyticsTracker.trackEvent(baseContext, "定制-按类选择内页-搜索")
        ARouter.getInstance().build("/search/entrance/page")
            .withString("entrance_type", "401")
            .withInt("filter_type", uid)
            .withString("tag", title)
            .navigation()
    }

    /**
     * The category id and title come from the presenter, not from the uid and title fields. The
     * follow-up event name is passed along in the bundle.
     */
    fun openRecommendMore() {
        AnalyticsTracker.trackEvent(baseContext, "定制-按类选择-适合我的")
        val bundle = Bundle()
        bundle.putInt("pt_uid", presenter!!.getCategoryId())
        bundle.putString("title", presenter!!.getTitle())
        bundle.putString("event_name", "定制-按类选择-适合我的-查看产品")
        ARouter.getInstance().build("/custom/recommend/more/page")
            .with(bundle)
            .navigation()
    }

    fun selectSumSort() {
        // 1059: sort mode for the "sum" tab
        if (presenter!!.isState(1059)) {
            return
        }
        presenter!!.setState(1059)
        sumView!!.isSelected = true
        hotView!!.isSelected = false
        priceLayout!!.isSelected = false
        rateLayout!!.isSelected = false
        presenter!!.refresh()
    }

    /**
     * The trace params carry only the routed uid.
     */
    override fun getTraceParams(): JsonObject {
        return Allegro
            .buildParams(Pair("uid", uid))
    }

    override fun setTitle(title: String) {
        titleView!!.text = title
        this.title = title
    }

    override fun onResume() {
        super.onResume()
        // beginPage here pairs with endPage under the same page name in onPause, so each visible
        // span of the page is bracketed.
        AnalyticsTracker.beginPage(baseContext, "定制-按类选择页")
    }

    override fun onPause() {
        super.onPause()
        AnalyticsTracker.endPage(baseContext, "定制-按类选择页")
    }

    /**
     * The mapping is the reverse of setPriceOrder. isDescend = true selects the descending rate
     * icon and clears the ascending one.
     */
    override fun setRateOrder(isDescend: Boolean) {
        rateDescIcon!!.isSelected = isDescend
        rateAscIcon!!.isSelected = !isDescend
    }
}
