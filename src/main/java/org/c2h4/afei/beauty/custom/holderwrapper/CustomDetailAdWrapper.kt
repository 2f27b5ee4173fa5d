/*
 * Builds and binds a RecyclerView holder that shows a swipeable promo banner, which advances by
 * itself on a timer and reports click and exposure analytics. createViewHolder inflates the
 * layout, and bind passes a CustomDetailPromo to the holder's setData. setData loads the ads into
 * the pager adapter and starts the timer. Each tick of loopRunnable moves the pager, reports
 * exposure and posts itself again on the holder's main-thread Handler. A page selection through
 * the indicator also restarts that Handler's timer, so the next automatic move waits a full
 * interval after the latest page change.
 */
package org.c2h4.afei.beauty.custom.holderwrapper

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.extensions.dpToPx
import cat.CatImageCache
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.custom.model.CustomDetailPromo
import org.c2h4.afei.beauty.databinding.ItemCustomDetailAdBinding
import org.c2h4.afei.beauty.utils.ViewInsetHelper
import org.c2h4.afei.beauty.widgets.pulltorefreshviewpagerscrollview.BannerPagerAdapter
import java.util.UUID
import kotlin.math.roundToInt

object CustomDetailAdWrapper {

    fun createViewHolder(parent: ViewGroup): AdViewHolder {
        val header = LayoutInflater.from(parent.context).inflate(R.layout.item_custom_detail_ad, parent, false)
        return AdViewHolder(header)
    }

    fun bind(viewHolder: AdViewHolder, item: CustomDetailPromo) {
        viewHolder.setData(item)
    }

    class AdViewHolder constructor(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * One random id per holder instance, sent with every click and exposure event this holder
         * uploads.
         */
        private val uuid = UUID.randomUUID()
        val binding: ItemCustomDetailAdBinding by lazy { ItemCustomDetailAdBinding.bind(itemView) }

        /**
         * The auto-advance delay is the shared banner scroll interval.
         */
        private val intervalMillis = AppConfig.bannerScrollInterval
        /**
         * Bound to the main looper, so loopRunnable runs on the UI thread, where it changes the
         * pager.
         */
        private val handler = Handler(Looper.getMainLooper())

        // Moves the banner to the next page (wrapping to the first) and schedules itself again
        private val loopRunnable = object : Runnable {
            override fun run() {
                LogUtils.dTag("CustomDetailAdWrapper", "adsChangeRunnable,isAttached:${binding.root.isAttachedToWindow}")
                // Once the view is detached the runnable returns without posting again, so the
                // loop stays stopped until setData or a page selection posts it again.
                if (!itemView.isAttachedToWindow) return
                // The index wraps at the end. With 3 ads, index 2 goes to 0, and index 0 goes to
                // 1.
                val newIndex = if (binding.vpLoop.currentItem == adapter.count - 1) 0 else binding.vpLoop.currentItem + 1
                binding.vpLoop.currentItem = newIndex
                reportExposure(newIndex)

                try {
                    // Removing any pending copy before posting keeps at most one instance of this
                    // runnable queued.
                    handler.removeCallbacks(this)
                    handler.postDelayed(this, intervalMillis)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        /**
         * Property initializers and init blocks run in source order, so the adapter must be
         * declared before the init block that configures it.
         */
        private val adapter: BannerPagerAdapter = BannerPagerAdapter(itemView.context)

        init {
            adapter.setCornerRadius(SizeUtils.dp2px(0f))
            adapter.setOnBannerClickListener { ads ->
                AdsConstant.arrival(ads)

                // The ad may be null, in which case the uid string becomes "null".
                val properties = AnalyticsTracker.createPromoParams("${ads?.uid}")
                AnalyticsTracker.uploadEvent("定制页-按需定制页-推广区", "推广", "点击", properties, true, uuid)
            }

            binding.root.apply {
                val params = binding.root.layoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                // Margins of 24dp on top and 16dp on each side are applied only when the inflated
                // params support margins.
                if (params is ViewGroup.MarginLayoutParams) {
                    params.topMargin = dpToPx(24)
                    params.leftMargin = SizeUtils.dp2px(16f)
                    params.rightMargin = SizeUtils.dp2px(16f)
                }
                layoutParams = params
            }
            binding.vpLoop.apply {
                adapter = this@AdViewHolder.adapter
                layoutParams = layoutParams.apply {
                    // This keeps a 343:114 aspect ratio for the banner, sized to the screen width
                    // minus the 16dp side margins. For example, at 1080px wide and 3x density:
                    // (1080 − 96) / 343 × 114 ≈ 327px.
                    height = ((ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(32f)) / 343f * 114f).roundToInt()
                }
            }

            binding.indicator.setViewPager(binding.vpLoop)
            binding.indicator.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                // Every selected page restarts the full interval and reports exposure for the new
                // position.
                override fun onPageSelected(position: Int) {
                    handler.removeCallbacks(loopRunnable)
                    handler.postDelayed(loopRunnable, intervalMillis)
                    reportExposure(position)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }

        /**
         * The event is reported only when the pager is fully visible, its context is the top
         * activity and the ad's image is already cached. Otherwise the method returns silently.
         */
        private fun reportExposure(position: Int) {
            if (!ViewInsetHelper.isFullyVisible(binding.vpLoop)) return
            val topActivity = ActivityUtils.getTopActivity()
            if (binding.root.context != topActivity) return
            val ads = adapter.getAd(position)
            if (!CatImageCache.isImageCached(ads?.imgUrl)) return

            val loc = intArrayOf(0, 0)
            binding.vpLoop.getLocationOnScreen(loc)
            val properties = AnalyticsTracker.createPromoParams("${ads?.uid}")
            AnalyticsTracker.uploadEvent("定制页-按需定制页-推广区", "推广", "曝光", properties, false, uuid)
        }

        /**
         * The ads are replaced, and the pending runnable is removed before posting, so binding
         * again does not stack timers.
         */
        fun setData(item: CustomDetailPromo) {
            adapter.setAds(item.data)
            handler.removeCallbacks(loopRunnable)
            handler.postDelayed(loopRunnable, intervalMillis)
        }
    }

}
