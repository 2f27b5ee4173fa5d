package presenter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A presenter that fills a RecyclerView and can reload it.
 */
public interface RecyclerPresenter {
    void bindRecyclerView(RecyclerView recyclerView);

    void refresh();

    void loadCustomCheckThenRefresh();
}
