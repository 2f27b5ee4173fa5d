package mvp;

/**
 * Holds the view it was attached to until onDestroy.
 */
public class BasePresenter<V> {
    public V mView;

    /**
     * A presenter that drives no view, for screens that need none.
     */
    public static BasePresenter<?> debugTest() {
        return new BasePresenter<>();
    }

    public void attachView(V view) {
        mView = view;
    }

    public V getView() {
        return mView;
    }

    public void onDestroy() {
        mView = null;
    }
}
