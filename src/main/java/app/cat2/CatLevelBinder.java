/*
 * Follows the same cell pattern as the points-pack binder, but for level packs. The holder sets up
 * a two-column staggered grid with a CatPackageLevelAdapter. bind hands that adapter the wrapper's
 * levelPacks, plus a use listener that posts an ExchangeResultEvent on the default EventBus. A
 * null wrapper hides the cell, and the cell reuses the back-package layout and its list id.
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

import adapter.CatPackageLevelAdapter;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.minemodule.model.LevelPacksWrapper;

public class CatLevelBinder {

    /**
     * Passed to the adapter as a method reference, so each use callback posts the constant 2
     * together with the level the adapter supplies.
     */
    private static void postLevelEvent(int level) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new ExchangeResultEvent(2,level));
    }

    public static void bind(LevelPacksWrapper levels, CatLevelHolder holder, Activity activity) {
        if (levels == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        // When levelPacks is null or empty, neither data nor listener is set, and the adapter
        // keeps what it had.
        if (levels.levelPacks != null && levels.levelPacks.size() > 0) {
            holder.packageAdapter.setData(levels.levelPacks);
            holder.packageAdapter.setUseListener(CatLevelBinder::postLevelEvent);
        }
    }



    public static CatLevelHolder createHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View layout = inflater.inflate(R.layout.layout_cat_back_package,parent,false);
        return new CatLevelHolder(layout);
    }

    public static class CatLevelHolder extends RecyclerView.ViewHolder {
        RecyclerView packageList;
        public CatPackageLevelAdapter packageAdapter;
        public CatLevelHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
            StaggeredGridLayoutManager lm =new StaggeredGridLayoutManager(2,RecyclerView.VERTICAL);
            packageList.setLayoutManager(lm);
            packageAdapter = new CatPackageLevelAdapter(itemView.getContext(),new ArrayList<>());
            packageList.setAdapter(packageAdapter);
        }

        private void bindViews(View itemView) {
            packageList = itemView.findViewById(R.id.cat_package_list);
        }
    }
}
