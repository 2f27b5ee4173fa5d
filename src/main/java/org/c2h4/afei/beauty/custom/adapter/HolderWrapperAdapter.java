/*
 * Passes the creation and binding of every row to RecommendItemWrapper, on top of LoadMoreAdapter.
 * Items are stored as Object and cast to DetailInfo when bound, so each element must be a
 * DetailInfo.
 */
package org.c2h4.afei.beauty.custom.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model.DetailInfo;
import org.c2h4.afei.beauty.custom.holderwrapper.RecommendItemWrapper;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.LoadMoreAdapter;

public class HolderWrapperAdapter extends LoadMoreAdapter<Object> {
    public HolderWrapperAdapter(Context context, List<Object> data) {
        super(context, data);
    }

    @Override
    public int getDataCount() {
        // The list must not be null, because its size is read directly.
        return data.size();
    }

    @Override
    public int getDataItemViewType(int position) {
        // Every data position reports type 0, the only type the create and bind switches handle.
        return 0;
    }


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return RecommendItemWrapper.create(parent);
            default:
                return null;
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                // The context is cast to Activity for the wrapper, so the adapter must be built
                // with an Activity.
                RecommendItemWrapper.bind((RecommendItemWrapper.RecommendItemViewHolder) holder, (DetailInfo) data.get(position), (Activity) context);
                break;
        }
    }


}
