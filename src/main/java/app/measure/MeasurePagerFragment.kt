/*
 * Shows one section of a skin-measurement report as a swipeable pager of child pages, with a
 * header above it whose text, progress bars and cheek images follow the selected page. newInstance
 * stores the report as JSON together with a measure type. onViewCreated parses both, then
 * setupViews builds the helper, backgrounds, page list, adapter and dot indicator, and
 * bindListeners attaches the page and click handlers. Every page change goes through
 * refreshLevelInfo, which picks the header setup for the type. For full-face, acne and redness it
 * also copies the page's mode into currentLevel, which the report button posts over EventBus
 * together with the model.
 */
package app.measure

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import download.MeasureStateEvent
import download.SelectOrderPictureEvent
import download.PanelSize
import download.ReportResultBox
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.checkmodule.model.ReportResultHolder
import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel
import org.c2h4.afei.beauty.databinding.FragmentMeasureFragmentLayoutBinding
import org.c2h4.afei.beauty.manager.ReportTabHelper
import org.c2h4.afei.beauty.utils.BitmapCache
import org.c2h4.afei.beauty.utils.BitmapUtils
import org.c2h4.afei.beauty.utils.ImageUtils
import org.c2h4.afei.beauty.utils.JsonUtils
import adapter.MeasurePagerAdapter
import org.greenrobot.eventbus.EventBus

class MeasurePagerFragment : Fragment() {
    /**
     * Set in onCreateView and never cleared; every view access below uses safe calls, so a missing
     * binding makes that call do nothing.
     */
    private var binding: FragmentMeasureFragmentLayoutBinding? = null
    /**
     * Created in setupViews; the page listener added afterwards in bindListeners relies on it, so
     * setupViews must run first.
     */
    private lateinit var manager: ReportTabHelper
    private var measureType = 0
    /**
     * Assigned only by the type switch in setupViews, so the measure type must be one of the eight
     * TYPE constants before the adapter reads it.
     */
    private lateinit var fragmentList: ArrayList<Fragment?>
    private var reportModel: ReportResultModel? = null
    /**
     * The four cheek crops are cut from the cached photo on the first cheek refresh and reused
     * afterwards; detail crops pass 3 to cropFromModel, overview crops pass 1.
     */
    private var leftSkinDetail: Bitmap? = null
    private var rightSkinDetail: Bitmap? = null
    private var leftSkinOverview: Bitmap? = null
    private var rightSkinOverview: Bitmap? = null
    private var measureJson: String = ""

    /**
     * Mode of the last page whose JSON was read; it starts at 8, the same header that
     * bindLevelHeader falls back to for unknown modes.
     */
    private var currentLevel: Int = DEFAULT_LEVEL

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMeasureFragmentLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the view is gone, which still works because binding is never reset to null.
        ImageUtils.recycle(binding?.faceIcon)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        // Without arguments the type stays 0 and the JSON stays empty, so reportModel stays null.
        if (args != null) {
            measureType = args.getInt(ARG_TYPE)
            measureJson = args.getString(ARG_MEASURE_JSON, "")
        }
        if (!TextUtils.isEmpty(measureJson)) {
            reportModel = JsonUtils.parseObject(measureJson, ReportResultModel::class.java)
        }
        // setupViews must come first because the listeners read manager and fragmentList.
        setupViews()
        bindListeners()
    }

    private fun setupViews() {
        // The Boolean in this tag means "show right cheek". It starts true, onSwitchSideClick
        // flips it, and updateSkinView reads it.
        binding?.rlFace?.tag = true
        binding?.measureViewPager?.setScroll(true)
        binding?.measureViewPager?.offscreenPageLimit = 3
        // The helper receives a model that is null when no JSON was passed.
        manager = ReportTabHelper(reportModel)
        binding?.llParent?.let { manager.updateLayoutHeight(it, measureType) }
        // A resource id of 0 makes setBackgrounds clear that background, so the single type shows
        // neither image.
        when (measureType) {
            TYPE_FOREHEAD -> setBackgrounds(R.drawable.measure_picture_horizontal_bg, R.drawable.measure_black_head_second_bg)
            TYPE_SINGLE -> setBackgrounds(0, 0)
            else -> setBackgrounds(R.drawable.measure_picture, R.drawable.measure_black_head_second_bg)
        }
        when (measureType) {
            TYPE_FULL_FACE -> fragmentList = manager.getOrderedFragments()
            TYPE_ACNE -> fragmentList = manager.getAcneFragments()
            TYPE_BLACKHEAD -> fragmentList = manager.getBlackheadFragments()
            TYPE_NOSE -> fragmentList = manager.getNoseFragments()
            TYPE_CHEEK -> fragmentList = manager.getCheekFragments()
            TYPE_FOREHEAD -> fragmentList = manager.getForeheadFragments()
            TYPE_SINGLE -> fragmentList = manager.getSinglePageFragments()
            TYPE_REDNESS -> fragmentList = manager.getRednessFragments()
        }
        // Full-face shows both the photo-select and report buttons; acne and redness show only the
        // report button; every other type shows neither.
        if (measureType == TYPE_FULL_FACE || measureType == TYPE_ACNE || measureType == TYPE_REDNESS) {
            if (measureType == TYPE_FULL_FACE) {
                binding?.tvSelectOrderPicture?.visibility = View.VISIBLE
                binding?.tvSelectOrderPicture?.setOnClickListener { v: View? -> this.onPhotoClick(v) }
            } else {
                binding?.tvSelectOrderPicture?.visibility = View.GONE
            }
            binding?.tvLarge?.visibility = View.VISIBLE
            binding?.tvLarge?.setOnClickListener { v: View? -> this.onReportClick(v) }
        } else {
            binding?.tvSelectOrderPicture?.visibility = View.GONE
            binding?.tvLarge?.visibility = View.GONE
        }
        val adapter = MeasurePagerAdapter(childFragmentManager, fragmentList)
        binding?.measureViewPager?.setAdapter(adapter)
        // INVISIBLE hides the dots but keeps their space. For the other types, one dot is made per
        // page and the first is selected.
        binding?.llPoint?.let { llPoint ->
            if (measureType == TYPE_SINGLE) {
                llPoint.visibility = View.INVISIBLE
            } else {
                llPoint.visibility = View.VISIBLE
                manager.updatePageIndicator(llPoint, fragmentList.size)
                manager.selectChild(llPoint, 0)
            }
        }
        // The page listener is attached only later in bindListeners, so the header for page 0 has
        // to be filled here.
        refreshLevelInfo(0)
    }

    private fun onPhotoClick(v: View?) {
        EventBus.getDefault().post(SelectOrderPictureEvent())
    }

    private fun onReportClick(v: View?) {
        // For types that never call loadLevel, the level sent is still DEFAULT_LEVEL (8).
        EventBus.getDefault().post(ReportResultBox(reportModel, currentLevel))
    }

    private fun setSideLabel(side: String, iconRes: Int, cachedBitmap: Bitmap?) {
        binding?.tvDirection?.text = side
        binding?.leftSwitchLogo?.setImageResource(iconRes)
        // A missing or recycled crop leaves the previously shown image in place, while the text
        // and icon still change.
        if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
            binding?.faceIcon?.setImageBitmap(cachedBitmap)
        }
    }

    private fun updateSkinView(imageMode: Int) {
        // The full photo comes from BitmapCache keyed by the diag uid as a string. A null model
        // gives the key "null" through Kotlin's nullable toString.
        val bitmap = BitmapCache.getInstance().get(reportModel?.diagUid.toString())
        if (this.measureType == TYPE_CHEEK) {
            val visual = reportModel?.visualSkinBean
            // The null checks make each crop happen at most once per fragment instance.
            if (rightSkinDetail == null) rightSkinDetail = BitmapUtils.cropFromModel(bitmap, visual?.rightCheek, 3)
            if (rightSkinOverview == null) rightSkinOverview = BitmapUtils.cropFromModel(bitmap, visual?.rightCheek, 1)
            if (leftSkinDetail == null) leftSkinDetail = BitmapUtils.cropFromModel(bitmap, visual?.leftCheek, 3)
            if (leftSkinOverview == null) leftSkinOverview = BitmapUtils.cropFromModel(bitmap, visual?.leftCheek, 1)
            binding?.rlFace?.visibility = View.VISIBLE
            binding?.tvDirection?.visibility = View.VISIBLE
            val showRight = binding?.rlFace?.tag as Boolean
            // When the right side is shown the label reads "L" with the right-side icon. Mode 20
            // picks the detail crop and 21 the overview; other modes leave the label unchanged.
            if (showRight) {
                when (imageMode) {
                    20 -> setSideLabel("L", R.drawable.icon_right_skinimage, rightSkinDetail)
                    21 -> setSideLabel("L", R.drawable.icon_right_skinimage, rightSkinOverview)
                }
            } else {
                when (imageMode) {
                    20 -> setSideLabel("R", R.drawable.icon_left_skinimage, leftSkinDetail)
                    21 -> setSideLabel("R", R.drawable.icon_left_skinimage, leftSkinOverview)
                }
            }
            // The first argument, 2, equals TYPE_CHEEK. Listeners receive the image mode and which
            // side is now showing.
            EventBus.getDefault().post(MeasureStateEvent(2, imageMode, showRight))
        } else {
            binding?.rlFace?.visibility = View.GONE
            binding?.tvDirection?.visibility = View.GONE
        }
    }

    /**
     * Pore values are used as they are, while severities are scaled by 1000 and truncated. For
     * example, a severity of 0.4567 gives 456.7, so progress is 456. When the needed part of the
     * model is absent the bar shows 0. The tag is later sent by onExampleViewClick.
     */
    private fun setProgressInfo(titleText: String, subText: String, dialogTag: Int) {
        binding?.tvPimpleTitle?.text = titleText
        binding?.tvLookExplainButton?.text = subText
        binding?.tvLookExplainButton?.tag = dialogTag
        var value = 0.0
        val model = reportModel
        when (measureType) {
            TYPE_NOSE -> if (model?.pore != null) value = model.pore!!.nose!!
            TYPE_CHEEK -> if (model?.pore != null) value = model.pore!!.cheek!!
            TYPE_FOREHEAD -> if (model?.pore != null) value = model.pore!!.forehead!!
            TYPE_ACNE -> if (model?.acne != null) value = 1000.0 * model.acne!!.severity
            TYPE_BLACKHEAD -> if (model?.blackhead != null) value = 1000.0 * model.blackhead!!.severity
            TYPE_REDNESS -> if (model?.faceRedness != null) value = 1000.0 * model.faceRedness!!.severity
        }
        binding?.pimpleProgress?.setProgress(value.toInt())
    }

    /**
     * Only one of the three header blocks is visible: survey for full-face, dark-circle for
     * single, and the level bar for the six region types. An unknown type hides all three.
     */
    private fun updateVisibility(measureType: Int) {
        binding?.llSurvey?.visibility = if (measureType == TYPE_FULL_FACE) View.VISIBLE else View.GONE
        binding?.rlPimple?.visibility = if (measureType == TYPE_NOSE || measureType == TYPE_CHEEK || measureType == TYPE_FOREHEAD || measureType == TYPE_ACNE || measureType == TYPE_BLACKHEAD || measureType == TYPE_REDNESS) View.VISIBLE else View.GONE
        binding?.llBlackEyeCircle?.visibility = if (measureType == TYPE_SINGLE) View.VISIBLE else View.GONE
    }

    /**
     * Severity is scaled by 1000 for the main bar, while the three components are scaled by 10.
     * For example, pigmental 0.73 becomes 7.3.
     */
    private fun setupDarkCircle() {
        binding?.tvLookExplainButton?.text = getString(R.string.measure_look_black_head_example_picture)
        binding?.tvLookExplainButton?.tag = 5
        val dc = reportModel?.darkCircle
        if (dc != null) {
            binding?.blackCircleProgress?.setProgress((1000.0 * dc.severity).toInt())
            binding?.blackPigmentalSp?.setProgressValue((10.0 * dc.pigmental!!).toFloat())
            binding?.blackBloodSp?.setProgressValue((10.0 * dc.vascular!!).toFloat())
            binding?.blackStructureSp?.setProgressValue((10.0 * dc.structural!!).toFloat())
        }
    }

    /**
     * Each page carries its own JSON under the same key, parsed as ReportResultHolder. Every page
     * must be a MeasureFragment for this cast to hold.
     */
    private fun refreshSkinPage(position: Int) {
        val currentFragment = fragmentList[position] as MeasureFragment
        val args = currentFragment.arguments
        if (args != null) {
            val resultModel = JsonUtils.parseObject(args.getString(ARG_MEASURE_JSON), ReportResultHolder::class.java)
            // Mode 21 selects the overview crop; any other mode falls back to 20, the detail crop.
            updateSkinView(if (resultModel.mode == 21) 21 else 20)
        }
    }

    private fun bindListeners() {
        binding?.measureViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Moves the indicator dot, logs the swipe for this type, and then rebuilds the header
            // for the new page.
            override fun onPageSelected(position: Int) {
                manager.selectChild(binding?.llPoint, position)
                manager.logSwipeAnalytics(position, measureType)
                refreshLevelInfo(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding?.rlFace?.setOnClickListener { v: View? -> this.onSwitchSideClick(v) }
        binding?.llExample?.setOnClickListener { v: View? -> onExampleViewClick(v) }
    }

    private fun onSwitchSideClick(v: View?) {
        // The clicked view is rlFace, whose tag was seeded in setupViews, so the Boolean cast
        // below holds.
        AnalyticsTracker.trackEventAlias(App.getInstance().getBaseContext(), "新肤质报告-毛孔-测肤图像-脸颊-切换左右")
        val position = binding?.measureViewPager?.getCurrentItem() ?: 0
        val tag = v!!.tag as Boolean
        v.setTag(!tag)
        // Re-renders the current page so the other side's crop and label show at once.
        refreshSkinPage(position)
    }

    /**
     * Posts the explain button's tag together with its vertical window position, so a panel can be
     * sized from that point. The tag is an Int set by setProgressInfo (4, 6–9, 11),
     * setupDarkCircle (5) or bindDescription (1–3). For mode 9, bindDescription hides the button
     * and leaves the previous tag in place.
     */
    private fun onExampleViewClick(v: View?) {
        // 获取button在窗口中的位置
        val location = IntArray(2)
        binding?.tvLookExplainButton?.getLocationInWindow(location)
        // Index 1 of getLocationInWindow holds the y coordinate.
        val positionT = location[1]

        val tag = binding?.tvLookExplainButton?.tag as Int
        EventBus.getDefault().post(PanelSize(tag, positionT))
    }

    private fun setBackgrounds(topRes: Int, bottomRes: Int) {
        // The two-argument getDrawable call passes a null theme.
        binding?.llMeasureBg?.setBackground(if (topRes == 0) null else getResources().getDrawable(topRes, null))
        binding?.llSecondBg?.setBackground(if (bottomRes == 0) null else getResources().getDrawable(bottomRes, null))
    }

    private fun bindDescription(title: String, desc: String, button: String, dialogTag: Int) {
        // An empty button text hides both the button and the example row with INVISIBLE, keeping
        // the layout height. In that case the tag is not updated.
        if (TextUtils.isEmpty(button)) {
            binding?.tvLookExplainButton?.visibility = View.INVISIBLE
            binding?.llExample?.visibility = View.INVISIBLE
        } else {
            binding?.tvLookExplainButton?.visibility = View.VISIBLE
            binding?.llExample?.visibility = View.VISIBLE
            binding?.tvLookExplainButton?.text = button
            binding?.tvLookExplainButton?.tag = dialogTag
        }
        binding?.tvLookTitle?.text = title
        binding?.tvLookContent?.text = desc
    }

    private fun loadLevel(position: Int) {
        val currentFragment = fragmentList[position] as MeasureFragment
        val args = currentFragment.arguments
        // A missing or empty page JSON leaves currentLevel at its earlier value instead of
        // resetting it.
        if (args != null && !TextUtils.isEmpty(args.getString(ARG_MEASURE_JSON))) {
            val model = JsonUtils.parseObject(args.getString(ARG_MEASURE_JSON), ReportResultHolder::class.java)
            currentLevel = model.mode
        }
    }

    private fun bindLevelHeader(position: Int) {
        loadLevel(position)
        // Modes 8, 10 and 11 map to the dark-area, skin-detail and red-area headers with tags 1, 2
        // and 3. Mode 9 shows the original-picture header with no example button. Any other mode
        // reuses the mode-8 header.
        when (currentLevel) {
            8 -> bindDescription(getString(R.string.measure_dark_area), getString(R.string.measure_dark_area_describe), getString(R.string.measure_dark_area_example_picture), 1)
            9 -> bindDescription(getString(R.string.measure_origin_picture), getString(R.string.measure_origin_picture_describe), "", 10)
            10 -> bindDescription(getString(R.string.measure_skin_detail), getString(R.string.measure_skin_detail_describe), getString(R.string.measure_skin_detail_example_picture), 2)
            11 -> bindDescription(getString(R.string.measure_red_area), getString(R.string.measure_red_area_describe), getString(R.string.measure_red_area_example_picture), 3)
            else -> bindDescription(getString(R.string.measure_dark_area), getString(R.string.measure_dark_area_describe), getString(R.string.measure_dark_area_example_picture), 1)
        }
    }

    private fun refreshLevelInfo(position: Int) {
        // This guard prevents indexing past the page list, for example when the list is empty.
        if (position >= fragmentList.size) return
        updateVisibility(measureType)
        // Redness is handled before the switch and returns early, so the switch below never sees
        // it.
        if (measureType == TYPE_REDNESS) {
            // 红区：加载当前页等级
            loadLevel(position)
            setProgressInfo(getString(R.string.measure_look_redness_title), getString(R.string.measure_look_redness_standard), 11)
            return
        }
        when (measureType) {
            TYPE_FULL_FACE -> bindLevelHeader(position)
            TYPE_ACNE -> {
                loadLevel(position)
                setProgressInfo(getString(R.string.measure_look_pimple_title), getString(R.string.measure_look_pimple_standard), 4)
            }
            TYPE_BLACKHEAD -> setProgressInfo(getString(R.string.measure_black_head_level), getString(R.string.measure_black_head_level_standard), 6)
            TYPE_NOSE -> setProgressInfo(getString(R.string.measure_pore_nose_level), getString(R.string.measure_pore_level_standard), 8)
            TYPE_CHEEK -> {
                // The cheek images are refreshed before the progress bar so that side and mode
                // match the newly selected page.
                refreshSkinPage(position)
                setProgressInfo(getString(R.string.measure_pore_face_level), getString(R.string.measure_pore_level_standard), 9)
            }
            TYPE_FOREHEAD -> setProgressInfo(getString(R.string.measure_pore_head_level), getString(R.string.measure_pore_level_standard), 7)
            TYPE_SINGLE -> setupDarkCircle()
        }
    }

    /**
     * The type codes are plain integers that are not in page order: region types are 1–3, other
     * sections are 4–7, and redness is 24. ARG_MEASURE_JSON is also the key that each child page's
     * own JSON is read from.
     */
    companion object Factory {
        const val TYPE_FULL_FACE: Int = 4
        const val TYPE_ACNE: Int = 5
        const val TYPE_BLACKHEAD: Int = 6
        const val TYPE_SINGLE: Int = 7
        const val TYPE_NOSE: Int = 1
        const val TYPE_CHEEK: Int = 2
        const val TYPE_FOREHEAD: Int = 3
        const val TYPE_REDNESS: Int = 24
        const val DEFAULT_LEVEL: Int = 8
        const val ARG_TYPE: String = "type"
        const val ARG_MEASURE_JSON: String = "measure_json"

        /**
         * The model is serialized into the arguments, so it is parsed again in onViewCreated
         * rather than shared by reference.
         */
        fun newInstance(model: ReportResultModel, type: Int): MeasurePagerFragment {
            val fragment = MeasurePagerFragment()
            val args = Bundle()
            args.putString(ARG_MEASURE_JSON, JsonUtils.toJsonString(model))
            args.putInt(ARG_TYPE, type)
            fragment.setArguments(args)
            return fragment
        }
    }
}
