/*
 * Lists the calls the ingredient table presenter makes on its screen: read the product to load,
 * attach the list adapter, layout manager and scroll listener, set the title, toggle two floating
 * containers, a bottom view and a loading indicator, and show the long picture. Lifecycle access
 * comes through LifecycleOwnerProvider.
 */
package contract;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiTypeAdapter;
import org.c2h4.afei.beauty.base.LifecycleOwnerProvider;

/**
 * The ingredient table screen as CompositionTablePresenter drives it.
 */
public interface CompositionTableView extends LifecycleOwnerProvider {
    int getProductId();

    void setAdapter(MultiTypeAdapter adapter);

    void setLayoutManager(RecyclerView.LayoutManager layoutManager);

    void addScrollListener(RecyclerView.OnScrollListener scrollListener);

    void setTitle(String title);

    void showFloatContainer();

    void hideFloatContainer();

    /**
     * A second floating container, with its own show and hide calls separate from the first.
     */
    void showFloatContainer2();

    void hideFloatContainer2();

    void showBottomView();

    void hideBottomView();

    void showLoading();

    void hideLoading();

    void showLongPicture(Bitmap bitmap);

    void onScrolledToEnd(LinearLayoutManager layoutManager);

    /** Height of the visible floating headers, which the table scrolls under. */
    int getFloatHeight();
}
