/*
 * Shows one skin-measurement record and lets the user switch between six face parts, flip the eye
 * or cheek side, star the record, delete it or open its report. The fragment only renders.
 * mainViewModel, a MeasureSkinPictureDetailPresenter built with the system Vibrator, holds the
 * current diag, skin part and picture type, and the SkinDetailView overrides display what it hands
 * back. A part click goes through applyType, which sets visibility and sizes for that part, stores
 * the part with setSkinPart and refreshes the vertical or horizontal selector. onViewCreated wires
 * the views, seeds the toggle tags and applies part 0 before loadArguments passes the arguments
 * bundle to the presenter.
 */
package org.c2h4.afei.beauty.checkmodule.skinpicture.detail

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.shape.ShapeAppearanceModel
import download.ItemList
import download.RangeLabel
import mvp.MvpFragment
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.checkmodule.model.ItemModel
import org.c2h4.afei.beauty.checkmodule.model.SkinPeriodRecordModel
import org.c2h4.afei.beauty.checkmodule.tag.TagSoftInputActivity
import org.c2h4.afei.beauty.databinding.FragmentMeasureSkinPictureDetailBinding
import org.c2h4.afei.beauty.ktx.FragmentDataBindingDelegate
import org.c2h4.afei.beauty.utils.BitmapModel
import org.c2h4.afei.beauty.utils.ColorUtil
import org.c2h4.afei.beauty.utils.ImageUtils
import org.c2h4.afei.beauty.utils.MeasureSkinResUtils
import org.c2h4.afei.beauty.utils.MessageUtils
import org.c2h4.afei.beauty.widgets.DeletePictureDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SkinDetailFragment :
    MvpFragment<MeasureSkinPictureDetailPresenter>(R.layout.fragment_measure_skin_picture_detail),
    SkinDetailView {

    private val binding: FragmentMeasureSkinPictureDetailBinding by FragmentDataBindingDelegate(
        this,
        FragmentMeasureSkinPictureDetailBinding::class.java
    )

    /**
     * Pushes the presenter's current picture type into the selector for the given part. Type 1
     * (eyes) matches no branch and leaves both selectors unchanged. For 0, 2 and 3 the Boolean in
     * cheekView's tag is passed as the side flag, so the tag must already hold a Boolean when this
     * runs.
     */
    private fun updateSelectType(type: Int) {
        // whole face, nose and cheek use the vertical selector, head and mouth the horizontal one
        when (type) {
            0, 2,
            3 -> {
                with(binding) {
                    verticalSelectLayout.selectType = mainViewModel.getPictureType()
                    verticalSelectLayout.setPatternType(type, cheekView.getTag() as Boolean)
                }
            }

            4, 5 -> {
                with(binding) {
                    horizontalSelectLayout.selectType = mainViewModel.getPictureType()
                    horizontalSelectLayout.setPattern(type)
                }
            }
        }
    }

    /**
     * Switches the screen to one part. It marks the matching part button and shows the score and
     * large-picture button only for the whole face (0); for other parts it shows the status view
     * bound to the current diag. Cheek controls appear only for 3 and eye controls only for 1. It
     * then sizes llCircleLine and centerImage, stores the part and refreshes the selector.
     */
    private fun applyType(type: Int) {
        with(binding) {
            allFace.setSelectByType(type)
            eye.setSelectByType(type)
            nose.setSelectByType(type)
            face.setSelectByType(type)
            head.setSelectByType(type)
            mouth.setSelectByType(type)
            if (type == 0) {
                llScore.visibility = View.VISIBLE
                selectStatusView.visibility = View.GONE
                tvLarge.visibility = View.VISIBLE
            } else {
                llScore.visibility = View.GONE
                selectStatusView.visibility = View.VISIBLE
                selectStatusView.bindPart(mainViewModel.findCurrentDiag(), type)
                tvLarge.visibility = View.GONE
            }
            if (type == 3) {
                cheekView.visibility = View.VISIBLE
                cheekTextView.visibility = View.VISIBLE
            } else {
                cheekView.visibility = View.GONE
                cheekTextView.visibility = View.GONE
            }
            if (type == 1) {
                eyeTextView.visibility = View.VISIBLE
                eyeCircleView.visibility = View.VISIBLE
            } else {
                eyeTextView.visibility = View.GONE
                eyeCircleView.visibility = View.GONE
            }
            // width is reused as a plain size: for 4 and 5 it holds WRAP_CONTENT, and for 1 it
            // holds the item height.
            var width: Int
            if (type != 1) {
                // Head and mouth use wrap-content sizes and show the horizontal selector together
                // with headMouthHolder.
                if (type == 4 || type == 5) {
                    llCircleLine.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    llCircleLine.layoutParams.height = width
                    centerImage.layoutParams.width = width
                    centerImage.layoutParams.height = width
                    verticalSelectLayout.visibility = View.GONE
                    horizontalSelectLayout.visibility = View.VISIBLE
                    headMouthHolder.visibility = View.VISIBLE
                } else {
                    // Whole face, nose and cheek: the row is as tall as the item width, and the
                    // vertical selector is shown.
                    llCircleLine.layoutParams.height = mainViewModel.getItemWidth()
                    llCircleLine.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    centerImage.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    centerImage.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    verticalSelectLayout.visibility = View.VISIBLE
                    horizontalSelectLayout.visibility = View.GONE
                    headMouthHolder.visibility = View.GONE
                }
            } else {
                // Eyes hide both selectors and make llCircleLine and centerImage squares of
                // getItemHeight per side, e.g. 300 gives 300 x 300.
                verticalSelectLayout.visibility = View.GONE
                horizontalSelectLayout.visibility = View.GONE
                width = mainViewModel.getItemHeight()
                llCircleLine.layoutParams.width = width
                llCircleLine.layoutParams.height = width
                centerImage.layoutParams.width = width
                centerImage.layoutParams.height = width
                headMouthHolder.visibility = View.GONE
            }
            // Stored so that later presenter results, such as showFourPictures, which reads
            // getSkinPart, follow the new part.
            mainViewModel.setSkinPart(type)
            updateSelectType(type)
        }
    }

    override fun showPicture(cover: Bitmap?) {
        binding.ivCircleView.setImageBitmap(cover)
    }

    override fun createPresenter(): MeasureSkinPictureDetailPresenter {
        // requireContext throws if the fragment is not attached when the presenter is created.
        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        return MeasureSkinPictureDetailPresenter(vibrator)
    }

    /**
     * Returns null; the only list exposed here is the remark list from getHeaderRecyclerView.
     */
    override fun getRecyclerView(): RecyclerView? = null

    override fun provideFragmentManager(): FragmentManager = childFragmentManager

    override fun isTitleBarEnabled(): Boolean {
        return true
    }

    /**
     * Routes the four bitmaps to the selector of the current part. Parts 0, 2 and 3 go to the
     * vertical selector; every other part, including 1 where both selectors are hidden, goes to
     * the horizontal one.
     */
    override fun showFourPictures(
        leftTop: Bitmap?,
        leftBottom: Bitmap?,
        rightTop: Bitmap?,
        rightBottom: Bitmap?
    ) {
        with(binding) {
            // Returns without drawing if mainViewModel is null.
            val presenter: MeasureSkinPictureDetailPresenter = mainViewModel ?: return
            if (presenter.getSkinPart() == 0 || presenter.getSkinPart() == 2 ||
                presenter.getSkinPart() == 3
            ) {
                verticalSelectLayout.setBitmaps(leftTop, leftBottom, rightTop, rightBottom)
            } else {
                horizontalSelectLayout.setBitmaps(leftTop, leftBottom, rightTop, rightBottom)
            }
        }
    }

    override fun getHeaderRecyclerView(): RecyclerView = binding.remarkRecycleView

    override fun refreshList() {

    }

    /**
     * Gives each part button its type code and starts on the whole face. It must run after
     * cheekView's tag is set, because applyType(0) reaches updateSelectType, which casts that tag.
     */
    fun initTypeSelectors() {
        // part types: 0 whole face, 1 eyes, 2 nose, 3 cheek, 4 head, 5 mouth
        with(binding) {
            allFace.setType(0)
            eye.setType(1)
            nose.setType(2)
            face.setType(3)
            head.setType(4)
            mouth.setType(5)
            applyType(0)
        }
    }

    /**
     * Maps each part button id to its type; any other id is ignored.
     */
    fun onPartClick(view: View) {
        when (view.id) {
            R.id.all_face -> {
                applyType(0)
            }
            R.id.eye -> {
                applyType(1)
            }
            R.id.nose -> {
                applyType(2)
            }
            R.id.face -> {
                applyType(3)
            }
            R.id.head -> {
                applyType(4)
            }
            R.id.mouth -> {
                applyType(5)
            }
        }
    }

    override fun showCompareView() {
    }

    override fun onListEmpty() {
        // With no records left there is nothing to show, so the hosting activity closes.
        requireActivity().finish()
    }

    /**
     * Reports hidden when centerImage is either GONE or INVISIBLE.
     */
    override fun isCenterHidden(): Boolean = binding.centerImage.visibility != View.VISIBLE

    /**
     * For the whole face, bigView is as tall as the item width and keeps the bitmap's aspect
     * ratio. Example: item width 600 and a 1200 x 800 bitmap give 600 / 800 * 1200 = 900 wide. A
     * null bitmap leaves bigView untouched, but centerImage is still styled and cleared below.
     */
    override fun showCombinedPictures(bitmap: Bitmap?, annotationList: List<Int>?) {
        bitmap?.run {
            if (mainViewModel.getSkinPart() == 0) {
                binding.bigView.layoutParams.height = mainViewModel.getItemWidth()
                binding.bigView.layoutParams.width =
                    (mainViewModel.getItemWidth().toFloat() / bitmap.height * bitmap.width).toInt()
                binding.bigView.visibility = View.VISIBLE
            }
        }
        // Every part other than 1 gets 10dp corners, and part 1 (eyes) gets a pill shape.
        if (mainViewModel.getSkinPart() != 1) {
            binding.centerImage.setShapeAppearanceModel(
                ShapeAppearanceModel.builder()
                    .setAllCornerSizes(SizeUtils.dp2px(10.0f).toFloat()).build()
            )
        } else if (mainViewModel.getSkinPart() == 3 || mainViewModel.getSkinPart() == 2) {
            binding.centerImage.setShapeAppearanceModel(
                ShapeAppearanceModel.builder()
                    .setAllCornerSizes(SizeUtils.dp2px(6.0f).toFloat()).build()
            )
        } else if (mainViewModel.getSkinPart() == 1) {
            binding.centerImage.setShapeAppearanceModel(
                ShapeAppearanceModel.builder().setAllCornerSizes(ShapeAppearanceModel.PILL).build()
            )
        } else {
            binding.centerImage.setShapeAppearanceModel(
                ShapeAppearanceModel.builder()
                    .setAllCornerSizes(SizeUtils.dp2px(8.0f).toFloat()).build()
            )
        }
        // Stroke and image are applied for every part; a null bitmap clears centerImage.
        binding.centerImage.setStrokeColorResource(R.color.white)
        binding.centerImage.strokeWidth = SizeUtils.dp2px(1f).toFloat()
        binding.centerImage.setImageBitmap(bitmap)
    }

    /**
     * 删除当前测肤数据
     */
    fun showDeleteDialog(selectType: Int) {
        // selectType goes to the dialog unchanged: onClick passes 1 from tvDeletePicture and 2
        // from tvDeleteWithReport.
        DeletePictureDialog(requireActivity(), selectType).apply {
            setDeleteListener {
                // type 2 also deletes the report; any other removes the picture only
                mainViewModel.deleteCurrentDiag(it != 2)
            }
            show()
        }
    }

    override fun showSaveResult(result: String?, outside: Boolean) {
        // The title is always set, so null or empty clears it. A background is picked only for
        // non-empty text, the short style when outside is true.
        binding.tvTitle.text = result
        if (TextUtils.isEmpty(result)) {
            return
        }
        binding.tvTitle.setBackgroundResource(
            if (outside) R.drawable.look_skin_title_short_bg else R.drawable.look_skin_title_bg
        )
    }

    override fun showSingleBitmap(bitmap: Bitmap?) {
        binding.cheekBottomView.setImageBitmap(bitmap)
    }

    override fun showRecordDetail(
        bean: SkinPeriodRecordModel.DiagsBean?,
        imageModel: BitmapModel?,
        maxDate: Int
    ) {
        // Does nothing unless both bean and imageModel are present.
        if (bean == null || imageModel == null) {
            return
        }
        // 初始化状态
        val skinPart = mainViewModel.getSkinPart()
        // Refreshes the selector for the stored part before the presenter sets the center image
        // and time. Score and title share the color that MeasureSkinResUtils picks for the score.
        updateSelectType(skinPart)
        mainViewModel.setCenterImageView()
        mainViewModel.showTime()
        binding.tvScore.text = bean.score.toString()
        binding.tvScore.setTextColor(MeasureSkinResUtils.getScoreColor(bean.score))
        binding.tvScoreTitle.setTextColor(MeasureSkinResUtils.getScoreColor(bean.score))
    }

    override fun showError(errorDesc: String?) {
        // The error opens TagSoftInputActivity with code 1 and the error text. level carries the
        // current diag's uid, or 0 when there is no current diag.
        val model = ItemModel()
        model.code = 1
        model.message = errorDesc

        val diag = mainViewModel.findCurrentDiag()
        model.level = if (diag != null) diag.uid else 0

        TagSoftInputActivity.start(requireActivity(), model)
    }

    override fun hideProgress() {

    }

    override fun setLoadingVisible(visible: Boolean) {

    }

    override fun onStarStatesChange(star: Boolean, msg: String?) {
        // tvStar's selected state and label follow star; a non-null msg is also shown as a toast.
        binding.tvStar.isSelected = star
        binding.tvStar.text = if (star) "已设为星标图像" else "设为星标图像"
        msg?.let { MessageUtils.showToast(it) }
    }

    override fun showToast(msg: String?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.selectStatusView.setTextColor(ColorUtil.getColor(R.color.color_CCFFFFFF))
        // Debounced taps on all of these action views go to onClick, which tells them apart by
        // identity.
        ClickUtils.applyGlobalDebouncing(
            arrayOf<View>(
                binding.tvStar, binding.tvReport, binding.tvLarge,
                binding.tvBack, binding.tvTrash, binding.tvDeletePicture,
                binding.tvDeleteWithReport, binding.eyeCircleView, binding.cheekView
            ), this::onClick
        )
        ClickUtils.applyGlobalDebouncing(
            arrayOf(
                binding.allFace, binding.eye,
                binding.nose, binding.face,
                binding.head, binding.mouth
            ), this::onPartClick
        )
        // Each selector reports a picked picture type to the presenter and copies it into the
        // other selector, so both stay in step when the part switches between them.
        binding.verticalSelectLayout.setISelectView { type: Int ->
            mainViewModel.setPictureType(type)
            binding.horizontalSelectLayout.selectType = type
        }
        binding.horizontalSelectLayout.setISelectView { type: Int ->
            mainViewModel.setPictureType(type)
            binding.verticalSelectLayout.selectType = type
        }
        // requireArguments throws if no arguments were set, as happens when newInstance is
        // bypassed.
        val arguments: Bundle = requireArguments()
        // initView is called before getItemWidth sizes rlContent.
        mainViewModel.initView()
        val layoutParams = binding.rlContent.layoutParams
        layoutParams.height = mainViewModel.getItemWidth()
        binding.rlContent.layoutParams = layoutParams
        // Both side toggles start true. updateSelectType and onClick read these tags as Booleans,
        // so they must be set before initTypeSelectors.
        binding.eyeCircleView.tag = true
        binding.cheekView.tag = true

        initTypeSelectors()
        mainViewModel.loadArguments(arguments)
    }

    protected fun onClick(v: View) {
        if (v === binding.cheekView) {
            // Flips the Boolean kept in the tag, with null treated as false. From the initial
            // true, the first tap stores false, so the label reads R and the left icon shows.
            val newBoolean = (v.getTag() as Boolean?) ?: false
            v.setTag(!newBoolean)
            val value: Boolean = !newBoolean

            mainViewModel.setLeftEyeEnabled(value)
            binding.cheekTextView.text = if (!value) "R" else "L"
            binding.cheekSwitchView.setImageResource(if (!value) R.drawable.look_picture_left_icon else R.drawable.look_picture_right_icon)
            // Redraws the selector so it picks up the new cheek side from the tag.
            updateSelectType(mainViewModel.getSkinPart())
        } else if (v === binding.eyeCircleView) {
            // Same toggle for the eye circle, but it only changes the presenter's eye orientation
            // and refreshes no selector.
            val newBoolean = (v.getTag() as Boolean?) ?: false
            v.setTag(!newBoolean)
            val value: Boolean = !newBoolean

            mainViewModel.setEyeOrientation(value)
            binding.eyeTextView.text = if (!value) "R" else "L"
            binding.ivSwitchLogo.setImageResource(if (!value) R.drawable.look_picture_left_icon else R.drawable.look_picture_right_icon)
        } else if (v === binding.tvStar) {
            // Star state comes from the current diag's visualSkin. A missing diag or visualSkin
            // counts as not starred, so a tap adds a star.
            val diag = mainViewModel.findCurrentDiag()
            val visualSkin = diag?.visualSkin
            val star = diag != null && visualSkin?.star == true
            if (star) {
                mainViewModel.removeStar()
            } else {
                mainViewModel.addStar()
            }
        } else if (v === binding.tvReport) {
            mainViewModel.checkSkinReportDetail()
        } else if (v === binding.tvLarge) {
            mainViewModel.openLargePicture()
        } else if (v === binding.tvBack) {
            requireActivity().finish()
        } else if (v === binding.tvTrash) {
            // tvTrash only toggles the menu; both delete entries close it before opening the
            // dialog.
            binding.llLookMore.visibility =
                if (binding.llLookMore.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        } else if (v === binding.tvDeletePicture) {
            binding.llLookMore.visibility = View.GONE
            showDeleteDialog(1)
        } else if (v === binding.tvDeleteWithReport) {
            binding.llLookMore.visibility = View.GONE
            showDeleteDialog(2)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the bitmaps in the three image views and clears both selectors' images when the
        // fragment is destroyed.
        ImageUtils.recycle(binding.centerImage)
        ImageUtils.recycle(binding.ivCircleView)
        ImageUtils.recycle(binding.cheekBottomView)
        binding.verticalSelectLayout.resetViews()
        binding.horizontalSelectLayout.clearImages()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(label: RangeLabel?) {
        // Only a label with endIndex 3 and position 1 becomes the current diag's remark. Its text
        // is trimmed of leading and trailing characters up to the space character, then saved
        // through updateDiagBean.
        if (label != null && label.endIndex == 3) {
            val text: CharSequence? = label.label
            if (label.position == 1) {
                val bean = mainViewModel.findCurrentDiag()
                bean!!.remark = text!!.trim { ch -> ch <= ' ' }.toString()
                mainViewModel.updateDiagBean(bean)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(itemList: ItemList?) {
        // A null ItemList is ignored; otherwise its items and count go to the presenter's
        // updateTags.
        itemList?.let {
            mainViewModel.updateTags(
                it.items, it.count
            )
        }
    }

    companion object {
        /**
         * Puts the record as a Parcelable under "data" in the arguments that onViewCreated passes
         * to loadArguments.
         */
        fun newInstance(data: SkinPeriodRecordModel): SkinDetailFragment {
            val bundle = Bundle()
            bundle.putParcelable("data", data)
            val fragment = SkinDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
