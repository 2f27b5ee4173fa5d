/*
 * Renders an incoming chat bubble whose JSON payload yields plain text followed by a tappable
 * button text that copies a value to the clipboard. bindItem acts only when the item is a
 * LeftCopyTextChat and the holder is the LeftChatTextViewHolder that createViewHolder builds. It
 * then styles the bubble, builds the spannable content and sets avatar and badge visibility. A tap
 * on the button text copies the value, shows a toast and sends a click trace assembled from the
 * item's copy trace plus config fields.
 */
package org.c2h4.afei.beauty.qamodule.rv.control

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.util.getItemView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.analysis.PromoEvent
import org.c2h4.afei.beauty.databinding.LayoutChatLeftTextBinding
import org.c2h4.afei.beauty.qamodule.rv.ChatViewHolder
import org.c2h4.afei.beauty.utils.ImageLoader
import chat.item.ChatItem
import chat.item.ChatItemType
import chat.item.LeftCopyTextChat

class LeftChatCopyTextControl(config: ChatConfig) : BaseChatControl(config) {
    override fun bindItem(
        holder: ChatViewHolder,
        item: ChatItem,
    ) {
        super.bindItem(holder, item)
        if (item is LeftCopyTextChat && holder is LeftChatTextViewHolder) {
            holder.binding.slContainer.setBubbleColor(config.lightColor)
            val c = item.msg.value
            // Only a JsonObject payload sets the text; the avatar and badge steps below run either
            // way.
            if (c is JsonObject) {
                // The three keys are read as strings. Only the button text is tappable, and
                // copy_value, not the visible text, is what goes to the clipboard.
                val text = c["text"].asString
                val copyValue = c["copy_value"].asString
                val buttonText = c["button_text"].asString
                val totalText = "$text$buttonText"
                val ss = SpannableStringBuilder(totalText)
                // The button text is appended last, so the span starts at text's length:
                // a 5-char text and a 2-char button give a span from 5 to 7.
                val indexOf = text.length
                ss.setSpan(
                    object : ClickableSpan() {
                        // Copies the value to the clipboard and reports the click
                        override fun onClick(widget: View) {
                            ClipboardUtils.copyText(copyValue)
                            ToastUtils.showShort("已复制微信号")
                            val traceName = config.serviceName
                            val label = config.traceLabel + "-点击复制微信号元件"
                            val value = item.copyTrace()
                            // order is the 1-based adapter position, so the first row reports 1.
                            value.addProperty("order", holder.bindingAdapterPosition + 1)
                            value.addProperty("period_uid", config.periodUid)
                            value.addProperty("content", copyValue)
                            value.addProperty("rank", config.rank)
                            // These item fields are stripped from the trace object, so the click
                            // payload carries the fields added above plus whatever else copyTrace
                            // returned.
                            value.remove("key")
                            value.remove("content_type")
                            value.remove("content_key")
                            value.remove("content_value_type")
                            value.remove("content_value")
                            AnalyticsTracker.trackClick(
                                traceName,
                                label,
                                value.toString(),
                            )
                            // A promo click is uploaded only when config has a promo uid; its
                            // toInt result is passed along with the constant 1.
                            config.promoUid?.toInt()?.let { PromoEvent.uploadClick(1, it) }
                        }

                        // Drops the default link underline and sets the link color; the
                        // ForegroundColorSpan below also paints the same range in config.color.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                            ds.linkColor = config.color
                        }
                    },
                    indexOf,
                    indexOf + buttonText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                ss.setSpan(
                    ForegroundColorSpan(config.color),
                    indexOf,
                    indexOf + buttonText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                holder.setText(R.id.tv_content, ss)
                // Without LinkMovementMethod a TextView does not pass touches to a ClickableSpan,
                // so the button text would not respond.
                holder.binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
            }
            // INVISIBLE rather than GONE keeps the avatar's layout space on non-header rows.
            val isVisible = if (item.isHeader) View.VISIBLE else View.INVISIBLE
            holder.binding.ivAvatar.visibility = isVisible
            holder.binding.ivVip.visibility = isVisible
            ImageLoader
                .getInstance()
                .loadImageReset(
                    holder.binding.ivAvatar.context,
                    item.userInfo?.avatarUrl,
                    holder.binding.ivAvatar,
                )
            // This branch replaces the badge visibility set above: the badge shows only on a
            // header row whose author flag is true, and a null userInfo counts as false.
            if (item.isHeader && item.userInfo?.isAuthored == true) {
                holder.binding.ivVip.visibility = View.VISIBLE
            } else {
                holder.binding.ivVip.visibility = View.GONE
            }
        }
    }

    override fun getItemType(): Int =
        ChatItemType.copyTextType()

    override fun getLayoutId(): Int {
        return R.layout.layout_chat_left_text
    }

    /**
     * Each holder inflates the layout from getLayoutId, the same text layout LeftChatTextControl
     * uses.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ChatViewHolder {
        val holder =
            LeftChatTextViewHolder(
                parent.getItemView(getLayoutId()),
                config,
            )
        return holder
    }

    inner class LeftChatTextViewHolder constructor(view: View, config: ChatConfig) :
        ChatViewHolder(view, config) {
        val binding = LayoutChatLeftTextBinding.bind(view)

        init {
            // The content width cap is set once per holder from config.msgMaxWidth, not on every bind.
            binding.tvContent.maxWidth = config.msgMaxWidth
        }
    }
}
