/*
 * Binds a list of points packs into a RecyclerView cell. createHolder inflates the cell, and its
 * holder builds a two-column staggered grid backed by an empty CatPointsAdapter. bind then gives
 * the wrapper's packs to that adapter and wires the exchange and use actions to post
 * ExchangeResultEvent objects on the default EventBus. A null wrapper hides the cell instead.
 */
package app.cat2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import download.ExchangeResultEvent;

import java.util.ArrayList;

import adapter.CatPointsAdapter;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.minemodule.model.PointsPacksWrapper;

public class CatBackPackageBinder {
    /**
     * When pointsPacks is null or empty, nothing is set, so the adapter keeps whatever data and
     * listener it held before.
     */
    public static void bind(PointsPacksWrapper packs, CatBackPackageHolder holder, Activity activity) {
        if (packs == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        if (packs.pointsPacks != null && packs.pointsPacks.size() > 0) {
            holder.packageAdapter.setData(packs.pointsPacks);
            holder.packageAdapter.setActionListener(new CatPointsAdapter.PointsActionListener() {

                @Override
                public void onExchange(int id, int exp, String name) {
                    // The arguments go in as id, the constant 1, name and exp, in that order. The
                    // use path below calls the two-argument constructor instead.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ExchangeResultEvent(id,1,name,exp));

                }
                @Override
                public void onUsed(int id) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ExchangeResultEvent(1,id));
                }
            });
        }
    }


    public static CatBackPackageHolder createHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View layout = inflater.inflate(R.layout.layout_cat_back_package,parent,false);
        return new CatBackPackageHolder(layout);
    }

    public static class CatBackPackageHolder extends RecyclerView.ViewHolder {
        RecyclerView packageList;
        public CatPointsAdapter packageAdapter;
        public CatBackPackageHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
            // Two spans with vertical scrolling, so the packs lay out in two columns.
            StaggeredGridLayoutManager lm =new StaggeredGridLayoutManager(2,RecyclerView.VERTICAL);
            packageList.setLayoutManager(lm);
            packageAdapter = new CatPointsAdapter(itemView.getContext(),new ArrayList<>());
            packageList.setAdapter(packageAdapter);
        }

        private void bindViews(View itemView) {
            packageList = itemView.findViewById(R.id.cat_package_list);
        }
    }
}
