/*
 * Renders an incoming image bubble sized from config.msgMaxWidth and the item's ratio. bindItem
 * acts only for a LeftImageChat bound to the LeftChatImageViewHolder made by createViewHolder. It
 * colours the bubble, sizes the image, loads the image and avatar through ImageLoader, then sets
 * avatar and badge visibility from the header flag and author status.
 */
package org.c2h4.afei.beauty.qamodule.rv.control

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import com.chad.library.adapter.base.util.getItemView
import kotlin.math.roundToInt
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.databinding.LayoutChatLeftImageBinding
import org.c2h4.afei.beauty.qamodule.rv.ChatViewHolder
import org.c2h4.afei.beauty.utils.ImageLoader
import chat.item.ChatItem
import chat.item.ChatItemType
import chat.item.LeftImageChat

class LeftChatImageControl(config: ChatConfig) : BaseChatControl(config) {
    override fun bindItem(
        holder: ChatViewHolder,
        item: ChatItem,
    ) {
        super.bindItem(holder, item)
        if (item is LeftImageChat && holder is LeftChatImageViewHolder) {
            holder.binding.slContainer.setBubbleColor(config.lightColor)
            // Width is config.msgMaxWidth and height follows radio: a width of 600 with radio 0.75 gives
            // 450.
            holder.binding.ivContent.updateLayoutParams {
                width = config.msgMaxWidth
                // roundToInt rounds a half up to the next pixel, so 600 × 0.7525 = 451.5 gives
                // 452.
                height = (config.msgMaxWidth * item.radio).roundToInt()
            }
            // INVISIBLE keeps the avatar's layout space on non-header rows; the badge value set
            // here is replaced further down.
            val isVisible = if (item.isHeader) View.VISIBLE else View.INVISIBLE
            holder.binding.ivAvatar.visibility = isVisible
            holder.binding.ivVip.visibility = isVisible
            // The content image is looked up by id through the holder rather than the binding;
            // both refer to the same iv_content view.
            ImageLoader.getInstance().loadImageReset(
                holder.itemView.context,
                item.url,
                holder.getView<ImageView>(R.id.iv_content),
            )
            ImageLoader
                .getInstance()
                .loadImageReset(
                    holder.binding.ivAvatar.context,
                    item.userInfo.avatarUrl,
                    holder.binding.ivAvatar,
                )
            // The badge shows only on a header row whose author flag is true; a null userInfo
            // counts as false.
            if (item.isHeader && item.userInfo?.isAuthored == true) {
                holder.binding.ivVip.visibility = View.VISIBLE
            } else {
                holder.binding.ivVip.visibility = View.GONE
            }
        }
    }

    override fun getItemType(): Int =
        ChatItemType.imageType()

    override fun getLayoutId(): Int {
        return R.layout.layout_chat_left_image
    }

    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ChatViewHolder {
        val holder =
            LeftChatImageViewHolder(
                parent.getItemView(getLayoutId()),
                config,
            )
        return holder
    }

    inner class LeftChatImageViewHolder constructor(view: View, config: ChatConfig) :
        ChatViewHolder(view, config) {
        val binding = LayoutChatLeftImageBinding.bind(view)
    }
}
