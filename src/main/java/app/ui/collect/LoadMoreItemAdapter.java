package app.ui.collect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import itemmodel.LoadMoreModel;

import org.c2h4.afei.beauty.R;

import provider.BaseItemProvider;

import rl.c_2;

/**
 * A "load more" row; tapping it hands its model to c_2.c().l.
 */
public class LoadMoreItemAdapter extends BaseItemProvider<LoadMoreModel, LoadMoreItemAdapter.LoadMoreViewHolder> {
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
        // The listener is set again on every bind, so a reused view always carries the current
        // model.
        loadMoreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                c_2.c().l(loadMoreModel);
            }
        });
    }

}
