package chat.item

import com.google.gson.n_2

/**
 * ChatAdapter appends this as the last item, with its footerHeight as the height.
 */
data class FooterChat(val height: Int): ChatItem {
    override fun getItemType(): Int {
        return ChatItemType.footerType()
    }

    override fun copyTrace(): n_2? {
        return null
    }

    override fun toString(): String {
        return "Footer(height=$height)"
    }
}
