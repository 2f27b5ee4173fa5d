package chat.item

import com.google.gson.n_2
import org.c2h4.afei.beauty.qamodule.model.UserModel

/**
 * Equality covers every field, including the private trace.
 */
data class LeftImageChat(
    val url: String,
    val radio: Float,
    val userInfo: UserModel,
    private val trace: n_2,
    val isHeader: Boolean
): ChatItem {
    override fun getItemType(): Int {
        return ChatItemType.imageType()
    }

    override fun copyTrace(): n_2 {
        return trace.a()
    }

}
