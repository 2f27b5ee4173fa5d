package org.c2h4.afei.beauty.net.flow

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * Lets service methods return Flow<T>: each collection runs the call once on the IO dispatcher and
 * emits its body. A failed call or an empty body throws into the flow, where callers catch it.
 */
class CallAdapterProvider private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java || returnType !is ParameterizedType) {
            return null
        }
        return FlowCallAdapter<Any>(getParameterUpperBound(0, returnType))
    }

    private class FlowCallAdapter<T : Any>(private val bodyType: Type) : CallAdapter<T, Flow<T>> {
        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<T>): Flow<T> = flow {
            val response = call.clone().execute()
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                throw HttpException(response)
            }
            emit(body)
        }.flowOn(Dispatchers.IO)
    }

    companion object {
        @JvmStatic
        fun create(): CallAdapter.Factory = CallAdapterProvider()
    }
}
