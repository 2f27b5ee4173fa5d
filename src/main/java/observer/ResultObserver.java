package observer;

import org.c2h4.afei.beauty.callback.ResultCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands an Rx request's result to a ResultCallback: each item to onSuccess, a failure to onError,
 * and onFinish once the request ends either way.
 */
public class ResultObserver<T> implements Observer<T> {

    private final ResultCallback<T> callback;

    public ResultObserver(ResultCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        callback.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError();
        callback.onFinish();
    }

    @Override
    public void onComplete() {
        callback.onFinish();
    }
}
