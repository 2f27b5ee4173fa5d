/*
 * Buffers food items in a bounded queue and refills it from CatApi.fetchUnderstandDegree. Callers
 * ask for data with requestFoodIfIdle and drain it one item at a time with pollFood. A static
 * loading flag is set before each fetch and cleared by its success or error callback. A
 * successful, non-empty response is queued and announced through DataLoadListener.success() only
 * if a listener was set first; otherwise the items are discarded.
 */
package org.c2h4.afei.beauty.minemodule.cat;

import java.util.Collection;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import cat.CatApi;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.minemodule.model.UnderstandDegreeModel;

/**
 * Providing data sources for the cat Actor
 */

public class CatDataEngine<T> {

    private BlockingQueue<T> queue;
    private DataLoadListener listener;
    /**
     * Static, so it is shared by every instance: while any fetch is pending, requestFoodIfIdle on
     * any instance does nothing.
     */
    private static volatile boolean loading;

    public CatDataEngine() {
        // Capacity of 10000; with offer below, items past that limit are dropped instead of
        // blocking the callback.
        queue = new ArrayBlockingQueue<>(10000);
    }

    private void enqueue(T food) {
        queue.offer(food);
    }

    private void requestFood() {
        CatApi.fetchUnderstandDegree(new ResultCallback<UnderstandDegreeModel>() {

            @Override
            public void onSuccess(UnderstandDegreeModel model) {
                loading = false;
                if (model != null && model.mGainFood != null
                        && model.mGainFood.datas != null
                        && model.mGainFood.datas.size() > 0) {
                    // Food is enqueued only on a non-empty response with a listener set.
                    if (CatDataEngine.this.listener != null) {
                        // Unchecked cast: the response list's elements are stored as T without
                        // checking their type.
                        CatDataEngine.this.enqueueAll((java.util.Collection<T>) model.mGainFood.datas);
                        loading = false;
                        CatDataEngine.this.listener.success();
                    }
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError() {
                loading = false;
            }
        });
    }

    public T pollFood() {
        // Returns null when the queue is empty, so callers check isQueueEmpty before polling.
        return queue.poll();
    }

    public void enqueueAll(Collection<T> foods) {
        for (T food : foods) {
            enqueue(food);
        }
    }

    public boolean isQueueEmpty() {
        return queue == null || queue.isEmpty();
    }

    public boolean isFoodExhausted() {
        // Same test as isQueueEmpty; a pending fetch still counts as exhausted.
        return isQueueEmpty();
    }

    public void requestFoodIfIdle() {
        if (!loading) {
            loading = true;
            requestFood();
        }
    }

    public void setListener(DataLoadListener listener) {
        this.listener = listener;
    }

    public interface DataLoadListener {
        void success();
    }
}
