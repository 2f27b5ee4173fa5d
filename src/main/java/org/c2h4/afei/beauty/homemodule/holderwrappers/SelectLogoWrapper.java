/*
 * Shows a horizontal row of logo choices and keeps their checked state in step with EventBus.
 * bindList loads an AdoptDetailModel's list into AdoptLogoAdapter and then scrolls to the first
 * checked entry. Each holder registers itself when created. A CountBox checks the entry at its
 * count and unchecks all others, and an EditCatClosedEvent unregisters the holder.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import download.CountBox;
import download.EditCatClosedEvent;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.homemodule.model.AdoptDetailModel;
import org.greenrobot.eventbus.ThreadMode;

import taldalia.AdoptLogoAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectLogoWrapper {

    public static class SelectLogoViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;
        private AdoptLogoAdapter adapter;
        private Activity activity;

        public SelectLogoViewHolder(View itemView, Activity activity) {
            super(itemView);
            this.activity = activity;
            initViews(itemView);

            adapter = new AdoptLogoAdapter(activity, null);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);

            // Stays registered until an EditCatClosedEvent arrives or a CountBox arrives after the activity
            // has gone away.
            EventBus.getDefault().register(this);
        }

        private void initViews(View view) {

            recyclerView = view.findViewById(R.id.rv_container);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEventMainThread(EditCatClosedEvent event) {

            EventBus.getDefault().unregister(this);

        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEventMainThread(CountBox countBox) {
            // A missing or finishing activity ends the subscription and leaves the list untouched.
            if (activity == null || activity.isFinishing()) {
                EventBus.getDefault().unregister(this);
                return;
            }
            if (adapter != null) {
                // Only the chosen logo stays checked
                for (AdoptDetailModel.AdoptAvatarModel adoptAvatarModel : adapter.getData()) {
                    adoptAvatarModel.checked = false;
                }
                // count is used directly as an index, so it must lie in 0..size-1. For example, a
                // count of 2 checks the third logo.
                adapter.getData().get(countBox.count).checked = true;
                adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Scrolls to the first checked entry only. If none is checked, the list stays where it was.
     */
    private static void scrollToSelected(AdoptDetailModel model, SelectLogoViewHolder viewHolder) {
        for (int i = 0; i < model.mList.size(); i++) {
            if (model.mList.get(i).checked) {
                viewHolder.recyclerView.scrollToPosition(i);
                return;
            }
        }

    }

    public static void bindList(SelectLogoViewHolder viewHolder, final AdoptDetailModel model) {
        // Null or empty input returns before clear, so a recycled row keeps the items it showed
        // before.
        if (model == null || model.mList == null || model.mList.size() == 0) return;
        viewHolder.adapter.clear();
        viewHolder.adapter.addItems(model.mList);
        viewHolder.adapter.notifyDataSetChanged();
        // The scroll is posted to run on a later pass of the UI thread, after the RecyclerView has
        // taken in the new data.
        viewHolder.recyclerView.post(() -> scrollToSelected(model, viewHolder));

    }


    public static SelectLogoViewHolder create(ViewGroup parent, Activity activity) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adopt_select_logo, parent, false);
        return new SelectLogoViewHolder(view, activity);
    }


}
