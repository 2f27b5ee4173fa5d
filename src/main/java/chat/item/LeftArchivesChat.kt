package chat.item

import com.google.gson.n_2
import org.c2h4.afei.beauty.qamodule.model.UserModel
import org.c2h4.afei.beauty.qamodule.rv.Msg

data class LeftArchivesChat(
    private val content: Msg,
    val extra: n_2,
    val isHeader: Boolean,
    val userInfo: UserModel,
    val archivesUserInfo: UserModel,
    private val trace: n_2
): ChatItem {
    override fun getItemType(): Int {
        return ChatItemType.leftArchivesType()
    }

    /**
     * Never null here; the stored trace stays private and is exposed only through a().
     */
    override fun copyTrace(): n_2 {
        return trace.a()
    }
}
