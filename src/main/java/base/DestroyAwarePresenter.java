/*
 * Presenter typed on Object whose onDestroy override does nothing at all.
 */
package base;

import mvp.BasePresenter;

public class DestroyAwarePresenter extends BasePresenter<Object> {
    @Override
    public void onDestroy() {
    }
}
