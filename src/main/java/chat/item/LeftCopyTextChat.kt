/*
 * Left-side message entry with a Msg, header flag and sender info. It reports the copy-text type,
 * and copyTrace hands out a deep copy, so edits to the result leave the stored trace unchanged.
 */
package chat.item

import com.google.gson.JsonObject
import org.c2h4.afei.beauty.qamodule.model.UserModel
import org.c2h4.afei.beauty.qamodule.rv.Msg

data class LeftCopyTextChat(val msg: Msg, val isHeader: Boolean,
                            val userInfo: UserModel,
                            val trace: JsonObject): ChatItem {
    override val itemType: Int get() {
        return ChatItemType.copyTextType()
    }

    override fun copyTrace(): JsonObject {
        return trace.deepCopy()
    }

}
