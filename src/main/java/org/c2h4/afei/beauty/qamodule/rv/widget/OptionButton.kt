/*
 * A chat option button whose text, fill and stroke colors follow its selected state, taking the
 * accent color from a ChatConfig. The layout is inflated without a parent, and its container view
 * is then added as a child; touches are kept from the children.
 */
package org.c2h4.afei.beauty.qamodule.rv.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import org.c2h4.afei.beauty.databinding.LayoutChatOptionSingleBinding
import org.c2h4.afei.beauty.qamodule.rv.control.BaseChatControl.ChatConfig

class OptionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var config: ChatConfig? = null

    private val binding: LayoutChatOptionSingleBinding =
        LayoutChatOptionSingleBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.container)
    }

    fun setConfig(config: ChatConfig) {
        this.config = config
    }

    fun setSelect(select: Boolean) {
        this.isSelected = select
        // Colors change only after setConfig has been called; before that, only isSelected is
        // updated and the layout's own colors remain.
        val config = this.config ?: return
        if (!select) {
            // Unselected and selected swap Color.WHITE and config.color between the text and
            // q. s gets config.color only when unselected, otherwise 0.
            binding.tvContent.setTextColor(config.color)
            binding.container.setBubbleColor(Color.WHITE)
            binding.container.setStrokeColor(config.color)
        } else {
            binding.tvContent.setTextColor(Color.WHITE)
            binding.container.setBubbleColor(
                config.color
            )
            binding.container.setStrokeColor(0)
        }
    }

    fun setText(text: String?) {
        binding.tvContent.text = text
    }

    /**
     * Returning true keeps every touch for this view instead of its children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }
}
