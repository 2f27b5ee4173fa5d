package injection;

import org.c2h4.afei.beauty.product.activity.UseInstructionActivity;

/**
 * Builds the adapter, data source and layout manager of one UseInstructionActivity.
 */
public class ProductTableModule extends ListModule {

    public ProductTableModule(UseInstructionActivity activity) {
        super(activity);
    }
}
