/*
 * Keeps one ProductDetailActivity and, for the product detail factories, builds adapters, data
 * sources, layout managers and login interceptors around it, or returns it directly as activity
 * and lifecycle owner.
 */
package injection;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.MultiTypeAdapter;

import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.product.activity.ProductDetailActivity;
import org.c2h4.afei.beauty.product.datasource.PdtDataSource;

public class ProductDetailModule {

    /**
     * Shared by every method here; the layout manager uses it as its context.
     */
    private ProductDetailActivity activity;

    public ProductDetailModule(ProductDetailActivity activity) {
        this.activity = activity;
    }

    public ProductDetailActivity getActivity() {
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
     * Returns the activity itself, so anything observing this owner follows the activity's
     * lifecycle.
     */
    public LifecycleOwner provideLifecycleOwner() {
        return activity;
    }

    /**
     * Attaching before returning means no caller gets an interceptor without the activity.
     */
    LoginInterceptor createLoginInterceptor() {
        LoginInterceptor interceptor = new LoginInterceptor();
        interceptor.attachLifecycle(activity);
        return interceptor;
    }
}
