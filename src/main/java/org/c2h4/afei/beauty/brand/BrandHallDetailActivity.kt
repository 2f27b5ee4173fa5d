/*
 * Shows the inside of a brand theme hall: a header image, an intro text and tabbed pages, with one
 * BrandHallDetailFragment per type. onCreate injects sectionUid from the route and then calls
 * initData, which sizes the header and asks BrandDataSource for the section. The success callback
 * fills the views, builds the fragment and type lists, and attaches the pager adapter, which reads
 * pages and titles from those two lists by the same position. A collapse listener on the app bar
 * switches the toolbar between transparent and the section's nav color with its name. Pause and
 * resume bracket an analytics page session.
 */
package org.c2h4.afei.beauty.brand

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.gyf.barlibrary.ImmersionBar
import exposure.TraceSource
import org.c2h4.analysys.allegro.Allegro
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.base.BaseImmersionActivity
import org.c2h4.afei.beauty.brand.model.BrandHallDetailModel
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.utils.ColorUtil
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.ImageLoader

/**
 * 品牌主题馆内页
 */
@Route(path = "/brand/hall/detail")
class BrandHallDetailActivity : BaseImmersionActivity(), TraceSource {

    /**
     * Filled by ARouter.inject from the "section_uid" route extra; it stays 0 if the extra is
     * absent.
     */
    @JvmField
    @Autowired(name = "section_uid")
    var sectionUid = 0

    /**
     * Bound in initViews. initData and the load callback dereference these views with !!, so they
     * must be bound before either one runs.
     */
    @JvmField
    var headImageView: ImageView? = null
    @JvmField
    var descView: TextView? = null
    @JvmField
    var tabLayout: TabLayout? = null
    @JvmField
    var viewPager: ViewPager? = null
    @JvmField
    var backLayout: RelativeLayout? = null
    @JvmField
    var appBarLayout: AppBarLayout? = null
    @JvmField
    var regionView: View? = null
    @JvmField
    var regionMakeUpView: View? = null
    @JvmField
    var titleView: TextView? = null
    @JvmField
    var toolBar: Toolbar? = null

    private var fragments: MutableList<Fragment>? = null
    private var types: MutableList<BrandHallDetailModel.BrandType>? = null
    private var pagerAdapter: BrandHallPagerAdapter? = null

    /**
     * Kept as a field so the offset listener reads the color from the latest load at the moment
     * the bar collapses.
     */
    private var navBgColor: String? = null

    private fun initData() {
        headImageView!!.apply {
            // Keeps the header at a 375:244 ratio to the screen width; with integer math, a 1080px
            // screen gives 1080*244/375 = 702px.
            val height = CommonUtils.getScreenWidth() * 244 / 375
            layoutParams.height = height
        }

        fragments = mutableListOf()
        types = mutableListOf()

        BrandDataSource.loadBrandSection(sectionUid, object : ResultCallback<BrandHallDetailModel> {
            override fun onSuccess(brandHallDetailModel: BrandHallDetailModel) {
                // The response can arrive after the activity is gone; returning early keeps the
                // callback from touching released views.
                if (isDestroyed) return
                navBgColor = brandHallDetailModel.navBgColor

                descView!!.text = brandHallDetailModel.intro
                ImageLoader.getInstance().loadAppCompatImage(this@BrandHallDetailActivity, brandHallDetailModel.backgroundUrl,
                        headImageView)
                // verticalOffset is zero or negative, so its absolute value is the distance
                // scrolled. With a totalScrollRange of 500, an offset of -499 keeps the toolbar
                // transparent and untitled. Only -500, the fully collapsed bar, shows the nav
                // color and the section name.
                appBarLayout!!.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                    if (Math.abs(verticalOffset) < appBarLayout.totalScrollRange) {
                        toolBar!!.setBackgroundColor(resources.getColor(R.color.transparent))
                        titleView!!.text = ""
                    } else {
                        toolBar!!.setBackgroundColor(ColorUtil.parseColor(navBgColor))
                        titleView!!.text = brandHallDetailModel.name
                    }
                }


                // With types, each type gets its own fragment and a visible tab. Without them, one
                // placeholder type with uid -1 and an empty name backs a single fragment, and the
                // tab strip is hidden. Either way types and fragments stay parallel, which getItem
                // and getPageTitle rely on.
                if (brandHallDetailModel.hasShowType) {
                    regionView!!.setBackgroundColor(ColorUtil.parseColor(this@BrandHallDetailActivity.navBgColor))
                    tabLayout!!.setBackgroundColor(ColorUtil.parseColor(brandHallDetailModel.navBgColor))

                    types = brandHallDetailModel.types
                    for (type in brandHallDetailModel.types) {

                        val fragment = BrandHallDetailFragment.newInstance(sectionUid, type.uid, brandHallDetailModel.pageBgColor)
                        fragments!!.add(fragment)
                    }
                } else {
                    regionMakeUpView!!.visibility = View.GONE
                    regionView!!.setBackgroundColor(ColorUtil.parseColor(brandHallDetailModel.pageBgColor))
                    tabLayout!!.visibility = View.GONE

                    val type = BrandHallDetailModel.BrandType()
                    type.name = ""
                    type.uid = -1
                    types!!.add(type)
                    val fragment = BrandHallDetailFragment.newInstance(sectionUid, type.uid, brandHallDetailModel.pageBgColor)
                    fragments!!.add(fragment)
                }

                // A 5dp rounded background in the intro color replaces whatever background the
                // description had in the layout.
                val drawable = GradientDrawable()
                drawable.cornerRadius = CommonUtils.dpToPxInt(5f).toFloat()
                drawable.setColor(ColorUtil.parseColor(brandHallDetailModel.introBgColor))
                descView!!.background = drawable

                regionMakeUpView!!.setBackgroundColor(ColorUtil.parseColor(navBgColor))
                // The adapter is created only after both lists are complete, and
                // setupWithViewPager builds the tabs from its page titles, so this order matters.
                pagerAdapter = BrandHallPagerAdapter(supportFragmentManager)
                viewPager!!.adapter = pagerAdapter
                tabLayout!!.setupWithViewPager(viewPager)

            }

            override fun onError() {

            }

            override fun onFinish() {

            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before initData, because the load request uses sectionUid.
        ARouter.getInstance().inject(this)

        initData()
    }


    override fun setImmersionBar() {
        super.setImmersionBar()
        ImmersionBar.with(this)
            .titleBar(toolBar)
            .init()
    }


    override fun onPause() {
        super.onPause()

        // Ends the analytics page session begun in onResume; the page name must match the one
        // passed to beginPage.
        AnalyticsTracker.endPage(this, "首页-品牌库-品牌主题馆内页")
    }

    override fun onResume() {
        super.onResume()

        AnalyticsTracker.beginPage(this, "首页-品牌库-品牌主题馆内页")
    }

    override fun initViews() {
        headImageView = findViewById<ImageView>(R.id.iv_head_img)
        descView = findViewById<TextView>(R.id.tv_brand_hall_desc)
        tabLayout = findViewById<TabLayout>(R.id.tab_layout)
        viewPager = findViewById<ViewPager>(R.id.viewPager)
        backLayout = findViewById<RelativeLayout>(R.id.tool_back)
        appBarLayout = findViewById<AppBarLayout>(R.id.appBarLayout)
        regionView = findViewById<View>(R.id.region)
        regionMakeUpView = findViewById<View>(R.id.region_make_up)
        titleView = findViewById<TextView>(R.id.tv_title)
        toolBar = findViewById<Toolbar>(R.id.toolBar)
    }

    override fun initListeners() {
        findViewById<View>(R.id.tool_back).setOnClickListener { goBack() }
    }

    fun goBack() {
        onBackPressed()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_brand_hall_detail
    }

    /**
     * Holds no data of its own: the page count, the fragments and the titles all come from the
     * activity's lists, which must be non-null once this adapter is attached.
     */
    inner class BrandHallPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return fragments!![position]
        }

        override fun getCount(): Int {
            return fragments!!.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return types!![position].name
        }
    }

    /**
     * Reports the section uid under the "uid" key for tracing.
     */
    override fun getTraceParams(): JsonObject {
        return Allegro.buildParams(
            "uid" to this.sectionUid
        )
    }

}
