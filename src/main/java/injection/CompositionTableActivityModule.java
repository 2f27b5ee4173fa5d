/*
 * Holds the CompositionTableActivity given at construction and returns it unchanged for injection.
 */
package injection;

import org.c2h4.afei.beauty.product.activity.CompositionTableActivity;

public class CompositionTableActivityModule {
    private CompositionTableActivity activity;

    public CompositionTableActivityModule(CompositionTableActivity activity) {
        this.activity = activity;
    }

    public CompositionTableActivity getActivity() {
        return activity;
    }
}
