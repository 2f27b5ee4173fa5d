/*
 * A chat confirm button that inflates its layout into itself and recolors its text and bubble by
 * selection state, using the color from a ChatConfig passed to setConfig. Touches are kept from
 * its children, so the button as a whole receives them.
 */
package org.c2h4.afei.beauty.qamodule.rv.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import org.c2h4.afei.beauty.databinding.LayoutChatConfirmBinding
import org.c2h4.afei.beauty.qamodule.rv.control.BaseChatControl.ChatConfig
import org.c2h4.afei.beauty.utils.ColorUtil

class ConfirmButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: LayoutChatConfirmBinding =
        LayoutChatConfirmBinding.inflate(LayoutInflater.from(context), this, true)

    private var config: ChatConfig? = null

    /**
     * This runs before any config exists, which works because the unselected branch needs none.
     */
    init {
        setSelect(false)
    }

    fun setConfig(config: ChatConfig) {
        this.config = config
    }

    fun setSelect(select: Boolean) {
        this.isSelected = select
        if (!select) {
            binding.tvContent.setTextColor(Color.WHITE)
            binding.shadowLayout.setBubbleColor(
                ColorUtil.parseColor("#FFCCCCCC")
            )
        } else {
            // When selected with no config yet, isSelected is still set but the colors stay as
            // they were.
            val config = this.config ?: return
            binding.tvContent.setTextColor(Color.WHITE)
            binding.shadowLayout.setBubbleColor(
                config.color
            )
        }
    }

    fun setText(text: String?) {
        // The text must be non-null; a null throws here.
        binding.tvContent.text = text!!
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }
}
