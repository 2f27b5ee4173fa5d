/*
 * Shows the special column's promotions as an auto-scrolling banner pager. onCreate observes the
 * index data and either hands the promos, converted to Ads, to showBanners or collapses the banner
 * to zero height. One main-thread Handler runnable advances the pager each interval and is
 * restarted on new data and on every page selection. onViewCreated sizes the view and pager and
 * registers for EventBus; onDestroyView unregisters and drops the pending scroll.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.special.ad

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import app.extensions.dpToPx
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import download.StateEvent
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.communitymodule.model.Ads
import org.c2h4.afei.beauty.databinding.FragmentMineBannerBinding
import org.c2h4.afei.beauty.ktx.FragmentDataBindingDelegate
import org.c2h4.afei.beauty.medicalcosmemodule.special.SpecialViewModel
import org.c2h4.afei.beauty.minemodule.banner.BannerAnimator
import org.c2h4.afei.beauty.widgets.pulltorefreshviewpagerscrollview.BannerPagerAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineBannerFragment : Fragment(R.layout.fragment_mine_banner) {

    companion object {
        fun newInstance(): MineBannerFragment {
            val args = Bundle()
            val fragment = MineBannerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to the host activity rather than to this fragment.
     */
    private val viewModel: SpecialViewModel by activityViewModels()

    // 定时器（间隔时间）
    private val scrollIntervalMillis = AppConfig.bannerScrollInterval
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Moves one page per run and then re-posts itself; removing any pending copy first keeps at
     * most one queued on the handler.
     */
    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            if (activity != null) {
                // Wraps from the last page back to the first: with 3 banners, item 2 goes to 0 and
                // item 1 goes to 2.
                val nextIndex =
                    if (requireBinding().pager.currentItem == requireBannerAdapter().count - 1) 0 else {
                        requireBinding().pager.currentItem + 1
                    }
                requireBinding().pager.setCurrentItem(nextIndex)
            }
            try {
                handler.removeCallbacks(this)
                handler.postDelayed(this, scrollIntervalMillis)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private val bindingDelegate =
        FragmentDataBindingDelegate(this, FragmentMineBannerBinding::class.java)
    private val binding: FragmentMineBannerBinding by bindingDelegate

    /**
     * Created on first use, so the click listener is attached once; each click reports the ad's
     * arrival and an analytics event.
     */
    private val bannerAdapterHolder = lazy {
        BannerPagerAdapter(context).apply {
            setOnBannerClickListener { ads ->
                trackAdClick(ads)
            }
        }
    }

    private fun requireBinding() = binding
    private fun requireBannerAdapter() = bannerAdapterHolder.value

    /**
     * With a null ads, the interpolated uid becomes the text null.
     */
    private fun trackAdClick(ads: Ads?) {
        AdsConstant.arrival(ads)
        AnalyticsTracker.uploadEvent(
            "医美专栏-中部推广",
            "推广",
            "点击",
            AnalyticsTracker.createPromoParams("${ads?.uid}")
        )
    }

    private fun handlePageSelected(position: Int) {
    }

    //自动滚动轮播图更换数据
    fun showBanners(list: List<Ads>) {
        //填充Banner数据
        requireBannerAdapter().setAds(list)

        //重启自动滚动
        handler.removeCallbacks(autoScrollRunnable)
        // Delayed by a full interval, so freshly set banners stay on their current page that long
        // before moving.
        handler.postDelayed(autoScrollRunnable, scrollIntervalMillis)
        BannerAnimator.fadeInBanner(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.specialColumnIndexLiveData.observe(this) {
            // A null response and null promos both fall into the collapsed branch through
            // isNullOrEmpty.
            val ads = it?.promos?.map { it.toAds() }
            if (ads.isNullOrEmpty()) {
                // No promos: the banner takes no height and drops its bottom margin, so it leaves
                // no gap.
                binding.root.layoutParams = binding.root.layoutParams.apply { height = 0 }
                binding.root.layoutParams = binding.root.layoutParams.apply {
                    if (this is ViewGroup.MarginLayoutParams) {
                        bottomMargin = 0.dpToPx()
                    }
                }
            } else {
                showBanners(ads)
                handlePageSelected(0)

                // With promos, a 20dp bottom margin separates the banner from what follows it.
                binding.root.layoutParams = binding.root.layoutParams.apply {
                    if (this is ViewGroup.MarginLayoutParams) {
                        bottomMargin = 20.dpToPx()
                    }
                }
            }
        }
    }

    /**
     * Delivered on the main thread only while registered, from onViewCreated to onDestroyView; a
     * logged-out state collapses the banner to zero height.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: StateEvent) {
        if (!event.isLoggedIn()) {
            binding.root.layoutParams =
                binding.root.layoutParams.apply {
                    height = 0
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the registration in onViewCreated, and removing the runnable stops it from
        // driving the pager after the view is gone.
        EventBus.getDefault().unregister(this)
        handler.removeCallbacks(autoScrollRunnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        // Starts collapsed until the observer decides; the 15dp side margins inset the banner from
        // the screen edges.
        binding.root.layoutParams = binding.root.layoutParams.apply {
            height = 0
            width = ViewGroup.LayoutParams.MATCH_PARENT
            if (this is ViewGroup.MarginLayoutParams) {
                leftMargin = SizeUtils.dp2px(15f)
                rightMargin = SizeUtils.dp2px(15f)
            }
        }


        binding.apply {
            //初始化Banner
            requireBannerAdapter().setCornerRadius(SizeUtils.dp2px(0f))
            pager.adapter = requireBannerAdapter()
            pager.layoutParams = pager.layoutParams.apply {
                // One third of the banner width, which is the screen width minus both 15dp
                // margins; at density 3 on a 1080px screen, (1080 - 90) / 3 = 330px.
                height = (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(30f)) / 3
            }
            //初始化指示器
            indicator.setViewPager(pager)
            indicator.setOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Fires for swipes and for the runnable's own moves, restarting the full interval
                // so a manual swipe is not followed at once by an automatic move.
                override fun onPageSelected(position: Int) {
                    handler.removeCallbacks(autoScrollRunnable)
                    handler.postDelayed(autoScrollRunnable, scrollIntervalMillis)
                    handlePageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
    }
}
