/*
 * Renders a plain text message bubble on the right, using the config's main color, the item's
 * content and the user's avatar. The width cap passed to the control is applied once per holder
 * when it is created. That is why the holder is an inner class: it needs to read textMaxWidth.
 */
package org.c2h4.afei.beauty.qamodule.rv.control

import android.view.View
import android.view.ViewGroup
import chat.item.ChatItem
import chat.item.ChatItemOption
import chat.item.ChatItemType
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.databinding.LayoutChatRightTextBinding
import org.c2h4.afei.beauty.qamodule.rv.ChatViewHolder
import org.c2h4.afei.beauty.utils.ImageLoader
import com.chad.library.adapter.base.util.getItemView

/**
 * 右侧文本聊天项控制器
 *
 */
class RightChatTextControl(
    val textMaxWidth: Int,
    config: BaseChatControl.ChatConfig
) : BaseChatControl(config) {

    override fun createViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        return RightChatTextViewHolder(
            parent.getItemView(getLayoutId()),
            config
        )
    }

    override fun bindItem(holder: ChatViewHolder, item: ChatItem) {
        super.bindItem(holder, item)
        if (item is ChatItemOption && holder is RightChatTextViewHolder) {
            holder.binding.slContainer.setBubbleColor(config.color)
            holder.setText(R.id.tv_content, item.content)
            // INVISIBLE, unlike GONE, keeps the avatar's space, so a bubble keeps its position
            // when the avatar is hidden.
            holder.binding.ivAvatar.visibility = if (item.showAvatar) View.VISIBLE else View.INVISIBLE // 控制头像的显示
            ImageLoader.getInstance()
                .loadImageReset(holder.binding.ivAvatar.context, item.userInfo.avatarUrl, holder.binding.ivAvatar)
        }
    }

    override fun getItemType(): Int = ChatItemType.rightChatType()

    override fun getLayoutId(): Int {
        return R.layout.layout_chat_right_text
    }

    inner class RightChatTextViewHolder(view: View, config: BaseChatControl.ChatConfig) : ChatViewHolder(view, config) {
        val binding = LayoutChatRightTextBinding.bind(view)
        init {
            // Set once here rather than in bindItem, since the cap is the same for every item.
            binding.tvContent.setMaxWidth(textMaxWidth)
        }
    }
}
