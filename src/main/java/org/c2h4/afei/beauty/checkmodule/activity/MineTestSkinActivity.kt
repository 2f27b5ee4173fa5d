/*
 * Shows the user's skin-test image records, with MineTestSkinManager as presenter calling back
 * through BulkViewContract. Each resume starts the presenter, which puts the screen into one of
 * two modes: showViewIndex covers the page with a lock fragment on a teal bar, and hideProgress
 * brings back the white record list. Both modes end the enter transition that initView postpones,
 * so one of them must run or the screen never animates in. The presenter builds record cards with
 * the three create*View methods and passes them to addViews. Each card keeps its own sort order
 * and reports it through setSkinSwitch and the navigation extras.
 */
package org.c2h4.afei.beauty.checkmodule.activity

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.JsonObject
import app.view.BulkViewContract
import exposure.TraceSource
import app.extensions.dpToPx
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.base.mvp.BaseMvpActivity
import org.c2h4.afei.beauty.databinding.ActivityMinePictureLayoutBinding
import org.c2h4.afei.beauty.databinding.LayoutMinePicFullRecordBinding
import org.c2h4.afei.beauty.databinding.LayoutMinePicMonthRecordBinding
import org.c2h4.afei.beauty.databinding.LayoutMinePicYearRecordBinding
import org.c2h4.afei.beauty.ktx.ActivityDataBindingDelegate
import org.c2h4.afei.beauty.manager.BulkViewIndexResponse
import org.c2h4.afei.beauty.manager.MineTestSkinManager
import org.c2h4.afei.beauty.manager.ui.MineTestSkinManagerLockFragment
import org.c2h4.afei.beauty.utils.ColorUtil
import org.c2h4.afei.beauty.utils.RouteNavigator
import org.c2h4.analysys.allegro.Allegro

/**
 * Opened by route path. The activity is the presenter's view and also a trace source, whose
 * parameters report whether the lock fragment is on screen.
 */
@Route(path = "/test/mine/look/record")
class MineTestSkinActivity : BaseMvpActivity<MineTestSkinManager>(), BulkViewContract,
    TraceSource {

    /**
     * Every view lookup in the activity goes through this binding, which the delegate builds from
     * the activity.
     */
    private val binding: ActivityMinePictureLayoutBinding by ActivityDataBindingDelegate(this, ActivityMinePictureLayoutBinding::class.java)

    /**
     * Marks the tips block and all of its children as selected, so selector drawables and
     * marquee-style text in that block can react to it.
     */
    private fun initTipsLayout() {
        setSelectedRecursively(binding.rlTips, true)
    }

    private fun initClicks() {
        // Debounced, so a quick double tap fires one navigation or presenter call, not two.
        ClickUtils.applySingleDebouncing(
            arrayOf(binding.clAllSkinPic, binding.clLevel, binding.clNotify)
        ) {
            when (it) {
                binding.clAllSkinPic -> {
                    RouteNavigator.navigate("/test/skin/manager")
                }

                binding.clLevel -> {
                    // The storage-level tile hands its tap to the presenter instead of navigating
                    // here.
                    presenter.onStorageClick()
                }

                binding.clNotify -> {
                    presenter.openNotificationSettings()
                }

                else -> {

                }
            }

        }
    }

    override fun getContentLayout(): Any {
        return R.layout.activity_mine_picture_layout
    }

    // Back to the unlocked record view: hide the lock fragment if it was shown
    override fun hideProgress() {
        // Sets the status bar and toolbar back to white, undoing the teal that showViewIndex
        // applied.
        BarUtils.setStatusBarColor(this, ColorUtil.getColor(R.color.color_FFFFFF))
        binding.toolBar.layout.setBackgroundColor(ColorUtil.getColor(R.color.color_FFFFFF))
        binding.toolBar.view.visibility = View.VISIBLE
        binding.nsInfo.visibility = View.VISIBLE
        // The lock fragment is hidden only if showViewIndex has already added it; before that
        // there is nothing in the container to hide.
        if (recordingFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .hide(recordingFragment)
                .commit()
        }
        // Releases the enter transition postponed in initView.
        startPostponedEnterTransition()
    }

    /**
     * Walks the tree depth first: it sets the view itself, then recurses into each child when the
     * view is a ViewGroup, so nested layouts at any depth are reached.
     */
    private fun setSelectedRecursively(view: View, selected: Boolean) {
        view.isSelected = true
        if (view is ViewGroup) {
            for (child in view.children) {
                setSelectedRecursively(child, selected)
            }
        }
    }


    /**
     * Built lazily on first use from the presenter's response at that moment. showViewIndex later
     * overwrites its "model" argument. getTraceParams also reads it, so tracing can create the
     * fragment before any showViewIndex call.
     */
    private val recordingFragment by lazy { MineTestSkinManagerLockFragment.newInstance(presenter.getResponse()) }


    override fun initView() {
        super.initView()
        // Holds the enter animation until the presenter's data decides which mode to show.
        postponeEnterTransition()
        BarUtils.setStatusBarColor(this, ColorUtil.getColor(R.color.color_FFFFFF))
        binding.toolBar.toolTitle.text = "我的测肤图像"
        ClickUtils.applySingleDebouncing(binding.toolBar.toolBack) {
            onBackPressed()
        }
        initTipsLayout()
        // Two tiles share the screen width minus 45dp of spacing. Example: a 1080px screen at
        // density 3 gives 1080 - 135 = 945, and integer halving gives 472px per tile.
        val allWidth = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(45f)
        val width = allWidth / 2

        // All three content tiles get the same computed width.
        binding.clAllSkinPicContent.updateLayoutParams<ViewGroup.LayoutParams> {
            this.width = width
        }

        binding.clLevelContent.updateLayoutParams<ViewGroup.LayoutParams> {
            this.width = width
        }

        binding.clNotifyContent.updateLayoutParams<ViewGroup.LayoutParams> {
            this.width = width
        }
        initClicks()
    }

    /**
     * Clears the record list first, so each call replaces the cards rather than appending. Null
     * items are skipped.
     */
    override fun addViews(vararg items: View?) {
        binding.llRecord.removeAllViews()
        items.forEach {
            if (it != null) {
                binding.llRecord.addView(it)
            }

        }
    }

    /**
     * Builds the yearly card, which uses period code 365. A locked card is drawn in greyscale: a
     * colour matrix with saturation 0 is set as the paint of a hardware layer, so every child
     * renders grey. The sort control is then removed, and the unlock group goes INVISIBLE so it
     * keeps its space under the lock overlay.
     */
    override fun createGroupView(
        duration: String,
        days: Int,
        isDesc: Boolean,
        isLock: Boolean,
        lockText: String
    ): View {
        val viewBinding = LayoutMinePicYearRecordBinding.inflate(layoutInflater)
        if (isLock) {
            val paint = Paint()
            val colorMatrix = ColorMatrix()
            colorMatrix.setSaturation(0f)
            paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
            viewBinding.clContent.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
            viewBinding.clContent.setBackgroundResource(R.drawable.skintestimage_bg_recentrecord_notunlocked)
            viewBinding.llSort.visibility = View.GONE
            viewBinding.flLock.visibility = View.VISIBLE
            viewBinding.gUnlock.visibility = View.INVISIBLE
        } else {
            // A mutable copy that both click listeners capture, so tapping the card later
            // navigates with the order the user last chose.
            var isDesc = isDesc

            viewBinding.tvDuration.text = duration
            viewBinding.tvDays.text = days.toString()
            // The arrow sits at 0° for descending and 180° for ascending. Each toggle rotates it a
            // further 180°, so it stays in step (0 → 180 → 360).
            if (isDesc) {
                viewBinding.tvSort.setText(R.string.desc_mode)
                viewBinding.ivSort.rotation = 0f
            } else {
                viewBinding.tvSort.setText(R.string.asc_mode)
                viewBinding.ivSort.rotation = 180f
            }
            ClickUtils.applySingleDebouncing(viewBinding.llSort) {
                isDesc = !isDesc
                if (isDesc) {
                    viewBinding.tvSort.setText(R.string.desc_mode)
                } else {
                    viewBinding.tvSort.setText(R.string.asc_mode)
                }
                viewBinding.ivSort.animate()
                    .rotationBy(180f)
                    .start()
                // Reports the new order for the 365-day period to the presenter.
                presenter.setSkinSwitch(365, isDesc)
            }
            ClickUtils.applySingleDebouncing(viewBinding.clContent) {
                // Opens the picture list for this period with the card's current order.
                RouteNavigator.navigateWith("/test/mine/look/picture") {
                    withInt("storge_day", 365)
                    withBoolean("is_desc", isDesc)
                }
            }
        }
        return viewBinding.root
    }

    override fun clearViews() {
        // Clearing is left to the presenter's reset. No views are removed here directly.
        presenter.reset()
    }

    override fun createPresenter(): MineTestSkinManager {
        return MineTestSkinManager()
    }

    override fun showViewIndex(bean: BulkViewIndexResponse?) {
        // Lock mode: teal bars, with the toolbar divider and the info scroll view hidden, while
        // the fragment fills fl_lock.
        BarUtils.setStatusBarColor(this, ColorUtil.getColor(R.color.color_B5ECEC))
        binding.toolBar.layout.setBackgroundColor(ColorUtil.getColor(R.color.color_B5ECEC))
        binding.toolBar.view.visibility = View.GONE
        binding.nsInfo.visibility = View.GONE
        // requireArguments throws when the fragment has no argument bundle, so this line relies on
        // newInstance having set one. The model is written before the fragment is added.
        recordingFragment.requireArguments().putParcelable("model", bean)
        // On the first call the fragment is placed into the lock container. On later calls the
        // already-added fragment is shown again and gets the new bean directly through
        // refreshData.
        if (!recordingFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_lock, recordingFragment)
                .commit()
        } else {
            supportFragmentManager.beginTransaction()
                .show(recordingFragment)
                .commit()
            recordingFragment.refreshData(bean)
        }
        startPostponedEnterTransition()
    }

    override fun showStorageDetails(storageDetails: BulkViewIndexResponse.StorageDetails) {
        binding.tvStorageLevelName.text = storageDetails.levelName
    }

    /**
     * Three states. status false gives a red label with an arrow. status true with isEnable false
     * gives a teal label with an arrow. When both are true the label is teal, has no arrow and
     * gets an 18dp end margin instead of 10dp.
     */
    override fun setRefreshing(status: Boolean, isEnable: Boolean) {
        if (!status) {
            binding.tvPushState.text = "未完成"
            binding.tvPushState.setTextColor(ColorUtil.getColor(R.color.color_ff7f7f))
            // 设置文本右边距
            val layoutParams = binding.tvPushState.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                // The margin is changed only when the params support margins. Reassigning
                // layoutParams afterwards triggers a new layout pass.
                layoutParams.marginEnd = 10.dpToPx()
            }
            binding.tvPushState.layoutParams = layoutParams
            val drawable = ContextCompat.getDrawable(this, R.drawable.skintestimage_icon_management_arrow)?.apply {
                setTint(ColorUtil.getColor(R.color.color_ff7f7f))
            }
            // setCompoundDrawables draws nothing without bounds, so the tinted arrow is sized here
            // to a 12dp square.
            drawable?.setBounds(0, 0, 12.dpToPx(), 12.dpToPx())
            binding.tvPushState.setCompoundDrawables(null, null, drawable, null)
        } else if (!isEnable) {
            binding.tvPushState.text = "去设置"
            binding.tvPushState.setTextColor(ColorUtil.getColor(R.color.color_ff64c8c8))
            // 设置文本右边距
            val layoutParams = binding.tvPushState.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.marginEnd = 10.dpToPx()
            }
            binding.tvPushState.layoutParams = layoutParams
            val drawable = ContextCompat.getDrawable(this, R.drawable.skintestimage_icon_management_arrow)?.apply {
                setTint(ColorUtil.getColor(R.color.color_ff64c8c8))
            }
            drawable?.setBounds(0, 0, 12.dpToPx(), 12.dpToPx())
            binding.tvPushState.setCompoundDrawables(null, null, drawable, null)
        } else {
            binding.tvPushState.text = "已开启"
            binding.tvPushState.setTextColor(ColorUtil.getColor(R.color.color_ff64c8c8))
            // 设置文本右边距
            val layoutParams = binding.tvPushState.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.marginEnd = 18.dpToPx()
            }
            binding.tvPushState.layoutParams = layoutParams
            binding.tvPushState.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * Builds the monthly card. It works like the yearly card but uses period code 30.
     */
    override fun createChildView(
        duration: String,
        days: Int,
        isDesc: Boolean,
        isLock: Boolean,
        lockText: String
    ): View {
        val viewBinding = LayoutMinePicMonthRecordBinding.inflate(layoutInflater)
        if (isLock) {
            val paint = Paint()
            val colorMatrix = ColorMatrix()
            colorMatrix.setSaturation(0f)
            paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
            viewBinding.clContent.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
            viewBinding.clContent.setBackgroundResource(R.drawable.skintestimage_bg_recentrecord_notunlocked)
            viewBinding.llSort.visibility = View.GONE
            viewBinding.flLock.visibility = View.VISIBLE
            viewBinding.gUnlock.visibility = View.INVISIBLE
        } else {
            var isDesc = isDesc

            viewBinding.tvDuration.text = duration
            viewBinding.tvDays.text = days.toString()
            if (isDesc) {
                viewBinding.tvSort.setText(R.string.desc_mode)
                viewBinding.ivSort.rotation = 0f
            } else {
                viewBinding.tvSort.setText(R.string.asc_mode)
                viewBinding.ivSort.rotation = 180f
            }
            ClickUtils.applySingleDebouncing(viewBinding.llSort) {
                isDesc = !isDesc
                if (isDesc) {
                    viewBinding.tvSort.setText(R.string.desc_mode)
                } else {
                    viewBinding.tvSort.setText(R.string.asc_mode)
                }
                viewBinding.ivSort.animate()
                    .rotationBy(180f)
                    .start()

                // Reports the new order for the 30-day period to the presenter.
                presenter.setSkinSwitch(30, isDesc)
            }
            ClickUtils.applySingleDebouncing(viewBinding.clContent) {
                RouteNavigator.navigateWith("/test/mine/look/picture") {
                    withInt("storge_day", 30)
                    withBoolean("is_desc", isDesc)
                }
            }
        }
        return viewBinding.root
    }

    /**
     * Writes the two counts supplied by the presenter into the header text views.
     */
    override fun scrollToPosition(title: Int, content: Int) {
        binding.tvSkinCount.text = title.toString()
        binding.tvSkinStartCount.text = content.toString()
    }

    /**
     * Builds the full-history card, which uses period code -1, for both setSkinSwitch and the
     * "storge_day" extra.
     */
    override fun createItemView(
        duration: String,
        days: Int,
        isDesc: Boolean,
        isLock: Boolean,
        lockText: String
    ): View {
        val viewBinding = LayoutMinePicFullRecordBinding.inflate(layoutInflater)
        if (isLock) {
            val paint = Paint()
            val colorMatrix = ColorMatrix()
            colorMatrix.setSaturation(0f)
            paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
            viewBinding.clContent.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
            viewBinding.clContent.setBackgroundResource(R.drawable.skintestimage_bg_recentrecord_notunlocked)
            // The lock reason depends on days. For example, days = 2 picks the message about fewer
            // than 3 days of images, and a locked card with days = 5 picks the message about
            // opening one month after the first test.
            viewBinding.tvLockReason.text = if (days < 3) {
                "历史测肤图像不足 3 天"
            } else {
                "首次测肤一个月后开启"
            }
            viewBinding.llSort.visibility = View.GONE
            viewBinding.flLock.visibility = View.VISIBLE
            viewBinding.gUnlock.visibility = View.INVISIBLE
        } else {
            var isDesc = isDesc


            viewBinding.tvDuration.text = duration
            viewBinding.tvDays.text = days.toString()
            if (isDesc) {
                viewBinding.tvSort.setText(R.string.desc_mode)
                viewBinding.ivSort.rotation = 0f
            } else {
                viewBinding.tvSort.setText(R.string.asc_mode)
                viewBinding.ivSort.rotation = 180f
            }
            ClickUtils.applySingleDebouncing(viewBinding.llSort) {
                isDesc = !isDesc
                if (isDesc) {
                    viewBinding.tvSort.setText(R.string.desc_mode)
                } else {
                    viewBinding.tvSort.setText(R.string.asc_mode)
                }
                viewBinding.ivSort.animate()
                    .rotationBy(180f)
                    .start()

                // Reports the new order for the whole history to the presenter.
                presenter.setSkinSwitch(-1, isDesc)

            }

            ClickUtils.applySingleDebouncing(viewBinding.clContent) {
                RouteNavigator.navigateWith("/test/mine/look/picture") {
                    withInt("storge_day", -1)
                    withBoolean("is_desc", isDesc)
                }
            }
        }
        return viewBinding.root

    }

    override fun onResume() {
        super.onResume()
        // The presenter restarts on every resume, so returning from the picture, manager or
        // notification screens reloads the data and mode.
        presenter.start()

    }

    override fun onStop() {
        super.onStop()
        // Leaving the foreground asks the presenter to update remote order states.
        presenter.updateRemoteOrderStates()
    }

    override fun getTraceParams(): JsonObject
        {
            // Reports locked as true only while the fragment is both added and visible. After
            // hideProgress it stays added but hidden, so this reports false.
            return Allegro.buildParams("locked" to (recordingFragment.isAdded && recordingFragment.isVisible))
        }

}
