/*
 * Lazily creates one shared cached thread pool for background work and one Handler on the main
 * Looper for posting to the UI thread. Each public method first calls its synchronized ensure
 * method, so the first caller from any thread creates the instance and later callers reuse it.
 */
package org.c2h4.afei.beauty.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 统一的线程池与主线程派发工具
 */
public class ThreadPoolUtils {


    private static ThreadPoolExecutor executor;
    private static Handler mainHandler;

    private synchronized static void ensureExecutor() {
        if (executor == null) {
            // A cached pool starts threads on demand and reuses idle ones, so tasks do not wait in
            // a queue. The cast holds because newCachedThreadPool returns a ThreadPoolExecutor.
            executor = (ThreadPoolExecutor) Executors.newCachedThreadPool();
        }
    }

    private synchronized static void ensureHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    public static void runOnBackground(Runnable task) {
        ensureExecutor();
        executor.execute(task);
    }

    public static void runOnMain(Runnable task) {
        ensureHandler();
        // Only queues the task, so it runs later on the main thread even when this is called from
        // that thread.
        mainHandler.post(task);
    }

    public static void runOnMainDelayed(Runnable task, long delay) {
        ensureHandler();
        mainHandler.postDelayed(task, delay);
    }

    /**
     * Removes pending posts and messages whose token matches; a null token clears everything
     * queued on this handler.
     */
    public static void cancelMainCallbacks(Object token) {
        ensureHandler();
        mainHandler.removeCallbacksAndMessages(token);
    }

    private static BlockingQueue<Runnable> workQueue = new ArrayBlockingQueue<Runnable>(10);

    private static ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger integer = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "thread_pool_fitness_" + integer.getAndIncrement());
        }
    };
}
