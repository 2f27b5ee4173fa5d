/*
 * Hosts a horizontal filter strip in a list row and scrolls it when a VisibleGroupBox event
 * arrives on the EventBus. The caller passes in the adapter, so its contents are shared with
 * whoever created it, and bindData fills it only on a holder's first bind. The holder registers
 * itself on the bus when it is constructed. It stays registered until unregisterEventBus is called
 * or an event arrives after its activity has finished.
 */
package org.c2h4.afei.beauty.custom.holderwrapper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import download.VisibleGroupBox;

import app.model.ItemListHolder;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.custom.adapter.FilterAdapter;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class FilterWrapper {
    public static void bindData(FilterViewHolder holder, ItemListHolder items) {
        // Data is set once per holder, so later binds with other items are ignored.
        if (holder.loaded) {
            return;
        }
        holder.adapter.setData(items.items);
        holder.loaded = true;
    }

    public static FilterViewHolder create(ViewGroup container, Activity activity, FilterAdapter adapter) {
        return new FilterViewHolder(LayoutInflater.from(container.getContext())
                                                  .inflate(R.layout.layout_custom_filter, container, false),
                                    activity,
                                    adapter);
    }

    public static class FilterViewHolder extends RecyclerView.ViewHolder {
        private Activity activity;
        RecyclerView recyclerView;
        private FilterAdapter adapter;
        private boolean loaded;

        public FilterViewHolder(View itemView, Activity activity, FilterAdapter adapter) {
            super(itemView);
            bindViews(itemView);
            // Registration happens in the constructor, so every created holder stays subscribed
            // until one of the two unregister paths runs.
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
            this.adapter = adapter;
            this.activity = activity;
            LinearLayoutManager llm = new LinearLayoutManager(activity);
            llm.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(llm);
            recyclerView.setAdapter(adapter);
            // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
            // change.
            recyclerView.setHasFixedSize(true);
        }

        private void bindViews(View itemView) {
            recyclerView = (RecyclerView) itemView.findViewById(R.id.rv_container);
        }

        /**
         * Runs on the main thread because it scrolls a view. box.value is the adapter position to
         * scroll to.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEventMainThread(VisibleGroupBox box) {
            // A null or finishing activity makes the holder drop its subscription instead of
            // scrolling.
            if (activity != null && !activity.isFinishing()) {
                recyclerView.smoothScrollToPosition(box.value);
            }
            else {
                org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
            }
        }

        /**
         * Checking isRegistered first lets this be called even after the event handler has already
         * unregistered.
         */
        public void unregisterEventBus() {
            if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
                org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
            }
        }
    }
}
