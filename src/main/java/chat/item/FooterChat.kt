/*
 * Trailing spacer entry that carries a height for its control; it has no trace, so copyTrace
 * returns null.
 */
package chat.item

import com.google.gson.JsonObject

data class FooterChat(val height: Int): ChatItem {
    override val itemType: Int get() {
        return ChatItemType.footerType()
    }

    override fun copyTrace(): JsonObject? {
        return null
    }

    override fun toString(): String {
        return "Footer(height=$height)"
    }
}
