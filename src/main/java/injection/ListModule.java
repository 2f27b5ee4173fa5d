package injection;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.MultiTypeAdapter;

import org.c2h4.afei.beauty.product.datasource.PdtDataSource;

/**
 * Builds the adapter, data source and layout manager of one MoreProductLinkedWithCompositionActivity,
 * and, through AssessComponentModule and ProductTableModule, of the other product lists.
 */
public class ListModule {

    private Activity activity;

    public ListModule(Activity activity) {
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
