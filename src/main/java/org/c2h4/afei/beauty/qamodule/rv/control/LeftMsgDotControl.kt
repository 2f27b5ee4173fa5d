/*
 * Shows an incoming animated dot row that plays item.repeat times and then reports the item to the
 * ChatItemListener passed to the constructor. Its holder turns off exposure and trace upload for
 * this row.
 */
package org.c2h4.afei.beauty.qamodule.rv.control

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.util.getItemView
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.databinding.LayoutChatLeftDotBinding
import org.c2h4.afei.beauty.qamodule.rv.ChatViewHolder
import chat.item.ChatItem
import chat.item.ChatItemType
import chat.item.LeftMsgDotChat

class LeftMsgDotControl(val event: ChatItemListener, config: ChatConfig) : BaseChatControl(config) {
    override fun bindItem(
        holder: ChatViewHolder,
        item: ChatItem,
    ) {
        super.bindItem(holder, item)
        // Each bind starts the animation again, so a rebound row replays it and can report the
        // item again.
        if (holder is LeftMsgDotViewHolder && item is LeftMsgDotChat) {
            // Notifies the listener once the dot animation ends
            holder.binding.msgDot.playRepeated(item.repeat) {
                event.onItemUpdated(item)
            }
        }
    }

    override fun getItemType(): Int =
        ChatItemType.dotChatType()

    override fun getLayoutId(): Int {
        return R.layout.layout_chat_left_dot
    }

    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ChatViewHolder {
        val holder =
            LeftMsgDotViewHolder(
                parent.getItemView(getLayoutId()),
                config,
            )
        return holder
    }

    inner class LeftMsgDotViewHolder constructor(view: View, config: ChatConfig) :
        ChatViewHolder(view, config) {
        val binding = LayoutChatLeftDotBinding.bind(view)

        /**
         * Returning false here, and leaving uploadExposure and onUploadTrace empty, keeps this row
         * out of the exposure and trace reporting done by ChatViewHolder.
         */
        override fun inExposure(): Boolean {
            return false
        }

        override fun uploadExposure() {
        }

        override fun onUploadTrace(traceId: Long) {
        }
    }
}
