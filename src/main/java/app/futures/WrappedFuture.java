/*
 * Forwards ListenableFuture calls to a delegate, in one of two modes. from() wraps an existing
 * future, and then there is no completer, so set and setException return false. The no-argument
 * constructor builds the delegate with CallbackToFutureAdapter and keeps its completer, so
 * subclasses complete the future through set and setException. transform and transformAsync hand
 * this future to Futures to chain further steps.
 */
package app.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.function.Function;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class WrappedFuture<V> implements ListenableFuture<V> {
    private final ListenableFuture<V> delegate;
    /**
     * Stays null for futures wrapped through from().
     */
    CallbackToFutureAdapter.Completer<V> completer;

    WrappedFuture(ListenableFuture<V> delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    /**
     * An existing WrappedFuture is returned as it is rather than wrapped a second time.
     */
    public static <V> WrappedFuture<V> from(ListenableFuture<V> future) {
        return future instanceof WrappedFuture
                ? (WrappedFuture<V>) future
                : new WrappedFuture<V>(future);
    }


    @Override
    public void addListener(Runnable runnable, Executor executor) {
        delegate.addListener(runnable, executor);
    }

    /**
     * Returns false when there is no completer or the completer refuses the value.
     */
    boolean set(V value) {
        return completer != null && completer.set(value);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    boolean setException(Throwable throwable) {
        return completer != null && completer.setException(throwable);
    }

    public final <T> WrappedFuture<T> transform(final Function<? super V, T> function, Executor executor) {
        return (WrappedFuture<T>) Futures.transform(this, function, executor);
    }

    public final <T> WrappedFuture<T> transformAsync(final AsyncFunction<? super V, T> function, Executor executor) {
        return (WrappedFuture<T>) Futures.transformAsync(this, function, executor);
    }


    @Override
    public V get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    WrappedFuture() {
        // The resolver runs while getFuture builds the delegate; checkState rejects a second
        // completer. The returned string serves as the delegate's debug tag in its toString.
        delegate = CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.Resolver<V>() {
            @Override
            public Object attachCompleter(CallbackToFutureAdapter.Completer<V> completer) {
                Preconditions.checkState(WrappedFuture.this.completer == null, "The result can only set once!");
                WrappedFuture.this.completer = completer;
                return "FutureChain[" + WrappedFuture.this + "]";
            }
        });
    }
}
