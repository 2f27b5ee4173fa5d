/*
 * Coroutine exception handler that turns chat session exceptions into side effects on a shared
 * ChatConversion. An error is reported and saved remotely. An end marks the conversation
 * exhausted, updates the consult record with status 3 and calls onRetry. A cancellation evicts the
 * cached stage and sets the active flag, and anything else goes to exReport.
 */
package org.c2h4.afei.beauty.qamodule.model

import app.session.ChatCancelledException
import app.session.ChatEndException
import app.session.ChatErrorException
import com.blankj.utilcode.util.LogUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.singleOrNull
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.qamodule.ChatFlags

internal class ChatExceptionHandler(
    private val conversion: ChatConversion,
    private val onRetry: () -> Unit,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler
{

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    )
    {
        LogUtils.dTag("arakawa", exception)
        when
        {
            // When the errorReported flag is already set, this branch does not match and the
            // exception falls through to the later branches instead of being reported again.
            exception is ChatErrorException && !conversion.state.isErrorReported() ->
                {
                    conversion.state.setErrorReported(true)
                    conversion.reportState()
                    // Each remote call runs in errorScope with an empty catch, so a failed request
                    // is dropped inside the launch.
                    conversion.errorScope.launch {
                        conversion.api.saveErrorRecord(
                            conversion.repository.getContext(),
                            conversion.getScriptId(),
                        ).catch {}.collect()
                    }
                }

            // Here the guard sits inside the branch, so a repeated end exception matches and then
            // does nothing.
            exception is ChatEndException   -> if (!conversion.isExhausted)
            {
                conversion.isExhausted = true
                conversion.errorScope.launch {
                    conversion.api.updateConsultRecord(
                        3,
                        conversion.repository.getContext(),
                        conversion.getScriptId(),
                    ).catch {}.singleOrNull()
                }
                onRetry()
            }

            exception is ChatCancelledException ->
                {
                    StageCache.evict(conversion.getScriptId(), conversion.getAppType())
                    ChatFlags.setActive(true)
                }

            else                  -> conversion.exReport(exception)
        }
    }
}
