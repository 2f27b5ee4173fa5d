/*
 * Base RecyclerView adapter that holds a list of items and can also show one header view at
 * adapter position 0 and one footer view at the last position. Subclasses supply the item holders,
 * the binding, the item view types and the data count. This class subtracts one from adapter
 * positions when a header is set before passing them to subclasses and click listeners, and it
 * adds that one back when it sends insert and remove notifications. The footer is placed into a
 * new LinearLayout when it is bound. In a staggered grid the header and footer span every column.
 * List changes and their notifications run under a private lock.
 */
package org.c2h4.afei.beauty.widgets.recyclerviewlib;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter implements View.OnClickListener, View.OnLongClickListener {
	private static final String TAG = BaseRecyclerAdapter.class.getSimpleName();
	/**
	 * Reserved types sit at the very bottom of the int range so that they stay clear of ordinary
	 * subclass view types such as 0 or 1.
	 */
	private static final int VIEW_TYPE_HEADER = Integer.MIN_VALUE;
	private static final int VIEW_TYPE_FOOTER = Integer.MIN_VALUE + 1;
	/**
	 * Held around each list change together with its notification, so the change and the notify
	 * call stay paired.
	 */
	private final Object lock = new Object();

	protected Context context;
	protected Fragment fragment;
	protected List<T> data;

	/**
	 * Stored when the adapter is attached; the staggered-grid check and the click position lookups
	 * read it.
	 */
	private RecyclerView recyclerView;
	protected OnItemClickListener itemClickListener;
	protected OnItemLongClickListener itemLongClickListener;

	protected View headerView;
	protected View footerView;

	public BaseRecyclerAdapter(Context context, List<T> data) {
		this.context = context;
		this.data = data;
		if (this.data == null) {
			this.data = new ArrayList<T>();
		}
	}

	public BaseRecyclerAdapter(Fragment fragment, List<T> data) {
		this.fragment = fragment;
		// Fragment.getActivity is null while the fragment is not attached, and then context is
		// null too.
		this.context = fragment.getActivity();
		this.data = data;
		if (this.data == null) {
			this.data = new ArrayList<T>();
		}
	}

	/**
	 * Container for the footer: full width, with a height that wraps the footer view put inside it
	 * at bind time.
	 */
	private ViewGroup createContainerLayout() {
		ViewGroup layout = new LinearLayout(context);
		layout.setLayoutParams(
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return layout;
	}

	public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

	public abstract void bindItemViewHolder(RecyclerView.ViewHolder holder, int position);

	/**
	 * getItemCount is built from this count, not from data.size(), so a subclass decides how many
	 * data rows are shown.
	 */
	public abstract int getDataCount();

	private void setFullSpanIfStaggered(RecyclerView.ViewHolder holder) {
		// Only when the adapter is attached and the layout manager is a
		// StaggeredGridLayoutManager. The current params are copied into staggered params with
		// full span, so the header or footer runs across all columns.
		if (recyclerView != null) {
			RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
			if (lm != null && lm instanceof StaggeredGridLayoutManager) {
				StaggeredGridLayoutManager.LayoutParams p = new StaggeredGridLayoutManager.LayoutParams(
						holder.itemView.getLayoutParams());
				p.setFullSpan(true);
				holder.itemView.setLayoutParams(p);
			}
		}
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		this.recyclerView = recyclerView;
	}

	public void clear() {
		synchronized (lock) {
			data.clear();
			notifyDataSetChanged();
		}
	}

	public void insertItem(int position, T data) {
		synchronized (lock) {
			this.data.add(position, data);
			// The header shifts adapter positions by one: inserting at data index 0 with a header
			// notifies position 1.
			notifyItemInserted(position + (hasHeader() ? 1 : 0));
		}
	}

	public boolean addItem(T data) {
		synchronized (lock) {
			// The size is read before the add, so it is the new item's data index.
			int pos = this.data.size();
			if (this.data.add(data)) {
				notifyItemInserted(pos + (hasHeader() ? 1 : 0));
				return true;
			}
			return false;
		}
	}

	public List<T> getData() {
		return data;
	}

	/**
	 * Takes a data index, not an adapter position.
	 */
	public T getItem(int position) {
		return data.get(position);
	}

	@Override
	public int getItemCount() {
		int count = getDataCount();
		if (headerView != null) {
			count += 1;
		}
		if (footerView != null) {
			count += 1;
		}
		return count;
	}

	@Override
	public int getItemViewType(int position) {
		// The header is checked first, so with no data and both views set, position 0 is the
		// header and position 1 is the footer.
		if (position == 0 && headerView != null) {
			return VIEW_TYPE_HEADER;
		}
		int lastIndex = getItemCount() - 1;
		if (position == lastIndex && footerView != null) {
			return VIEW_TYPE_FOOTER;
		}
		// Every other position is turned into a data index for the subclass by removing the header
		// offset.
		return getDataItemViewType(position - (headerView == null ? 0 : 1));
	}

	public abstract int getDataItemViewType(int dataPos);

	public boolean insertItems(int position, Collection<? extends T> data) {
		synchronized (lock) {
			if (this.data.addAll(position, data)) {
				// The range length is the size of the inserted collection.
				notifyItemRangeInserted(position + (hasHeader() ? 1 : 0), data.size());
				return true;
			}
			return false;
		}
	}

	public boolean addItems(Collection<? extends T> data) {
		synchronized (lock) {
			int dataInsertPos = this.data.size();
			if (this.data.addAll(data)) {
				notifyItemRangeInserted(dataInsertPos + (hasHeader() ? 1 : 0), data.size());
				return true;
			}
			return false;
		}
	}

	public Activity getActivity() {
		// Valid only when context is an Activity; otherwise the cast throws.
		return (Activity) context;
	}

	public boolean hasHeader() {
		return headerView != null;
	}

	public boolean isEmpty() {
		return this.data == null || this.data.isEmpty();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The header holder wraps headerView itself, so there is nothing to bind.
		if (position == 0 && holder.getItemViewType() == VIEW_TYPE_HEADER) {
			setFullSpanIfStaggered(holder);
			Log.i(TAG, "onBindViewHolder VIEW_TYPE_HEADER");
			return;
		}

		int lastIndex = getItemCount() - 1;
		if (position == lastIndex && holder.getItemViewType() == VIEW_TYPE_FOOTER) {
			setFullSpanIfStaggered(holder);
			Log.i(TAG, "onBindViewHolder VIEW_TYPE_FOOTER");
			((ViewGroup) holder.itemView).removeAllViews();
			if (footerView.getParent() != null) {
				((ViewGroup) footerView.getParent()).removeAllViews();
			}
			((ViewGroup) holder.itemView).addView(footerView);
			return;
		}

		// Data rows receive data indexes.
		bindItemViewHolder(holder, position - (headerView == null ? 0 : 1));
	}

	public void onClick(View v) {
		if (itemClickListener != null) {
			// Reports a data index: the adapter position minus one when a header is set.
			itemClickListener.onItemClick(v, recyclerView.getChildAdapterPosition(v) - (hasHeader() ? 1 : 0));
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == VIEW_TYPE_HEADER) {
			// The header holder reuses headerView directly; the footer gets a fresh container that
			// is filled in onBindViewHolder.
			return new HeaderViewHolder(headerView);
		} else if (viewType == VIEW_TYPE_FOOTER) {
			return new FooterViewHolder(createContainerLayout());
		} else {
			RecyclerView.ViewHolder holder = createItemViewHolder(parent, viewType);
			// The adapter itself receives the clicks and long clicks of every data row and
			// forwards them with data indexes.
			holder.itemView.setOnClickListener(this);
			holder.itemView.setOnLongClickListener(this);
			return holder;
		}
	}

	public boolean onLongClick(View v) {
		if (itemLongClickListener != null) {
			// Returns the listener's result; with no listener it returns false, so the long press
			// is not consumed.
			return itemLongClickListener.onItemLongClick(v, recyclerView.getChildAdapterPosition(v) - (hasHeader() ? 1 : 0));
		}
		return false;
	}

	public void removeItem(int position) {
		synchronized (lock) {
			this.data.remove(position);
			// The removed data index is shifted by the header, as with inserts.
			notifyItemRemoved(position + (hasHeader() ? 1 : 0));
		}
	}

	public void setData(List<T> data) {
		synchronized (lock) {
			if (this.data == null) {
				this.data = new ArrayList<T>();
			}
			// If the caller passes the adapter's own list, its contents are kept as they are; any
			// other list is copied into the adapter's existing list.
			if (data != this.data) {
				this.data.clear();
				this.data.addAll(data);
			}
			notifyDataSetChanged();
		}
	}

	public void setFooterView(View footerView) {
		// No notification is sent here, so a new header or footer shows only after the next
		// refresh.
		this.footerView = footerView;
	}

	public void setHeaderView(View headerView) {
		this.headerView = headerView;
	}

	public void setOnItemClickListener(OnItemClickListener l) {
		this.itemClickListener = l;
	}

	public interface OnItemClickListener {

		/**
		 * position is a data index, with the header already subtracted.
		 */
		public void onItemClick(View view, int position);
	}

	public interface OnItemLongClickListener {

		public boolean onItemLongClick(View view, int position);
	}

	public class FooterViewHolder extends RecyclerView.ViewHolder {

		public FooterViewHolder(View itemView) {
			super(itemView);
		}
	}

	public class HeaderViewHolder extends RecyclerView.ViewHolder {

		public HeaderViewHolder(View itemView) {
			super(itemView);
		}
	}

}
