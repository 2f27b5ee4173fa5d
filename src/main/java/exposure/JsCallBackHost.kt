/*
 * Supplies whether to trace and a Gson JsonObject of trace parameters, neither with a default.
 */
package exposure

import com.google.gson.JsonObject

interface JsCallBackHost {
    fun shouldTrace(): Boolean
    fun getTraceParams(): JsonObject
}
