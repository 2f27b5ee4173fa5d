/*
 * Loading-state control: show or hide loading, show empty, refresh, and report whether loading is
 * active.
 */
package app.callback;

public interface LoadingController {
    void showLoading();

    void hideLoading();

    void refresh();

    void showEmpty();

    boolean isLoading();
}
