/*
 * Left-side text entry with header flag and sender. The trace stays private, and copyTrace gives a
 * deep copy, so changes to the result never reach the item.
 */
package chat.item

import com.google.gson.JsonObject
import org.c2h4.afei.beauty.qamodule.model.UserModel

data class LeftTextChat(val content: String,
                        val isHeader: Boolean,
                        val userInfo: UserModel,
                        private val trace: JsonObject
): ChatItem {

    override val itemType: Int get() {
        return ChatItemType.textType()
    }

    override fun copyTrace(): JsonObject {
        return trace.deepCopy()
    }

}
