package chat.item

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

object ChatItemType {
    fun leftArchivesType() = LEFT_ARCHIVES_TYPE
    fun copyTextType() = COPY_TEXT_TYPE
    fun rightCriticalOptionType() = RIGHT_CRITICAL_OPTION_TYPE

    /**
     * True only for a JsonPrimitive number; any other JsonElement gives false. Callers read the
     * element as an int (user_uid).
     */
    fun isBooleanPrimitive(element: JsonElement): Boolean = element is JsonPrimitive && element.isNumber()

    /** True only for a JsonPrimitive string: callers read the element with asString (text, urls). */
    fun isNumberPrimitive(element: JsonElement): Boolean = element is JsonPrimitive && element.isString()
    fun dotChatType(): Int {
        return DOT_CHAT_TYPE
    }

    fun footerType(): Int {
        return FOOTER_TYPE
    }

    fun imageType(): Int{
        return IMAGE_TYPE
    }
    fun rightImageType(): Int{
        return RIGHT_IMAGE_TYPE
    }

    fun rightTextType(): Int {
        return RIGHT_TEXT_TYPE
    }

    fun textType(): Int{
        return TEXT_TYPE
    }

    fun rightChatType(): Int{
        return RIGHT_CHAT_TYPE
    }
    /**
     * Left types start at 1025, right types at 2049 and the footer at 3072; values must stay
     * unique because the adapter picks controls by type.
     */
    private const val TEXT_TYPE: Int = 1025
    private const val DOT_CHAT_TYPE = 1026
    private const val IMAGE_TYPE = 1027
    private const val COPY_TEXT_TYPE = 1028
    private const val LEFT_ARCHIVES_TYPE = 1029
    private const val RIGHT_TEXT_TYPE: Int = 2049
    private const val RIGHT_IMAGE_TYPE: Int = 2050
    private const val RIGHT_CRITICAL_OPTION_TYPE: Int = 2051
    private const val RIGHT_CHAT_TYPE: Int = 2052
    private const val FOOTER_TYPE: Int = 3072
}
