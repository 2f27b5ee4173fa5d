package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.c2h4.afei.beauty.widgets.recyclerviewlib.LoadMoreAdapter;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback;

/**
 * List of mixed items where each item's class picks the {@link BaseItemProvider} that creates and
 * binds its row; the binders are registered per class. Paging comes from LoadMoreAdapter.
 */
public class MultiTypeAdapter<T> extends LoadMoreAdapter<T> {

    private final List<Class<?>> classes = new ArrayList<>();
    private final List<BaseItemProvider> providers = new ArrayList<>();
    private final Map<Integer, Integer> spans = new HashMap<>();

    public MultiTypeAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public MultiTypeAdapter(Context context, List<T> data) {
        super(context, data);
    }

    public MultiTypeAdapter(Fragment fragment) {
        this(fragment, new ArrayList<T>());
    }

    public MultiTypeAdapter(Fragment fragment, List<T> data) {
        super(fragment, data);
    }

    /**
     * Rows of items of this class (or of a subclass with no binder of its own) are made by the
     * binder. Registering a class again gives it a new view type, so rows made by the old binder
     * are not handed to the new one.
     */
    public void register(Class<?> clazz, BaseItemProvider<?, ?> provider) {
        provider.adapter = this;
        int index = classes.indexOf(clazz);
        if (index >= 0) {
            classes.set(index, Void.class);
        }
        classes.add(clazz);
        providers.add(provider);
    }

    /**
     * As register; in a GridLayoutManager each row of this class takes span columns (others the
     * whole width).
     */
    public void register(Class<?> clazz, BaseItemProvider<?, ?> provider, int span) {
        register(clazz, provider);
        spans.put(classes.indexOf(clazz), span);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (!spans.isEmpty() && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    Integer span = spans.get(getItemViewType(position));
                    return span == null ? grid.getSpanCount() : span;
                }
            });
        }
    }

    public Context getContext() {
        return context;
    }

    public List<T> getItems() {
        return data;
    }

    public void setItems(List<T> items) {
        setData(items);
    }

    public boolean add(T item) {
        return addItem(item);
    }

    public boolean addAll(Collection<? extends T> items) {
        return addItems(items);
    }

    public boolean insertAll(int position, Collection<? extends T> items) {
        return insertItems(position, items);
    }

    public void addHeaderView(View headerView) {
        boolean had = hasHeader();
        setHeaderView(headerView);
        if (had) {
            notifyItemChanged(0);
        } else {
            notifyItemInserted(0);
        }
    }

    public boolean hasHeaderView() {
        return hasHeader();
    }

    public void setScrollStateCallback(ScrollStateCallback callback) {
        setLoadMoreCallback(callback);
    }

    public void setLoadMoreListener(ScrollStateCallback callback) {
        setLoadMoreCallback(callback);
    }

    public void setOnLoadMoreListener(ScrollStateCallback callback) {
        setLoadMoreCallback(callback);
    }

    /**
     * Sets this adapter on the list if it is not set yet and starts watching its scrolling for
     * the next page.
     */
    public void attachRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getAdapter() != this) {
            recyclerView.setAdapter(this);
        }
        attachScrollListener(recyclerView);
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        attachRecyclerView(recyclerView);
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        attachRecyclerView(recyclerView);
    }

    public void bindRecyclerView(RecyclerView recyclerView) {
        attachRecyclerView(recyclerView);
    }

    public void finishLoadMore() {
        loadMoreFinished();
    }

    public void loadMoreComplete() {
        loadMoreFinished();
    }

    /**
     * A failed page shows the tap-to-load footer instead of loading again on scroll.
     */
    public void loadMoreFailed() {
        enableManualLoad();
    }

    public void loadMoreFail() {
        loadMoreFailed();
    }

    private int indexOf(Class<?> clazz) {
        int index = classes.indexOf(clazz);
        if (index >= 0) {
            return index;
        }
        for (int i = 0; i < classes.size(); i++) {
            if (classes.get(i).isAssignableFrom(clazz)) {
                return i;
            }
        }
        throw new IllegalStateException("No binder registered for " + clazz.getName());
    }

    @Override
    public int getDataItemViewType(int position) {
        return indexOf(data.get(position).getClass());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer types are negative; item rows keep the click listeners their binders set.
        if (viewType < 0) {
            return super.onCreateViewHolder(parent, viewType);
        }
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return providers.get(viewType).onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        providers.get(holder.getItemViewType()).onBindViewHolder(holder, data.get(position));
    }
}
