package injection;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.MultiTypeAdapter;

import org.c2h4.afei.beauty.product.activity.ProductAssessPageActivity;
import org.c2h4.afei.beauty.product.datasource.PdtDataSource;

/**
 * Builds the adapter, data source and layout manager of one ProductAssessPageActivity.
 */
public class AssessComponentModule {

    private ProductAssessPageActivity activity;

    public AssessComponentModule(ProductAssessPageActivity activity) {
        this.activity = activity;
    }

    MultiTypeAdapter<Object> createAdapter() {
        return new MultiTypeAdapter<>(activity);
    }

    PdtDataSource createDataSource() {
        return new PdtDataSource();
    }

    LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(activity);
    }
}
