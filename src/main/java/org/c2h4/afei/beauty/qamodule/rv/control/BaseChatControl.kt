/*
 * Defines the contract every chat row controller fills in. A controller creates its view holder
 * from a parent, reports a layout id and an item type, and binds a ChatItem onto a holder. All
 * rows of one controller share a single ChatConfig. Subclasses must call the base bindItem first
 * so that the holder's trackData points at the item.
 */
package org.c2h4.afei.beauty.qamodule.rv.control

import android.graphics.Rect
import android.view.ViewGroup
import androidx.annotation.CallSuper
import chat.item.ChatItem
import org.c2h4.afei.beauty.qamodule.rv.ChatViewHolder

/**
 * 基础聊天控制类，封装了聊天项的基本配置和显示逻辑
 *
 * @param config 配置wrapper
 */
abstract class BaseChatControl(val config: ChatConfig) {

    /**
     * 创建viewHolder
     */
    abstract fun createViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder

    /**
     * 获取布局id
     */
    abstract fun getLayoutId(): Int

    /**
     * 获取消息类型
     */
    abstract fun getItemType(): Int

    /**
     * 绑定item数据
     */
    @CallSuper
    open fun bindItem(holder: ChatViewHolder, item: ChatItem) {
        // This is stored so the holder's exposure code can later find which item it shows; each
        // ViewHolder here casts it back inside uploadExposure.
        holder.trackData = item
    }

    /**
     * 聊天消息的上下文的配置
     */
    data class ChatConfig(
        val msgMaxWidth: Int = 0,
        var lightColor: Int = 0,
        var color: Int = 0,
        val traceLabel: String = "",
        val serviceName: String = "",
        var promoUid: Int? = null,
        var periodUid: String? = null,
        val parentLocation: Rect = Rect(),
        var isParentExposure: Boolean = false,
        var rank: Int? = null
    )
}
