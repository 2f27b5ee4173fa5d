/*
 * Serializes any object to a JSON string with GsonUtils.
 */
package app.extensions

import com.blankj.utilcode.util.GsonUtils

@Suppress("unused")
fun Any.toJsonString(): String = GsonUtils.toJson(this)
