/*
 * Single-method step that asynchronously turns an input into a future.
 */
package app.futures;

import com.google.common.util.concurrent.ListenableFuture;

@FunctionalInterface
public interface AsyncFunction<I, O> {
    ListenableFuture<O> apply(I img) throws Exception;
}
