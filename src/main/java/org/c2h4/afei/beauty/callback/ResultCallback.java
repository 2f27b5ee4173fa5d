/*
 * Deprecated callback contract: onSuccess with a value, a bare onError, and onFinish.
 */
package org.c2h4.afei.beauty.callback;

@Deprecated
public interface ResultCallback<T> {


    void onSuccess(T t);


    void onError();

    void onFinish();
}
