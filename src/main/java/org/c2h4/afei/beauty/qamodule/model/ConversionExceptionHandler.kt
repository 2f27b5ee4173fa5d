/*
 * Coroutine exception handler that updates a ChatConversion's state for the failure and then
 * passes the callback a snapshot of its messages, message count and pending-jump flag. This way
 * the caller still gets the current conversation when a step fails. Unlike ChatExceptionHandler,
 * it marks errors reported without first checking the flag.
 */
package org.c2h4.afei.beauty.qamodule.model

import app.session.ChatEndException
import app.session.ChatErrorException
import com.blankj.utilcode.util.LogUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class ConversionExceptionHandler(
    private val conversion: ChatConversion,
    private val callback: (ChatConversion.ChatSnapshot) -> Unit,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler
{

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    )
    {
        LogUtils.dTag("arakawa", exception)
        when (exception)
        {
            is ChatEndException   -> conversion.isExhausted = true
            is ChatErrorException ->
                {
                    conversion.state.setErrorReported(true)
                    conversion.reportState()
                }

            else                  -> conversion.exReport(exception)
        }
        callback(
            ChatConversion.ChatSnapshot(
                snapList = conversion.messages.toTypedArray(),
                position = conversion.state.getMessageCount(),
                hasMore = conversion.state.isJumpPending(),
            )
        )
    }
}
