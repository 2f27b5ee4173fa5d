/*
 * Builds the composition detail screen's objects for its factory classes, all tied to the one
 * activity passed in.
 */
package injection;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.MultiTypeAdapter;
import contract.CompositionView;

import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.product.activity.CompositionDetailActivity;
import org.c2h4.afei.beauty.product.datasource.PdtDataSource;

public class CompositionDetailModule {

    /**
     * Every method depends on this one activity, as view, as layout manager context and as
     * lifecycle.
     */
    private CompositionDetailActivity activity;

    public CompositionDetailModule(CompositionDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the activity itself as the CompositionView; no new object is made.
     */
    CompositionView provideView() {
        return activity;
    }

    MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter<>(activity);
    }

    PdtDataSource createDataSource() {
        return new PdtDataSource();
    }

    LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    /**
     * Attached before it is handed out, so no caller receives an unattached interceptor.
     */
    LoginInterceptor createLoginInterceptor() {
        LoginInterceptor interceptor = new LoginInterceptor();
        interceptor.attachLifecycle(activity);
        return interceptor;
    }
}
