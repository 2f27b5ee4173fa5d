/*
 * Shows a three-day skin-test streak panel above a non-looping banner of video pages, and routes
 * the panel's test buttons to the host activity, notification setup or the camera. On every resume
 * the fragment reads the "model" argument and redraws the panel through refreshData, which changes
 * views only for yearDays 0 to 3. BannerChangeCallback forwards each pager event to the indicator
 * and picks which page to play once scrolling pauses for 100 ms; the adapter calls it back when a
 * page is tapped. The callback and adapter are lazy and tied together: the adapter gets the
 * callback, and the callback reads binding.indicator, so both must first be used after the view
 * exists, as onViewCreated does.
 */
package org.c2h4.afei.beauty.manager.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import app.extensions.dpToPx
import app.extensions.setSingleDebouncing
import com.rd.animation.type.AnimationType
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import notification.NotificationUtils
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.databinding.FragmentMineTestSkinManagerLockBinding
import org.c2h4.afei.beauty.ktx.FragmentDataBindingDelegate
import org.c2h4.afei.beauty.manager.BulkViewIndexResponse
import org.c2h4.afei.beauty.manager.LockBannerBean
import org.c2h4.afei.beauty.manager.adapter.VideoBannerAdapter
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.CameraNavUtils
import org.c2h4.afei.beauty.utils.ColorUtil
import org.c2h4.afei.beauty.utils.RouteNavigator
import app.view.BulkViewContract

class MineTestSkinManagerLockFragment : Fragment(R.layout.fragment_mine_test_skin_manager_lock) {

    private val binding: FragmentMineTestSkinManagerLockBinding by FragmentDataBindingDelegate(
        this,
        FragmentMineTestSkinManagerLockBinding::class.java
    )

    /**
     * First access reads binding.indicator, so this must not be touched before onViewCreated; the
     * adapter below is built from the same instance, so pager events and adapter taps share one
     * state.
     */
    private val bannerCallbackLazy = lazy { BannerChangeCallback(binding.indicator.onPageChangeCallback) }
    private fun getBannerCallback(): BannerChangeCallback = bannerCallbackLazy.value
    private val bannerAdapterLazy = lazy { VideoBannerAdapter(getBannerCallback()) }
    private fun getBannerAdapter(): VideoBannerAdapter = bannerAdapterLazy.value

    /**
     * Each pager event goes first to the indicator's own callback so the dots track the pager,
     * then drives playback; as a PositionListener it also receives taps reported by the adapter.
     */
    inner class BannerChangeCallback(private val delegate: ViewPager2.OnPageChangeCallback) :
        ViewPager2.OnPageChangeCallback(),
        VideoBannerAdapter.PositionListener {

        /**
         * Holds the single pending play decision; each new onPageScrolled cancels it, so only the
         * position where scrolling settles gets played.
         */
        private var scrollJob: Job? = null
        /**
         * True when the last scroll offset was exactly 0 or 1, or right after onPageSelected;
         * onPositionSelected uses it to tell a resting pager from one in motion.
         */
        private var atPageEdge = true
        /**
         * Last page started from the scroll path, so repeated scroll events on the same page do
         * not restart it; -1 means none yet, so the first decision always plays.
         */
        private var lastPosition = -1

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            delegate.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            delegate.onPageScrolled(position, positionOffset, positionOffsetPixels)

            scrollJob?.cancel() // 当再次滚动时候 不应该播放上一次最后所在位置视频 应该播放当前视频
            // Runs in the fragment's lifecycleScope, so a pending decision is dropped when the
            // fragment is destroyed. Example: position 2 with offset 0.7 plays page 3, while
            // offset 0.3 plays page 2.
            scrollJob = lifecycleScope.launch {
                delay(100) // 停顿 让当前项视频有时间展示与停留
                if (positionOffset >= 0.5f) {
                    val targetPosition = position + 1
                    if (lastPosition != targetPosition) {
                        lastPosition = targetPosition
                        getBannerAdapter().playAt(targetPosition)
                    }
                } else {
                    if (lastPosition != position) {
                        lastPosition = position
                        getBannerAdapter().playAt(position)
                    }
                }
            }
            // Set at once rather than inside the delayed job, so a tap arriving during the 100 ms
            // wait already sees the current scroll state.
            atPageEdge = positionOffset == 1f || positionOffset == 0f
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            delegate.onPageSelected(position)
            // Does not update lastPosition, so a later scroll decision landing on this same page
            // can call playAt for it again.
            getBannerAdapter().playAt(position) // 滚动播放较慢 如果页面选中可以直接播放

            atPageEdge = true
        }

        /**
         * Only a tap on the current page matters. At rest it moves the pager one page forward;
         * mid-scroll it plays the current page instead. Taps on other positions are ignored.
         */
        override fun onPositionSelected(pos: Int) {
            if (pos == binding.bannerView.currentItem) {
                if (atPageEdge) {
                    binding.bannerView.setCurrentItem(binding.bannerView.currentItem + 1)
                } else {
                    getBannerAdapter().playAt(binding.bannerView.currentItem)
                }
            }
        }
    }

    companion object {
        /**
         * Stores the model under "model", the key that onBeginTestClick and onResume read through
         * requireArguments, which throws if the fragment has no arguments; a null model is allowed
         * and leaves the panel unchanged.
         */
        fun newInstance(model: BulkViewIndexResponse?): MineTestSkinManagerLockFragment {
            val args = Bundle()
            args.putParcelable("model", model)
            val fragment = MineTestSkinManagerLockFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * If the host activity does not implement BulkViewContract, nothing happens.
     */
    private fun notifyHostActivity() {
        val hostActivity = requireActivity()
        if (hostActivity is BulkViewContract) {
            hostActivity.clearViews()
        }
    }

    /**
     * Branch order matters: yearDays of 3 or more goes to the host whatever todayHasImg is.
     * Otherwise a test already taken today leads to the reminder flow, and none taken opens the
     * camera and logs an analytics event. Example: yearDays 2 with todayHasImg true calls
     * addNotification. A null model does nothing.
     */
    private fun onBeginTestClick(binding: FragmentMineTestSkinManagerLockBinding, view: View) {
        val model = requireArguments().getParcelable<BulkViewIndexResponse>("model")
        if (model != null) {
            /// 已完成3  去解锁
            if (model.yearDays >= 3) {
                notifyHostActivity()
            } else if (model.todayHasImg) {
                addNotification()
            } else if (!model.todayHasImg) {
                openOwnTestPage()
                AnalyticsTracker.trackEventAlias(
                    binding.root.context,
                    "我的-测一测历史-我的测肤图像-点此测肤"
                )
            }
        }
    }

    /**
     * The bundle is passed unchanged to CameraNavUtils.openCamera; the voice value comes from
     * AppPreferences at the time of the click.
     */
    private fun openOwnTestPage() {
        val datas = Bundle()
        datas.putString("own", "true")
        datas.putInt("voice", AppPreferences.getInitVoice())
        datas.putBoolean("is_finish_to_root", false)
        CameraNavUtils.openCamera(datas)
    }

    /**
     * 没有权限时候，打开系统界面来设置权限
     * 有权限时候，跳转到“添加测试提醒”界面
     */
    private fun addNotification() {
        // Uses the app-wide context from Utils, so the check does not depend on this fragment
        // being attached.
        if (!NotificationUtils.isNotificationEnabled(Utils.getApp())) {
            NotificationUtils.NotificationSettings.openSettings()
        } else {
            RouteNavigator.navigate("/test/add/skin/notification")
        }
    }

    /**
     * launchWhenResumed waits until the fragment is resumed before touching views. Because
     * onResume re-reads the arguments, a model pushed here from outside is replaced by the
     * argument model on the next resume. A null model, or yearDays above 3, leaves the views as
     * they were.
     */
    fun refreshData(model: BulkViewIndexResponse?) {
        lifecycleScope.launchWhenResumed {
            // Maps null to 0, but the null check on the next line still skips the update in that
            // case.
            val yearDays = model?.yearDays ?: 0
            if (model != null && (yearDays <= 3)) {
                // In every branch the number of selected day markers equals yearDays, and only the
                // next day's button is shown; a negative yearDays passes the check above but
                // matches no branch.
                when (yearDays) {
                    0 -> {
                        /// 连续打卡 0天 未开始
                        binding.tvOneDay.isSelected = false
                        binding.tvTwoDay.isSelected = false
                        binding.tvThreeDay.isSelected = false
                        binding.tvOneText.visibility = View.VISIBLE
                        binding.tvOneBeginTest.visibility = View.VISIBLE
                        binding.tvTwoText.visibility = View.INVISIBLE
                        binding.tvTwoBeginTest.visibility = View.INVISIBLE
                        binding.tvThreeText.visibility = View.INVISIBLE
                        binding.tvThreeBeginTest.visibility = View.INVISIBLE
                        binding.tvOneLine.setBackgroundColor(ColorUtil.getColor(R.color.color_e1e1e1))
                        binding.tvTwoLine.setBackgroundColor(ColorUtil.getColor(R.color.color_e1e1e1))
                    }

                    1 -> {
                        /// 连续打卡 1天
                        binding.tvOneDay.isSelected = true
                        binding.tvTwoDay.isSelected = false
                        binding.tvThreeDay.isSelected = false
                        binding.tvOneText.visibility = View.VISIBLE
                        binding.tvOneBeginTest.visibility = View.INVISIBLE
                        binding.tvTwoText.visibility = View.VISIBLE
                        binding.tvTwoBeginTest.visibility = View.VISIBLE
                        binding.tvThreeText.visibility = View.INVISIBLE
                        binding.tvThreeBeginTest.visibility = View.INVISIBLE
                        binding.tvOneLine.setBackgroundResource(R.drawable.bg_mine_test_skin_unlock_line)
                        binding.tvTwoLine.setBackgroundColor(ColorUtil.getColor(R.color.color_e1e1e1))
                        binding.tvOneText.text = "已完成"
                        // These labels match the click routing in onBeginTestClick: with
                        // todayHasImg true the button leads to the reminder, and with it false it
                        // opens the camera.
                        if (model.todayHasImg) {
                            binding.tvTwoText.text = "明日测肤"
                            binding.tvTwoBeginTest.text = "提醒我测肤"
                        } else {
                            binding.tvTwoText.text = "今日未测肤"
                            binding.tvTwoBeginTest.text = "点此测肤"
                        }
                    }

                    2 -> {
                        /// 连续打卡 2天
                        binding.tvOneDay.isSelected = true
                        binding.tvTwoDay.isSelected = true
                        binding.tvThreeDay.isSelected = false
                        binding.tvOneText.visibility = View.VISIBLE
                        binding.tvOneBeginTest.visibility = View.INVISIBLE
                        binding.tvTwoText.visibility = View.VISIBLE
                        binding.tvTwoBeginTest.visibility = View.INVISIBLE
                        binding.tvThreeText.visibility = View.VISIBLE
                        binding.tvThreeBeginTest.visibility = View.VISIBLE
                        binding.tvOneLine.setBackgroundColor(ColorUtil.getColor(R.color.color_ff64c8c8))
                        binding.tvTwoLine.setBackgroundResource(R.drawable.bg_mine_test_skin_unlock_line)
                        binding.tvOneText.text = "已完成"
                        binding.tvTwoText.text = "已完成"
                        if (model.todayHasImg) {
                            binding.tvThreeText.text = "明日测肤"
                            binding.tvThreeBeginTest.text = "提醒我测肤"
                        } else {
                            binding.tvThreeText.text = "今日未测肤"
                            binding.tvThreeBeginTest.text = "点此测肤"
                        }
                    }

                    // The third button stays visible here with the unlock label; a click with
                    // yearDays of 3 or more goes to notifyHostActivity.
                    3 -> {
                        /// 连续打卡 3天
                        binding.tvOneDay.isSelected = true
                        binding.tvTwoDay.isSelected = true
                        binding.tvThreeDay.isSelected = true
                        binding.tvOneText.visibility = View.VISIBLE
                        binding.tvOneBeginTest.visibility = View.INVISIBLE
                        binding.tvTwoText.visibility = View.VISIBLE
                        binding.tvTwoBeginTest.visibility = View.INVISIBLE
                        binding.tvThreeText.visibility = View.VISIBLE
                        binding.tvThreeBeginTest.visibility = View.VISIBLE
                        binding.tvOneLine.setBackgroundColor(ColorUtil.getColor(R.color.color_ff64c8c8))
                        binding.tvTwoLine.setBackgroundColor(ColorUtil.getColor(R.color.color_ff64c8c8))
                        binding.tvOneText.text = "已完成"
                        binding.tvTwoText.text = "已完成"
                        binding.tvThreeText.text = "已完成"
                        binding.tvThreeBeginTest.text = "立即解锁"
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the adapter release its players when the fragment ends; calling it is also what
        // creates the lazy adapter and callback if the view was never built.
        getBannerAdapter().releaseAll()
    }

    override fun onPause() {
        super.onPause()
        // Pauses GSYVideoManager along with the fragment, and onResume resumes it, so the two
        // always run in pairs.
        com.shuyu.gsyvideoplayer.GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Reads the model again on each resume, so the panel reflects the arguments before video
        // playback resumes.
        val model = requireArguments().getParcelable<BulkViewIndexResponse>("model")
        refreshData(model)
        com.shuyu.gsyvideoplayer.GSYVideoManager.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val widthSize: Int
        val heightSize: Int
        // Width over height is compared with 0.5625 (9/16). Example: a 1080x1920 screen gives
        // 0.5625 and takes the 20 dp branch with larger margins; 1080x2340 gives about 0.46 and
        // takes the 15 dp branch.
        val ratio = ScreenUtils.getAppScreenWidth().toFloat() / ScreenUtils.getAppScreenHeight()
        if (ratio >= 0.5625f) {
            widthSize = 20.dpToPx()
            heightSize = 20.dpToPx()
            val indicatorParams = binding.indicator.layoutParams
            if (indicatorParams is ViewGroup.MarginLayoutParams) {
                indicatorParams.bottomMargin = 16.dpToPx()
            }
            // Assigning layoutParams back makes the view apply the changed bottom margin.
            binding.indicator.layoutParams = indicatorParams
            val bannerParams = binding.bannerView.layoutParams
            if (bannerParams is ViewGroup.MarginLayoutParams) {
                bannerParams.bottomMargin = 20.dpToPx()
                bannerParams.topMargin = 25.dpToPx()
            }
            binding.bannerView.layoutParams = bannerParams
        } else {
            widthSize = 15.dpToPx()
            heightSize = 15.dpToPx()
        }

        // widthSize goes to setPageMargin and heightSize to setRevealWidth. The callback
        // registered here is the same instance the adapter was built with.
        binding.bannerView
            .setLifecycleRegistry(lifecycle)
            .setPageStyle(8, 0.925f)
            .setPageMargin(widthSize)
            .setRevealWidth(heightSize)
            .setAdapter(getBannerAdapter())
            .setIndicatorVisibility(8)
            .setScrollDuration(500)
            .setCanLoop(false)
            .registerOnPageChangeCallback(getBannerCallback())
            .create()

        // The indicator count is set from the same list, so there is one dot for each banner page.
        val imgs = LockBannerBean.createDefaults()
        binding.bannerView.refreshData(imgs)

        binding.indicator.apply {
            setAnimationType(AnimationType.NONE)
            setUnselectedColor(ColorUtil.getColor(R.color.color_1A000000))
            setSelectedColor(ColorUtil.getColor(R.color.color_ff64c8c8))
            setCount(imgs.size)
        }

        binding.root.setOnClickListener { onRootClicked(it) }
        // All three buttons share one handler, so the action depends on the model rather than on
        // which button was tapped.
        arrayOf<View>(binding.tvOneBeginTest, binding.tvTwoBeginTest, binding.tvThreeBeginTest).setSingleDebouncing {
            onBeginTestClick(binding, it)
        }
    }

    // Intentionally empty; the listener only keeps the root clickable.
    private fun onRootClicked(it: View) {
    }
}
