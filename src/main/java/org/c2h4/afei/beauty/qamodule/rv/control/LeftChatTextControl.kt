/*
 * Renders a plain incoming text bubble. bindItem acts only for a LeftTextChat paired with the
 * LeftChatTextViewHolder from createViewHolder. It colours the bubble, sets item.content, loads
 * the avatar, hides the avatar on non-header rows and shows the badge only for an authored header
 * row.
 */
package org.c2h4.afei.beauty.qamodule.rv.control

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.util.getItemView
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.databinding.LayoutChatLeftTextBinding
import org.c2h4.afei.beauty.qamodule.rv.ChatViewHolder
import org.c2h4.afei.beauty.utils.ImageLoader
import chat.item.ChatItem
import chat.item.ChatItemType
import chat.item.LeftTextChat

class LeftChatTextControl(config: ChatConfig) : BaseChatControl(config) {
    override fun bindItem(
        holder: ChatViewHolder,
        item: ChatItem,
    ) {
        super.bindItem(holder, item)
        if (item is LeftTextChat && holder is LeftChatTextViewHolder) {
            holder.binding.slContainer.setBubbleColor(config.lightColor)
            holder.setText(R.id.tv_content, item.content)
            // INVISIBLE keeps the avatar's space, so non-header rows keep the same indent. Unlike
            // the copy-text control, the badge here is set only by the branch below.
            val isVisible = if (item.isHeader) View.VISIBLE else View.INVISIBLE
            holder.binding.ivAvatar.visibility = isVisible
            ImageLoader
                .getInstance()
                .loadImageReset(
                    holder.binding.ivAvatar.context,
                    item.userInfo.avatarUrl,
                    holder.binding.ivAvatar,
                )
            if (item.isHeader && item.userInfo.isAuthored) {
                holder.binding.ivVip.visibility = View.VISIBLE
            } else {
                holder.binding.ivVip.visibility = View.GONE
            }
        }
    }

    override fun getItemType(): Int =
        ChatItemType.textType()

    override fun getLayoutId(): Int {
        return R.layout.layout_chat_left_text
    }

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
            // The width cap is applied once when the holder is created, and every later bind
            // reuses it.
            binding.tvContent.maxWidth = config.msgMaxWidth
        }
    }
}
