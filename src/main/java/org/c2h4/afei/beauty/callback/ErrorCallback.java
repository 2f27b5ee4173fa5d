/*
 * Extends ResultCallback with a data-carrying onError overload and a throwable hook.
 */
package org.c2h4.afei.beauty.callback;

public interface ErrorCallback<T> extends ResultCallback<T> {

    void onError(T data);

    @Override
    void onError();

    void handleThrowable(Throwable throwable);
}
