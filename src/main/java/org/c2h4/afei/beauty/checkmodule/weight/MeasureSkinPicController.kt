/*
 * Drives a bar of four area icons and two scale labels, and reports the user's choices through
 * SelectionListener. An area tap sends a numeric code to the listener. updateImageState then swaps
 * the tapped icon to its pressed image, re-anchors and re-tints the indicator under it, and
 * restores the previously selected icon, which is tracked in lastSelected. A label tap notifies
 * the listener and moves the highlight between the two labels, while showScaleLabel moves the
 * highlight without notifying. Each attach to a window resets the selection to the original-image
 * icon and the small label.
 */
package org.c2h4.afei.beauty.checkmodule.weight

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.blankj.utilcode.util.ClickUtils
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.databinding.LayoutMeasureSkinPicControllerBinding
import org.c2h4.afei.beauty.utils.ColorUtil

class MeasureSkinPicController @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * These callbacks fire only from user taps; the defaults applied on attach and calls to
     * showScaleLabel do not trigger them.
     */
    interface SelectionListener {
        fun onAreaSelected(area: Int)
        fun onLabelToggled(showBigLabel: Boolean)
    }

    private val binding: LayoutMeasureSkinPicControllerBinding = LayoutMeasureSkinPicControllerBinding.inflate(LayoutInflater.from(context), this, true)
    private var currentView: View? = null
    /**
     * Holds the single area icon currently shown in its pressed state, so that a new selection can
     * restore it.
     */
    private var lastSelected: View? = null
    var listener: SelectionListener? = null

    /**
     * Exactly one label is highlighted at a time. The given view takes the label background and
     * active text colour, the other loses its background, and any other view throws.
     */
    private fun highlightLabel(view: View) {
        if (view == binding.tvSmall) {
            binding.tvSmall.setBackgroundResource(R.drawable.bg_shape_measure_skin_pic_scale_label)
            binding.tvSmall.setTextColor(ColorUtil.parseColor("#ffffffff"))
            binding.tvBig.background = null
            binding.tvBig.setTextColor(ColorUtil.parseColor("#ff64c8c8"))
        } else if (view == binding.tvBig) {
            binding.tvBig.setBackgroundResource(R.drawable.bg_shape_measure_skin_pic_scale_label)
            binding.tvBig.setTextColor(ColorUtil.parseColor("#ffffffff"))
            binding.tvSmall.background = null
            binding.tvSmall.setTextColor(ColorUtil.parseColor("#ff64c8c8"))
        } else {
            throw RuntimeException("调用的View不在预期范围内：$view")
        }

        this.currentView = view
    }

    /**
     * Selecting clones the root's current constraints and ties the indicator's start and end to
     * the icon's, which centres the indicator horizontally under that icon. Deselecting only
     * restores the normal image. Because the recursive call passes false, it never recurses
     * further. Views other than the four icons throw.
     */
    private fun updateImageState(view: View, selected: Boolean) {
        if (selected) {
            // 将指示器的左右约束对齐到选中的图标
            val cs = ConstraintSet()
            cs.clone(binding.root)
            cs.connect(binding.ivIndicator.id, ConstraintSet.START, view.id, ConstraintSet.START)
            cs.connect(binding.ivIndicator.id, ConstraintSet.END, view.id, ConstraintSet.END)
            cs.applyTo(binding.root)
        }

        if (view == binding.ivOrigin) {
            if (!selected) {
                binding.ivOrigin.setImageResource(R.drawable.skinimagemanagement_icon_originalimage)
            } else {
                binding.ivOrigin.setImageResource(R.drawable.skinimagemanagement_icon_originalimage_pre)
                binding.ivIndicator.imageTintList = ColorStateList.valueOf(ColorUtil.parseColor("#64C8C8"))
            }
        } else if (view == binding.ivDark) {
            if (!selected) {
                binding.ivDark.setImageResource(R.drawable.skinimagemanagement_icon_dullarea)
            } else {
                binding.ivDark.setImageResource(R.drawable.skinimagemanagement_icon_dullarea_pre)
                binding.ivIndicator.imageTintList = ColorStateList.valueOf(ColorUtil.parseColor("#B09884"))
            }
        } else if (view == binding.ivRed) {
            if (!selected) {
                binding.ivRed.setImageResource(R.drawable.skinimagemanagement_icon_redarea)
            } else {
                binding.ivRed.setImageResource(R.drawable.skinimagemanagement_icon_redarea_pre)
                binding.ivIndicator.imageTintList = ColorStateList.valueOf(ColorUtil.parseColor("#FB8B90"))
            }
        } else if (view == binding.ivDetail) {
            if (!selected) {
                binding.ivDetail.setImageResource(R.drawable.skinimagemanagement_icon_skindetails)
            } else {
                binding.ivDetail.setImageResource(R.drawable.skinimagemanagement_icon_skindetails_pre)
                binding.ivIndicator.imageTintList = ColorStateList.valueOf(ColorUtil.parseColor("#929292"))
            }
        } else {
            throw RuntimeException("调用的View不在预期范围内：$view")
        }

        // For example, with ivOrigin selected, tapping ivRed shows ivRed's pressed image, restores
        // ivOrigin's normal image and stores ivRed. Re-tapping the current icon skips this block,
        // so nothing is restored.
        if (selected && lastSelected != view) {
            lastSelected?.let {
                updateImageState(it, false)
            }
            lastSelected = view
        }
    }

    private fun onLabelClick(view: View) {
        if (view == binding.tvBig) {
            listener?.onLabelToggled(showBigLabel = true)
        } else if (view == binding.tvSmall) {
            listener?.onLabelToggled(showBigLabel = false)
        }

        this.currentView = view
        highlightLabel(view)
    }

    /**
     * The codes sent are ivOrigin 1, ivRed 2, ivDetail 3 and ivDark 4. With a null listener the
     * callback is skipped, but the icon state still updates.
     */
    private fun onAreaClick(view: View) {
        if (view == binding.ivOrigin) {
            listener?.onAreaSelected(1)
        } else if (view == binding.ivDark) {
            listener?.onAreaSelected(4)
        } else if (view == binding.ivRed) {
            listener?.onAreaSelected(2)
        } else if (view == binding.ivDetail) {
            listener?.onAreaSelected(3)
        }

        updateImageState(view, true)
    }

    fun showScaleLabel(showBig: Boolean) {
        if (showBig) {
            highlightLabel(binding.tvBig)
        } else {
            highlightLabel(binding.tvSmall)
        }
    }

    init {
        // Repeated taps are debounced. Icons are routed to onAreaClick and labels to onLabelClick,
        // and any other view passed to those handlers would throw in the state updaters.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.ivOrigin,
                binding.ivDark,
                binding.ivRed,
                binding.ivDetail
            )) {
            onAreaClick(it)
        }

        ClickUtils.applySingleDebouncing(arrayOf(
            binding.tvSmall,
            binding.tvBig
        )) {
            onLabelClick(it)
        }
    }

    /**
     * Runs on every attach, so a view that is detached and reattached returns to these defaults
     * without the listener being told.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 默认选择原图
        updateImageState(binding.ivOrigin, selected = true)
        // 默认选择小标签
        highlightLabel(binding.tvSmall)
    }

    companion object
}
