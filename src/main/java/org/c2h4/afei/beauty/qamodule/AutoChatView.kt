/*
 * Callbacks the presenter uses to show chat items, pass on snapshot updates and completion, and
 * check auto-reply mode.
 */
package org.c2h4.afei.beauty.qamodule

import chat.item.ChatItem
import org.c2h4.afei.beauty.qamodule.model.ChatConversion

interface AutoChatView {
    suspend fun appendMessage(msg: ChatItem)
    suspend fun displayMessage(msg: ChatItem)
    fun onModelUpdate(snapshot: ChatConversion.ChatSnapshot)
    fun onComplete()

    fun isAutoReplying(): Boolean
}
