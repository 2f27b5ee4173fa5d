package exposure

import com.google.gson.n_2

/**
 * traceId defaults to null and shouldTrace to true; only traceParams is required.
 */
interface TraceSource {
    open val traceId: String?
        get() = null
    open val shouldTrace: Boolean
        get() = true
    val traceParams: n_2
}
