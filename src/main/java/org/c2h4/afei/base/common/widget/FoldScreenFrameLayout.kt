/*
 * A frame that pads its left and right sides, so its children get a width of 9/16 of the height
 * whenever the height-to-width ratio is under 1.77.
 */
package org.c2h4.afei.base.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import kotlin.math.roundToInt

class FoldScreenFrameLayout @JvmOverloads constructor(context: Context,attrs:AttributeSet?=null,defStyleAttr:Int=0)
    :FrameLayout(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width: Int = MeasureSpec.getSize(widthMeasureSpec)
        val height: Int = MeasureSpec.getSize(heightMeasureSpec)
        // Pads the sides so the content keeps a 16:9 aspect on wide screens
        if ((height / width.toFloat()) < 1.77) {
            // For example, 1800 wide by 2000 high gives a ratio of 1.11, a content width of 1125
            // and padding of 337.5, rounded to 338 on each side.
            val contentWidth = height / 16f * 9f
            val padding = (width - contentWidth) / 2
            setPadding(padding.roundToInt(),0,padding.roundToInt(),0)
        } else {
           setPadding(0,0,0,0)
        }
        // Padding is set before measuring so the children are measured inside it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
