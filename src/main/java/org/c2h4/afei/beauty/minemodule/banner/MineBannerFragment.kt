/*
 * Shows the promo carousel at the bottom of the "mine" page and reports its exposures and clicks.
 * onCreate may ask the shared activity view model for promos and then observes its type-2 list. An
 * empty list collapses the root to zero height. A non-empty list fills the adapter and starts a
 * main-thread handler loop that advances the pager. onViewCreated registers with EventBus so login
 * changes can trigger a refresh or a collapse, and onDestroyView stops the loop and unregisters.
 */
package org.c2h4.afei.beauty.minemodule.banner

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import download.StateEvent
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.analysis.PromoEvent
import org.c2h4.afei.beauty.databinding.FragmentMineBannerBinding
import org.c2h4.afei.beauty.homemodule.model.PromoModel
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.ktx.FragmentDataBindingDelegate
import org.c2h4.afei.beauty.widgets.pulltorefreshviewpagerscrollview.PromoPagerAdapter
import org.c2h4.analysys.allegro.Allegro
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineBannerFragment : Fragment(R.layout.fragment_mine_banner) {
    private val binding by FragmentDataBindingDelegate(this, FragmentMineBannerBinding::class.java)
    private val mainViewModel: MineMainBannerViewModel by activityViewModels()

    /**
     * Read once when the fragment is built; it is both the auto-scroll period and the delay before
     * the first advance.
     */
    private val requestTimeout = AppConfig.bannerScrollInterval

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself after every run, so one post keeps the carousel cycling until onDestroyView
     * removes it.
     */
    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            if (activity != null) {
                trackExposure(binding.pager.currentItem)
                // Wraps from the last page to the first; with 3 pages, item 2 goes to 0.
                val nextItem = if (binding.pager.currentItem == adapter.count - 1) 0 else binding.pager.currentItem + 1
                binding.pager.currentItem = nextItem
            }

            try {
                // Clearing any queued copy first keeps only one pending run.
                mainHandler.removeCallbacks(this)
                mainHandler.postDelayed(this, requestTimeout)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Logs the promo at position once the pager covers the middle three fifths of the root's
     * measured height. A null promo or a null images list does not return early; the fields then
     * go out as null and the upload uses uid 0.
     */
    private fun trackExposure(position: Int) {
        val promo = adapter.getPromo(position)

        //没有广告数据
        if (promo?.images?.isEmpty() == true) {
            return
        }
        //再可见行日志
        val rect = Rect()
        binding.pager.getLocalVisibleRect(rect)
        //在可见区域高度的3/5曝光
        var visibleTop = binding.root.measuredHeight * 1 / 5
        var visibleBottom = binding.root.measuredHeight * 4 / 5
        if (rect.top < visibleTop && rect.bottom > visibleBottom) {
            val content = Allegro.buildParams(
                "promo_uid" to promo?.uid,
                "jump_type" to promo?.jumpUid,
                "jump_value" to promo?.jumpValue,
                "order" to position + 1
            ).toString()
            // The order field is 1-based, so page 0 is sent as order 1.
            if (AnalyticsTracker.trackExposeOnce(
                    "推广",
                    "[主页]我的底部推广-推广组件",
                    content
                )
            ) {
                // The exposure upload happens only when logEvent reports the event as new.
                PromoEvent.uploadExposure(3, promo?.uid ?: 0)
            }
        }
    }

    /**
     * Built lazily because requireContext is only valid once the fragment is attached.
     */
    private val adapter by lazy {
        PromoPagerAdapter(requireContext())
            .apply {
                setOnPromoClickListener(object : PromoPagerAdapter.OnPromoClickListener {
                    override fun onPromoClick(position: Int, promo: PromoModel.Promo) {
                        // A missing jumpUid is passed as 0, before the click is tracked and
                        // uploaded with the same type 3 that refresh uses.
                        AdsConstant.arrival(promo.jumpUid ?: 0, promo.jumpValue)

                        val content = Allegro.buildParams(
                            "promo_uid" to promo.uid,
                            "jump_type" to promo.jumpUid,
                            "jump_value" to promo.jumpValue,
                            "order" to position + 1
                        ).toString()
                        AnalyticsTracker.trackFinish(
                            "推广",
                            "[主页]我的底部推广-推广组件",
                            content
                        )

                        //统计点击数据
                        PromoEvent.uploadClick(3, promo.uid ?: 0)
                    }
                })
            }

    }


    companion object {
        const val VISIBLE_PAGE_COUNT = 8
        fun newInstance(visibleTop: Int, visibleBottom: Int) = MineBannerFragment().apply {
            val bundle = Bundle().apply {
                putInt("top", visibleTop)
                putInt("bottom", visibleBottom)
            }
            arguments = bundle
        }
    }

    /**
     * Rearms the auto-scroll timer on every call, so a new list gets a full interval before the
     * first advance.
     */
    fun showPromos(promos: List<PromoModel.Promo>) {
        adapter.setPromos(promos)
        //启动前先取消所有的handler，防止race
        mainHandler.removeCallbacks(autoScrollRunnable)
        mainHandler.postDelayed(autoScrollRunnable, requestTimeout)
        BannerAnimator.fadeInBanner(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //如果未登录不走这里
        if (LoginInterceptor().isLoggedIn()) {
            mainViewModel.refresh(3)
        }

        // Observed with the fragment as owner, so updates keep arriving as long as the fragment
        // lives, not just the view. A null value is ignored and leaves the current layout as it
        // is.
        mainViewModel.getType2Promos().observe(this) {
            if (it == null) return@observe

            if (it.isEmpty()) {
                binding.root.layoutParams = binding.root.layoutParams.apply { height = 0 }
            } else {
                showPromos(it)
                // Delayed so the root has been measured before the visible-area check runs.
                binding.root.postDelayed({
                    trackExposure(0)
                }, 1000L)
            }
        }
    }

    override fun onDestroyView() {
        // Without this the runnable would keep running after the binding's view is gone.
        mainHandler.removeCallbacks(autoScrollRunnable)
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because both branches touch views or view-model state tied to the
     * UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event : StateEvent ){
        if(event.isLoggedIn()){
            mainViewModel.refresh(3)
        }else{
            binding.root.layoutParams = binding.root.layoutParams.apply { height = 0 }
        }
    }

    /**
     * The root starts at zero height; only the fade-in from showPromos or later layout changes
     * reveal it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        binding.root.apply {
            val params = layoutParams
            params.height = 0
            // -1 is MATCH_PARENT.
            params.width = -1
            if (params is ViewGroup.MarginLayoutParams) {
                params.leftMargin = SizeUtils.dp2px(15f)
                params.topMargin = SizeUtils.dp2px(15f)
                params.rightMargin = SizeUtils.dp2px(15f)
                params.bottomMargin = SizeUtils.dp2px(15f)
            }
            layoutParams = params
        }

        adapter.setCornerRadius(SizeUtils.dp2px(4f))
        binding.pager.adapter = adapter
        binding.pager.pageMargin = SizeUtils.dp2px(30f)
        binding.pager.apply {
            val params = layoutParams
            // The pager is a third of the screen width less 30 dp; for a 1080 px screen at density
            // 3, that is (1080 − 90) / 3 = 330 px.
            params.height = (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(30f)) / 3
            layoutParams = params
        }
        binding.indicator.setViewPager(binding.pager)
        binding.indicator.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Checks exposure on every scroll state change, leaving it to trackExposeOnce to
            // decide whether an upload happens.
            override fun onPageScrollStateChanged(state: Int) {
                trackExposure(binding.pager.currentItem)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // A manual swipe restarts the timer, so the next automatic advance waits a full
            // interval.
            override fun onPageSelected(position: Int) {
                //启动前先取消所有的handler，防止race
                mainHandler.removeCallbacks(autoScrollRunnable)
                mainHandler.postDelayed(autoScrollRunnable, requestTimeout)

                //再可见行日志
                trackExposure(position)
            }
        })
    }
}
