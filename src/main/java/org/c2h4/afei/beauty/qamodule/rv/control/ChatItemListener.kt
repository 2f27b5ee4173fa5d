/*
 * Callback that receives a chat item after it has been updated.
 */
package org.c2h4.afei.beauty.qamodule.rv.control

import chat.item.ChatItem

/**
 * 更新聊天项
 */
fun interface ChatItemListener {
    fun onItemUpdated(item: ChatItem)
}
