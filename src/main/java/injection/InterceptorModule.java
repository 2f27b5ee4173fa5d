/*
 * Holds one HotAssessActivity; each createLoginInterceptor call builds a new LoginInterceptor and
 * attaches it to that activity's lifecycle before returning it, so calls never share an instance.
 */
package injection;

import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.product.activity.HotAssessActivity;

/**
 * Gives one HotAssessActivity a login interceptor tied to its lifecycle.
 */
public class InterceptorModule {

    private HotAssessActivity activity;

    public InterceptorModule(HotAssessActivity activity) {
        this.activity = activity;
    }

    LoginInterceptor createLoginInterceptor() {
        LoginInterceptor interceptor = new LoginInterceptor();
        interceptor.attachLifecycle(activity);
        return interceptor;
    }
}
