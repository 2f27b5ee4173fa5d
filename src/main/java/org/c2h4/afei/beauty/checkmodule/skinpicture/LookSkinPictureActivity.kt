/*
 * Drives a screen for browsing stored skin-measurement pictures, where a row of six part tabs
 * numbered 0 to 5 chooses which face region is shown. The activity only handles views, and the
 * presenter it creates holds the selected part, picture type and current record and does the
 * loading. Setup must run in this order: routing injection, view binding, click wiring, the
 * connectivity receiver, presenter initialization, toggle tags, then tab setup and the first load.
 * The presenter calls back through the view methods with bitmaps, record details, save results and
 * loading state. Event-bus messages carry remark text and tag lists back in, and the order toggle
 * slides two buttons and stores the sort choice per storage range.
 */
package org.c2h4.afei.beauty.checkmodule.skinpicture

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import android.animation.AnimatorListenerAdapter

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV

import download.ItemList
import download.RangeLabel

import org.greenrobot.eventbus.Subscribe

import exposure.TraceSource

import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.base.mvp.BaseMvpActivity
import org.c2h4.afei.beauty.checkmodule.model.ItemModel
import org.c2h4.afei.beauty.checkmodule.model.SkinPeriodRecordModel
import org.c2h4.afei.beauty.checkmodule.tag.TagSoftInputActivity
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.BitmapModel
import org.c2h4.afei.beauty.utils.LogUtils2
import org.c2h4.afei.beauty.utils.MeasureSkinResUtils
import org.c2h4.afei.beauty.utils.NetBroadcastReceiver
import org.c2h4.afei.beauty.utils.ImageUtils
import org.c2h4.afei.beauty.widgets.DeletePictureDialog
import org.c2h4.afei.beauty.widgets.HorizontalSelectPictureLayout
import org.c2h4.afei.beauty.widgets.LookPictureProgressView
import org.c2h4.afei.beauty.widgets.LookPictureTableItemView
import org.c2h4.afei.beauty.widgets.MeasureCircleImageView
import org.c2h4.afei.beauty.widgets.VerticalSelectPictureLayout
import org.c2h4.analysys.allegro.Allegro
import org.greenrobot.eventbus.ThreadMode

import kotlin.Pair

/**
 * Reached through the router path; the two fields below are filled in by ARouter injection during
 * initView.
 */
@Route(path = "/test/mine/look/picture")
class LookSkinPictureActivity : BaseMvpActivity<LookSkinPresenter<LookSkinPictureActivity>>(), SkinPictureView,
    NetBroadcastReceiver.NetworkListener,
    TraceSource {
    /**
     * Range of records to show, read under the key "storge_day" as spelled here; getTraceParams
     * maps -1, 30 and 365 to page names, and the sort preference is stored per this value.
     */
    @JvmField
    @Autowired(name = "storge_day")
    var storageDay = 0

    /**
     * Chooses which order refreshList applies once loading ends; showNormalOrder and
     * showReverseOrder then keep it up to date.
     */
    @JvmField
    @Autowired(name = "is_desc")
    var isDesc = false

    /**
     * Placeholder shown while pictures load (hideProgress) and hidden again in refreshList.
     */
    lateinit var holderView: View

    /**
     * One tab per part type, 0 through 5; initTableItems gives each its type, and setSelectByType
     * lets each tab decide whether it is the selected one.
     */
    lateinit var allFaceItem: LookPictureTableItemView
    lateinit var eyeItem: LookPictureTableItemView
    lateinit var noseItem: LookPictureTableItemView
    lateinit var faceItem: LookPictureTableItemView
    lateinit var headItem: LookPictureTableItemView
    lateinit var mouthItem: LookPictureTableItemView

    //需要动态调整的控件
    lateinit var scoreLayout: LinearLayout
    lateinit var selectStatusView: LookPictureProgressView
    lateinit var verticalSelectLayout: VerticalSelectPictureLayout
    lateinit var titleText: TextView
    lateinit var largeImage: ImageView
    lateinit var lookMoreLayout: LinearLayout
    lateinit var orderLayout: LinearLayout
    lateinit var noOrderLayout: LinearLayout
    lateinit var circleLineLayout: RelativeLayout

    lateinit var horizontalSelectLayout: HorizontalSelectPictureLayout
    lateinit var centerImage: ImageView

    lateinit var contentLayout: RelativeLayout
    lateinit var bottomRecyclerView: RecyclerView
    lateinit var scoreText: TextView
    lateinit var remarkRecyclerView: RecyclerView
    lateinit var eyeText: TextView
    /**
     * Eye left/right toggle; its tag holds a Boolean that is set to true in initView and flipped
     * on each click.
     */
    lateinit var eyeCircleView: RelativeLayout
    lateinit var circleImage: MeasureCircleImageView
    lateinit var switchLogo: ImageView
    /**
     * Cheek left/right toggle; its tag Boolean is read by refreshSelectLayout, so the tag must be
     * set before any part is selected.
     */
    lateinit var cheekView: RelativeLayout
    lateinit var cheekBottomImage: MeasureCircleImageView
    lateinit var cheekSwitchImage: ImageView
    lateinit var cheekText: TextView
    lateinit var pictureRemarkLayout: LinearLayout


    //下载状态
    lateinit var downloadLayout: RelativeLayout
    lateinit var animalOne: ImageView
    lateinit var animalTwo: ImageView
    lateinit var animalThree: ImageView
    lateinit var animalFour: ImageView
    lateinit var downloadHint: TextView
    lateinit var cancelDownloadLayout: LinearLayout
    lateinit var downloadCancelText: TextView
    lateinit var downloadGoOnText: TextView

    //占位图
    lateinit var bigView: View
    lateinit var headMouthHolder: View
    /**
     * Registered in initView and unregistered in onDestroy, so the two calls stay paired.
     */
    private lateinit var netReceiver: NetBroadcastReceiver
    lateinit var guidImage: ImageView
    lateinit var scoreTitleText: TextView

    /**
     * Switches the whole screen to a part: 0 shows the score and the large-image button, 1 the eye
     * toggle with a square frame, 3 the cheek toggle, 4 and 5 the horizontal picker with a
     * full-width frame, and 0, 2 and 3 the vertical picker. The presenter must hear setSkinPart
     * before refreshSelectLayout, since the picker is then filled from the presenter's picture
     * type.
     */
    private fun selectTableItem(type: Int) {
        allFaceItem.setSelectByType(type)
        eyeItem.setSelectByType(type)
        noseItem.setSelectByType(type)
        faceItem.setSelectByType(type)
        headItem.setSelectByType(type)
        mouthItem.setSelectByType(type)
        when (type) {
            0 -> {
                scoreLayout.visibility = View.VISIBLE
                selectStatusView.visibility = View.GONE
                largeImage.visibility = View.VISIBLE
            }
            else -> {
                scoreLayout.visibility = View.GONE
                selectStatusView.visibility = View.VISIBLE
                // The progress view is bound to the presenter's current record and the chosen
                // part.
                selectStatusView.bindPart(presenter!!.findCurrentDiag(), type)
                largeImage.visibility = View.GONE
            }
        }
        when (type) {
            3 -> {
                cheekView.visibility = View.VISIBLE
                cheekText.visibility = View.VISIBLE
            }
            else -> {
                cheekView.visibility = View.GONE
                cheekText.visibility = View.GONE
            }
        }
        //虹膜部分
        when (type) {
            1 -> {
                eyeText.visibility = View.VISIBLE
                eyeCircleView.visibility = View.VISIBLE
            }
            else -> {
                eyeText.visibility = View.GONE
                eyeCircleView.visibility = View.GONE
            }
        }
        when (type) {
            1 -> {
                verticalSelectLayout.visibility = View.GONE
                horizontalSelectLayout.visibility = View.GONE
                // For the eye, the frame and the center image both become squares with the
                // presenter's item height as their side.
                circleLineLayout.layoutParams.width = presenter!!.getItemHeight()
                circleLineLayout.layoutParams.height = presenter!!.getItemHeight()
                centerImage.layoutParams.width = presenter!!.getItemHeight()
                centerImage.layoutParams.height = presenter!!.getItemHeight()
                headMouthHolder.visibility = View.GONE
            }
            4, 5 -> {
                circleLineLayout.layoutParams.width = presenter!!.getViewWidth()
                circleLineLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                centerImage.layoutParams.width = presenter!!.getViewWidth()
                centerImage.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                verticalSelectLayout.visibility = View.GONE
                horizontalSelectLayout.visibility = View.VISIBLE
                headMouthHolder.visibility = View.VISIBLE
            }
            else -> {
                // For parts 0, 2 and 3, the height is fixed to the item width and the width
                // follows the content.
                circleLineLayout.layoutParams.height = presenter!!.getItemWidth()
                circleLineLayout.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                centerImage.layoutParams.height = presenter!!.getItemWidth()
                centerImage.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                verticalSelectLayout.visibility = View.VISIBLE
                horizontalSelectLayout.visibility = View.GONE
                headMouthHolder.visibility = View.GONE
            }
        }
        presenter!!.setSkinPart(type)
        refreshSelectLayout(type)
    }

    /**
     * The back button, the second back button and the cancel text all close the screen; all six
     * tabs share onClickTable, which maps the view id to a part type.
     */
    private fun bindClickListeners() {
        findViewById<View>(R.id.rl_downLoading).setOnClickListener { onDownloadLayoutClick() }
        findViewById<View>(R.id.down_load_go_on).setOnClickListener { goOnDownload() }
        findViewById<View>(R.id.cheek_view).setOnClickListener { view -> onClickCheek(view) }
        findViewById<View>(R.id.eye_circle_view).setOnClickListener { view -> onClickSwitchEye(view) }
        findViewById<View>(R.id.iv_back).setOnClickListener { closeMoreOptions() }
        findViewById<View>(R.id.iv_back_too).setOnClickListener { closeMoreOptions() }
        findViewById<View>(R.id.down_load_cancel).setOnClickListener { closeMoreOptions() }
        findViewById<View>(R.id.order).setOnClickListener { showReverseOrder() }
        findViewById<View>(R.id.no_order).setOnClickListener { showNormalOrder() }
        findViewById<View>(R.id.tv_delete_picture).setOnClickListener { deleteSelectedPictures() }
        findViewById<View>(R.id.tv_delete_with_report).setOnClickListener { deleteWithReport() }
        findViewById<View>(R.id.iv_more).setOnClickListener { toggleMoreOptions() }
        findViewById<View>(R.id.tv_large).setOnClickListener { view -> clickLarge(view) }
        findViewById<View>(R.id.all_face).setOnClickListener { view -> onClickTable(view) }
        findViewById<View>(R.id.eye).setOnClickListener { view -> onClickTable(view) }
        findViewById<View>(R.id.nose).setOnClickListener { view -> onClickTable(view) }
        findViewById<View>(R.id.face).setOnClickListener { view -> onClickTable(view) }
        findViewById<View>(R.id.head).setOnClickListener { view -> onClickTable(view) }
        findViewById<View>(R.id.mouth).setOnClickListener { view -> onClickTable(view) }
    }

    /**
     * Needs to run after the content view is set and before any code touches the lateinit fields;
     * initView calls it right after injection.
     */
    private fun bindViews() {
        holderView = findViewById(R.id.tv_holder)
        allFaceItem = findViewById(R.id.all_face)
        eyeItem = findViewById(R.id.eye)
        noseItem = findViewById(R.id.nose)
        faceItem = findViewById(R.id.face)
        headItem = findViewById(R.id.head)
        mouthItem = findViewById(R.id.mouth)
        scoreLayout = findViewById(R.id.ll_score)
        selectStatusView = findViewById(R.id.select_status_view)
        verticalSelectLayout = findViewById(R.id.vertical_select_layout)
        titleText = findViewById(R.id.tv_title)
        largeImage = findViewById(R.id.tv_large)
        lookMoreLayout = findViewById(R.id.ll_look_more)
        orderLayout = findViewById(R.id.order)
        noOrderLayout = findViewById(R.id.no_order)
        circleLineLayout = findViewById(R.id.ll_circle_line)
        horizontalSelectLayout = findViewById(R.id.horizontal_select_layout)
        centerImage = findViewById(R.id.center_image)
        contentLayout = findViewById(R.id.rl_content)
        bottomRecyclerView = findViewById(R.id.bottom_recycle_view)
        scoreText = findViewById(R.id.tv_score)
        remarkRecyclerView = findViewById(R.id.remark_recycle_view)
        eyeText = findViewById(R.id.eye_text_view)
        eyeCircleView = findViewById(R.id.eye_circle_view)
        circleImage = findViewById(R.id.iv_circle_view)
        switchLogo = findViewById(R.id.iv_switch_logo)
        cheekView = findViewById(R.id.cheek_view)
        cheekBottomImage = findViewById(R.id.cheek_bottom_view)
        cheekSwitchImage = findViewById(R.id.cheek_switch_view)
        cheekText = findViewById(R.id.cheek_text_view)
        pictureRemarkLayout = findViewById(R.id.ll_picture_remark)
        downloadLayout = findViewById(R.id.rl_downLoading)
        animalOne = findViewById(R.id.animal_one)
        animalTwo = findViewById(R.id.animal_two)
        animalThree = findViewById(R.id.animal_three)
        animalFour = findViewById(R.id.animal_four)
        downloadHint = findViewById(R.id.down_load_hint)
        cancelDownloadLayout = findViewById(R.id.ll_cancel_download)
        downloadCancelText = findViewById(R.id.down_load_cancel)
        downloadGoOnText = findViewById(R.id.down_load_go_on)
        bigView = findViewById(R.id.big_view)
        headMouthHolder = findViewById(R.id.head_mouth_holder)
        guidImage = findViewById(R.id.image_guid)
        scoreTitleText = findViewById(R.id.tv_score_title)
    }

    /**
     * Messages go into the loading hint text instead of a popup, so getTraceParams can report them
     * while the loading panel is visible.
     */
    override fun showToast(string: String) {
        downloadHint.text = string
    }


    override fun getContentLayout(): Any {
        return R.layout.look_skin_picture_layout
    }

    /**
     * Opening the options menu is tracked, but closing it is not; any touch that reaches the
     * activity also closes it (onTouchEvent).
     */
    fun toggleMoreOptions() {
        if (lookMoreLayout.visibility == View.VISIBLE) {
            lookMoreLayout.visibility = View.GONE
        } else {
            lookMoreLayout.visibility = View.VISIBLE
            AnalyticsTracker.trackEventAlias(App.getInstance(), "我的-测一测历史-我的测肤图像-批量查看-展开选项")
        }
    }

    /**
     * Hides the menu and opens the delete dialog in mode 1; deleteWithReport uses mode 2.
     */
    fun deleteSelectedPictures() {
        lookMoreLayout.visibility = View.GONE
        showSelectDialog(1)
        AnalyticsTracker.trackEventAlias(App.getInstance(), "我的-测一测历史-我的测肤图像-批量查看-展开选项-删除图像")
    }

    fun deleteWithReport() {
        lookMoreLayout.visibility = View.GONE
        showSelectDialog(2)
        AnalyticsTracker.trackEventAlias(App.getInstance(), "我的-测一测历史-我的测肤图像-批量查看-展开选项-删除图像与报告")
    }

    /**
     * Keeps the two pickers in sync: a choice made in either one is passed to the presenter and
     * mirrored in the other picker.
     */
    override fun afterInit() {
        verticalSelectLayout.setISelectView { type ->
            presenter!!.setPictureType(type)
            horizontalSelectLayout.setSelectType(type)
        }
        horizontalSelectLayout.setISelectView { type ->
            presenter!!.setPictureType(type)
            verticalSelectLayout.setSelectType(type)
        }
    }

    /**
     * Finishes the screen; the back and cancel buttons are wired here.
     */
    fun closeMoreOptions() {
        finishActivity()
    }

    fun goOnDownload() {
        presenter!!.forceReload()
    }

    override fun showPicture(bitmap: Bitmap) {
        circleImage.setImageBitmap(bitmap)
    }

    /**
     * Puts the screen into its loading look: the four images animate through the presenter, and
     * the placeholder and hint show while the large-image button and vertical picker are hidden.
     */
    override fun hideProgress() {
        presenter!!.startLoadingAnimation(animalOne, animalTwo, animalThree, animalFour)
        holderView.visibility = View.VISIBLE
        downloadHint.visibility = View.VISIBLE
        largeImage.visibility = View.GONE
        verticalSelectLayout.visibility = View.GONE
        titleText.background = resources.getDrawable(R.drawable.look_picture_bitmap_no_date)
    }

    /**
     * Shows or hides the cancel/continue row of the loading panel.
     */
    override fun setLoadingVisible(visible: Boolean) {
        cancelDownloadLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Refreshes the picker for the part: vertical for 0, 2 and 3, using the cheek side from the
     * cheek tag, and horizontal for 4 and 5; the eye (1) falls through with nothing to update. A
     * null cheek tag would make the Boolean cast throw, which is why initView sets it first.
     */
    fun refreshSelectLayout(partType: Int) {
        when (partType) {
            0, 2, 3 -> {
                verticalSelectLayout.setSelectType(presenter!!.getPictureType())
                verticalSelectLayout.setPatternType(partType, cheekView.tag as Boolean)
            }
            4, 5 -> {
                horizontalSelectLayout.setSelectType(presenter!!.getPictureType())
                horizontalSelectLayout.setPattern(partType)
            }
        }
    }

    override fun provideFragmentManager(): FragmentManager {
        return supportFragmentManager
    }

    fun onDownloadLayoutClick() {}

    /**
     * The listener passes false to deleteCurrentDiag when the dialog reports type 2 and true for
     * any other type.
     */
    fun showSelectDialog(type: Int) {
        val dialog = DeletePictureDialog(this, type)
        dialog.setDeleteListener { deleteType -> presenter!!.deleteCurrentDiag(deleteType != 2) }
        dialog.show()
    }

    override fun getRecyclerView(): RecyclerView {
        return remarkRecyclerView
    }

    /**
     * Logs the approximate size in MB at 2 bytes per pixel; for example, a 1000 by 1000 bitmap
     * logs 1000000 / 1048576 * 2 ≈ 1.91.
     */
    override fun showCombinedPictures(bitmap: Bitmap?, bitmaps: List<Int>?) {
        if (bitmap != null) {
            LogUtils2.logPlain("LookSkinPictureActivity==mb==" + bitmap.height * bitmap.width.toFloat() / 1024 / 1024 * 2)
        }
        if (bitmap != null) {
            // For the whole face (part 0), the placeholder is given the item width as its height
            // and a width scaled to the bitmap's aspect ratio; for example, with an item width of
            // 600 and a 1200 wide by 800 high bitmap, the scale is 0.75 and the width is 900.
            when (presenter?.getSkinPart()) {
                0 -> {
                    bigView.visibility = View.VISIBLE
                    bigView.layoutParams.height = presenter!!.getItemWidth()
                    val scale = presenter!!.getItemWidth().toFloat() / bitmap.height
                    bigView.layoutParams.width = (scale * bitmap.width).toInt()
                }
            }
        }
        // Set even when the bitmap is null, which clears the center image.
        centerImage.setImageBitmap(bitmap)
    }

    /**
     * May be called before bindViews runs, so it returns null until the recycler view is bound.
     */
    override fun getHeaderRecyclerView(): RecyclerView? {
        return if (::bottomRecyclerView.isInitialized) bottomRecyclerView else null
    }

    /**
     * The text is always replaced, but the background changes only for non-empty text; a short
     * background is used when hqdReport is true.
     */
    override fun showSaveResult(saveResult: String, hqdReport: Boolean) {
        titleText.text = saveResult
        if (TextUtils.isEmpty(saveResult)) {
            return
        }
        when (hqdReport) {
            true -> {
                titleText.background = resources.getDrawable(R.drawable.look_skin_title_short_bg)
            }
            else -> {
                titleText.background = resources.getDrawable(R.drawable.look_skin_title_bg)
            }
        }
    }

    fun clickLarge(view: View?) {
        presenter!!.openLargePicture()
    }

    override fun showSingleBitmap(bitmap: Bitmap) {
        cheekBottomImage.setImageBitmap(bitmap)
    }

    /**
     * Does nothing if either argument is null; otherwise it refreshes the picker for the current
     * part, lets the presenter update the center image and time, and colors the score and its
     * title with the same score-based color.
     */
    override fun showRecordDetail(bean: SkinPeriodRecordModel.DiagsBean?, model: BitmapModel?, progressMax: Int) {
        if (bean == null || model == null) {
            return
        }
        refreshSelectLayout(presenter!!.getSkinPart())
        presenter!!.setCenterImageView()
        presenter!!.showTime()
        scoreText.text = bean.score.toString()
        scoreText.setTextColor(MeasureSkinResUtils.getScoreColor(bean.score))
        scoreTitleText.setTextColor(MeasureSkinResUtils.getScoreColor(bean.score))
    }

    /**
     * Storage days -1, 30 and 365 map to their page names and any other value to "-"; the loading
     * info stays empty unless the loading panel is bound and visible.
     */
    override fun getTraceParams(): JsonObject {
        var pageName = "-"
        when (storageDay) {
            -1 -> pageName = "全部记录"
            30 -> pageName = "近期记录"
            365 -> pageName = "年度记录"
            else -> {
            }
        }

        var loadingInfo: CharSequence = ""
        if (::downloadLayout.isInitialized && downloadLayout.visibility == View.VISIBLE) {
            loadingInfo = downloadHint.text ?: ""
        }

        return Allegro.buildParams(
            Pair("page_name", pageName),
            Pair("loading_info", loadingInfo)
        )
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Order matters: injection fills storageDay and isDesc, the views are bound before listeners
     * and presenter setup, and the toggle tags are set before initTableItems selects part 0, which
     * reads the cheek tag. The load for storageDay starts last.
     */
    override fun initView() {
        super.initView()
        ARouter.getInstance().inject(this)
        bindViews()
        bindClickListeners()
        netReceiver = NetBroadcastReceiver(this)
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(netReceiver, intentFilter)
        presenter!!.initView()
        // The content area height is set to the presenter's item width.
        contentLayout.layoutParams.height = presenter!!.getItemWidth()
        eyeCircleView.tag = true
        cheekView.tag = true
        initTableItems()
        presenter!!.setPageAndLoad(storageDay)
    }

    /**
     * Opens the soft-input screen with an item of code 1 that carries the given text.
     */
    override fun showError(remark: String) {
        val item = ItemModel()
        item.code = 1
        item.message = remark
        TagSoftInputActivity.start(this, item)
    }

    /**
     * Passes the type straight to the presenter's onNetworkChanged.
     */
    override fun onRemarkTypeChanged(type: Int) {
        presenter!!.onNetworkChanged(type)
    }

    /**
     * Leaves the loading look for the loaded one. The guide image shows only until showCompareView
     * stores its flag, and showing it is posted so it runs after the title's pending layout. Ends
     * by applying the order chosen by isDesc.
     */
    override fun refreshList() {
        holderView.visibility = View.GONE
        pictureRemarkLayout.background = resources.getDrawable(R.drawable.look_skin_tag_bg)
        largeImage.visibility = View.VISIBLE
        verticalSelectLayout.visibility = View.VISIBLE
        titleText.background = resources.getDrawable(R.drawable.look_skin_title_bg)
        downloadLayout.visibility = View.GONE
        if (!MMKV.defaultMMKV().getBoolean("look_image_guid", false)) {
            titleText.post { guidImage.visibility = View.VISIBLE }
        }
        if (isDesc) {
            showReverseOrder()
        } else {
            showNormalOrder()
        }
    }

    /**
     * Flips the cheek side (a missing tag counts as false): true shows "L" with the right icon and
     * false shows "R" with the left icon. The vertical picker is then refreshed because its
     * pattern depends on this side.
     */
    fun onClickCheek(view: View) {
        view.tag = !((view.tag as Boolean?) ?: false)
        presenter!!.setLeftEyeEnabled(view.tag as Boolean)
        cheekText.text = if (view.tag as Boolean) "L" else "R"
        cheekSwitchImage.setImageResource(if (view.tag as Boolean) R.drawable.look_picture_right_icon else R.drawable.look_picture_left_icon)
        refreshSelectLayout(presenter!!.getSkinPart())
    }

    /**
     * Same flip for the eye side, passed to the presenter; unlike the cheek toggle, no picker
     * refresh follows.
     */
    fun onClickSwitchEye(view: View) {
        view.tag = !((view.tag as Boolean?) ?: false)
        presenter!!.setEyeOrientation(view.tag as Boolean)
        eyeText.text = if (view.tag as Boolean) "L" else "R"
        switchLogo.setImageResource(if (view.tag as Boolean) R.drawable.look_picture_right_icon else R.drawable.look_picture_left_icon)
    }

    fun onClickTable(view: View) {
        when (view.id) {
            R.id.all_face -> selectTableItem(0)
            R.id.eye -> selectTableItem(1)
            R.id.nose -> selectTableItem(2)
            R.id.face -> selectTableItem(3)
            R.id.head -> selectTableItem(4)
            R.id.mouth -> selectTableItem(5)
        }
    }

    /**
     * Unregisters the receiver from initView and releases the bitmaps held by the three image
     * views and both pickers.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(netReceiver)
        ImageUtils.recycle(centerImage)
        ImageUtils.recycle(circleImage)
        ImageUtils.recycle(cheekBottomImage)
        verticalSelectLayout.resetViews()
        horizontalSelectLayout.clearImages()
    }

    /**
     * Only labels with endIndex 3 and position 1 are handled. The label text is trimmed of leading
     * and trailing characters at or below a space and saved as the current record's remark; for
     * example, "  ab " gives st 2 and et 3, so the remark is "ab", and an all-blank label ends
     * with st past et, giving an empty remark.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(rangeLabel: RangeLabel?) {
        if (rangeLabel == null || rangeLabel.endIndex != 3) {
            return
        }
        val editable = rangeLabel.label
        when (rangeLabel.position) {
            1 -> {
                val info = presenter!!.findCurrentDiag()!!
                var st = 0
                var et = editable!!.length - 1
                var startTrimmed = false
                while (st <= et) {
                    // The same test checks the front character until the first non-blank one is
                    // found, then checks the back character.
                    val start = editable[if (!startTrimmed) st else et] <= ' '
                    if (!startTrimmed) {
                        if (start) {
                            st++
                        } else {
                            startTrimmed = true
                        }
                    } else {
                        if (!start) {
                            break
                        }
                        et--
                    }
                }
                info.remark = editable.subSequence(st, et + 1).toString()
                presenter!!.updateDiagBean(info)
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Any touch that reaches the activity closes the options menu, and the event is still passed
     * on to the default handling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        lookMoreLayout.visibility = View.GONE
        return super.onTouchEvent(event)
    }

    /**
     * Passes the received items and count to the presenter as tags.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(itemList: ItemList?) {
        if (itemList == null) {
            return
        }
        presenter!!.updateTags(itemList.items, itemList.count)
    }

    override fun showFourPictures(
        pic0: Bitmap?,
        pic1: Bitmap?,
        pic2: Bitmap?,
        pic3: Bitmap?
    ) {
        // The vertical picker receives the four pictures for parts 0, 2 and 3, the horizontal
        // picker for the others. Without a presenter, the update is skipped.
        val presenter = this.presenter ?: return
        when (presenter.getSkinPart()) {
            0, 2, 3 -> verticalSelectLayout.setBitmaps(pic0, pic1, pic2, pic3)
            else -> horizontalSelectLayout.setBitmaps(pic0, pic1, pic2, pic3)
        }
    }

    override fun onListEmpty() {
        finish()
    }

    /**
     * Counts the center image as hidden when it is INVISIBLE or GONE.
     */
    override fun isCenterHidden(): Boolean = centerImage.visibility != View.VISIBLE

    /**
     * Hides the guide image and stores the flag, so refreshList does not show it again; when the
     * guide is already gone, this does nothing.
     */
    override fun showCompareView() {
        if (guidImage.getVisibility() == View.GONE) {
            return
        }
        guidImage.visibility = View.GONE
        MMKV.defaultMMKV().putBoolean("look_image_guid", true)
    }

    /**
     * The presenter is built with the activity's vibrator.
     */
    override fun createPresenter(): LookSkinPresenter<LookSkinPictureActivity> {
        return LookSkinPresenter(vibrator)
    }

    /**
     * Gives each tab its part type, then selects the whole face as the starting part.
     */
    fun initTableItems() {
        allFaceItem.setType(0)
        eyeItem.setType(1)
        noseItem.setType(2)
        faceItem.setType(3)
        headItem.setType(4)
        mouthItem.setType(5)
        selectTableItem(0)
    }

    /**
     * Starts the second slide of a reverse-order switch once the first slide ends.
     */
    private class ReverseAnimatorListener(private val animator: ObjectAnimator) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            animator.start()
        }
    }

    /**
     * Shows the order button and hides the other button; without an adapter, it stops there with
     * no tracking, preference save, selection or animation. Otherwise it stores sort value 1 for
     * this storage range, selects the last item, slides the other button left by its own width
     * over 200 ms and then slides the order button in from the right.
     */
    fun showNormalOrder() {
        orderLayout.visibility = View.VISIBLE
        noOrderLayout.visibility = View.INVISIBLE
        if (bottomRecyclerView.adapter == null) {
            return
        }
        AnalyticsTracker.trackEventAlias(App.getInstance(), "我的-测一测历史-我的测肤图像-批量查看-正序换倒序")
        isDesc = false
        AppPreferences.setSkinSort(storageDay, 1)
        orderLayout.visibility = View.VISIBLE
        presenter!!.selectPosition(bottomRecyclerView.adapter!!.itemCount - 1)
        val distance = noOrderLayout.width.toFloat()
        val animator = ObjectAnimator.ofFloat(noOrderLayout, "translationX", 0f, -distance).setDuration(200)
        val animator1 = ObjectAnimator.ofFloat(orderLayout, "translationX", orderLayout.width.toFloat(), 0f)
            .setDuration(200)
        animator.start()
        animator.addListener(ForwardAnimatorListener(animator1))
    }

    /**
     * Chains the second slide of a normal-order switch by starting it when the first slide ends.
     */
    private class ForwardAnimatorListener(private val animator: ObjectAnimator) :
        AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            animator.start()
        }
    }

    /**
     * Unlike showNormalOrder, this does not check the adapter. It stores sort value 2, selects the
     * first item, slides the order button right by its width and then slides the other button in
     * from the left, each over 200 ms.
     */
    fun showReverseOrder() {
        noOrderLayout.visibility = View.VISIBLE
        orderLayout.visibility = View.INVISIBLE
        AnalyticsTracker.trackEventAlias(App.getInstance(), "我的-测一测历史-我的测肤图像-批量查看-倒序换正序")
        isDesc = true
        AppPreferences.setSkinSort(storageDay, 2)

        presenter!!.selectPosition(0)
        val distance = orderLayout.width.toFloat()
        val animator = ObjectAnimator.ofFloat(orderLayout, "translationX", 0f, distance).setDuration(200)
        val animator1 =
            ObjectAnimator.ofFloat(noOrderLayout, "translationX", -noOrderLayout.width.toFloat(), 0f).setDuration(200)
        animator.start()
        animator.addListener(ReverseAnimatorListener(animator1))
    }
}
