/*
 * Shows CommonPost items in a load-more list, creating and filling every row through
 * PostItemBinder. It can be built from a Fragment or from a Context, and that choice decides where
 * the binder gets its Activity.
 */
package app.community.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.community.ui.PostItemBinder;
import org.c2h4.afei.beauty.communitymodule.model.CommonModel;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.LoadMoreAdapter;

public class CommonModelAdapter extends LoadMoreAdapter<CommonModel.CommonPost> {

    public CommonModelAdapter(Fragment fragment, List<CommonModel.CommonPost> allPost) {
        super(fragment, allPost);
    }

    public CommonModelAdapter(Context context, List<CommonModel.CommonPost> allPost) {
        super(context, allPost);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A non-null fragment supplies the Activity through getActivity(). Otherwise context is
        // cast to Activity, so a non-Activity context throws ClassCastException here.
        if (fragment != null)
            PostItemBinder.bind(((PostItemBinder.PostViewHolder) holder), data.get(position), fragment.getActivity());
        else
            PostItemBinder.bind(((PostItemBinder.PostViewHolder) holder), data.get(position), (Activity) context);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Every row gets the same PostItemBinder holder, which is why the cast in
        // bindItemViewHolder holds.
        return PostItemBinder.createViewHolder(parent);
    }
}
