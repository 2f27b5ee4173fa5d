package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds one item class of a {@link MultiTypeAdapter} to its row. A subclass creates the holder and
 * binds an item to it; the adapter that registered it is reachable through {@link #getAdapter()}.
 * The create and bind steps are reached under each of the names the binders override: the adapter
 * calls onCreateViewHolder and onBindViewHolder, and each name hands on to the next until a
 * subclass overrides one.
 */
public abstract class BaseItemProvider<T, VH extends RecyclerView.ViewHolder> {

    MultiTypeAdapter adapter;

    /**
     * The adapter this binder was last registered with; null before registering.
     */
    public MultiTypeAdapter getAdapter() {
        return adapter;
    }

    /**
     * Adapter position of the holder's row, or {@link RecyclerView#NO_POSITION}.
     */
    public int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    protected VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    protected VH createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    protected VH createHolder(LayoutInflater inflater, ViewGroup parent) {
        return inflateHolder(inflater, parent);
    }

    protected VH inflateHolder(LayoutInflater inflater, ViewGroup parent) {
        throw new IllegalStateException(getClass().getName() + " creates no view holder");
    }

    protected void onBindViewHolder(VH holder, T item) {
        onBind(holder, item);
    }

    protected void onBind(VH holder, T item) {
        convert(holder, item);
    }

    protected void convert(VH holder, T item) {
        bindData(holder, item);
    }

    protected void bindData(VH holder, T item) {
        bindHolder(holder, item);
    }

    protected void bindHolder(VH holder, T item) {
        bind(holder, item);
    }

    protected void bind(VH holder, T item) {
        bindItem(holder, item);
    }

    protected void bindItem(VH holder, T item) {
        throw new IllegalStateException(getClass().getName() + " binds no item");
    }
}
