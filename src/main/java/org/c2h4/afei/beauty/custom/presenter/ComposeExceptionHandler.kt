/*
 * Supplies a coroutine exception handler whose handleException body is empty, so any exception
 * routed to it is dropped without being logged or rethrown.
 */
package org.c2h4.afei.beauty.custom.presenter

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ComposeExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
