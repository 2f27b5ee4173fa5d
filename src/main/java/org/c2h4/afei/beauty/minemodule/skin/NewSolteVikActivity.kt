/*
 * Shows either a two-page guide in a ViewPager or a skin report list in a RecyclerView with a
 * TabLayout kept in step with it. In initView, a true AppPreferences.isSkinLoadedFlag() shows the
 * guide pager; otherwise the presenter is asked to refresh straight away. The adapter and the
 * titleModels list are handed to the presenter through attachAdapter, and showContent later builds
 * one tab per entry of that same list. Selecting a tab scrolls the list to tab position + 1, and
 * an idle scroll moves the tab back, so list item 0 sits before the first tab's section. When
 * SkinGuideTwoFragment reports it is finished, the guide is hidden and the report is refreshed.
 */
package org.c2h4.afei.beauty.minemodule.skin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.tabs.TabLayout
import adapter.SolteVikAdapter
import soltevik.SolteVikPresenterImpl
import soltevik.SolteVikView
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.base.mvp.BaseMvpActivity
import org.c2h4.afei.beauty.checkmodule.model.ReportItem
import org.c2h4.afei.beauty.databinding.ActivityNewSolteVikBinding
import org.c2h4.afei.beauty.ktx.ActivityDataBindingDelegate
import org.c2h4.afei.beauty.minemodule.fragment.SkinGuideOneFragment
import org.c2h4.afei.beauty.minemodule.fragment.SkinGuideTwoFragment
import org.c2h4.afei.beauty.minemodule.model.NewSolteVikModel
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.StatusBarUtils
import org.c2h4.afei.beauty.widgets.dialog.SkinHelpDialog

@Route(path = "/test/new/skin/record")
class NewSolteVikActivity : BaseMvpActivity<SolteVikPresenterImpl>(), SolteVikView,
    SkinGuideTwoFragment.GuideFinishListener {

    companion object {

        /**
         * Launches the screen with a plain Intent that carries no extras.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, NewSolteVikActivity::class.java))
        }
    }

    private val binding by ActivityDataBindingDelegate(
        this,
        ActivityNewSolteVikBinding::class.java
    )
    /**
     * Assigned in initView; the tab and scroll listeners read it, so it must be set before any tab
     * is selected or the list is scrolled.
     */
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: SolteVikAdapter
    /**
     * Tab titles, one tab per item; the same list instance goes to the presenter in initView and
     * is read back in showContent.
     */
    private lateinit var titleModels: ArrayList<ReportItem>
    private var resultFragment: SkinGuideTwoFragment? = null
    private var pagerAdapter: TabPagerAdapter? = null
    /**
     * Pager pages in order, with guide one at index 0 and guide two at index 1; setupPager appends
     * them and TabPagerAdapter reads them.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()

    /**
     * A null model is ignored; a non-null one is forwarded to the presenter.
     */
    private fun onModelChanged(model: NewSolteVikModel?) {
        model?.let {
            presenter?.bindRecordModel(model)
        }
    }

    private fun setupPager() {
        binding.llTotal.visibility = View.GONE
        binding.viewPager.visibility = View.VISIBLE
        // On wider screens, narrow the pager to keep its aspect ratio
        if (ScreenUtils.getAppScreenHeight()
                .toFloat() / ScreenUtils.getAppScreenWidth() <= 1.77f
        ) {
            val params = binding.viewPager.layoutParams
            // Example: a 1080x1800 screen gives a ratio of 1.67, which is at most 1.77, so the
            // width becomes 1800 / 1.77 = 1016 after truncation; 1080x1920 gives 1.78 and keeps
            // its width.
            params.width = (ScreenUtils.getAppScreenHeight() / 1.77f).toInt()
            binding.viewPager.layoutParams = params
        }
        fragments.add(SkinGuideOneFragment.newInstance())
        resultFragment = SkinGuideTwoFragment.newInstance()
        resultFragment?.let { fragments.add(it) }

        pagerAdapter = TabPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        // Every method of PageChangeListener is empty, so page changes trigger nothing.
        binding.viewPager.addOnPageChangeListener(PageChangeListener())
    }

    override fun getContentLayout(): Any = R.layout.activity_new_skin_record

    override fun afterInit() {
        binding.ivBack.setOnClickListener { v: View -> onBackClicked(v) }
        binding.ivHelp.setOnClickListener { v: View -> onFeedbackClicked(v) }
        // Each tab's selected state is mirrored onto the report_view TextView inside its custom
        // view.
        binding.skinReportTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.getCustomView()?.apply {
                    findViewById<TextView>(R.id.report_view).isSelected = false
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.getCustomView()?.apply {
                    findViewById<TextView>(R.id.report_view).isSelected = true
                    // List position is the tab position + 1, so tab 0 scrolls to item 1 and item 0
                    // stays above the first section.
                    layoutManager.scrollToPositionWithOffset(tab.getPosition() + 1, 0)

                }
            }

            // Reselecting repeats the scroll, so tapping the current tab jumps back to the top of
            // its section.
            override fun onTabReselected(tab: TabLayout.Tab) {
                tab.getCustomView()?.apply {
                    findViewById<TextView>(R.id.report_view).isSelected = true
                    layoutManager.scrollToPositionWithOffset(tab.getPosition() + 1, 0)
                }
            }
        })

        binding.skinRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The tab is synced only when scrolling stops. A first visible item of 0 or 1 both
                // map to tab 0, and 3 maps to tab 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (layoutManager.findFirstVisibleItemPosition() == 0) {
                        binding.skinReportTab.setScrollPosition(layoutManager.findFirstVisibleItemPosition(), 0f, true)
                    } else {
                        binding.skinReportTab.setScrollPosition(layoutManager.findFirstVisibleItemPosition() - 1, 0f, true)
                    }
                }
            }
        })
    }

    override fun showLoading() {
        binding.rlLoading.visibility = View.VISIBLE
    }

    override fun createPresenter(): SolteVikPresenterImpl {
        return SolteVikPresenterImpl()
    }

    /**
     * Called by SkinGuideTwoFragment; it swaps the pager for the report and loads the report data.
     */
    override fun onGuideFinished() {
        setStatusBarColorRes(R.color.white_status_bar)
        binding.llTotal.visibility = View.VISIBLE
        binding.viewPager.visibility = View.GONE
        presenter?.refresh()
    }

    override fun hideLoading() {
        binding.rlLoading.visibility = View.GONE
    }

    /**
     * Adds one tab per title and marks only the first title selected; an empty list adds no tabs,
     * but the list is still scrolled to the top.
     */
    override fun showContent() {
        if (titleModels.size > 0) {
            for (i in titleModels.indices) {
                val tab: TabLayout.Tab = binding.skinReportTab.newTab()
                tab.setCustomView(R.layout.report_result_second_tab_layout_view)

                val view: View? = tab.getCustomView()
                view?.apply {

                    val titleTv: TextView? = findViewById<TextView>(R.id.report_view)
                    if (i == 0 && titleTv != null) {
                        titleTv.isSelected = true
                    }
                    titleTv?.text = titleModels[i].title
                }
                binding.skinReportTab.addTab(tab)

            }
        }

        binding.skinRecycle.scrollToPosition(0)
    }

    /**
     * layoutManager, adapter and titleModels are created before attachAdapter so the presenter
     * receives initialized objects.
     */
    override fun initView() {
        super.initView()
        layoutManager = LinearLayoutManager(this)
        // The adapter starts with null as its second argument.
        adapter = SolteVikAdapter(this, null)
        adapter.setRecordListener { model: NewSolteVikModel? -> onModelChanged(model) }
        binding.skinRecycle.layoutManager = layoutManager
        binding.skinRecycle.adapter = adapter
        titleModels = ArrayList()
        presenter?.attachAdapter(adapter, titleModels)
        // When the flag is true, no refresh happens here; loading waits for onGuideFinished. When
        // it is false, the report loads at once.
        if (AppPreferences.isSkinLoadedFlag()) {
            setStatusBarColorRes(R.color.color_D5F4ED)
            binding.llTotal.visibility = View.GONE
            binding.viewPager.visibility = View.VISIBLE
            setupPager()
        } else {
            presenter?.refresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A colour of 0 is fully transparent.
        BarUtils.setStatusBarColor(this, 0)
        // The content now draws under the status bar, so the title row is pushed below it.
        binding.root.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Ends the page timing started in onResume; both calls must use the same page name.
        AnalyticsTracker.endPage(this, "我的-肤质变化")
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.beginPage(this, "我的-肤质变化")
    }

    private fun onBackClicked(v: View) {
        finish()
    }

    private fun onFeedbackClicked(v: View) {
        // The event is tracked before the help dialog opens.
        AnalyticsTracker.trackEvent(this, "我的-肤质变化-问号")
        SkinHelpDialog(v.context).show()

    }

    /**
     * An inner class, so it reads the activity's fragments list; the page count follows that
     * list's size, and every page title is empty.
     */
    inner class TabPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }


        override fun getPageTitle(position: Int): CharSequence {
            return ""
        }

    }

    class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }
}
