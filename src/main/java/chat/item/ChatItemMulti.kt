package chat.item

import com.google.gson.JsonObject
import org.c2h4.afei.beauty.qamodule.model.UserModel
import org.c2h4.afei.beauty.qamodule.rv.Option

/**
 * Options of which the user picks several, then confirms; isSelected is set on confirming.
 */
data class ChatItemMulti(
    val options: List<Option>,
    val selectedOptions: MutableList<Option> = mutableListOf(),
    var isSelected: Boolean = false,
    val userInfo: UserModel,
    private val trace: JsonObject
) : ChatItem, ChatItemTail {
    override val itemType: Int get() = ChatItemType.rightImageType()

    override fun copyTrace(): JsonObject = trace.deepCopy()
}
