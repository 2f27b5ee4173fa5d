package exposure

import com.google.gson.JsonObject

/**
 * traceId defaults to null and shouldTrace to true; only traceParams is required.
 */
interface TraceSource {
    open val traceId: String?
        get() = null
    open val shouldTrace: Boolean
        get() = true
    val traceParams: JsonObject
}
