/*
 * Right-side option entry listing selectable options and their group mapping. copyTrace returns a
 * deep copy of the private trace.
 */
package chat.item

import com.google.gson.JsonObject
import org.c2h4.afei.beauty.qamodule.model.UserModel
import org.c2h4.afei.beauty.qamodule.rv.Option

data class RightCriticalOptionChat(
    val groupType: Map<String, String>,
    val options: List<Option>,
    val selects: MutableList<Option> = mutableListOf(),
    var selectGroup: String? = null,
    var isFinish: Boolean = false,
    val userInfo: UserModel,
    private val trace: JsonObject
): ChatItem, ChatItemTail {
    override val itemType: Int get() {
        return ChatItemType.rightCriticalOptionType()
    }

    override fun copyTrace(): JsonObject {
        return trace.deepCopy()
    }

}
