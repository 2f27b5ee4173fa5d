/*
 * Renders a load-more row from layout_item_load_more; the row has no bound views, and the click
 * listener is the only per-item work.
 */
package app.ui.collect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import itemmodel.LoadMoreModel;

import org.c2h4.afei.beauty.R;

import adapter.BaseItemProvider;

import org.greenrobot.eventbus.EventBus;

/**
 * A "load more" row; tapping it hands its model to EventBus.getDefault().post.
 */
public class LoadMoreItemAdapter extends BaseItemProvider<LoadMoreModel, LoadMoreItemAdapter.LoadMoreViewHolder> {
    /**
     * Needs no view references, since nothing in the row changes per item.
     */
    static class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        public LoadMoreViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    protected LoadMoreViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup container) {
        return new LoadMoreViewHolder(layoutInflater.inflate(R.layout.layout_item_load_more, container, false));
    }

    @Override
    protected void convert(LoadMoreViewHolder loadMoreViewHolder, LoadMoreModel loadMoreModel) {
        // Set on each bind, so a recycled row posts the model it currently shows rather than an
        // earlier one.
        loadMoreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(loadMoreModel);
            }
        });
    }

}
