/*
 * ClassifyPresenter.start calls these in order: layout managers, tag and topic adapters, attachTo
 * with the topic adapter, then setRefreshListener. finishRefresh follows only pull-down refreshes,
 * and scrollToTop precedes a new tag's first page.
 */
package rh;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiTypeAdapter;

import org.c2h4.afei.beauty.base.LifecycleOwnerProvider;

/**
 * Screen of topic tags above a pull-to-refresh topic list, as driven by ClassifyPresenter.
 */
public interface ClassifyView extends LifecycleOwnerProvider {
    void setTagAdapter(MultiTypeAdapter adapter);

    void setLayoutManagers(RecyclerView.LayoutManager tagLayoutManager, RecyclerView.LayoutManager postLayoutManager);

    void attachTo(MultiTypeAdapter adapter);

    void setRefreshListener();

    void finishRefresh();

    LifecycleOwner getLifecycleOwner();

    void setTopicAdapter(MultiTypeAdapter adapter);

    void scrollToTop();
}
