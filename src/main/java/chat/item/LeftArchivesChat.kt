package chat.item

import com.google.gson.JsonObject
import org.c2h4.afei.beauty.qamodule.model.UserModel
import org.c2h4.afei.beauty.qamodule.rv.Msg

data class LeftArchivesChat(
    private val content: Msg,
    val extra: JsonObject,
    val isHeader: Boolean,
    val userInfo: UserModel,
    val archivesUserInfo: UserModel,
    private val trace: JsonObject
): ChatItem {
    override val itemType: Int get() {
        return ChatItemType.leftArchivesType()
    }

    /**
     * Never null here; the stored trace stays private and is exposed only through a deep copy.
     */
    override fun copyTrace(): JsonObject {
        return trace.deepCopy()
    }
}
