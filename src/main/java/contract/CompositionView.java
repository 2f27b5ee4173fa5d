/*
 * Lets the ingredient detail presenter read which ingredient to show and attach the list adapter,
 * layout manager, scroll listener and title to its screen; lifecycle access comes through
 * LifecycleOwnerProvider.
 */
package contract;

import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiTypeAdapter;
import org.c2h4.afei.beauty.base.LifecycleOwnerProvider;

/**
 * The ingredient detail screen as CompositionDetailPresenter drives it.
 */
public interface CompositionView extends LifecycleOwnerProvider {
    int getCompositionId();

    void setAdapter(MultiTypeAdapter adapter);

    void setLayoutManager(RecyclerView.LayoutManager layoutManager);

    void addScrollListener(RecyclerView.OnScrollListener scrollListener);

    void setTitle(String title);
}
