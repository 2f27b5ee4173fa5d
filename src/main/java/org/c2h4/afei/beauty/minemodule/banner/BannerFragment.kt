/*
 * Shows a paged promo banner that stays collapsed at zero height until promos arrive. onCreate
 * asks the activity-scoped view model to refresh when the user is logged in, then observes its
 * promo list. A non-empty list goes through bindPromos, which fills the adapter, starts a
 * main-thread auto-scroll loop and fades the banner in. Page changes, each auto-scroll tick and a
 * delayed first call all feed reportPromoExposure. Login state events arrive over EventBus, which
 * is registered in onViewCreated and unregistered in onDestroyView, and either refresh the promos
 * or collapse the banner.
 */
package org.c2h4.afei.beauty.minemodule.banner

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import download.StateEvent
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.databinding.FragmentMineBannerBinding
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.analysis.PromoEvent
import org.c2h4.afei.beauty.homemodule.model.PromoModel
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.ktx.FragmentDataBindingDelegate
import org.c2h4.afei.beauty.widgets.pulltorefreshviewpagerscrollview.PromoPagerAdapter
import org.c2h4.analysys.allegro.Allegro
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BannerFragment : Fragment(R.layout.fragment_mine_banner) {

    private val binding: FragmentMineBannerBinding by FragmentDataBindingDelegate(
        this, FragmentMineBannerBinding::class.java
    )

    companion object {

        // Stores the margins in the arguments under "top" and "bottom".
        fun newInstance(marginTop: Int, marginBottom: Int): BannerFragment {
            val mineBannerFragment = BannerFragment()
            val argument = Bundle()
            argument.putInt("top", marginTop)
            argument.putInt("bottom", marginBottom)
            mineBannerFragment.arguments = argument
            return mineBannerFragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        // The root starts at zero height, so the banner stays hidden until promos are bound; the
        // 15dp side margins apply only when the parent supplies margin-capable params.
        binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = 0
            (this as? ViewGroup.MarginLayoutParams)?.let {
                it.leftMargin = SizeUtils.dp2px(15f)
                it.rightMargin = SizeUtils.dp2px(15f)
            }
        }

        adapter.setCornerRadius(SizeUtils.dp2px(0f))
        binding.pager.adapter = adapter
        binding.pager.updateLayoutParams<ViewGroup.LayoutParams> {
            // The pager is one third of the banner's width after the 30dp of side margins; for
            // example, a 1080px screen at density 3 gives (1080 - 90) / 3 = 330px.
            height = (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(30f)) / 3
        }
        binding.indicator.setViewPager(binding.pager)
        binding.indicator.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            override fun onPageSelected(position: Int) {
                // Restarting the timer on every selection, manual swipes included, gives each page
                // a full interval before the next auto-advance.
                handler.removeCallbacks(autoScrollRunnable)
                handler.postDelayed(autoScrollRunnable, autoScrollInterval)
                // 上报轮播曝光
                reportPromoExposure(position)

            }

            override fun onPageScrollStateChanged(state: Int) {
                // 上报轮播曝光
                reportPromoExposure(binding.pager.currentItem)
            }
        })
    }

    private fun reportPromoExposure(position: Int) {
        val promo = adapter.getPromo(position)
        // Returns early only when images is a non-null empty list; a null promo or null images
        // still reports, with null fields.
        if (promo?.images?.isEmpty() == true) return
        val visibleRect = Rect()
        binding.pager.getLocalVisibleRect(visibleRect)
        // The bounds are a fifth and four fifths of the root's measured height; for a 300px root
        // they are 60 and 240, so the visible rect must start above 60 and end below 240.
        val top1d5 = binding.root.measuredHeight * 1 / 5
        val top4d5 = binding.root.measuredHeight * 4 / 5
        // Only counted when the visible pager area spans the middle of the banner
        if (visibleRect.top < top1d5 && visibleRect.bottom > top4d5) {
            val params = Allegro.buildParams(
                "promo_uid" to promo?.uid,
                "jump_type" to promo?.jumpUid,
                "jump_value" to promo?.jumpValue,
                "order" to (position + 1)
            )
            // The server upload runs only when trackExposeOnce returns true.
            if (AnalyticsTracker.trackExposeOnce(
                    "推广",
                    "[主页]我的中部推广-推广组件",
                    params.toString()
                )
            ) {
                PromoEvent.uploadExposure(
                    2,
                    promo?.uid ?: 0,
                )
            }

        }
    }

    private val autoScrollInterval = AppConfig.bannerScrollInterval
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Each tick reports the current page and then advances, wrapping from the last index to 0;
     * with 3 pages, page 2 goes to 0. It reposts itself even when the view is gone, so the loop
     * runs until onDestroyView removes it.
     */
    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            // The handler can outlive the view, so binding is touched only while the activity and
            // view exist.
            if (activity != null && view != null) {
                reportPromoExposure(binding.pager.currentItem)
                val nextPage = if (binding.pager.currentItem == adapter.count - 1) 0
                else binding.pager.currentItem + 1
                binding.pager.setCurrentItem(nextPage)
            }
            try {
                handler.removeCallbacks(this)
                handler.postDelayed(this, autoScrollInterval)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Built lazily so that requireContext runs on first use, after the fragment is attached. A
     * click opens the promo's target, with the jump type defaulting to 0, then records click
     * analytics and uploads with the uid defaulting to 0.
     */
    private val adapter: PromoPagerAdapter by lazy {
        PromoPagerAdapter(requireContext()).apply {
            setOnPromoClickListener(object : PromoPagerAdapter.OnPromoClickListener {
                override fun onPromoClick(position: Int, promo: PromoModel.Promo) {
                    AdsConstant.arrival(promo.jumpUid ?: 0, promo.jumpValue)
                    val params = Allegro.buildParams(
                        "promo_uid" to promo.uid,
                        "jump_type" to promo.jumpUid,
                        "jump_value" to promo.jumpValue,
                        "order" to (position + 1)
                    )
                    AnalyticsTracker.trackClick(
                        "推广",
                        "[主页]我的中部推广-推广组件",
                        params.toString()
                    )

                    PromoEvent.uploadClick(
                        2,
                        promo.uid ?: 0
                    )
                }
            })
        }
    }

    private val viewModel: MineMainBannerViewModel by activityViewModels()

    fun bindPromos(adModel: List<PromoModel.Promo>) {
        adapter.setPromos(adModel)
        // Clearing the pending callback first keeps repeated binds from stacking several scroll
        // loops.
        handler.removeCallbacks(autoScrollRunnable)
        handler.postDelayed(autoScrollRunnable, autoScrollInterval)
        BannerAnimator.fadeInBanner(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val loginInterceptor = LoginInterceptor()
        if (loginInterceptor.isLoggedIn()) {
            viewModel.refresh(2)
        }
        viewModel.getType3Promos().observe(this) {
            // Null is ignored, while an empty list collapses the banner.
            if (it == null) return@observe

            if (it.isEmpty()) {
                binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = 0
                }
            } else {
                bindPromos(it)
                // The delay leaves time for layout, since the exposure check compares against the
                // root's measured height.
                binding.root.postDelayed({
                    reportPromoExposure(0)
                }, 1000)
            }
        }
    }

    override fun onDestroyView() {
        // Stops the auto-scroll loop before the view, and with it the binding, goes away.
        handler.removeCallbacks(autoScrollRunnable)
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because the handler changes layout params.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: StateEvent) {
        // Logging out collapses the banner, but the adapter keeps its promos and the scroll loop
        // keeps running.
        if (event.isLoggedIn()) {
            viewModel.refresh(2)
        } else {
            binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                height = 0
            }
        }
    }
}
