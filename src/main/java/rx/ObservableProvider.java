package rx;

import io.reactivex.l;

/**
 * Implementers hand out their stream of T values through this one getter.
 */
public interface ObservableProvider<T> {
    l<T> getObservable();
}
