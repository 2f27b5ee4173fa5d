/*
 * Dot-indicator entry holding a repeat count and no trace; copyTrace returns null.
 */
package chat.item

import com.google.gson.JsonObject

data class LeftMsgDotChat(val repeat: Int): ChatItem {
    override val itemType: Int get() {
        return ChatItemType.dotChatType()
    }

    override fun copyTrace(): JsonObject? {
        return null
    }
}
