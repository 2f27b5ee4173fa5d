/*
 * Shows the camera-measurement tutorial as a RecyclerView list of section titles, step images,
 * spacers and an item that carries the launch intent's extras. onCreate finds the list and back
 * button, then copies the intent extras, configures the list in init and fills it in loadSteps.
 * That order matters because the lateinit adapter and the extras are read later. Tapping the tip
 * item smooth-scrolls past the visible range and reveals an animated hint, at most once per
 * activity instance, and any drag hides the hint again. Page analytics begin in onResume and end
 * in onPause.
 */
package org.c2h4.afei.beauty.checkmodule.tutor

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import me.imid.swipebacklayout.lib.app.BaseActivity
import tutoritem.ArgsItem
import tutoritem.ImageItem
import tutoritem.ImageStepItem
import tutoritem.TextItem
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.checkmodule.model.SizeModel
import org.c2h4.afei.beauty.databinding.ActivityTutorialBinding
import org.c2h4.afei.beauty.ktx.ActivityDataBindingDelegate
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.ColorUtil
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.widgets.dialog.TutorDialog

@Route(path = "/test/user/camera/tutorial")
class TutorialActivity : BaseActivity() {

    private val binding: ActivityTutorialBinding  by ActivityDataBindingDelegate(this, ActivityTutorialBinding::class.java)

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: TutorAdapter
    private var extras: Bundle? = null
    /**
     * Created during field initialisation with the activity as context, so it exists before
     * onCreate and is shared by init and scrollToTip.
     */
    private val layoutManager = LinearLayoutManager(this)

    inner class ScrollListener : RecyclerView.OnScrollListener() {

        // Only the drag state is handled: the hint group is hidden as soon as the user starts
        // dragging, whether or not scrollToTip has shown it.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when(newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    this@TutorialActivity.binding.gTip.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        private fun onBackClicked(activity: TutorialActivity, view: View) {
            activity.goBack()
        }

        /**
         * Returns early after the first call because tipShown is never reset. The target is the
         * position just after the last visible item, so with items 0 to 4 visible the scroll
         * targets item 5.
         */
        private fun scrollToTip(activity: TutorialActivity) {
            if (activity.tipShown) { return }

            val scroller = TopScroller(activity, 250F)
            scroller.targetPosition = activity.layoutManager.findLastVisibleItemPosition() + 1
            activity.layoutManager.startSmoothScroll(scroller)

            activity.binding.gTip.visibility = View.VISIBLE
            activity.binding.ivTip.playAnimation()
            activity.tipShown = true
        }
    }

    /**
     * LinearSmoothScroller reads calculateSpeedPerPixel as milliseconds per pixel. A speed of 250
     * at densityDpi 480 gives about 0.52 ms per pixel, roughly 52 ms per 100 px, and a larger
     * speed value scrolls slower.
     */
    class TopScroller(activity: TutorialActivity, private val speed: Float) : LinearSmoothScroller(activity) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return (speed / displayMetrics.densityDpi)
        }
    }

    private var tipShown = false

    /**
     * Items appear in the order they are added, and the same sizeModel instance is inserted twice,
     * between the step images. ArgsItem receives extras, so this must run after onCreate assigns
     * them. notifyDataSetChanged then renders the whole set at once.
     */
    private fun loadSteps() {
        val sizeModel = SizeModel(70, ColorUtil.parseColor("#ffffff"))
        val title1 = TextItem("1", "视频演示")
        val title2 = TextItem("2", "关键步骤")
        val title3 = TextItem("3", "准备工作")

        val tipItem = ImageItem {
            scrollToTip(this)
        }

        val item1 = ImageStepItem(CommonUtils.scaleByWidth(250), R.drawable.camera_img_steps1, "1. 平视后置摄像头")
        val item2 = ImageStepItem(CommonUtils.scaleByWidth(160), R.drawable.camera_img_steps2, "2. 寻找合适距离，直到提示音响", "（建议第一次跟随人声引导）")
        val item3 = ImageStepItem(CommonUtils.scaleByWidth(145), R.drawable.camera_img_steps3, "3. 此时闭眼并保持，相机会自动闪光拍照")

        val argsItem = ArgsItem()
        argsItem.extras = extras
        adapter.apply {
            addItem(title1)
            addItem(tipItem)
            addItem(title2)
            addItem(item1)
            addItem(sizeModel)
            addItem(item2)
            addItem(sizeModel)
            addItem(item3)
            addItem(title3)
            addItem(argsItem)
            notifyDataSetChanged()
        }
    }

    private fun init() {
        // The dialog is shown whenever the preference check returns true, and nothing here changes
        // that preference.
        if (AppPreferences.isInitTutor())
            TutorDialog(this).show()

        recyclerView.layoutManager = layoutManager
        adapter = TutorAdapter(this, null)
        recyclerView.adapter = adapter

        recyclerView.addOnScrollListener(ScrollListener())
    }

    private fun setupBackButton() {
        this.findViewById<View>(R.id.iv_back).setOnClickListener {
            onBackClicked(this, it)
        }
    }

    private fun findViews() {
        this.recyclerView = this.findViewById<RecyclerView>(R.id.rv_container)
    }

    fun goBack() {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial)
        findViews()
        // setupBackButton returns Unit, so apply only groups these statements. extras must be set,
        // and init must run, before loadSteps, because loadSteps reads both extras and the
        // lateinit adapter.
        setupBackButton().apply {
            extras = intent.extras
            init()
            loadSteps()
        }
    }

    override fun onPause() {
        super.onPause()
        AnalyticsTracker.endPage(this, "测一测-使用教程")
    }

    /**
     * beginPage here pairs with endPage in onPause under the same page name, so each visible
     * period is tracked once.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsTracker.beginPage(this, "测一测-使用教程")
    }
}
