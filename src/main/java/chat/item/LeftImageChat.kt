/*
 * Left-side image entry with a url, a radio value, sender info and header flag; copyTrace returns
 * a deep copy of the private trace.
 */
package chat.item

import com.google.gson.JsonObject
import org.c2h4.afei.beauty.qamodule.model.UserModel

data class LeftImageChat(
    val url: String,
    val radio: Float,
    val userInfo: UserModel,
    private val trace: JsonObject,
    val isHeader: Boolean
): ChatItem {
    override val itemType: Int get() {
        return ChatItemType.imageType()
    }

    override fun copyTrace(): JsonObject {
        return trace.deepCopy()
    }

}
