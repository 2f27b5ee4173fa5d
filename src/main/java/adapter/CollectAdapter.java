/*
 * Shows collected articles in a load-more list. CollectModel.Article items use view type 0 and are
 * bound by CollectItemBinder; any other item uses type 1, a placeholder row built by
 * NullCollectBinder.
 */
package adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.c2h4.afei.beauty.minemodule.model.CollectModel;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.LoadMoreAdapter;

import app.cat2.CollectItemBinder;
import app.cat2.NullCollectBinder;

public class CollectAdapter extends LoadMoreAdapter<Object> {
    public CollectAdapter(Context context, List<Object> data) {
        super(context, data);
    }


    /**
     * Any entry that is not an Article maps to the placeholder type.
     */
    @Override
    public int getDataItemViewType(int position) {
        if (data.get(position) instanceof CollectModel.Article) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only articles are bound; the placeholder keeps what its binder created. The context cast
        // means the adapter needs an Activity context.
        switch (getItemViewType(position)) {
            case 0:
                CollectItemBinder.bindCollectItem((CollectItemBinder.CollectViewHolder) holder, (CollectModel.Article) data.get(position), (Activity) context,position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent,
                                                        int viewType) {
        switch (viewType) {
            case 0:
                return CollectItemBinder.createViewHolder(parent);
            case 1:
                return NullCollectBinder.createViewHolder(parent);
        }
        // Returned for any view type other than 0 and 1.
        return null;
    }
}
