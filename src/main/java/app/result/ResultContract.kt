package app.result

import android.content.Context
import android.content.Intent

@Suppress("unused")
public abstract class ResultContract<Input, Output> {
    public abstract fun createIntent(
        context: Context,
        input: Input
    ): Intent

    /**
     * Defaults to null for every input; a subclass may instead return a ready value for some
     * inputs.
     */
    public open fun createSynchronousResult(
        context: Context,
        input: Input
    ): SynchronousResult<Output>? = null

    /**
     * The wrapper lets a null Output be told apart from having no synchronous result.
     */
    public class SynchronousResult<T>(val value: T)

    /**
     * @param resultCode The result code handed back to the caller.
     * @param intent The result data, if any.
     * @return Output This contract's output type
     */
    public abstract fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): Output
}
