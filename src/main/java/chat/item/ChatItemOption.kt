package chat.item

import com.google.gson.JsonObject
import org.c2h4.afei.beauty.qamodule.model.UserModel

/**
 * An option the user picked, shown as his own text on the right.
 */
data class ChatItemOption(
    val content: String,
    val showAvatar: Boolean,
    val userInfo: UserModel,
    private val trace: JsonObject?
) : ChatItem {
    override val itemType: Int get() = ChatItemType.rightChatType()

    override fun copyTrace(): JsonObject? = trace?.deepCopy()
}
