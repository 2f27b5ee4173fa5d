/*
 * Trace id defaults to null and tracing to on, so implementers must provide only getTraceParams.
 */
package exposure

import com.google.gson.JsonObject

interface TraceSource {
    fun getTraceId(): String? = null
    fun shouldTrace(): Boolean = true
    fun getTraceParams(): JsonObject
}
