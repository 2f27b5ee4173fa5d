package injection;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.MultiTypeAdapter;

import org.c2h4.afei.beauty.product.activity.MoreProductLinkedWithCompositionActivity;
import org.c2h4.afei.beauty.product.datasource.PdtDataSource;

/**
 * Builds the adapter, data source and layout manager of one MoreProductLinkedWithCompositionActivity.
 */
public class ListModule {

    private MoreProductLinkedWithCompositionActivity activity;

    public ListModule(MoreProductLinkedWithCompositionActivity activity) {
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
