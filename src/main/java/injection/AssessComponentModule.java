package injection;

import org.c2h4.afei.beauty.product.activity.ProductAssessPageActivity;

/**
 * Builds the adapter, data source and layout manager of one ProductAssessPageActivity.
 */
public class AssessComponentModule extends ListModule {

    public AssessComponentModule(ProductAssessPageActivity activity) {
        super(activity);
    }
}
