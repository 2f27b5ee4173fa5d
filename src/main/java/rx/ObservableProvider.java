/*
 * Source of an RxJava Observable of T, supplied through getObservable.
 */
package rx;

import io.reactivex.Observable;

public interface ObservableProvider<T> {
    Observable<T> getObservable();
}
