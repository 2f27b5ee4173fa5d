/*
 * Builds a vertical stack of buttons, one per customization item, each showing the item's title,
 * image and background tint. Tapping a button passes that item's jump uid and value to
 * AdsConstant.arrival, and only when that returns true is the registered BottomButtonClickListener
 * told. setBeans clears earlier children, so each call replaces the stack.
 */
package org.c2h4.afei.beauty.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.LinearLayout
import app.extensions.dpToPx
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel
import org.c2h4.afei.beauty.utils.ColorUtil
import org.c2h4.afei.beauty.utils.ImageLoader

class ReportResultItemBottomButtonGroupLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): LinearLayout(context, attrs) {

    private var clickListener: BottomButtonClickListener? = null

    /**
     * Both callers pass this layout as parent. If no listener has been set, a tap does nothing
     * even when arrival returns true.
     */
    private fun onItemClick(model: ReportResultModel.Acne.Customization, parent: ReportResultItemBottomButtonGroupLayout){
        if (AdsConstant.arrival(model.jumpUid, model.jumpValue)) {
            parent.clickListener?.onClick()
        }
    }


    fun setBeans(beans: MutableList<ReportResultModel.Acne.Customization>) {
        removeAllViews()
        orientation = VERTICAL
        beans.forEachIndexed { index, model ->
            val button = ReportResultItemBottomButton(context)
            addView(button)
            button.binding?.text?.text = model.title
            ImageLoader.getInstance().loadImageReset(context, model.imageUrl, button.binding?.icon)
            // The item's bgColor string is parsed by ColorUtil.parseColor and applied as a tint,
            // so the button's background drawable keeps its shape but takes this colour.
            button.binding?.rlLayout?.backgroundTintList = ColorStateList.valueOf(ColorUtil.parseColor(model.bgColor))
            val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            // Only the first button has no top margin. For three beans that leaves 12dp gaps
            // between buttons one and two and between two and three.
            if (index != 0) {
                layoutParams.topMargin = 12.dpToPx()
            }
            button.layoutParams = layoutParams
            button.setListener(){
                onItemClick(model, this)
            }
        }
    }

    /**
     * The listener is read when a button is tapped, so it may be set before or after setBeans.
     */
    fun setClickListener(clickListener: BottomButtonClickListener){
        this.clickListener = clickListener
    }

    interface BottomButtonClickListener {
        fun onClick()
    }
}
