/*
 * transformAsync makes the output future its input's listener, and transform adapts a plain
 * function by returning its value in an already-set WrappedFuture.
 */
package app.futures;

import androidx.core.util.Preconditions;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.function.Function;

/**
 * Chains futures: each transform is a TransformFuture that runs on the executor once its input is
 * done.
 */
public final class Futures {
    private Futures() {
    }

    /**
     * Waits for the future through interrupts, and restores the interrupt flag afterwards.
     */
    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        // This records whether any interrupt was absorbed, so the flag can be set again however
        // the wait ends.
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    // Each interrupt is absorbed and the wait repeats. ExecutionException and
                    // cancellation still reach the caller, with the flag restored by the finally
                    // block.
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static <I, O> ListenableFuture<O> transformAsync(ListenableFuture<I> input,
            AsyncFunction<? super I, ? extends O> function, Executor executor) {
        TransformFuture<I, O> output = new TransformFuture<>(function, input);
        // The output itself is the listener, so the function runs on executor only after input
        // completes.
        input.addListener(output, executor);
        return output;
    }

    public static <I, O> ListenableFuture<O> transform(ListenableFuture<I> input,
            final Function<? super I, ? extends O> function, Executor executor) {
        // This is checked here so a null function fails at the call and not later on the executor
        // thread.
        Preconditions.checkNotNull(function);
        return transformAsync(input, new AsyncFunction<I, O>() {
            @Override
            public ListenableFuture<O> apply(I value) {
                WrappedFuture<O> done = new WrappedFuture<>();
                // The function runs synchronously inside apply on the executor, and its value
                // completes the returned future at once.
                done.set(function.apply(value));
                return done;
            }
        }, executor);
    }
}
