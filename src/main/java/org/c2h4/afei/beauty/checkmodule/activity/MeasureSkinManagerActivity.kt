/*
 * Hosts the full skin-picture list as the view side of MeasureSkinManagerPresenter. onCreate
 * attaches the view and resets the presenter, then forwards sub-toolbar area and label choices to
 * it. The presenter calls back through SkinPictureListView methods, which switch between a loading
 * state and a ready state, place the floating header frame, and show the first-use guide overlay.
 * Several method names do not match their bodies, so the behaviour is read from the code. EventBus
 * handlers pass download, cancel, storage, deletion, tag, remark and star events on to the
 * presenter.
 */
package org.c2h4.afei.beauty.checkmodule.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.google.gson.JsonObject
import download.DiagnosticInfo
import download.DownloadStopEvent
import download.DownloadTypeHolder
import download.MeasurePictureDeletedBox
import download.ItemList
import download.RangeLabel
import download.StorageDetailEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import exposure.TraceSource
import imageutil.LoadingAnimator
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.base.mvp.BaseMvpActivity
import org.c2h4.afei.beauty.checkmodule.skinpicture.list.MeasureSkinManagerPresenter
import org.c2h4.afei.beauty.checkmodule.skinpicture.list.SkinPictureDownloadDialog
import org.c2h4.afei.beauty.checkmodule.skinpicture.list.SkinPictureListView
import org.c2h4.afei.beauty.checkmodule.skinpicture.list.SkinPictureTitle
import org.c2h4.afei.beauty.checkmodule.weight.MeasureSkinPicController
import org.c2h4.afei.beauty.databinding.ActivityMeasureSkinManagerBinding
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.ColorUtil
import org.c2h4.analysys.allegro.Allegro
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/test/skin/manager")
class MeasureSkinManagerActivity : BaseMvpActivity<MeasureSkinManagerPresenter>(),
    SkinPictureListView, TraceSource {
    private val binding: ActivityMeasureSkinManagerBinding by lazy {
        ActivityMeasureSkinManagerBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Created lazily; refresh starts it on four views and showLoading stops it.
     */
    private val loadingHelper: LoadingAnimator by lazy { LoadingAnimator() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarColor(this, ColorUtil.parseColor("#FFFFFF"))
        binding.backIcon.setOnClickListener { onBackClick(it) }
        // Single debouncing drops repeated taps. The click posts StorageDetailEvent, which this
        // activity also receives and forwards to presenter.openStorage.
        ClickUtils.applySingleDebouncing(binding.floatContainer.tvStarImage) { v: View? ->
            onStorageDetailClick(
                v
            )
        }
        // The view is attached before reset, so any callbacks the reset triggers already have a
        // view to reach.
        presenter.attachView(this)
        presenter.reset()
        // An area tab choice triggers a scale refresh for that tab; toggling the label switches
        // the presenter's scale mode.
        binding.subToolbar.listener = object : MeasureSkinPicController.SelectionListener {
            override fun onAreaSelected(tab: Int) {
                presenter.refreshScale(tab)
            }

            override fun onLabelToggled(cancelable: Boolean) {
                presenter.setScaleMode(cancelable)
            }
        }
    }

    private fun onBannerCloseClick(view: View?) {
        // Closing the guide restores the white status bar that the overlay had darkened, and
        // stores false in the guide preference.
        BarUtils.setStatusBarColor(this, ColorUtil.getColor(R.color.color_FFFFFF))
        binding.guideFrame.visibility = View.GONE
        AppPreferences.setSkinManagerGuideShown(false)
    }

    private fun onBackClick(view: View?) {
        onBackPressed()
    }

    private fun onStorageDetailClick(view: View?) {
        EventBus.getDefault().post(StorageDetailEvent())
    }

    override fun getTraceId(): String {
        return "测肤图像-全部测肤图像页"
    }

    override fun getContentLayout(): Any {
        return binding.root
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerContainer
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun hideLoading() {
        // Passing the frame's own height to scrollTo gives a top margin of height minus height,
        // which is 0, and makes the frame visible.
        scrollTo(binding.floatFrame.measuredHeight)
    }

    override fun setCancelable(cancelable: Boolean) {
        binding.subToolbar.showScaleLabel(cancelable)
    }

    override fun showLoading() {
        // Undoes refresh: it re-enables the sub-toolbar, stops the animation and hides the loading
        // layout.
        binding.subToolbar.isEnabled = true
        loadingHelper.stopAnimation()
        binding.downLoadingLayout.visibility = View.GONE
    }

    override fun createPresenter(): MeasureSkinManagerPresenter {
        return MeasureSkinManagerPresenter(this)
    }

    override fun notifyDataChanged() {
        // Only hides the floating header frame.
        binding.floatFrame.visibility = View.GONE
    }

    override fun showTitle(data: SkinPictureTitle) {
        binding.floatContainer.tvTitle.text = data.title
        binding.floatContainer.tvSubTitle.text = data.subTitle
        binding.floatContainer.tvSubTitle.layoutParams.width = data.starsWidth
    }

    override fun getStarsCount(): Int {
        // Reports the floating frame's measured height to the presenter.
        return binding.floatFrame.measuredHeight
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downloadSelectEvent(event: DownloadTypeHolder) {
        presenter.download(event.type)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downloadStopEvent(event: DownloadStopEvent) {
        presenter.cancelJob()
    }

    override fun updateStars(progress: Int, total: Int) {
        val binding = binding
        // The text shows progress over total, for example "（3/10）".
        binding.downLoadHintView.text = "正在加载测肤图像（$progress/$total）"
        binding.downLoadHintView.visibility = View.VISIBLE
    }

    override fun getTraceParams(): JsonObject {
        // loading_info carries the hint text only while the loading layout is visible; otherwise
        // it is an empty string.
        return if (binding.downLoadingLayout.visibility == View.VISIBLE) {
            Allegro.buildParams(
                "loading_info" to binding.downLoadHintView.text.toString()
            )
        } else {
            Allegro.buildParams(
                "loading_info" to ""
            )
        }
    }

    override fun dismissDialog() {
        val binding = binding
        // Shows the sorting hint and leaves the rest of the loading UI untouched.
        binding.downLoadHintView.visibility = View.VISIBLE
        binding.downLoadHintView.text = "测肤图像整理中…"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun intentStorageDetailEvent(event: StorageDetailEvent) {
        presenter.openStorage()
    }

    override fun refresh() {
        val binding = binding
        // Enters the loading state: it blocks sub-toolbar input, animates four views and shows the
        // data-loading hint.
        binding.subToolbar.isEnabled = false
        loadingHelper.startAnimation(
            binding.animalOneView,
            binding.animalTwoView,
            binding.animalThreeView,
            binding.animalFourView
        )
        binding.downLoadHintView.visibility = View.VISIBLE
        binding.downLoadHintView.text = "正在加载肤质数据…"
    }

    override fun restoreState(bundle: Bundle) {
        // showNow adds the download dialog synchronously under the tag "download", built from the
        // given bundle.
        SkinPictureDownloadDialog.newInstance(bundle)
            .showNow(supportFragmentManager, "download")
    }

    override fun scrollTo(offset: Int) {
        // Moves the frame so its bottom edge sits at offset; for example, an offset of 300 and a
        // height of 120 give a top margin of 180. The margin changes only for margin layout
        // params, but the frame is shown in every case.
        val lp = binding.floatFrame.layoutParams
        if (lp is ViewGroup.MarginLayoutParams) {
            lp.topMargin = offset - binding.floatFrame.measuredHeight
        }
        binding.floatFrame.visibility = View.VISIBLE
    }

    override fun onLoadFinished() {
        // The guide overlay and the darker status bar appear only when presenter.canLoadImages()
        // returns true.
        if (presenter.canLoadImages()) {
            binding.guideFrame.visibility = View.VISIBLE
            binding.guideContent.root.setOnClickListener { v: View? ->
                onNoopClick(
                    v
                )
            }
            binding.guideContent.ivIKnow.setOnClickListener { view: View? ->
                this.onBannerCloseClick(
                    view
                )
            }
            BarUtils.setStatusBarColor(this, ColorUtil.getColor(R.color.color_80000000))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MeasurePictureDeletedBox) {
        // The event value is passed straight to the presenter to remove that picture.
        presenter.removeSkin(event.value)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(itemList: ItemList?) {
        // A null list is ignored; otherwise its items and count become the presenter's tags.
        itemList?.let {
            presenter.setTags(it.items, it.count)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RangeLabel?) {
        event?.let {
            // Only the case where endIndex is 3 and position is 1 is handled. startIndex is used
            // as the skin id, and the label, trimmed of characters up to space, becomes the
            // remark.
            if (it.endIndex == 3) {
                val label = it.label
                if (it.position == 1) {
                    val skin = presenter.findSkinById(it.startIndex)
                    if (skin != null) {
                        skin.remark = label!!.trim { it <= ' ' }.toString()
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun picStarEvent(event: DiagnosticInfo) {
        // Passes the diagnosis uid and the enabled flag to the presenter's star update.
        presenter.updateStar(event.diagUid, event.enabled)
    }

    // Consumes clicks on the guide overlay so they do not reach the views below
    private fun onNoopClick(view: View?) {
    }
}
