package chat.item

import com.google.gson.n_2

/**
 * Has no trace, so copyTrace returns null; repeat counts toward equality.
 */
data class LeftMsgDotChat(val repeat: Int): ChatItem {
    override fun getItemType(): Int {
        return ChatItemType.dotChatType()
    }

    override fun copyTrace(): n_2? {
        return null
    }
}
