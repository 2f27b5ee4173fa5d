package chat.item

import com.google.gson.JsonElement

val JsonElement.isBoolean: Boolean get() = ChatItemType.isBooleanPrimitive(this)

val JsonElement.isNumber: Boolean get() = ChatItemType.isNumberPrimitive(this)

fun isNumberPrimitive(element: JsonElement?): Boolean = element != null && ChatItemType.isNumberPrimitive(element)

/** A value that can be read as text: a primitive, not null, object or array. */
fun JsonElement.isValidValue(): Boolean = isJsonPrimitive
