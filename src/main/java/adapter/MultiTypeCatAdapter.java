/*
 * Renders a mixed list of titles, level packs, points packs and spacers on top of
 * BaseRecyclerAdapter. getDataItemViewType maps each object's class to a view type, and
 * createItemViewHolder asks the matching binder for a holder. bindItemViewHolder casts the object
 * and holder back and hands them to that binder. The type numbers must match in all three methods.
 */
package adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.cat2.CatBackPackageBinder;
import app.cat2.CatBackPackageBinder.CatBackPackageHolder;
import app.cat2.CatLevelBinder;
import app.cat2.CatLevelBinder.CatLevelHolder;
import app.cat2.SpaceBinder;
import app.cat2.SpaceBinder.SpaceViewHolder;
import app.cat2.TitleBinder;
import app.cat2.TitleBinder.TitleViewHolder;

import java.util.List;

import org.c2h4.afei.beauty.minemodule.model.LevelPacksWrapper;
import org.c2h4.afei.beauty.minemodule.model.PointsPacksWrapper;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.BaseRecyclerAdapter;
import items.SpaceItem;
import items.TitleItem;

public class MultiTypeCatAdapter extends BaseRecyclerAdapter<Object> {


    public MultiTypeCatAdapter(Context context, List<Object> data) {
        super(context, data);
    }

    @Override public int getDataCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    // 0: title, 1: level packs, 2: spacing, 3: points packs
    @Override public int getDataItemViewType(int position) {
        Object item = data.get(position);
        if (item instanceof TitleItem) {
            return 0;
        } else if (item instanceof LevelPacksWrapper) {
            return 1;
        } else if (item instanceof PointsPacksWrapper) {
            return 3;
        }
        // Any other object, including SpaceItem, falls through to type 2 and is later cast to
        // SpaceItem, so the list should hold only these four classes.
        return 2;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)){
            case 1:
                // The level and points binders receive the context cast to Activity, so this
                // adapter must be built with an Activity when such items are present.
                CatLevelBinder.bind((LevelPacksWrapper) data.get(position), (CatLevelHolder) holder, (Activity)context);
                break;
            case 3:
                CatBackPackageBinder.bind((PointsPacksWrapper) data.get(position), (CatBackPackageHolder) holder, (Activity)context);
                break;
            case 0:
                TitleBinder.bind((TitleItem) data.get(position), (TitleViewHolder) holder);
                break;
            case 2:
                SpaceBinder.bind((SpaceItem) data.get(position), (SpaceViewHolder) holder);
                break;
        }
    }

    @Override public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case 1:
                return CatLevelBinder.createHolder(parent);
            case 3:
                return CatBackPackageBinder.createHolder(parent);
            case 0:
                return TitleBinder.createViewHolder(parent);
            case 2:
                return SpaceBinder.createViewHolder(parent);
        }
        // Reached only for view types outside the four that getDataItemViewType produces.
        return null;
    }




}
