/*
 * Chains an asynchronous step after an input future. run() waits for inputFuture, applies function
 * to obtain resultFuture, and once that finishes copies its value or failure into this future
 * through set and setException. Cancellation travels both ways: cancel() stores its interrupt flag
 * in cancelQueue and cancels both inner futures, while a cancelled or failed inner future ends
 * this one. doneLatch opens when run() returns, so get() can wait for the input, then for run(),
 * then for resultFuture before it reads the stored outcome. run() has to be invoked, for example
 * by an executor, before any result can arrive.
 */
package app.futures;

import androidx.core.util.Preconditions;

import com.google.common.util.concurrent.ListenableFuture;

import executor.ExecutorProvider;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

class TransformFuture<I, O> extends WrappedFuture<O> implements Runnable {

    /**
     * Capacity one; it carries cancel()'s mayInterruptIfRunning flag to run(), so that a
     * resultFuture created after cancellation is cancelled with the same flag.
     */
    private final BlockingQueue<Boolean> cancelQueue = new LinkedBlockingQueue<>(1);
    /**
     * Counted down in run()'s finally block, so it opens on every exit path.
     */
    private final CountDownLatch doneLatch = new CountDownLatch(1);
    private ListenableFuture<? extends I> inputFuture;
    private AsyncFunction<? super I, ? extends O> function;
    /**
     * Volatile because run() and the completion listener write it while get() and cancel() read it
     * on other threads.
     */
    volatile ListenableFuture<? extends O> resultFuture;


    /**
     * The implicit super() call uses WrappedFuture's completer-backed constructor, which is what
     * lets set and setException complete this future.
     */
    TransformFuture(AsyncFunction<? super I, ? extends O> function, ListenableFuture<? extends I> inputFuture) {
        this.function = Preconditions.checkNotNull(function);
        this.inputFuture = Preconditions.checkNotNull(inputFuture);
    }

    private void cancelFuture(Future<?> future, boolean mayInterruptIfRunning) {
        if (future != null) {
            future.cancel(mayInterruptIfRunning);
        }
    }

    /**
     * Retries the put after each interrupt so the value is always stored, and re-raises the
     * interrupt flag afterwards instead of losing it.
     */
    private <E> void putUninterruptibly(BlockingQueue<E> queue, E e) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    queue.put(e);
                    return;
                } catch (InterruptedException ex) {
                    interrupted = true;
                }
            }
        } finally {
            // Restore the interrupt flag only once the put has finished
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private <E> E takeUninterruptibly(BlockingQueue<E> queue) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return queue.take();
                } catch (InterruptedException ex) {
                    interrupted = true;
                }
            }
        } finally {
            // Restore the interrupt flag only once the take has finished
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The flag is stored and the inner futures are cancelled only when this future's own
        // cancel succeeds; the inner references may already be null after run() cleared them.
        if (super.cancel(mayInterruptIfRunning)) {
            putUninterruptibly(cancelQueue, mayInterruptIfRunning);
            cancelFuture(inputFuture, mayInterruptIfRunning);
            cancelFuture(resultFuture, mayInterruptIfRunning);
            return true;
        }
        return false;
    }

    @Override
    public O get() throws InterruptedException, ExecutionException {
        if (!isDone()) {
            final ListenableFuture<? extends I> localInputFuture = inputFuture;
            if (localInputFuture != null) {
                localInputFuture.get();
            }
            doneLatch.await();
            final ListenableFuture<? extends O> localResultFuture = resultFuture;
            if (localResultFuture != null) {
                localResultFuture.get();
            }
        }
        return super.get();
    }

    @Override
    public void run() {
        try {
            I sourceResult;
            try {
                // A cancelled input cancels this future without interrupting, and a failed input
                // passes on its unwrapped cause.
                sourceResult = Futures.getUninterruptibly(inputFuture);
            } catch (CancellationException e) {
                cancel(false);
                return;
            } catch (ExecutionException e) {
                setException(e.getCause());
                return;
            }

            // resultFuture is published before isCancelled is checked. A concurrent cancel()
            // therefore either sees it and cancels it, or this branch cancels it.
            // takeUninterruptibly waits until cancel() has put the flag, which follows its
            // successful super.cancel.
            final ListenableFuture<? extends O> outputFuture = resultFuture = function.apply(sourceResult);
            if (isCancelled()) {
                outputFuture.cancel(takeUninterruptibly(cancelQueue));
                resultFuture = null;
                return;
            }

            // The listener runs on the completing thread and copies the output's value,
            // cancellation or cause into this future, then drops the reference.
            outputFuture.addListener(new Runnable() {
                                public void run() {
                                    try {
                                        set(Futures.getUninterruptibly(outputFuture));
                                    } catch (CancellationException e) {
                                        cancel(false);
                                    } catch (ExecutionException e) {
                                        setException(e.getCause());
                                    } finally {
                                        resultFuture = null;
                                    }
                                }
                          },
                    ExecutorProvider.directExecutor());
        } catch (UndeclaredThrowableException e) {
            setException(e.getCause());
        } catch (Exception e) {
            setException(e);
        } catch (Error e) {
            setException(e);
        } finally {
            // Releases the function and input on every path, then opens the latch that get() waits
            // on.
            function = null;
            inputFuture = null;
            doneLatch.countDown();
        }
    }

    @Override
    public O get(long timeout, TimeUnit unit) throws TimeoutException, ExecutionException, InterruptedException {
        if (!isDone()) {
            long end;

            if (unit != TimeUnit.NANOSECONDS) {
                timeout = TimeUnit.NANOSECONDS.convert(timeout, unit);
                unit = TimeUnit.NANOSECONDS;
            }

            final ListenableFuture<? extends I> localInputFuture = inputFuture;
            if (localInputFuture != null) {
                end = System.nanoTime();

                localInputFuture.get(timeout, unit);

                // Clamped at zero so that a clock oddity can never add time back to the budget.
                end = Math.max(0, System.nanoTime() - end);
                timeout -= end;
            }

            end = System.nanoTime();
            if (!doneLatch.await(timeout, unit)) {
                throw new TimeoutException();
            }
            end = Math.max(0, System.nanoTime() - end);
            timeout -= end;

            final ListenableFuture<? extends O> localResultFuture = resultFuture;
            if (localResultFuture != null) {
                localResultFuture.get(timeout, unit);
            }
        }
        return super.get(timeout, unit);
    }
}
