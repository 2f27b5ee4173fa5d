/*
 * Holds one CompositionTableActivity and builds the table's list objects from it when asked. Every
 * method except provideContext returns a new object on each call, so a caller that needs one
 * shared instance has to keep it.
 */
package injection;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import adapter.MultiTypeAdapter;

import org.c2h4.afei.beauty.product.activity.CompositionTableActivity;
import org.c2h4.afei.beauty.product.datasource.PdtDataSource;
import org.c2h4.afei.beauty.product.model.PdtCompositionTabBinder;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.StickyHeaderDecoration;

/**
 * Builds the list objects of one CompositionTableActivity: its adapters, layout manager, data
 * source, tab model, sticky header and the cache of loaded drawables.
 */
public class ProductListModule {

    private CompositionTableActivity activity;

    public ProductListModule(CompositionTableActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the activity itself, the same Context that the adapters, the layout manager and the
     * tab binder are built with.
     */
    Context provideContext() {
        return activity;
    }

    MultiTypeAdapter<Object> createAdapter() {
        return new MultiTypeAdapter<>(activity);
    }

    /**
     * Kept apart from createAdapter so header rows and body rows get distinct adapter instances,
     * both tied to the same activity.
     */
    MultiTypeAdapter<Object> createHeaderAdapter() {
        return new MultiTypeAdapter<>(activity);
    }

    RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    PdtDataSource createDataSource() {
        return new PdtDataSource();
    }

    PdtCompositionTabBinder createTabBinder() {
        return new PdtCompositionTabBinder(activity);
    }

    StickyHeaderDecoration createHeaderDecoration() {
        return new StickyHeaderDecoration();
    }

    /**
     * Starts empty on each call; nothing in this class fills it.
     */
    HashMap<String, Drawable> provideDrawables() {
        return new HashMap<>();
    }
}
