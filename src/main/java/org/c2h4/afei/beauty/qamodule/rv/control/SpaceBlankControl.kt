/*
 * Supplies a blank footer row whose height comes from each FooterChat item, reserving empty space
 * at the bottom of the chat.
 */
package org.c2h4.afei.beauty.qamodule.rv.control

import android.view.ViewGroup
import chat.item.ChatItem
import chat.item.ChatItemType
import chat.item.FooterChat
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.qamodule.rv.ChatViewHolder
import com.chad.library.adapter.base.util.getItemView

/**
 * 底部空白占位的聊天项控制器，按聊天项设置空白高度
 *
 */
class SpaceBlankControl(
    config: BaseChatControl.ChatConfig
) : BaseChatControl(config) {

    override fun bindItem(holder: ChatViewHolder, item: ChatItem) {
        super.bindItem(holder, item)
        if (item is FooterChat) {
            val view = holder.itemView
            // The height is written back through layoutParams so that the view takes the item's
            // height; items of other types leave the layout height unchanged.
            val params = view.layoutParams as ViewGroup.LayoutParams
            params.height = item.height
            view.layoutParams = params
        }
    }

    override fun getItemType(): Int = ChatItemType.footerType()

    override fun getLayoutId(): Int {
        return R.layout.layout_space_blank
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        // The holder gets a default ChatConfig instead of this control's config; binding this row
        // reads no config values.
        return ChatViewHolder(
            parent.getItemView(getLayoutId()),
            BaseChatControl.ChatConfig()
        )
    }
}
