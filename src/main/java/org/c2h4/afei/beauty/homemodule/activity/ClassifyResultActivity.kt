/*
 * Shows the articles of one category tag in two tabs of a ViewPager: sorted by time and sorted by
 * popularity. onCreate reads the "title" and "tag" extras and shows the title. Then init styles
 * the TabLayout, links it to the ViewPager and builds the parallel title and fragment lists that
 * TabPagerAdapter reads by position. The same tag goes to both fragments and is the "uid" trace
 * parameter. Each switch between tabs is reported to AnalyticsTracker.
 */
package org.c2h4.afei.beauty.homemodule.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import exposure.TraceSource
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.homemodule.fragment.TimeSortedResultFragment
import org.c2h4.afei.beauty.homemodule.fragment.ResultFragment
import org.c2h4.analysys.allegro.Allegro

@Route(path = "/article/list")
class ClassifyResultActivity : SwipeBackActivity(), TabLayout.OnTabSelectedListener, TraceSource {
    private var title: String? = null
    private var tag: String? = null
    private var tabTitles: MutableList<String>? = null
    private var fragments: MutableList<Fragment>? = null
    private var pagerAdapter: TabPagerAdapter? = null
    @JvmField
    var titleView: TextView? = null
    @JvmField
    var tabLayout: TabLayout? = null
    @JvmField
    var viewPager: ViewPager? = null

    private fun initBackListener() {
        val backImageView = findViewById<View>(R.id.ib_back)
        backImageView.setOnClickListener { goBack() }
    }

    private fun bindViews() {
        titleView = findViewById(R.id.tv_title)
        tabLayout = findViewById(R.id.tl_classify_title)
        viewPager = findViewById(R.id.viewPager)
    }

    /**
     * Needs bindViews and the tag extra to be read first, or the fragments are created with a null
     * tag and the !! calls throw.
     */
    private fun init() {
        tabLayout!!.setTabMode(TabLayout.MODE_FIXED)
        tabLayout!!.setTabTextColors(
            ContextCompat.getColor(this, R.color.tab_un_select),
            ContextCompat.getColor(this, R.color.dynamic_check_text)
        )
        tabLayout!!.setSelectedTabIndicatorColor(
            ContextCompat.getColor(
                this,
                R.color.dynamic_check_text
            )
        )
        // The height is given in pixels, so the indicator is 2 px thick on every screen density.
        tabLayout!!.setSelectedTabIndicatorHeight(2)
        tabLayout!!.setupWithViewPager(viewPager)
        // With only two pages, a limit of 1 keeps both fragments alive, so switching tabs does not
        // rebuild either list.
        viewPager!!.setOffscreenPageLimit(1)
        // Titles and fragments are paired by index: index 0 shows TimeSortedResultFragment and index 1
        // shows ResultFragment. Both lists must keep the same length and order.
        tabTitles = ArrayList()
        tabTitles!!.add("按时间排序")
        tabTitles!!.add("按热度排序")
        fragments = ArrayList()

        fragments!!.add(TimeSortedResultFragment.newInstance(tag))
        fragments!!.add(ResultFragment.newInstance(tag))

        pagerAdapter = TabPagerAdapter(supportFragmentManager)
        viewPager!!.setAdapter(pagerAdapter)
        // Added after the adapter selects the first tab, so only a switch is tracked.
        tabLayout!!.addOnTabSelectedListener(this)
    }

    fun goBack() = onBackPressed()

    /**
     * Fires only after init registers the listener, so the adapter's initial selection of tab 0 is
     * not counted; both directions of a switch log the same event name.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        AnalyticsTracker.trackEvent(
            App.getInstance().applicationContext,
            "首页-文章分类栏-文章分类页-全部分类-分类详情页-切换排序"
        )
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    /**
     * Hands out the fragment instances already built in init rather than creating new ones.
     * getCount comes from tabTitles, so a fragments list shorter than the titles would make
     * getItem throw IndexOutOfBoundsException.
     */
    inner class TabPagerAdapter(manager: FragmentManager?) :
        FragmentPagerAdapter(manager!!) {
        override fun getItem(position: Int): Fragment {
            return fragments!!.get(position)
        }

        override fun getCount(): Int {
            return tabTitles!!.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles!!.get(position)
        }

    }

    /**
     * The uid is the category tag from the intent, or null when the extra is missing.
     */
    override fun getTraceParams() = Allegro.buildParams("uid" to tag)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_classify_result)

        bindViews()
        initBackListener()

        title = intent.getStringExtra("title")
        tag = intent.getStringExtra("tag")
        titleView!!.setText(title)

        init()
    }

    companion object
}
