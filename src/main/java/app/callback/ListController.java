/*
 * Actions a list controller exposes: refresh, load more, update, dismiss, show message, complete,
 * fail and cancel all.
 */
package app.callback;

public interface ListController {
    void dismiss();

    void showMessage(String s);

    void onFailure();

    void onComplete();

    void onLoadMore();

    void onRefresh();

    void update();

    void onCancelAll();
}
