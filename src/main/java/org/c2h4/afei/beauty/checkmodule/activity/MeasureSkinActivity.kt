/*
 * Displays skin-report images in a pager. initView reads a report model (sent as JSON) and a type
 * from the intent. It builds one page for that type, or, for type 22, three region pages with a
 * tab row whose tabs are mapped to pager positions by hand. The activity registers with EventBus
 * in onCreate and unregisters in onDestroy. Its events open an example popup, rebuild the pager,
 * or launch another screen while fading this window to transparent. onResume fades the window back
 * in when the user returns.
 */
package org.c2h4.afei.beauty.checkmodule.activity

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.measure.MeasurePagerFragment
import com.google.gson.JsonObject
import download.BoxBase
import download.SkinPictureOrderChangedEvent
import download.PanelSize
import download.SelectOrderPictureEvent
import download.ReportResultBox
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import exposure.TraceSource
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel
import org.c2h4.afei.beauty.databinding.ActivityMeasureSkinLayoutBinding
import org.c2h4.afei.beauty.utils.JsonUtils
import org.c2h4.afei.beauty.widgets.MeasureExamplePopup
import org.c2h4.analysys.allegro.Allegro
import org.greenrobot.eventbus.ThreadMode
import adapter.MeasurePagerAdapter

class MeasureSkinActivity : SwipeBackActivity(), TraceSource {
    private val binding: ActivityMeasureSkinLayoutBinding by lazy {
        ActivityMeasureSkinLayoutBinding.inflate(layoutInflater)
    }
    /**
     * Read from the "type" intent extra and 0 when that extra is absent; it decides both the page
     * layout and the trace id.
     */
    private var type = 0
    /**
     * Stays null when the JSON extra is missing or empty; the pager is then never built, and the
     * lateinit fields below stay unset.
     */
    private var reportResult: ReportResultModel? = null
    private lateinit var mFm: FragmentManager
    private lateinit var headFragment: MeasurePagerFragment
    private lateinit var noseFragment: MeasurePagerFragment
    private lateinit var faceFragment: MeasurePagerFragment
    private lateinit var measureViewPagerFragmentAdapter: MeasurePagerAdapter
    /**
     * For type 22 this holds cheek, nose and forehead pages at positions 0, 1 and 2; otherwise it
     * holds one page.
     */
    private lateinit var fragments: ArrayList<Fragment>
    private var guidePopup: MeasureExamplePopup? = null
    /**
     * False on the first onResume, so the fade-in only runs when coming back from a screen that
     * the event handlers launched.
     */
    private var hasResumed = false

    private fun bindClicks() {
        binding.closeBtn.setOnClickListener { onBackClick(it) }
        binding.tableHead.setOnClickListener { onOverviewClick(it) }
        binding.tableFace.setOnClickListener { onForeheadClick(it) }
        binding.tableNose.setOnClickListener { onNoseClick(it) }
    }

    private fun onBackClick(view: View?) {
        onBackPressed()
    }

    private fun onOverviewClick(view: View?) {
        // Tab 1 is paired with page 0, which holds the cheek-region fragment in the type 22
        // layout.
        selectTab(1)
        binding.measureViewPager.setCurrentItem(0, false)
    }

    private fun onForeheadClick(view: View?) {
        // Tab 3 is the tableFace view, paired with page 2, which holds the forehead-region
        // fragment.
        selectTab(3)
        binding.measureViewPager.setCurrentItem(2, false)
        AnalyticsTracker.trackEvent(
            App.getInstance().baseContext,
            " 新肤质报告-毛孔-测肤图像-额部"
        )
    }

    private fun onNoseClick(view: View?) {
        // Tab 2 is paired with page 1, the nose-region fragment.
        selectTab(2)
        binding.measureViewPager.setCurrentItem(1, false)
        AnalyticsTracker.trackEvent(
            App.getInstance().baseContext,
            " 新肤质报告-毛孔-测肤图像-鼻部"
        )
    }

    /**
     * Selects exactly one tab for 1, 2 or 3; any other value leaves all three unselected.
     */
    private fun selectTab(tab: Int) {
        binding.tableHead.isSelected = tab == 1
        binding.tableNose.isSelected = tab == 2
        binding.tableFace.isSelected = tab == 3
    }

    /**
     * Types not listed fall back to the prefix plus the number, so type 9 yields "肤质报告-9".
     */
    override fun getTraceId(): String {
        return when (type) {
            4 -> "肤质报告-概况图像查看页"
            5 -> "肤质报告-痘痘图像查看页"
            6 -> "肤质报告-黑头图像查看页"
            7 -> "肤质报告-黑眼圈图像查看页"
            22 -> "肤质报告-毛孔图像查看页"
            24 -> "肤质报告-泛红图像查看页"
            else -> "肤质报告-$type"
        }
    }

    override fun getTraceParams(): JsonObject {
        return Allegro.buildParams(
            "uid" to reportResult?.diagUid
        )
    }

    fun initView() {
        val intent = intent
        if (intent != null) {
            type = intent.getIntExtra("type", 0)
            val json = intent.getStringExtra("report_json")
            // Parses only non-empty JSON, so an empty extra leaves reportResult null, the same as
            // a missing one.
            if (json != null && json.isNotEmpty()) {
                reportResult = JsonUtils.parseObject(json, ReportResultModel::class.java)
            }
        }
        setStatusBarColorRes(R.color.color_BF000000)
        // All pager setup happens only when a report exists, so mFm, fragments and the adapter are
        // initialised only on this path.
        reportResult?.let { result ->

            mFm = supportFragmentManager
            fragments = ArrayList()
            if (type == 22) {
                binding.llTab.visibility = View.VISIBLE
                headFragment = MeasurePagerFragment.newInstance(
                    result,
                    MeasurePagerFragment.TYPE_FOREHEAD
                )
                noseFragment = MeasurePagerFragment.newInstance(
                    result,
                    MeasurePagerFragment.TYPE_NOSE
                )
                faceFragment = MeasurePagerFragment.newInstance(
                    result,
                    MeasurePagerFragment.TYPE_CHEEK
                )
                // The order of insertion fixes the page positions that the tab click handlers jump
                // to.
                fragments.add(faceFragment)
                fragments.add(noseFragment)
                fragments.add(headFragment)
            } else {
                binding.llTab.visibility = View.GONE
                headFragment = MeasurePagerFragment.newInstance(
                    result,
                    type
                )
                fragments.add(headFragment)
            }

            measureViewPagerFragmentAdapter = MeasurePagerAdapter(mFm, fragments)
            binding.measureViewPager.adapter = measureViewPagerFragmentAdapter
            // A limit of 3 keeps all region pages attached, so switching tabs does not recreate
            // them.
            binding.measureViewPager.offscreenPageLimit = 3
            // The initial state matches onOverviewClick: tab 1 highlighted and page 0 showing.
            selectTab(1)
            binding.measureViewPager.currentItem = 0
        }
    }

    override fun onBackPressed() {
        // A back press first closes a visible example popup and is consumed there; only otherwise
        // does the activity close.
        guidePopup?.let {
            if (it.isShowing) {
                it.dismiss()
                return
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Registration comes before initView, and onDestroy undoes it, so the handlers below only
        // fire while the activity is alive.
        EventBus.getDefault().register(this)
        initView()
        // Tab listeners are bound even when the tab row is hidden, because the row's visibility
        // alone keeps the tabs out of reach.
        bindClicks()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: BoxBase) {
        // Only panel size events open the example popup
        if (event is PanelSize) {
            // A second PanelSize event while a popup is still showing is ignored; otherwise a new
            // popup replaces the stored reference.
            guidePopup?.let {
                if (it.isShowing) {
                    return
                }
            }
            guidePopup = MeasureExamplePopup(this).apply {
                show(binding.root, event.type, event.height)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Animates the root view's alpha from 0 to 1 over 400 ms, undoing the fade-out started
        // before launching another activity.
        if (hasResumed) {
            val objectAnimator = ObjectAnimator.ofFloat(
                window.decorView.rootView,
                "alpha",
                0.0f,
                1f
            )
            objectAnimator.duration = 400
            objectAnimator.start()
        }
        hasResumed = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SkinPictureOrderChangedEvent) {
        // Rebuilds the pager with a single page of the current type, even after a three-page type
        // 22 setup; the tab row visibility is not changed. The null check also guards mFm, which
        // is only set when a report exists.
        reportResult?.let {
            fragments.clear()
            headFragment = MeasurePagerFragment.newInstance(it, type)
            fragments.add(headFragment)

            measureViewPagerFragmentAdapter = MeasurePagerAdapter(mFm, fragments)
            binding.measureViewPager.adapter = measureViewPagerFragmentAdapter
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ReportResultBox) {
        // Opens the large-picture screen, then fades this window to alpha 0 over 600 ms; onResume
        // restores it.
        LargePictureLookActivity.start(this, event.report, event.code)
        val objectAnimator = ObjectAnimator.ofFloat(
            window.decorView.rootView,
            "alpha",
            1.0f,
            0f
        )
        objectAnimator.duration = 600
        objectAnimator.start()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SelectOrderPictureEvent) {
        AnalyticsTracker.trackEvent(
            App.getInstance(),
            "新肤质报告-概况-测肤图像-图像顺序"
        )
        // Same pattern as the large-picture handler: log, launch, then fade out, with onResume
        // fading back in.
        SelectOrderSkinPictureActivity.start(this)
        val objectAnimator = ObjectAnimator.ofFloat(
            window.decorView.rootView,
            "alpha",
            1.0f,
            0f
        )
        objectAnimator.duration = 600
        objectAnimator.start()
    }

    companion object {
        /**
         * tab travels as the "type" extra, and the model is serialised to JSON that initView
         * parses back.
         */
        fun start(activity: Activity, tab: Int, reportResultModel: ReportResultModel) {
            val intent = Intent(activity, MeasureSkinActivity::class.java)
            intent.putExtra("type", tab)
            intent.putExtra("report_json", JsonUtils.toJsonString(reportResultModel))
            activity.startActivity(intent)
            activity.overridePendingTransition(
                R.anim.push_left_in,
                R.anim.hold
            )
        }
    }
}
