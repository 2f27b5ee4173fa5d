package chat.item

import com.google.gson.JsonObject
import org.c2h4.afei.beauty.qamodule.model.UserModel
import org.c2h4.afei.beauty.qamodule.rv.Option

/**
 * Options of which the user picks one; selectedOption is set once he has.
 */
data class ChatItemOptions(
    val options: List<Option>,
    var selectedOption: Option? = null,
    val userInfo: UserModel,
    private val trace: JsonObject
) : ChatItem, ChatItemTail {
    override val itemType: Int get() = ChatItemType.rightTextType()

    override fun copyTrace(): JsonObject = trace.deepCopy()
}
