package chat.item

import com.google.gson.n_2
import org.c2h4.afei.beauty.qamodule.model.UserModel

/**
 * Items with equal content and user still differ when traces differ.
 */
data class LeftTextChat(val content: String,
                        val isHeader: Boolean,
                        val userInfo: UserModel,
                        private val trace: n_2
): ChatItem {

    override fun getItemType(): Int {
        return ChatItemType.textType()
    }

    override fun copyTrace(): n_2 {
        return trace.a()
    }

}
