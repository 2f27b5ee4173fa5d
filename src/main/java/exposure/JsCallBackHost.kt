package exposure

import com.google.gson.n_2

/**
 * shouldTrace and traceParams as functions, with no defaults.
 */
interface JsCallBackHost {
    fun shouldTrace(): Boolean
    fun getTraceParams(): n_2
}
