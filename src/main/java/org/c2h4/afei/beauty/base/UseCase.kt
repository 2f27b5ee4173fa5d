/*
 * Runs the subclass's execute on the IO dispatcher by default and turns any Exception thrown by
 * execute into a failed Result.
 */
package org.c2h4.afei.beauty.base

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 描述一个用例，
 * 这是一个相对低级别的数据请求器。通常情况下仅仅只是获取了数据
 */
abstract class UseCase<in P, R>(private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO) {
    /**
     * 执行
     */
    suspend operator fun invoke(parameters: P): Result<R> {
        return withContext(ioDispatcher){
            executeNow(parameters)
        }
    }

    /**
     * Runs on the caller's current dispatcher, unlike invoke. A CancellationException is also
     * caught here and returned as a failure.
     */
    suspend fun executeNow(param: P): Result<R> = try {
        execute(param)
    }catch (e:Exception) {
        Result.failure(e)
    }

    protected abstract suspend fun execute(param: P): Result<R>
}

suspend operator fun <R> UseCase<in Unit, R>.invoke() = this(Unit)
